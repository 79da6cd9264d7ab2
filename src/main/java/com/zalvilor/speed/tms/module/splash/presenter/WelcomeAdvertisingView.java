package com.zalvilor.speed.tms.module.splash.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;

/**
 * Callbacks of the welcome screen: the agreement text that the privacy popup links to.
 */
public interface WelcomeAdvertisingView extends IBaseView {

    void getAgreementSuccess(SignPlatformBean result);

    void getAgreementFail(String errorMsg);
}
