/*
 * Carries a phone number, the SMS code and the push device id as strings, set only through
 * setters; nothing here checks the code's format or length.
 */
package com.zalvilor.speed.tms.module.login.bean;

/**
 * 验证码登录的请求体。
 */
public class LoginSendCodeLoginRequestBean {

    private String phone;
    private String code;  //短信验证码
    private String registrationId;  //极光推送的设备id，原样发送

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
