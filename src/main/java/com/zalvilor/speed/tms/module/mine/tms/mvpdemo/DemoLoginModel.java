/*
 * Builds a login request from a user name, password and registration id, and returns the login
 * call to the API as a Flowable that goes through the shared result handling.
 */
package com.zalvilor.speed.tms.module.mine.tms.mvpdemo;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.base.demo.DemoBaseModel;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.LoginRequestBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;

import io.reactivex.Flowable;

public class DemoLoginModel extends DemoBaseModel {
    /**
     * Creates a new ApiService proxy on each call and composes handleMyResult, so subscribers get
     * only the LoginBean or an error. Nothing is sent until someone subscribes.
     */
    public Flowable<LoginBean> requestLoginData(String name, String pw, String rid) {
        LoginRequestBean userLoginbean=new LoginRequestBean();
        userLoginbean.setUsername(name);
        userLoginbean.setPassword(pw);
        userLoginbean.setRegistrationId(rid);
        return RetrofitFactory.getRetrofit().create(ApiService.class).getLoginNew(userLoginbean).compose(RxSchedulerHepler.handleMyResult());
    }
}
