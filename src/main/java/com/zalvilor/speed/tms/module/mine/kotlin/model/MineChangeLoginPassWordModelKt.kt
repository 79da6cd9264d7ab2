/*
 * Builds a login-password change request and sends it through the Retrofit ApiService, returning a
 * Flowable that MineChangeLoginPassWordPresenterKt subscribes to. The user's token is read from
 * UserLoginBiz at the moment of each call.
 */
package com.zalvilor.speed.tms.module.mine.kotlin.model

import com.zalvilor.speed.tms.base.ApiService
import com.zalvilor.speed.tms.base.BaseApplication
import com.zalvilor.speed.tms.base.RetrofitFactory
import com.zalvilor.speed.tms.base.kotlin.BaseModelKt
import com.zalvilor.speed.tms.module.mine.bean.ModifyLoginPassWordReQuestBean
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz

import io.reactivex.Flowable

class MineChangeLoginPassWordModelKt : BaseModelKt {
    fun requestModifyLoginPassWord(
        userId: String,
        oldPassword: String,
        password: String,
        password2: String
    ): Flowable<String> {
        // All four arguments are copied into the request bean unchanged; nothing here checks that
        // password and password2 match.
        val bean = ModifyLoginPassWordReQuestBean()
        bean.userId = userId
        bean.originPassword = oldPassword
        bean.password = password
        bean.secondPassword = password2
        return RetrofitFactory.getRetrofit().create(ApiService::class.java)
            .getModifyLoginPassWordNew(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean)
            .compose(RxSchedulerHepler.handleMyResult())
    }
}
