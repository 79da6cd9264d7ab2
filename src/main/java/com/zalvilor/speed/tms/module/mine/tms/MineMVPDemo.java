/*
 * Minimal activity that wires DemoLoginPresenter to a view whose every callback is empty, so no
 * result changes the screen. Its only work is registering the presenter for the activity's
 * lifecycle events.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.os.Bundle;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.demo.DemoBaseActivity;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.module.mine.tms.mvpdemo.DemoLoginPresenter;
import com.zalvilor.speed.tms.module.mine.tms.mvpdemo.DemoLoginView;

public class MineMVPDemo extends DemoBaseActivity<DemoLoginPresenter> implements DemoLoginView {


    @Override
    protected DemoLoginPresenter getPresenter() {
        // A new presenter that holds this activity as its view.
        return new DemoLoginPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.activity_main;
    }

    /**
     * Adding the presenter as a lifecycle observer lets it receive this activity's lifecycle
     * events.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        //绑定生命周期
        getLifecycle().addObserver(mPresenter);

    }





    @Override
    protected void initWindowLoaded() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The login, code-sending and agreement callbacks here all receive their results and discard
     * them.
     */
    @Override
    public void getloginFail(String msg) {

    }

    @Override
    public void getLoginSuccess(LoginBean bean) {

    }

    @Override
    public void getQuickLoginSendCodeSuc(String data) {

    }

    @Override
    public void getQuickLoginSendCodeFail(String msg) {

    }

    @Override
    public void getQuickLoginGoLoginSuc(LoginBean bean) {

    }

    @Override
    public void getQuickLoginGoLoginFail(String msg) {

    }

    @Override
    public void getAgreementSuccess(SignPlatformBean signPlatformBean) {

    }

    @Override
    public void getAgreementFail(String msg) {

    }
}
