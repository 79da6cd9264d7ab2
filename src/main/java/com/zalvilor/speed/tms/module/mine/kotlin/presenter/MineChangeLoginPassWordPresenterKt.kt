/*
 * Drives the password-change screen: the constructor binds the view and a new model, and
 * getModifyLoginPassWordDate subscribes to the model's Flowable with a CommonSubscriber whose
 * callbacks show and hide loading and report the outcome to the view. Every view call is guarded
 * by a null check because mView may be cleared while the request is in flight.
 */
package com.zalvilor.speed.tms.module.mine.kotlin.presenter

import com.zalvilor.speed.tms.base.kotlin.BasePresenterKt
import com.zalvilor.speed.tms.module.mine.kotlin.model.MineChangeLoginPassWordModelKt
import com.zalvilor.speed.tms.module.mine.kotlin.view.MineChangeLoginPassWordViewKt
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber

class MineChangeLoginPassWordPresenterKt(view: MineChangeLoginPassWordViewKt) :
    BasePresenterKt<MineChangeLoginPassWordViewKt, MineChangeLoginPassWordModelKt>() {
    init {
        setVM(view, MineChangeLoginPassWordModelKt())
    }

    /**
     * 修改登录密码：
     */
    fun getModifyLoginPassWordDate(
        userId: String,
        oldPassword: String,
        password: String,
        password2: String
    ) {
        // mModel!! relies on setVM in init having stored the model; if it is null, a
        // NullPointerException is thrown before any request is sent.
        val disposable = mModel!!.requestModifyLoginPassWord(userId, oldPassword, password, password2)
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun startLoading() {
                    if(mView != null)
                    mView!!.showLoading("正在加载，请稍候...")
                }

                override fun onSuccess(modifyLoginPassWordBean: String) {
                    if(mView != null)
                        mView!!.stopLoading()
                    if(mView != null)
                        mView!!.getModifyLoginPassWordSuc(modifyLoginPassWordBean)
                }

                override fun onFail(errorMsg: String) {
                    if(mView != null)
                        mView!!.getModifyLoginPassWordFail(errorMsg)
                    if(mView != null)
                        mView!!.stopLoading()
                }
            })
        addSubscribe(disposable)
    }
}
