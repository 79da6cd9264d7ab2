package com.zalvilor.speed.tms.base.kotlin

/**
 * view层的接口
 */
interface IBaseViewKt {
    /**
     * 显示加载中
     */
    fun showLoading(msg: String)

    /**
     * 停止加载
     */
    fun stopLoading()
}
