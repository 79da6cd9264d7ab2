package com.zalvilor.speed.tms.base.demo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;

/**
 * Base of the demo MVP screens: sets the layout, creates the presenter, then calls initView. The
 * activity is the LifecycleOwner that a screen hands its presenter to.
 */
public abstract class DemoBaseActivity<P extends DemoBasePresenter> extends AppCompatActivity implements DemoIBaseView {

    protected P mPresenter;

    protected abstract int getResViewId();

    protected abstract P getPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initWindowLoaded();

    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResViewId());
        mPresenter = getPresenter();
        initView(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isFirst) {
            isFirst = false;
            initWindowLoaded();
        }
    }

    @Override
    public void interFaceError(String errorMsg) {
        if (!StringUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }
    }
}
