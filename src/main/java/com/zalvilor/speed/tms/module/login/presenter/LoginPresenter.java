/*
 * Connects LoginView to LoginModel. Each public method asks the model for a Flowable, subscribes
 * with a CommonSubscriber and registers the result through addSubscribe. The subscriber's
 * callbacks turn the outcome into view calls. Password login and agreement loading show and stop a
 * loading message. The two quick-login requests leave startLoading empty and report only success
 * or failure. The view is given once in the constructor, and the model comes from createModel.
 */
package com.zalvilor.speed.tms.module.login.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
    /**
     * initPresenter receives the view, and the mView and mModel used below are inherited from
     * BasePresenter.
     */
    public LoginPresenter(LoginView view) {
        initPresenter(view);
    }
    //获取登录界面接口数据
    public void getLoginData(String userName, String password,String RegistrationId) {
        // The loading message appears in startLoading and is stopped before getLoginSuccess
        // receives the bean. On failure the error goes to interFaceError first, and the message is
        // stopped after.
        addSubscribe(mModel.requestLoginData(userName, password,RegistrationId)
                .subscribeWith(new CommonSubscriber<LoginBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在登录，请稍候...");
                    }

                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        mView.stopLoading();
                        mView.getLoginSuccess(loginBean);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        mView.interFaceError(errorMsg);
                        mView.stopLoading();
                    }
                }));
    }
    //获取验证码登录界面发送验证码接口数据
    public void getQuickLoginSendCodeData(String phone) {
        addSubscribe(mModel.requestQuickLoginSendCode(phone)
                .subscribeWith(new CommonSubscriber<String>() {
                    // Left empty, so the send-code request shows no loading message and the view
                    // learns the outcome only through getQuickLoginSendCodeSuc or
                    // getQuickLoginSendCodeFail.
                    @Override
                    protected void startLoading() {

                    }

                    @Override
                    protected void onSuccess(String loginBean) {
                        mView.getQuickLoginSendCodeSuc(loginBean);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        mView.getQuickLoginSendCodeFail(errorMsg);
                    }
                }));
    }
    //获取用户服务协议界面接数据
    public void getAgreementDate(String type) {
        // Same loading pattern as getLoginData, but failures go to getAgreementFail rather than
        // interFaceError.
        addSubscribe(mModel.requestAgreement(type)
                .subscribeWith(new CommonSubscriber<SignPlatformBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在加载，请稍候...");
                    }

                    @Override
                    protected void onSuccess(SignPlatformBean signPlatformBean) {
                        mView.stopLoading();
                        mView.getAgreementSuccess(signPlatformBean);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        mView.getAgreementFail(errorMsg);
                        mView.stopLoading();
                    }
                }));
    }
    //验证码登录接口数据
    public void getQuickLoginGoLoginData(String phone,String code,String RegistrationId) {
        addSubscribe(mModel.requestQuickLoginGoLogin(phone,code,RegistrationId)
                .subscribeWith(new CommonSubscriber<LoginBean>() {
                    // Empty like the send-code hook, so the code login runs without a loading
                    // message and neither outcome calls stopLoading.
                    @Override
                    protected void startLoading() {

                    }

                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        mView.getQuickLoginGoLoginSuc(loginBean);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        mView.getQuickLoginGoLoginFail(errorMsg);
                    }
                }));
    }
    /**
     * Supplies a new LoginModel to the base presenter.
     */
    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }
}
