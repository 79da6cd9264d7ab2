/*
 * Callbacks a settings view implements for three results (agreement, logout and parameter
 * version), each as a success method carrying data and a failure method carrying a message.
 */
package com.zalvilor.speed.tms.module.mine.kotlin.view

import com.zalvilor.speed.tms.base.kotlin.IBaseViewKt
import com.zalvilor.speed.tms.module.home.bean.MineParamVersionBean
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean

interface MineSettingViewKt:IBaseViewKt {
    fun getAgreementSuccess(signPlatformBean : SignPlatformBean)
    fun getAgreementFail(msg:String)
    fun getUserLoginOutSuccess(info : String)
    fun getUserLoginOutFail(msg:String)
    fun getParamVersionSuc(mineGetUserStatusBean: MineParamVersionBean)
    fun getParamVersionFail(msg: String)

}
