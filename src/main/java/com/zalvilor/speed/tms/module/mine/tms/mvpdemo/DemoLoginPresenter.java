/*
 * Wires a DemoLoginView to DemoLoginModel and turns the login request into view callbacks: show a
 * loading message, then report success or failure. It also logs its onCreate and onStart lifecycle
 * events after the base class handles them.
 */
package com.zalvilor.speed.tms.module.mine.tms.mvpdemo;

import androidx.lifecycle.LifecycleOwner;

import com.zalvilor.speed.tms.base.demo.DemoBasePresenter;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class DemoLoginPresenter extends DemoBasePresenter<DemoLoginModel, DemoLoginView> {

    /**
     * Stores the view first, then creates the model here directly instead of through a factory
     * method, so mModel is ready before getLoginData is called.
     */
    public DemoLoginPresenter(DemoLoginView view) {
        initPresenter(view);
        mModel = new DemoLoginModel();

    }


    /**
     * Passes the subscriber to addSubscribe with the subscription. The view shows the loading text
     * first, then gets either getLoginSuccess or interFaceError.
     */
    public void getLoginData(String name, String pw, String rid) {
        addSubscribe(mModel.requestLoginData(name, pw, rid)
                .subscribeWith(new CommonSubscriber<LoginBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在登录，请稍候...");
                    }

                    @Override
                    protected void onSuccess(LoginBean response) {
                        mView.stopLoading();
                        mView.getLoginSuccess(response);
                    }

                    // On failure the error is passed to the view before the loading indicator is
                    // stopped, which is the reverse of the order used on success.
                    @Override
                    protected void onFail(String errorMsg) {
                        mView.interFaceError(errorMsg);

                        mView.stopLoading();

                    }
                })
        );

    }

    /**
     * Calls super first so the base presenter's lifecycle handling runs before the log line.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        LogUtil.e("11111111","--------------onCreate");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        LogUtil.e("11111111","--------------onStart");
    }
}
