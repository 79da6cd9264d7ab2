/*
 * A one-field request filled by setPhone; the number is not checked here.
 */
package com.zalvilor.speed.tms.module.login.bean;

/**
 * 获取登录验证码的请求体，只带手机号。
 */
public class LoginSendCodeReQuestBean {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
