/*
 * Declares the login flow callbacks: running the login, storing and reading the user's LoginBean,
 * and reporting success or failure.
 */
package com.zalvilor.speed.tms.utils.networkutil.entry;

import com.zalvilor.speed.tms.module.home.bean.LoginBean;

/**
 * describe: 执行网络请求接口
 */
 public interface UserLoginBizInterface {

    //执行登录
    void login();

    void updataSuccess(LoginBean loginBean);

    //保存登录人信息
    void saveUserInfo(LoginBean loginBean);

    LoginBean readUserInfo();

    //登录成功后执行
    void loginSuccess(LoginBean loginBean);
    //登录失败后执行
    void loginFailed(String message);

}
