/*
 * Callbacks a view exposes for showing and hiding loading, and for receiving an error message.
 */
package com.zalvilor.speed.tms.base;

public interface IBaseView {

    //显示加载菊花
    void showLoading(String msg);

    //隐藏加载菊花
    void stopLoading();

    void interFaceError(String msg);

}
