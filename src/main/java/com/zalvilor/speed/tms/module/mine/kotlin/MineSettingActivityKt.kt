/*
 * Builds the settings screen: initView wires each row to an action and starts two loads, a
 * parameter-version request through the presenter and a local cache-size reading. Some rows
 * navigate directly, two open confirmation popups (clear cache, log out), and the two agreement
 * rows ask the presenter for content. Before each agreement request, agreementType records which
 * row was tapped, so getAgreementSuccess can open the page under the right title.
 * getParamVersionSuc compares the server value with the installed versionCode to show or hide a
 * status label. The loading and logout-result callbacks do nothing here.
 */
package com.zalvilor.speed.tms.module.mine.kotlin

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient

import com.blankj.utilcode.util.ActivityUtils
import com.zalvilor.speed.tms.R
import com.zalvilor.speed.tms.base.BaseApplication
import com.zalvilor.speed.tms.base.kotlin.BaseActivity
import com.zalvilor.speed.tms.module.home.bean.MineParamVersionBean
import com.zalvilor.speed.tms.module.appupdate.AppUpdateActivity
import com.zalvilor.speed.tms.module.login.LoginTmsActivity
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean
import com.zalvilor.speed.tms.module.mine.kotlin.presenter.MineSettingPresenterKt
import com.zalvilor.speed.tms.module.mine.kotlin.view.MineSettingViewKt
import com.zalvilor.speed.tms.utils.FileUtil
import com.zalvilor.speed.tms.utils.LogUtil
import com.zalvilor.speed.tms.utils.StringUtils
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil
import com.zalvilor.speed.tms.widget.click.SafeClickListener
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean
import com.zalvilor.speed.tms.widget.web.HtmlActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.tencent.bugly.beta.Beta

/**
 * @introduce :设置
 **/
class MineSettingActivityKt : BaseActivity<MineSettingPresenterKt>(), MineSettingViewKt {
    /**
     * Set just before each agreement request and read when the result arrives; while it is still
     * 0, a result opens nothing.
     */
    private var agreementType:Int=0//1用户协议  2隐私政策

    override fun getPresenter(): MineSettingPresenterKt {
        return MineSettingPresenterKt(this)
    }

    override fun getResViewId(): Int {
        return R.layout.act_layout_mine_setting
    }

    /**
     * No progress dialog on this screen, so both loading callbacks are empty.
     */
    override fun showLoading(msg: String) {
    }

    override fun stopLoading() {
    }

    override fun initWindowLoaded() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setTitle("设置")
        val biz = UserLoginBiz.getInstance(BaseApplication.getContext())
        findViewById<LinearLayout>(R.id.ll_mine_setting_login_password).setOnClickListener(object :
            SafeClickListener() {
            override fun safeClick(v: View) {
                val intent = Intent(this@MineSettingActivityKt, MineChangeLoginPassWordActivityKt::class.java)
                // Any value other than "0" opens the password screen in change mode.
                intent.putExtra("login_password", "1")
                startActivity(intent)
            }
        })

        findViewById<LinearLayout>(R.id.ll_mine_setting_clear_cache).setOnClickListener(object : SafeClickListener() {
            override fun safeClick(v: View) {
                outClearCacheDialog()
            }
        })
        findViewById<LinearLayout>(R.id.ll_mine_setting_version_update)
            .setOnClickListener(object : SafeClickListener() {
                override fun safeClick(v: View) {
                    Beta.strToastYourAreTheLatestVersion = ""
                    // Starts a manual upgrade check through Bugly's Beta module.
                    Beta.checkUpgrade()
                }
            })
        findViewById<LinearLayout>(R.id.ll_mine_setting_about_us).setOnClickListener(object : SafeClickListener() {
            override fun safeClick(v: View) {
                ActivityUtils.startActivity(MineAboutUsActivityKt::class.java)
            }
        })
        findViewById<LinearLayout>(R.id.ll_mine_setting_user_agreement).setOnClickListener(object : SafeClickListener() {
            override fun safeClick(v: View) {
                agreementType=1
                // The type is stored before the request because getAgreementSuccess receives only
                // the content, not which row asked for it.
                mPresenter!!.getAgreementDate("A0022")
            }
        })
        findViewById<LinearLayout>(R.id.ll_mine_setting_privacy_policy).setOnClickListener(object : SafeClickListener() {
            override fun safeClick(v: View) {
                agreementType=2
                mPresenter!!.getAgreementDate("A0021")

            }
        })
        findViewById<TextView>(R.id.tv_mine_setting_log_out).setOnClickListener(object : SafeClickListener() {
            override fun safeClick(v: View) {
                loginExitDialog()

            }
        })
        findViewById<LinearLayout>(R.id.ll_app_update).setOnClickListener(object : SafeClickListener() {
            override fun safeClick(v: View?) {
                ActivityUtils.startActivity(AppUpdateActivity::class.java)
            }
        })
        // The answer arrives in getParamVersionSuc or getParamVersionFail.
        mPresenter!!.getParamVersionData(biz.readUserInfo().userId)
        findViewById<TextView>(R.id.tv_mine_setting_cache).text = FileUtil.getCacheSize()
    }

    private fun outClearCacheDialog() {
        PopWindowUtil.getInstance().showPopupWindow(this, "确定清除缓存吗？",
            object : PopWindowUtil.OnCountersignListener {
                override fun countersign() {
                    FileUtil.clearDiskCache(getApplication())
                    FileUtil.cleanAll(getApplication())
                    // After both clears, the label is set to fixed text instead of being measured
                    // again with getCacheSize.
                    findViewById<TextView>(R.id.tv_mine_setting_cache).text = "0KB"

                    showToast("清除成功")
                }
            })
    }

    private fun loginExitDialog() {
        PopWindowUtil.getInstance().showPopupWindow(this, "确定退出登录吗？",
            object : PopWindowUtil.OnCountersignListener {
                override fun countersign() {
                    val intent = Intent(this@MineSettingActivityKt, LoginTmsActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK starts the login screen as the root of a
                    // fresh task and removes the existing activities, so Back cannot return to
                    // signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    showToast("您已退出登录")
                    // Stored login info is cleared and the push and IM sessions are ended before
                    // the login screen starts.
                    UserLoginBiz.getInstance(BaseApplication.getContext()).logout()

                    JPushInterface.stopPush(mContext)
                    JMessageClient.logout()
                    LogUtil.e("极光IM", "退出成功")
                    startActivity(intent)
                    //退出登录
                    EventBus.getDefault().post(LoginEventBean(48.toByte()))
                    finish()

                }
            })
    }


    /**
     * Called on the main thread for each LoginEventBean posted while this activity is registered
     * in initView, including the one loginExitDialog posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEventBean: LoginEventBean) {
        when (loginEventBean.loginStatus) {
            102 -> {
            }
            else -> {
            }
        }
    }

    override fun getUserLoginOutSuccess(info: String) {
    }


    override fun getUserLoginOutFail(msg: String) {
    }

    /**
     * 1 opens the content titled as the user agreement and 2 as the privacy policy; any other
     * value opens nothing.
     */
    override fun getAgreementSuccess(signPlatformBean: SignPlatformBean) {
        if(agreementType==1){
            HtmlActivity.startGoActivity(this,signPlatformBean.content,"用户协议")

        }else if (agreementType==2){
            HtmlActivity.startGoActivity(this,signPlatformBean.content,"隐私政策")

        }

    }

    override fun getAgreementFail(msg: String) {
        showToast(msg)
    }



    override fun getParamVersionSuc(mineGetUserStatusBean: MineParamVersionBean) {
        // An empty adv leaves the label as it is.
        if (!StringUtils.isEmpty(mineGetUserStatusBean.adv)){
            // The comparison is numeric: adv "12" against versionCode 10 hides the label, and adv
            // "10" against versionCode 10 shows it.
            if (mineGetUserStatusBean.adv.toInt()>getVerName()){
                findViewById<TextView>(R.id.tv_mine_setting_version_status).visibility = View.INVISIBLE
            }else{
                findViewById<TextView>(R.id.tv_mine_setting_version_status).visibility = View.VISIBLE
            }
        }
    }

    override fun getParamVersionFail(msg: String) {
        showToast(msg)
    }

    /**
     * Returns the integer versionCode, not the version name, and 0 if the package lookup fails, so
     * then any positive adv hides the status label.
     */
    fun getVerName(): Int {
        var verName = 0
        try {
            verName = packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }
}
