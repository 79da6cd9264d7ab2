/*
 * Provides a shared base for screens built on a presenter of type P. onCreate fixes portrait,
 * keeps the screen on, styles the status bar, sets the layout from getResViewId, gets the
 * presenter from getPresenter, pushes the activity onto the ActivityManager stack, calls initView
 * and only then registers with EventBus. initWindowLoaded runs once, on the first window focus.
 * onDestroy undoes the JMessageClient and EventBus registrations, calls the presenter's onDestroy
 * and removes the activity from the ActivityManager. The rest are helpers for subclasses: toolbar
 * setup, navigation by class, a dim overlay, empty-data views, a reused toast, a loading dialog, a
 * double-back exit and a forced return to the login screen.
 */
package com.zalvilor.speed.tms.base.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.event.LoginStateChangeEvent

import com.zalvilor.speed.tms.R
import com.zalvilor.speed.tms.base.BaseApplication
import com.zalvilor.speed.tms.base.LoadingDialogUtil
import com.zalvilor.speed.tms.module.home.bean.MainVoiceTransmissionBean
import com.zalvilor.speed.tms.module.login.LoginTmsActivity
import com.zalvilor.speed.tms.utils.ActivityManager
import com.zalvilor.speed.tms.utils.LogUtil
import com.zalvilor.speed.tms.utils.NoDataViewUtil
import com.zalvilor.speed.tms.utils.StatusBarUtil
import com.zalvilor.speed.tms.utils.StatusBarUtils
import com.zalvilor.speed.tms.utils.StatusBarUtils2
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil
import com.zalvilor.speed.tms.widget.click.SafeClickListener

import kotlin.system.exitProcess

import me.imid.swipebacklayout.lib.SwipeBackLayout
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<P : BasePresenterKt<*, *>> : SwipeBackActivity(), IBaseViewKt {

    /**
     * Both are set to this in onCreate; being lateinit, reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context
    protected lateinit var mActivity: Activity
    /**
     * Stays null until onCreate calls getPresenter, which happens after setContentView.
     */
    protected var mPresenter: P? = null

    /**
     * These are assigned only in setTitle, so a subclass must call setTitle before using them.
     */
    protected lateinit var llToolbarLeft: LinearLayout
    protected lateinit var tvToolbarTitle: TextView

    private var imgToolbar: ImageView? = null
    /**
     * Created on the first setDarkWindow call and added to the content frame once; later calls
     * only toggle its visibility.
     */
    private var mDialogView: View? = null
    /**
     * One Toast is reused, so a new message replaces the text of the current one instead of
     * queueing another toast.
     */
    private var mToast: Toast? = null
    /**
     * Time in milliseconds of the last back press counted by exit; the starting 0 makes the first
     * press always fall outside the 2000 ms window.
     */
    private var mExitTime: Long = 0

    /**
     * Created in onCreate; the !! in startProgressDialog and stopProgressDialog means they may
     * only run after that point.
     */
    private var mLoadingDialogUtil: LoadingDialogUtil? = null

    private var mNoDataViewUtil: NoDataViewUtil? = null

    /**
     * While this popup is showing, dispatchTouchEvent and onKeyDown return false, so the activity
     * takes no touch or key input.
     */
    private var popupWindowLogin: PopupWindow? = null


    override fun onRestart() {
        super.onRestart()
        LogUtil.e("11111111", "onRestart")
        // The loading dialog is dismissed whenever the screen comes back to the foreground, so it
        // does not stay over a screen that was restarted.
        stopProgressDialog()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.e("11111111", "onPause")
        stopProgressDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixed portrait for every subclass, whatever its manifest says.
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //强行让他常量都亮着，不允许让玩家自动息屏（强行不让手机休眠）
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Paired with unRegisterEventReceiver in onDestroy.
        JMessageClient.registerEventReceiver(this)
        // On API 23 and later the status bar gets light mode; older devices get a plain white
        // status bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtils2.StatusBarLightMode(this, StatusBarUtils2.StatusBarLightMode(this, true), true)
        } else {
            setStatusBearColor(Color.parseColor("#ffffff"))
        }
        StatusBarUtil.setColorNoTranslucent(this, 0)
        mContext = this
        // The layout must be in place before initView so that subclasses can find their views.
        setContentView(getResViewId())
        mPresenter = getPresenter()
        ActivityManager.getAppManager().addActivity(this)
        mActivity = this
        initSwipeBack()
        mLoadingDialogUtil = LoadingDialogUtil()
        // Both branches pass the same value on to initView, null or not.
        if (null != savedInstanceState) {
            initView(savedInstanceState)
        } else {
            initView(null)
        }
        // After initView, where most subclasses register themselves; a second register would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        LogUtil.e("11111111Base", "onCreate")
    }

    /**
     * Keeps initWindowLoaded to a single call per instance; later focus changes, such as coming
     * back from a dialog, do not call it again.
     */
    private var isFirst = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isFirst) {
            isFirst = false
            LogUtil.e("11111111Base", "onWindowFocusChanged limian")
            initWindowLoaded()
        }
        LogUtil.e("11111111Base", "onWindowFocusChanged waimian")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: MainVoiceTransmissionBean) {
        // Only the activity on top of the ActivityManager stack shows the banner, so one posted
        // event gives one popup even when several activities are subscribed.
        if (ActivityManager.getAppManager().currentActivity() === this) {
            getNotificationShow(data)
        }
    }

    private fun getNotificationShow(data: MainVoiceTransmissionBean) {
        // The view is passed to PopWindowUtil before its text is filled in; this works because the
        // popup holds the same view object.
        val toast = View.inflate(mContext, R.layout.custom_toast_succ, null)
        PopWindowUtil.getInstance().showTopWindow(this, toast)
        val tvNotificationShow = toast.findViewById<TextView>(R.id.tvToastContent)
        val llToastBig = toast.findViewById<LinearLayout>(R.id.llToastBig)
        tvNotificationShow.text = data.msgInfo
        llToastBig.setOnClickListener(object : SafeClickListener() {
            override fun safeClick(view: View) {
                if ("2" == data.type) {
                } else if ("6" == data.type) {
                }
            }
        })

    }

    override fun onDestroy() {
        // The JMessageClient receiver is removed before super.onDestroy and EventBus after it;
        // then the presenter is told to release itself and the activity leaves the ActivityManager
        // stack.
        JMessageClient.unRegisterEventReceiver(this)
        super.onDestroy()
        //取消注册EventBus
        EventBus.getDefault().unregister(this)

        if (mPresenter != null) {
            mPresenter!!.onDestroy()
        }
        ActivityManager.getAppManager().finishActivity(this)
    }

    protected abstract fun getPresenter(): P

    protected abstract fun getResViewId(): Int

    /**
     * 输入框顶起界面
     */
    fun windowsAdjustPan() {
        //        管理屏幕输入法显示模式的标志。 获取默认状态就可以看到这个状态 getWindow().getAttributes().softInputMode
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    protected abstract fun initView(saved: Bundle?)

    protected abstract fun initWindowLoaded()

    private fun <T : View> titleFindViewId(resId: Int): T {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // uses the result.
        return super.findViewById<View>(resId) as T
    }

    /**
     * The layout must contain img_toolbar, ll_toolbar_left and tv_toolbar_title. An empty title
     * keeps the text from the layout, and the left area closes the screen.
     */
    fun setTitle(title: String) {
        imgToolbar = titleFindViewId(R.id.img_toolbar)
        llToolbarLeft = titleFindViewId(R.id.ll_toolbar_left)
        tvToolbarTitle = titleFindViewId(R.id.tv_toolbar_title)
        if (!StringUtils.isEmpty(title)) {
            tvToolbarTitle.text = title
        }
        llToolbarLeft.setOnClickListener { finish() }
    }

    public override fun getResources(): Resources {// 禁止app字体大小跟随系统字体大小调节
        val resources = super.getResources()
        // setToDefaults puts fontScale back to 1.0, and this runs on every resource lookup, so
        // system font-size changes never enlarge the app's text.
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }


    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Always passes true, so the whole task moves to the back even when this activity is not
        // the task root.
        return super.moveTaskToBack(true)
    }

    private fun setStatusBearColor(color: Int) {
        StatusBarUtils.setWindowStatusBarColor(this, color)
    }

    /**
     * Swipe-to-close stays on, but a drag only counts when it starts at the left edge.
     */
    private fun initSwipeBack() {
        setSwipeBackEnable(true)
        swipeBackLayout
                //滑动退出的效果只能从边界滑动才有效果
                .setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT)

    }

    /**
     * Meant to be called right after finish so that the backward slide animations play.
     */
    fun finishActivityAnim() {
        overridePendingTransition(R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit)
    }


    /**
     * 禁用滑动关闭
     */
    protected fun closeSwipeBack() {
        setSwipeBackEnable(false)
    }


    /**
     * 跳转
     */
    fun startActivityForResult(cls: Class<*>, requestCode: Int) {
        // Same as the three-argument version with no extras.
        startActivityForResult(cls, null, requestCode)
    }

    /**
     * 跳转
     */
    fun startActivityForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        // Explicit intent to cls; extras are copied only when a bundle is given.
        val intent = Intent()
        intent.setClass(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * 跳转
     */
    @JvmOverloads
    fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        // Explicit intent to cls; with a null bundle the target starts with no extras.
        val intent = Intent()
        intent.setClass(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * The overlay is black at alpha 0.6 over the whole content area. A first call with false still
     * creates and adds the view, then hides it with GONE.
     */
    fun setDarkWindow(isDark: Boolean) {
        if (mDialogView == null) {
            mDialogView = View(this)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            mDialogView!!.layoutParams = params
            mDialogView!!.visibility = View.VISIBLE
            mDialogView!!.setBackgroundColor(resources.getColor(R.color.black))
            mDialogView!!.alpha = 0.6f
            val window = window
            val rootLayout = window.decorView.findViewById<FrameLayout>(android.R.id.content)
            rootLayout.addView(mDialogView)//这个毕竟是获取出父类容器viewSum
        }
        if (isDark) {
            mDialogView!!.visibility = View.VISIBLE
        } else {
            mDialogView!!.visibility = View.GONE
        }
    }

    /**
     * 显示无数据情况
     *
     * @param view            保存动态数据区域的View，就是ListView或者RecyclerView或者其他显示数据的View，里面没有任何数据时自动显示提示布局
     * @param img             提示图标
     * @param message         提示标题
     * @param bottomStr       一句提示信息
     * @param onClickListener 点击事件
     */
    fun showNoDataView(view: View, img: Int, message: String,
                       bottomStr: String, onClickListener: View.OnClickListener) {
        // The NoDataViewUtil is created on first use and shared by both showNoDataView overloads
        // and by hideDynamicBox.
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = NoDataViewUtil()
        }
        mNoDataViewUtil!!.showDynamicBox(this, view, img,
                message, bottomStr, onClickListener)
    }

    /**
     * 显示无数据情况
     *
     * @param view    保存动态数据区域的View，就是ListView或者RecyclerView或者其他显示数据的View，里面没有任何数据时自动显示提示布局
     * @param img     提示图标
     * @param message 一句提示信息
     */
    fun showNoDataView(view: View, img: Int, message: String) {
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = NoDataViewUtil()
        }
        mNoDataViewUtil!!.showDynamicBox(this, view,
                img, message)

    }

    /**
     * 显示无数据情况的提示消失
     */
    fun hideDynamicBox() {
        // Does nothing if no empty-data view was ever shown.
        if (mNoDataViewUtil != null) {
            mNoDataViewUtil!!.hideDynamicBox()
        }
    }

    fun showToast(msg: String) {
        // An empty message shows nothing and leaves any current toast as it is.
        if (StringUtils.isEmpty(msg)) {
            return
        }
        if (mToast == null) {
            // Built with the application context rather than the activity.
            mToast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT)
        }
        mToast!!.setText(msg)
        mToast!!.duration = Toast.LENGTH_SHORT
        mToast!!.show()
    }

    /**
     * 退出应用程序
     */
    @Throws(Throwable::class)
    protected fun exit() {
        // Example: the first press at time t finds a gap of more than 2000 ms (mExitTime is 0), so
        // it shows the prompt and stores t. A press at t+1500 finishes the activity and ends the
        // process with exitProcess(0); a press at t+2500 only shows the prompt again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showToast("再次返回推出应用")
            mExitTime = System.currentTimeMillis()
        } else {
            finish()
            exitProcess(0)
        }
    }

    @JvmOverloads
    fun startProgressDialog(title: String = "正在加载数据，请稍候...") {
        // Uses the default loading message when no title is given.
        mLoadingDialogUtil!!.showDialogForLoading(this, title, true)
    }

    /**
     * 结束进度条
     */
    fun stopProgressDialog() {
        mLoadingDialogUtil!!.cancelDialogForLoading()
    }


    //登录状态改变事件
    fun onEventMainThread(event: LoginStateChangeEvent) {
        val reason = event.reason
        when (reason) {
            LoginStateChangeEvent.Reason.user_password_change -> {
            }
            LoginStateChangeEvent.Reason.user_logout -> {
            }
            LoginStateChangeEvent.Reason.user_deleted -> {
            }
            else -> {
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here stops the touch from reaching any view while the login popup is up.
        if (popupWindowLogin != null) {
            if (popupWindowLogin!!.isShowing) {
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Same guard for key events, so the back key cannot close the screen under the login
        // popup.
        if (popupWindowLogin != null) {
            if (popupWindowLogin!!.isShowing) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun goLogin() {
        showToast("请重新登录")
        // NEW_TASK together with CLEAR_TASK empties the current task, so back from the login
        // screen cannot return to screens from the old session.
        val intent = Intent(BaseApplication.getContext(), LoginTmsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The stored login, push delivery and JMessageClient session are all ended before the
        // login screen starts.
        UserLoginBiz.getInstance(BaseApplication.getContext()).logout()
        JPushInterface.stopPush(mContext)//停止极光推送
        JMessageClient.logout()
        startActivity(intent)
    }

}
