/*
 * Shows the About-us screen: it sets the toolbar title and displays the app's version name, read
 * from PackageManager, in tv_versions. The left toolbar button closes the screen. initView
 * registers with EventBus, and the LoginEventBean handler does nothing.
 */
package com.zalvilor.speed.tms.module.mine.kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.zalvilor.speed.tms.R
import com.zalvilor.speed.tms.base.kotlin.BaseActivity
import com.zalvilor.speed.tms.base.kotlin.DefaultActivityPresenter
import com.zalvilor.speed.tms.base.kotlin.DefaultActivityView
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean

import kotlinx.android.synthetic.main.act_mine_about_us.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineAboutUsActivityKt : BaseActivity<DefaultActivityPresenter>(), DefaultActivityView {
    override fun getPresenter(): DefaultActivityPresenter = DefaultActivityPresenter(this)

    override fun getResViewId(): Int = R.layout.act_mine_about_us

    override fun showLoading(msg: String) {
    }

    override fun stopLoading() {

    }

    override fun initView(saved: Bundle?) {
        EventBus.getDefault().register(this)

        setTitle("关于我们")
        // The version name is appended to a fixed label and is empty if the lookup fails.
        tv_versions.text = "示例应用企业版：" + getVerName()
    }

    /**
     * 获取当前版本
     */
    fun getVerName(): String {

        // Starts empty so a NameNotFoundException returns "" instead of failing.
        var verName = ""
        try {

            // Flags 0 requests basic package info, which already includes versionName.
            val packageInfo = packageManager
                    .getPackageInfo(packageName, 0)

            verName = packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {

            e.printStackTrace()

        }

        return verName

    }

    override fun initWindowLoaded() {
    }

    /**
     * ButterKnife binds this to the left toolbar button; the when only handles that id.
     */
    @OnClick(R.id.ll_toolbar_left)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_toolbar_left -> finish()
        }
    }

    /**
     * Receives LoginEventBean posts on the main thread; the body is empty, so posting the event
     * has no effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEventBean: LoginEventBean) {
    }
}
