/*
 * Declares the callbacks a login screen provides for results of password login, agreement lookup,
 * quick-login code sending and quick login. DemoLoginPresenter calls only getLoginSuccess here.
 */
package com.zalvilor.speed.tms.module.mine.tms.mvpdemo;

import com.zalvilor.speed.tms.base.demo.DemoIBaseView;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;

public interface DemoLoginView  extends DemoIBaseView {
    void  getLoginSuccess(LoginBean loginBean);
    /**
     * Each success callback has a matching failure callback that takes the error message.
     */
    void getloginFail(String error_msg);

    void getAgreementSuccess(SignPlatformBean signPlatformBean);
    void getAgreementFail(String error_msg);

    void getQuickLoginSendCodeSuc(String msg);
    void getQuickLoginSendCodeFail(String msg);

    void getQuickLoginGoLoginSuc(LoginBean loginBean);
    void getQuickLoginGoLoginFail(String msg);

}
