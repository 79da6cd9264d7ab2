/*
 * Callbacks LoginPresenter invokes to hand login, code-sending and agreement results to the
 * screen, with showLoading, stopLoading and interFaceError coming through IBaseView.
 */
package com.zalvilor.speed.tms.module.login.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;

public interface LoginView extends IBaseView {

    void getLoginSuccess(LoginBean result);
    void getloginFail(String errorMsg);
    void getAgreementSuccess(SignPlatformBean result);
    void getAgreementFail(String errorMsg);
    void getQuickLoginSendCodeSuc(String loginBean);
    void getQuickLoginSendCodeFail(String loginBean);
    void getQuickLoginGoLoginSuc(LoginBean result);
    void getQuickLoginGoLoginFail(String loginBean);
}
