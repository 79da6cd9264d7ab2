/*
 * Lets the user either set a first login password or change an existing one, picking the mode from
 * the "login_password" intent extra. initView shows one of two input blocks and installs a confirm
 * handler that checks the matching fields in a fixed order. Only when every check passes does it
 * send the values, with the stored user id, to the presenter through initLoginPassWordInterFace.
 * The presenter answers through the view callbacks: showLoading and stopLoading open and close a
 * progress dialog, success shows the message, posts a LoginEventBean and closes the screen, and
 * failure only shows the message.
 */
package com.zalvilor.speed.tms.module.mine.kotlin

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.zalvilor.speed.tms.R
import com.zalvilor.speed.tms.base.BaseApplication
import com.zalvilor.speed.tms.base.kotlin.BaseActivity
import com.zalvilor.speed.tms.module.mine.kotlin.presenter.MineChangeLoginPassWordPresenterKt
import com.zalvilor.speed.tms.module.mine.kotlin.view.MineChangeLoginPassWordViewKt
import com.zalvilor.speed.tms.utils.ToastUtils
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz
import com.zalvilor.speed.tms.widget.click.SafeClickListener
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean

import org.greenrobot.eventbus.EventBus

class MineChangeLoginPassWordActivityKt : BaseActivity<MineChangeLoginPassWordPresenterKt>(),
    MineChangeLoginPassWordViewKt {


    // "0": no login password set yet, otherwise change the existing one
    private var isLoginPassword = ""

    /**
     * Gives the presenter this activity as its view, so request results come back through the
     * callbacks below.
     */
    override fun getPresenter(): MineChangeLoginPassWordPresenterKt {
        return MineChangeLoginPassWordPresenterKt(this)
    }

    override fun getResViewId(): Int {
        return R.layout.act_mine_change_login_password
    }

    override fun initWindowLoaded() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val stringExtra = intent.getStringExtra("login_password")

        // The caller must supply the "login_password" extra, or the !! throws
        // NullPointerException; the settings screen passes "1", which opens change mode.
        isLoginPassword = stringExtra!!
        // Only the exact value "0" selects set mode with the new-password block alone; any other
        // value, such as "1", shows the block that also asks for the old password.
        if ("0" == isLoginPassword) {
            setTitle("设置登录密码")
            findViewById<LinearLayout>(R.id.ll_login_password_change).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_login_password_new_password).visibility =
                View.VISIBLE
        } else {
            setTitle("修改登录密码")
            findViewById<LinearLayout>(R.id.ll_login_password_change).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_login_password_new_password).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_login_password_sure).setOnClickListener(object : SafeClickListener(){
            override fun safeClick(v: View) {
                // isLoginPassword is read again at click time, so the validation branch always
                // matches the block shown above.
                if ("0" == isLoginPassword) {
                    val loginNewPassWord =
                        findViewById<EditText>(R.id.et_login_password_new_password).getText()
                            .toString()
                    val loginNewPassWordSure =
                        findViewById<EditText>(R.id.et_login_password_new_sure).getText().toString()
                    // Checks stop at the first failure with one toast per tap, in this order:
                    // empty, length, empty confirmation, mismatch, letter-and-digit. For example
                    // "abc12" has 5 characters and fails the length check before the confirmation
                    // field is looked at.
                    if (StringUtils.isEmpty(loginNewPassWord)) {
                        ToastUtils.showToast("密码不能为空")
                        return
                    }
                    // The bounds are inclusive, so 6 and 16 characters pass; length counts UTF-16
                    // chars.
                    if (loginNewPassWord.length < 6 || loginNewPassWord.length > 16) {
                        ToastUtils.showToast("请输入6-16位密码")
                        return
                    }
                    if (StringUtils.isEmpty(loginNewPassWordSure)) {
                        ToastUtils.showToast("确认密码不能为空")
                        return
                    }
                    if (loginNewPassWord != findViewById<EditText>(R.id.et_login_password_new_sure).getText()
                            .toString()
                    ) {
                        ToastUtils.showToast("两次输入密码不一致")
                        return
                    }
                    // Fully qualified because the imported StringUtils is the blankj class; this
                    // is the app's own helper.
                    if (!com.zalvilor.speed.tms.utils.StringUtils.isLetterDigit(loginNewPassWord)) {
                        ToastUtils.showToast("密码必须包含字母和数字")
                        return
                    }
                    // Set mode has no old password, so an empty string is sent in its place.
                    initLoginPassWordInterFace(
                        "",
                        loginNewPassWord,
                        findViewById<EditText>(R.id.et_login_password_new_sure).getText().toString()
                    )
                } else {
                    val loginOldPassWord =
                        findViewById<EditText>(R.id.et_login_password_old).getText().toString()
                    val loginNewPassWord =
                        findViewById<EditText>(R.id.et_login_password_new).getText().toString()
                    val loginNewPassWordSure =
                        findViewById<EditText>(R.id.et_login_password_sure).getText().toString()
                    // In change mode the old password only has to be non-empty; it is not
                    // length-checked or compared with the new one.
                    if (StringUtils.isEmpty(loginOldPassWord)) {
                        ToastUtils.showToast("原密码不能为空")
                        return
                    }
                    if (StringUtils.isEmpty(loginNewPassWord)) {
                        ToastUtils.showToast("新密码不能为空")
                        return
                    }
                    if (loginNewPassWord.length < 6 || loginNewPassWord.length > 16) {
                        ToastUtils.showToast("请输入6-16位密码")
                        return
                    }
                    if (StringUtils.isEmpty(loginNewPassWordSure)) {
                        ToastUtils.showToast("确认密码不能为空")
                        return
                    }
                    if (loginNewPassWordSure != loginNewPassWord) {
                        ToastUtils.showToast("两次输入密码不一致")
                        return
                    }
                    if (!com.zalvilor.speed.tms.utils.StringUtils.isLetterDigit(loginNewPassWord)) {
                        ToastUtils.showToast("密码必须包含字母和数字")
                        return
                    }
                    initLoginPassWordInterFace(
                        loginOldPassWord,
                        loginNewPassWord,
                        loginNewPassWordSure
                    )
                }
            }

        })
    }

    private fun initLoginPassWordInterFace(
        loginOldPassWord: String,
        loginNewPassWord: String,
        loginNewPassWordSure: String
    ) {
        // The user id comes from the locally stored login info, not from this screen.
        val userId =
            UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().userId

        mPresenter!!.getModifyLoginPassWordDate(
            userId,
            loginOldPassWord,
            loginNewPassWord,
            loginNewPassWordSure
        )
    }

    /**
     * Called by the presenter around the request so the user sees a progress dialog while it runs.
     */
    override fun showLoading(msg: String) {
        startProgressDialog(msg)
    }


    override fun stopLoading() {
        stopProgressDialog()
    }

    /**
     * The text from the presenter is shown as it is. The event is posted before finish() so
     * subscribers hear of the change while this screen closes.
     */
    override fun getModifyLoginPassWordSuc(modifyLoginPassWordBean: String) {
        showToast(modifyLoginPassWordBean)
        EventBus.getDefault().post(LoginEventBean(39.toByte()))
        finish()
    }


    /**
     * The screen stays open with its fields filled in, so the user can correct them and retry.
     */
    override fun getModifyLoginPassWordFail(msg: String) {
        showToast(msg)
    }
}
