/*
 * Callbacks through which a view receives the result of a login-password change: a success string
 * or a failure message.
 */
package com.zalvilor.speed.tms.module.mine.kotlin.view

import com.zalvilor.speed.tms.base.kotlin.IBaseViewKt

interface MineChangeLoginPassWordViewKt :IBaseViewKt {
    fun getModifyLoginPassWordSuc(modifyLoginPassWordBean: String)
    fun getModifyLoginPassWordFail(msg: String)
}
