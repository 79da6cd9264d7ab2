/*
 * Delays the fragment's setup until its view exists and it is visible to the user. onCreateView
 * and setUserVisibleHint each set a flag, and whichever arrives second calls load, which creates
 * the presenter and the loading helper and runs initView once. The root view is kept across view
 * recreation, and onDestroy clears the flags. The class also offers toasts, a loading dialog that
 * closes on pause and stop, activity launch helpers, a no-data view, and goLogin, which signs the
 * user out and restarts at the login screen.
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

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.login.LoginTmsActivity;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.NoDataViewUtil;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import org.apache.commons.lang3.StringUtils;

/**
 * desc:采用二步初始化，视图创建且可见后才在 initView 中完成初始化
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    protected final String TAG = this.getClass().getName();
    protected BaseApplication mApp;
    protected Context mContext;
    protected P mPresenter;
    protected View mRootView;
    protected Toast mToast;

    private Unbinder unbinder;
    private LoadingDialogUtil mLoadingDialogUtil;
    private NoDataViewUtil mNoDataViewUtil;

    public int index;

    /**
     * isViewVisiable mirrors the last setUserVisibleHint value, isPrepared becomes true once
     * onCreateView has run, and isDataAdd records that load has run, so load does not repeat until
     * onDestroy clears it.
     */
    private boolean isViewVisiable = false;
    private boolean isPrepared = false;
    private boolean isDataAdd = false;

    protected abstract int getViewResId();

    protected abstract void initView();

    protected abstract P getPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // attach only assigns fields, so running it from both onAttach overloads leaves the same
        // state; the cast requires the app's Application class to be BaseApplication.
        attach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("11111111111111fragment", "onPause");
        // mLoadingDialogUtil may still be null here if load has not run yet, which
        // stopProgressDialog checks for.
        stopProgressDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("11111111111111fragment", "onStop");
        stopProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated only once and reused when the fragment's view is recreated. A
        // view can have only one parent, so it is first detached from any earlier container;
        // returning it while still attached would throw.
        if (mRootView == null) {
            mRootView = inflater.inflate(getViewResId(), container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Bindings are redone against the reused root on every onCreateView.
        unbinder = ButterKnife.bind(this, mRootView);

        isPrepared = true;
        // Example: if the fragment was already marked visible before its view existed, load runs
        // here; if the view comes first, load waits for setUserVisibleHint(true).
        if (isViewVisiable && !isDataAdd) {
            load();
        }
        return mRootView;
    }

    private void load() {
        // The presenter is null until this runs, so presenter calls made before the fragment has
        // been both created and visible find nothing.
        mPresenter = getPresenter();
        mLoadingDialogUtil = new LoadingDialogUtil();
        initView();
        isDataAdd = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisiableToUser) {
        super.setUserVisibleHint(isVisiableToUser);

        isViewVisiable = isVisiableToUser;

        if (isViewVisiable && isPrepared && !isDataAdd) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        // Clearing the flags lets a later creation go through load again.
        isPrepared = false;
        isViewVisiable = false;
        isDataAdd = false;
    }


    private void attach(Context context) {
        mContext = context;
        mApp = (BaseApplication) context.getApplicationContext();
    }

    /**
     * 弹出短暂显示的提示消息。
     *
     * @param message 要显示的消息内容
     */
    public void showToast(String message) {
        if(StringUtils.isEmpty(message)){
            return;
        }
        if (mToast == null) {
            // One Toast built on the attached context is reused for every message.
            mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        }
        mToast.setText(message);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 弹出长时间显示的提示消息。
     *
     * @param message 要显示的消息内容
     */
    public void showToastLong(String message) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
        }
        mToast.setText(message);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * 开启加载进度条
     */
    public void startProgressDialog() {
        startProgressDialog("加载中...");
    }

    /**
     * 开启加载进度条
     */
    public void startProgressDialog(String msg) {
        // Requires load to have run, because mLoadingDialogUtil is created only there.
        mLoadingDialogUtil.showDialogForLoading(getActivity(), msg, true);
    }

    /**
     * 停止加载进度条
     */
    public void stopProgressDialog() {
        if (mLoadingDialogUtil != null) {
            mLoadingDialogUtil.cancelDialogForLoading();
        }
    }


    public void startActivity(Activity context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public void startActivityForResult(Activity context, Class<?> cls, int requestCode) {
        startActivityForResult(context, cls, null, requestCode);
    }

    public void startActivityForResult(Activity context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        // The intent is built from the host activity returned by getActivity.
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Activity context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    protected void setTitlePadding() {
        // On API 21 and above, rl_title is pushed down by the status bar height so the title sits
        // below the bar; the layout must contain rl_title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRootView.findViewById(R.id.rl_title)
                    .setPadding(0, com.zalvilor.speed.tms.utils.StringUtils.getStatusHeight(getActivity()), 0, 0);
        }
    }

    public void setDarkWindow(boolean visible) {
    }

    public void goLogin() {
        showToast("请重新登录");
        Intent intent = new Intent(BaseApplication.getContext(), LoginTmsActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and removes
        // the activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Local login data, JPush notifications and the JMessage session are cleared before the
        // login screen starts.
        UserLoginBiz.getInstance(BaseApplication.getContext()).logout();
        JPushInterface.stopPush(mContext);
        JMessageClient.logout();
        startActivity(intent);
    }
    /**
     * 显示没有数据的视图
     *
     * @param showRetry
     * @param type
     * @param msg
     * @param submitText
     * @param onClick
     */
    public void showNoDataView(View showRetry, int type, String msg, String submitText, View.OnClickListener onClick) {
        // NoDataViewUtil is created lazily on first use and reused afterwards, so hideDynamicBox
        // does nothing until one of these overloads has run.
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = new NoDataViewUtil();
        }
        mNoDataViewUtil.showDynamicBox(getActivity(), showRetry, type, msg, submitText, onClick);
    }

    public void showNoDataView(View showRetry, int type, String msg) {
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = new NoDataViewUtil();
        }
        mNoDataViewUtil.showDynamicBox(getActivity(), showRetry, type, msg);
    }

    /**
     * 隐藏没有数据的视图
     */
    public void hideDynamicBox() {
        if (mNoDataViewUtil != null) {
            mNoDataViewUtil.hideDynamicBox();
        }
    }

    @Override
    public void interFaceError(String errorMsg) {
        // Null or empty messages from IBaseView callers show nothing; any other message goes
        // through ToastUtils.
        if (!com.zalvilor.speed.tms.utils.StringUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }
    }
}
