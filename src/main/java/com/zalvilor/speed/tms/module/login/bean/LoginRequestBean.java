package com.zalvilor.speed.tms.module.login.bean;

/**
 * 账号密码登录的请求体。Gson writes each field under its own name, so the keys are
 * username, password and registrationId.
 */
public class LoginRequestBean {

    private String username;
    private String password;
    private String registrationId;  //极光推送的设备id，原样发送

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
