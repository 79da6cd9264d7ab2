/*
 * Builds the request objects for password login, SMS code sending, code login and agreement
 * lookup, and turns each into a Flowable from the Retrofit ApiService. Every method follows the
 * same path: fill a request bean, create the service from RetrofitFactory's Retrofit, call the
 * endpoint, and pass the stream through the shared handleMyResult() transformer. Nothing is sent
 * until LoginPresenter subscribes to the returned Flowable.
 */
package com.zalvilor.speed.tms.module.login.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.LoginRequestBean;
import com.zalvilor.speed.tms.module.login.bean.LoginSendCodeLoginRequestBean;
import com.zalvilor.speed.tms.module.login.bean.LoginSendCodeReQuestBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;

import io.reactivex.Flowable;

public class LoginModel extends BaseModel {

    /**
     * The registration id is forwarded unchanged with the credentials, and nothing here checks for
     * null.
     */
    public Flowable<LoginBean> requestLoginData(String userName, String password,String RegistrationId) {
        LoginRequestBean loginRequestBean =new LoginRequestBean();
        loginRequestBean.setUsername(userName);
        loginRequestBean.setPassword(password);
        loginRequestBean.setRegistrationId(RegistrationId);
        // A new ApiService proxy is created on every call, and compose is applied last so the
        // transformer wraps the endpoint's whole stream.
        return RetrofitFactory.getRetrofit().create(ApiService.class).getLoginNew(loginRequestBean)
                .compose(RxSchedulerHepler.handleMyResult());
    }
    /**
     * The phone number is not validated here, and success emits a plain String.
     */
    public Flowable<String> requestQuickLoginSendCode(String phone) {
        LoginSendCodeReQuestBean loginSendCodeReQuestBean =new LoginSendCodeReQuestBean();
        loginSendCodeReQuestBean.setPhone(phone);
        return RetrofitFactory.getRetrofit().create(ApiService.class).getQuickLoginSendCodeNew(loginSendCodeReQuestBean)
                .compose(RxSchedulerHepler.handleMyResult());
    }
    /**
     * 验证码登录
     */
    public Flowable<LoginBean> requestQuickLoginGoLogin(String phone,String code,String RegistrationId) {
        // Unlike requestQuickLoginSendCode, this uses a bean that carries the code and
        // registration id as well as the phone.
        LoginSendCodeLoginRequestBean loginSendCodeLoginRequestBean =new LoginSendCodeLoginRequestBean();
        loginSendCodeLoginRequestBean.setPhone(phone);
        loginSendCodeLoginRequestBean.setCode(code);
        loginSendCodeLoginRequestBean.setRegistrationId(RegistrationId);
        return RetrofitFactory.getRetrofit().create(ApiService.class).getQuickLoginGoLogin(loginSendCodeLoginRequestBean)
                .compose(RxSchedulerHepler.handleMyResult());
    }
    /**
     * 协议
     * @param type 协议类型
     */
    public Flowable<SignPlatformBean> requestAgreement(String type) {
        // The agreement type is passed straight to getAgreement, with no request bean.
        return RetrofitFactory.getRetrofit().create(ApiService.class).getAgreement(type)
                .compose(RxSchedulerHepler.handleMyResult());
    }
}
