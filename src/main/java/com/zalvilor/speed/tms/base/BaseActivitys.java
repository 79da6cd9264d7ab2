/*
 * Provides the shared base for the app's screens: subclasses supply a layout id, a presenter and
 * two init hooks, and onCreate wires them together in a fixed order before calling initView.
 * initWindowLoaded then runs once, the first time the window gains focus. Each instance registers
 * with JMessageClient, EventBus and the app-wide ActivityManager on create, and onDestroy releases
 * each of these and tells the presenter to tear down. Between those points it offers helpers for
 * titles, navigation, toasts, a loading dialog, a no-data view, a dim overlay and a double-press
 * exit. The loading dialog is closed whenever the screen pauses or restarts.
 */
package com.zalvilor.speed.tms.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.bean.MainVoiceTransmissionBean;
import com.zalvilor.speed.tms.utils.ActivityManager;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.NoDataViewUtil;
import com.zalvilor.speed.tms.utils.StatusBarUtil;
import com.zalvilor.speed.tms.utils.StatusBarUtils;
import com.zalvilor.speed.tms.utils.StatusBarUtils2;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the presenter type, so mPresenter is typed as the subclass's own presenter without
 * casts.
 */
public abstract class BaseActivitys<P extends BasePresenter> extends SwipeBackActivity implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    protected P mPresenter;
    private Unbinder unbinder;

    /**
     * Time in milliseconds of the last back press handled by exit; it starts at 0, so the first
     * press always falls outside the two-second window.
     */
    private long mExitTime;

    private LoadingDialogUtil mLoadingDialogUtil;
    private NoDataViewUtil mNoDataViewUtil;

    protected ImageView imgToolbar;
    protected LinearLayout llToolbarLeft;
    protected TextView tvToolbarTitle;

    protected Toast mToast;
    /**
     * When non-null and showing, this popup makes dispatchTouchEvent and onKeyDown swallow every
     * touch and key press.
     */
    PopupWindow popupWindowLogin;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainVoiceTransmissionBean bean) {
        // Every live activity is registered with EventBus, so each one receives this event;
        // comparing against ActivityManager's current activity lets only that one show the popup
        // instead of one per activity on the stack.
        if (ActivityManager.getAppManager().currentActivity() == this) {
            getNotificationShow(bean);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("11111111", "onRestart");
        // Dismisses any loading dialog still open from before the activity left the foreground.
        stopProgressDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("11111111", "onPause");
        // Closing the dialog on pause keeps it from staying up over a screen that is no longer in
        // front.
        stopProgressDialog();
    }


    /**
     * Layout resource passed to setContentView in onCreate.
     */
    protected abstract int getResViewId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract P getPresenter();

    /**
     * Called once, the first time the window gains focus, after the content view is on screen.
     */
    protected abstract void initWindowLoaded();

    /**
     * Guards initWindowLoaded so later focus changes, such as returning from a dialog, do not run
     * it again.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置竖屏显示
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //软键盘默认隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        JMessageClient.registerEventReceiver(this);
        // On API 23 and above the status bar goes through StatusBarUtils2's light-mode call; older
        // versions instead get a white colour through setStatusBearColor.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils2.StatusBarLightMode(this, StatusBarUtils2.StatusBarLightMode(this, true), true);
        } else {
            setStatusBearColor(Color.parseColor("#ffffff"));
        }
        StatusBarUtil.setColorNoTranslucent(this, 0);
        this.mContext = this;
        // 设置布局内容
        setContentView(getResViewId());
        // 绑定到butterknife
        unbinder = ButterKnife.bind(this);

        // The presenter is created only after setContentView and ButterKnife binding, because
        // ButterKnife looks up the annotated views in the content that was just set.
        mPresenter = getPresenter();

        //添加到Activity堆栈
        ActivityManager.getAppManager().addActivity(this);
        mActivity = this;
        // 设置全屏滑动返回
        initSwipeBack();

        // The loading helper is built before initView so initView can already call
        // startProgressDialog, and onPause and onRestart depend on it being non-null.
        mLoadingDialogUtil = new LoadingDialogUtil();
        initView(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // registration from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtil.e("11111111Base", "onCreate");
    }

    /**
     * 视图绘制完全
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isFirst) {
            isFirst = false;
            LogUtil.e("11111111Base", "onWindowFocusChanged limian");
            initWindowLoaded();
        }
        LogUtil.e("11111111Base", "onWindowFocusChanged waimian");

    }

    public void getNotificationShow(MainVoiceTransmissionBean bean) {
        // Inflates a fresh toast-styled view for each event and hands it to PopWindowUtil to show
        // at the top of this activity, then fills its text from the bean's message.
        View view = View.inflate(mContext, R.layout.custom_toast_succ, null);
        PopWindowUtil.getInstance().showTopWindow(this, view);

        TextView tvContent = view.findViewById(R.id.tvToastContent);
        LinearLayout llToast = view.findViewById(R.id.llToastBig);

        tvContent.setText(bean.getMsgInfo());
        llToast.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: the JMessage and EventBus receivers, the ButterKnife
        // bindings, the presenter and the ActivityManager entry are each released here.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ActivityManager.getAppManager().finishActivity(this);
    }

    public void windowsAdjustPan() {
        // Replaces the hidden-keyboard mode set in onCreate with pan mode, so the window shifts to
        // keep a focused field visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * The return type is inferred at the call site, so callers get the view type without writing a
     * cast; a wrong type fails there with ClassCastException.
     */
    protected <T extends View> T findViewId(int id) {
        return super.findViewById(id);
    }

    /**
     * Expects the current layout to include img_toolbar, ll_toolbar_left and tv_toolbar_title. A
     * null or empty title leaves the existing title text unchanged, and tapping the left area
     * finishes the activity.
     */
    public void setTitle(String title) {
        imgToolbar = findViewId(R.id.img_toolbar);
        llToolbarLeft = findViewId(R.id.ll_toolbar_left);
        tvToolbarTitle = findViewId(R.id.tv_toolbar_title);

        if (!StringUtils.isEmpty(title)) {
            tvToolbarTitle.setText(title);
        }
        llToolbarLeft.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 设置layout不改变系统字体大小
     */
    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, so fontScale returns to 1.0 and text
        // sizes in layouts ignore the user's system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Always passes true, so the task moves to the back even when this activity is not the
        // task's root.
        return super.moveTaskToBack(true);
    }

    public void setStatusBearColor(int color) {
        StatusBarUtils.setWindowStatusBarColor(this, color);
    }


    private void initSwipeBack() {
        // Only a swipe that starts at the left edge drags the screen back; closeSwipeBack turns
        // this off for screens that need it.
        setSwipeBackEnable(true);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    /**
     * 左滑动画
     */
    public void finishActivityAnim() {
        // Call right after finish, so this backward animation pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit);
    }

    protected void closeSwipeBack() {
        setSwipeBackEnable(false);
    }


    /**
     * startActivityForResult
     *
     * @param cls
     * @param requestCode
     */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    /**
     * startActivityForResult
     *
     * @param cls
     * @param bundle
     * @param requestCode
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        // The bundle is optional; when it is null, the intent carries no extras.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示暗界面
     */
    private View mDialogView;

    /**
     * The 60% opaque black overlay is created only once and added as the last child of
     * android.R.id.content, so it draws above the layout; later calls only switch it between
     * VISIBLE and GONE.
     */
    public void setDarkWindow(boolean visible) {
        if (mDialogView == null) {
            mDialogView = new View(this);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            mDialogView.setLayoutParams(p);
            mDialogView.setVisibility(View.VISIBLE);
            mDialogView.setBackgroundColor(getResources().getColor(R.color.black));
            mDialogView.setAlpha(0.6f);

            FrameLayout content = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
            content.addView(mDialogView);
        }

        if (visible) {
            mDialogView.setVisibility(View.VISIBLE);
        } else {
            mDialogView.setVisibility(View.GONE);
        }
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
        mNoDataViewUtil.showDynamicBox(this, showRetry, type, msg, submitText, onClick);
    }

    public void showNoDataView(View showRetry, int type, String msg) {
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = new NoDataViewUtil();
        }
        mNoDataViewUtil.showDynamicBox(this, showRetry, type, msg);
    }

    /**
     * 隐藏没有数据的视图
     */
    public void hideDynamicBox() {
        if (mNoDataViewUtil != null) {
            mNoDataViewUtil.hideDynamicBox();
        }
    }

    /**
     * 弹出短暂显示的提示消息。
     *
     * @param message 要显示的消息内容
     */
    public void showToast(String message) {
        // Null or empty messages are ignored. One Toast built on the application context is
        // reused, so a later message updates the existing toast's text instead of creating
        // another.
        if(StringUtils.isEmpty(message)){
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT);
        }
        mToast.setText(message);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 退出
     */
    protected void exit() {
        // Example: mExitTime starts at 0, so a press at 10000 ms shows the prompt and records
        // 10000. A second press at 11500 ms is 1500 ms later, which is within 2000, so the
        // activity finishes and the process exits; a press at 12500 ms would show the prompt again
        // instead.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToast("再次返回退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * 开启加载进度条
     */
    public void startProgressDialog() {
        startProgressDialog("正在加载数据，请稍候...");
    }

    /**
     * 开启加载进度条
     */
    public void startProgressDialog(String msg) {
        mLoadingDialogUtil.showDialogForLoading(this, msg, true);
    }

    /**
     * 停止加载进度条
     */
    public void stopProgressDialog() {
        mLoadingDialogUtil.cancelDialogForLoading();
    }


    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        switch (reason) {
            case user_password_change:
            case user_logout:
            case user_deleted:
            case user_login_status_unexpected:
            case user_kicked:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false drops the touch event before any view sees it while the login popup is
        // showing.
        if (popupWindowLogin != null && popupWindowLogin.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped while the popup is showing, so the activity's default key handling does
        // not run.
        if (popupWindowLogin != null && popupWindowLogin.isShowing()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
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
