/*
 * Base fragment that inflates its layout once and runs the subclass initView only when the
 * fragment is both marked visible and its activity is created. It also gives subclasses shared
 * helpers for toasts, a loading dialog, starting activities, empty-data views and forced logout.
 * onAttach stores the context and application, and onCreateView keeps one cached root view.
 * onActivityCreated and setUserVisibleHint each try load, and the three flags let load run only
 * once. onPause and onStop close the loading dialog, while onDestroy destroys the presenter and
 * clears the flags so a newly created view loads again.
 */
package com.zalvilor.speed.tms.base.kotlin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient

import com.zalvilor.speed.tms.base.BaseApplication
import com.zalvilor.speed.tms.base.LoadingDialogUtil
import com.zalvilor.speed.tms.module.login.LoginTmsActivity
import com.zalvilor.speed.tms.utils.LogUtil
import com.zalvilor.speed.tms.utils.NoDataViewUtil
import com.zalvilor.speed.tms.utils.StringUtils
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz

/**
 * P is the subclass presenter; this class only calls its onDestroy, from onDestroy.
 */
abstract class BaseFragmentKt<P : BasePresenterKt<*, *>> : Fragment(), IBaseViewKt {
    protected lateinit var mContext: Context
    private var mRootView: View? = null
    private var mLoadingDialogUtil: LoadingDialogUtil? = null
    private var mNoDataViewUtil: NoDataViewUtil? = null
    private var mToast: Toast? = null

    /**
     * 是否对用户可见
     */
    private var isViewVisiable = false

    /**
     * Set in onActivityCreated and cleared in onDestroy; load waits for it.
     */
    private var isPrepared = false
    /**
     * True once load has run, so later visibility changes do not call initView again.
     */
    private var isDataAdd = false
    private var mApp: BaseApplication? = null

    override fun onPause() {
        super.onPause()
        LogUtil.e("11111111fragment", "onPause")
        // Calling stopProgressDialog before load does nothing, because it checks for a null
        // helper.
        stopProgressDialog()
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e("11111111fragment", "onStop")
        stopProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the cached root view, detaching it from any previous parent
        if (mRootView == null) {
            mRootView = inflater.inflate(viewResId, container, false)
        }
        val parent = mRootView!!.parent
        // A view can have only one parent, so the cached root must leave its old container before
        // the framework adds it again.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(mRootView)
        }
        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
        // Covers the case where the visible hint arrived before the activity was created.
        if (isViewVisiable && !isDataAdd) {
            load()
        }
    }

    private fun load() {
        // The helper is created before initView, so subclass code there can already call
        // startProgressDialog.
        mLoadingDialogUtil = LoadingDialogUtil()
        initView()
        isDataAdd = true
    }

    /**
     * 获取fragment布局文件ID
     */
    protected abstract val viewResId: Int

    protected abstract val getPresenter: P

    /**
     * 初始化view
     */
    protected abstract fun initView()

    /**
     * fragment是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isViewVisiable = isVisibleToUser
        // If the hint turns true after onActivityCreated, loading happens here; a true hint before
        // that only records visibility.
        if (isViewVisiable && isPrepared && !isDataAdd) {
            load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter.onDestroy()
        // The chained assignments set all three flags to false.
        isPrepared = false
        isDataAdd = isPrepared
        isViewVisiable = isDataAdd
    }

    private fun attach(context: Context) {
        mContext = context
        // Throws ClassCastException unless the application class is a BaseApplication.
        mApp = context.applicationContext as BaseApplication
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(context)
    }

    fun showToast(msg: String) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        // One Toast is reused, so a new message replaces the shown text instead of queueing
        // another toast; empty messages are dropped.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
        }
        mToast!!.setText(msg)
        mToast!!.duration = Toast.LENGTH_SHORT
        mToast!!.show()
    }

    fun showToastLong(msg: String) {
        // Shares the same Toast as showToast and switches it to long duration; unlike showToast,
        // it does not skip empty text.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG)
        }
        mToast!!.setText(msg)
        mToast!!.duration = Toast.LENGTH_LONG
        mToast!!.show()
    }

    fun startActivityForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(requireActivity(), cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(cls: Class<*>, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    fun setDarkWindow(isDark: Boolean) {}

    /**
     * 开始加载
     */
    @JvmOverloads
    fun startProgressDialog(msg: String = "加载中...") {
        // Needs load to have run first, since the helper is created there.
        mLoadingDialogUtil!!.showDialogForLoading(activity, msg, true)
    }

    fun stopProgressDialog() {
        if (mLoadingDialogUtil != null) {
            mLoadingDialogUtil!!.cancelDialogForLoading()
        }
    }

    @JvmOverloads
    fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent()
        // activity!! throws if the fragment is not attached.
        intent.setClass(activity!!, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun goLogin() {
        showToast("请重新登录")
        val intent = Intent(BaseApplication.getContext(), LoginTmsActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts login in a fresh task and removes the existing
        // activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Local user logout, push stop and messaging logout all happen before the login screen
        // starts.
        UserLoginBiz.getInstance(BaseApplication.getContext()).logout()
        JPushInterface.stopPush(mContext)
        JMessageClient.logout()
        startActivity(intent)
    }

    fun showNoDataView(view: View, img: Int, message: String, bottomStr: String,
                       onClickListener: View.OnClickListener) {
        // Both overloads share one lazily created helper, which hideDynamicBox also uses.
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = NoDataViewUtil()
        }
        mNoDataViewUtil!!.showDynamicBox(activity!!, view, img, message, bottomStr, onClickListener)
    }

    fun showNoDataView(view: View, img: Int, message: String) {
        if (mNoDataViewUtil == null) {
            mNoDataViewUtil = NoDataViewUtil()
        }
        mNoDataViewUtil!!.showDynamicBox(activity!!, view, img, message)
    }

    fun hideDynamicBox() {
        // Does nothing if no empty-data view was ever shown.
        if (mNoDataViewUtil != null) {
            mNoDataViewUtil!!.hideDynamicBox()
        }
    }
}
