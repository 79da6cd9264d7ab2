/*
 * Provides two Retrofit calls for the settings screen, an agreement lookup by fcode and a
 * parameter-version lookup by user id, each passed through RxSchedulerHepler.handleMyResult()
 * before being returned.
 */
package com.zalvilor.speed.tms.module.mine.kotlin.model

import com.zalvilor.speed.tms.base.ApiService
import com.zalvilor.speed.tms.base.RetrofitFactory
import com.zalvilor.speed.tms.base.kotlin.BaseModelKt
import com.zalvilor.speed.tms.module.home.bean.MineParamVersionBean
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler

import io.reactivex.Flowable

class MineSettingModelKt : BaseModelKt {
    fun requestAgreement(fcode: String): Flowable<SignPlatformBean> {
        return RetrofitFactory.getRetrofit().create(ApiService::class.java)
            .getAgreement(fcode)
            .compose(RxSchedulerHepler.handleMyResult())

    }

    /**
     * Unlike the password change request, this call passes no token, only the userId.
     */
    fun requestParamVersion(userId: String): Flowable<MineParamVersionBean> {
        return RetrofitFactory.getRetrofit().create(ApiService::class.java)
            .getParamVersion(userId)
            .compose(RxSchedulerHepler.handleMyResult())

    }
}
