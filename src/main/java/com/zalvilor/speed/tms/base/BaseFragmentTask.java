/*
 * Abstract base fragment that inflates its layout, binds ButterKnife views, then builds the
 * presenter and calls initView inside load(). load runs from every onCreateView.
 * setUserVisibleHint and onHiddenChanged run it again only while isPrepared is true and isDataAdd
 * is false. onDestroy unbinds, destroys the presenter and resets those flags. It also offers one
 * shared toast, a loading dialog that is hidden on pause and stop, helpers that start activities,
 * and status-bar padding for a title bar.
 */
package com.zalvilor.speed.tms.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.utils.LogUtil;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseFragmentTask<P extends BasePresenter> extends Fragment implements IBaseView {

    /**
     * Uses the runtime class name, so each subclass gets its own tag.
     */
    protected final String TAG = this.getClass().getName();

    /**
     * One Toast reused by both show methods, so a new message replaces the shown text instead of
     * queueing another toast.
     */
    protected Toast mToast;
    public int index;

    /**
     * 上下文对象
     */
    protected Context mContext;
    /**
     * App对象
     */
    protected BaseApplication mApp;
    /**
     * 布局View
     */
    protected View mRootView;
    /**
     * Assigned only in load(), so the progress dialog methods need onCreateView to have run first.
     */
    private LoadingDialogUtil mLoadingDialogUtil;

    /**
     * 当前Fragment绑定的View的ResourceId
     *
     * @return
     */
    protected abstract int getViewResId();

    /**
     * 获取当前Fragment的Presenter实现类，主要用于MVP架构模式，用于定义业务处理类。
     *
     * @return
     */
    protected abstract P getPresenter();

    /**
     * 初始化View的代码写在这个地方
     */
    protected abstract void initView();

    private Unbinder unbinder;//初始化butterknife

    /**
     * 当前View可见标识
     */
    private boolean isViewVisiable = false;
    /**
     * 第一次View初始化完成，View的初始化放在了懒加载方法中
     * 所以使用该标识来表示View的准备情况
     */
    private boolean isPrepared = false;
    /**
     * 第一次Fragment数据加载标识，使得第一次创建Fragment或者fragment数据加载时只
     * 加载一次
     */
    private boolean isDataAdd = false;

    /**
     * Replaced on each load(); the previous instance gets onDestroy before it is dropped.
     */
    protected P mPresenter;


    /**
     * Empty here; a subclass overrides it to act.
     */
    public void setDarkWindow(boolean isDark) {
    }

    // 第一加载view,获得Context
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // attach only stores the context and the application, so if it runs more than once for one
        // attach the fields end with the same values.
        attach(context);
    }

    // 第一加载view,获得Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attach(activity);
    }

    // view可用
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("11111111111111fragment2222", "onPause");
        // Hides the loading dialog so it does not stay on screen after the fragment stops.
        stopProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("11111111111111fragment222", "onPause");
        stopProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (mRootView == null) {
            // The view is inflated once and kept across view recreation; false leaves attaching it
            // to the container to the fragment manager.
            mRootView = inflater.inflate(getViewResId(), container, false);
        }
        // Binding runs on every onCreateView, even when the cached root view is reused.
        unbinder = ButterKnife.bind(this, mRootView);

        isPrepared = true;
        // Runs after isPrepared is set and the view is bound, so initView can use the bound views.
        load();

        return mRootView;
    }

    private void load() {

        //初始化presenter
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = getPresenter();
        mLoadingDialogUtil = new LoadingDialogUtil();
        initView();

        // Marks the data as loaded, which blocks the visibility callbacks from calling load again.
        isDataAdd = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isViewVisiable = isVisibleToUser;
        // Loads only when all three hold: visible, the view is prepared, and nothing has been
        // loaded yet.
        if (this.isViewVisiable && isPrepared && !isDataAdd) {

            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A hidden fragment counts as not visible, so show and hide share the same lazy-load check
        // as setUserVisibleHint.
        this.isViewVisiable = !hidden;
        if (this.isViewVisiable && isPrepared && !isDataAdd) {

            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing the flags lets a recreated view go through the lazy-load checks from the start.
        isPrepared = false;
        isViewVisiable = false;
        isDataAdd = false;
    }


    private void attach(Context context) {
        this.mContext = context;
        // The cast needs the application object to be a BaseApplication.
        this.mApp = (BaseApplication) context.getApplicationContext();
    }

    public void showToast(String text) {

        // Empty or null text is dropped and no toast appears.
        if (StringUtils.isEmpty(text)) {
            return;
        }

        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        }

        mToast.setText(text);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToastLong(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
        }
        mToast.setText(text);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    public void startProgressDialog() {
        startProgressDialog("加载中...");
    }

    public void startProgressDialog(String msg) {
        // canCancel is true, so LoadingDialogUtil shows the dialog and a later stopProgressDialog
        // can dismiss it.
        mLoadingDialogUtil.showDialogForLoading(this.getActivity(), msg, true);
    }

    public void stopProgressDialog() {
        mLoadingDialogUtil.cancelDialogForLoading();
    }


    public void startActivity(Activity activity, Class<?> cls) {
        startActivity(activity, cls, null);
    }

    public void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    public void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent it = new Intent();
        it.setClass(getActivity(), cls);
        // Extras are copied only when a bundle is given.
        if (bundle != null) {
            it.putExtras(bundle);
        }
        // Calls the fragment's own startActivityForResult, so the result comes back to this
        // fragment.
        startActivityForResult(it, requestCode);
    }

    public void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent it = new Intent();
        it.setClass(getActivity(), cls);
        if (bundle != null) {
            it.putExtras(bundle);
        }
        startActivity(it);
    }

    protected void setTitlePadding() {
        //判断 系统版本 是否为Android 5.0 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Needs a view with id rl_title in the layout, and mRootView already inflated.
            mRootView.findViewById(R.id.rl_title).setPadding(0, com.zalvilor.speed.tms.utils.StringUtils.getStatusHeight(getActivity()), 0, 0);
        }
    }

}
