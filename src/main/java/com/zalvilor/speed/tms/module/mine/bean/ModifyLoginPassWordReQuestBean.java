/*
 * Carries the user id, the old password and the new one entered twice, all strings with getters
 * and setters. Nothing here compares password with secondPassword, so a caller that needs them
 * equal must check before sending.
 */
package com.zalvilor.speed.tms.module.mine.bean;

/**
 * 修改登录密码的请求（app_user/password_reset）。
 */
public class ModifyLoginPassWordReQuestBean {

    private String userId; //用户的账号id
    private String originPassword; //原密码
    private String password; //新密码
    private String secondPassword; //再次输入的新密码

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOriginPassword() {
        return originPassword;
    }

    public void setOriginPassword(String originPassword) {
        this.originPassword = originPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSecondPassword() {
        return secondPassword;
    }

    public void setSecondPassword(String secondPassword) {
        this.secondPassword = secondPassword;
    }
}
