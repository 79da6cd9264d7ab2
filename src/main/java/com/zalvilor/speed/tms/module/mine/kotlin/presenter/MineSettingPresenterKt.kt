/*
 * Backs the settings screen with two requests: the client agreement by fcode and the parameter
 * version by user id. Each method subscribes to the matching MineSettingModelKt Flowable and
 * registers the disposable through addSubscribe, and the callbacks check mView for null before
 * every view call.
 */
package com.zalvilor.speed.tms.module.mine.kotlin.presenter

import com.zalvilor.speed.tms.base.kotlin.BasePresenterKt
import com.zalvilor.speed.tms.module.home.bean.MineParamVersionBean
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean
import com.zalvilor.speed.tms.module.mine.kotlin.model.MineSettingModelKt
import com.zalvilor.speed.tms.module.mine.kotlin.view.MineSettingViewKt
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber

/**
 * 常用设置：
 */
class MineSettingPresenterKt(view: MineSettingViewKt): BasePresenterKt<MineSettingViewKt, MineSettingModelKt>(){
    init {
        setVM(view, MineSettingModelKt())
    }

    /**
     * 客户端协议：
     */
    fun getAgreementDate(fcode: String){
        // The agreement request shows a loading message when it starts, and both outcomes call
        // stopLoading so the indicator does not stay up.
        val disposable = mModel!!.requestAgreement(fcode)
            .subscribeWith(object : CommonSubscriber<SignPlatformBean>() {
                override fun startLoading() {
                    if (mView != null) {
                        mView!!.showLoading("正在加载，请稍候...")
                    }
                }

                override fun onSuccess(modifyLoginPassWordBean: SignPlatformBean) {
                    if (mView != null) {
                        mView!!.stopLoading()
                    }
                    if (mView != null) {
                        mView!!.getAgreementSuccess(modifyLoginPassWordBean)
                    }
                }

                // Failure reports the error to the view first and hides loading afterwards, the
                // reverse of the success order.
                override fun onFail(errorMsg: String) {
                    if (mView != null) {
                        mView!!.getAgreementFail(errorMsg)
                    }
                    if (mView != null) {
                        mView!!.stopLoading()
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 获取参数版本号：
     */
    fun getParamVersionData(userId: String) {
        // The version check runs without any loading indicator: startLoading is empty and neither
        // callback calls stopLoading.
        val disposable = mModel!!.requestParamVersion(userId)
            .subscribeWith(object : CommonSubscriber<MineParamVersionBean>() {
                override fun startLoading() {
                }

                override fun onSuccess(response: MineParamVersionBean) {
                    if (mView != null) {
                        mView!!.getParamVersionSuc(response)
                    }
                }

                override fun onFail(errorMsg: String) {
                    if (mView != null) {
                        mView!!.getParamVersionFail(errorMsg)
                    }
                }
            })
        // Like the agreement request, the disposable is handed to addSubscribe rather than kept in
        // a field.
        addSubscribe(disposable)
    }
}
