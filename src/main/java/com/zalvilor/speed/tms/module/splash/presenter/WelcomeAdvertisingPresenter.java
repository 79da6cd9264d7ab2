/*
 * Fetches an agreement by type for the welcome screen and reports it to the view. getAgreementDate
 * asks the login model for the agreement, subscribes a CommonSubscriber whose callbacks drive the
 * view's loading indicator and result methods, and passes the subscription to addSubscribe.
 */
package com.zalvilor.speed.tms.module.splash.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.module.login.presenter.LoginModel;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * Loads the agreements for the welcome screen's privacy popup, through the login module's model.
 */
public class WelcomeAdvertisingPresenter extends BasePresenter<LoginModel, WelcomeAdvertisingView> {

    public WelcomeAdvertisingPresenter(WelcomeAdvertisingView view) {
        // The view is handed to initPresenter at construction, before any request; mView and
        // mModel used below are inherited from BasePresenter.
        initPresenter(view);
    }

    //获取协议
    public void getAgreementDate(String type) {
        addSubscribe(mModel.requestAgreement(type)
                .subscribeWith(new CommonSubscriber<SignPlatformBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在加载，请稍候...");
                    }

                    @Override
                    protected void onSuccess(SignPlatformBean signPlatformBean) {
                        // Success stops loading before passing the result on; failure passes the
                        // message first and stops loading after, so both paths end with the
                        // indicator hidden.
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

    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }
}
