/*
 * Drives the goods-bill entry screen by requesting time options and code lists from
 * ShipmentsModel, saving the bill, and routing each outcome to a matching ShipmentsView callback.
 * Every public method follows one shape: subscribe a CommonSubscriber to a model Flowable and pass
 * it to addSubscribe. Each has an empty startLoading and no stopLoading, so none of these requests
 * shows a loading message. Six methods issue the very same code-info request and differ only in
 * the view callback they call, which lets the view run several lookups and still tell the
 * responses apart.
 */
package com.zalvilor.speed.tms.module.shipments.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

import java.util.List;

/**
 * 货单模块Presenter
 */

public class ShipmentsPresenter extends BasePresenter<ShipmentsModel, ShipmentsView> {

    /**
     * Hands the view to the base class through initPresenter; mView and mModel used below are
     * never set in this class.
     */
    public ShipmentsPresenter(ShipmentsView shipmentsView) {
        initPresenter(shipmentsView);
    }

    /**
     * 货单时间选择信息
     *
     * @param code
     */
    public void getTimeSelectInfoDate(String code) {
        // The parameter is named code but is sent to requestTimeSelectInfo as its type argument.
        addSubscribe(mModel.requestTimeSelectInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsTimeBean>>() {
                    // Empty, like every startLoading in this class, so these lookups show no
                    // loading message; accordingly no callback here calls stopLoading.
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsTimeBean> shipmentsTimeBeans) {
                        // The list is passed to the view exactly as the model emitted it, with no
                        // filtering or empty-list check, so an empty list reaches
                        // getTimeSelectInfoSuc as is.
                        mView.getTimeSelectInfoSuc(shipmentsTimeBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getTimeSelectInfoFail(message);
                    }

                }));
    }

    /**
     * 货单代码信息
     *
     * @param code
     */
    public void getShipmentsListCodeInfoDate(String code) {
        // The plain code-info lookup; its result goes to getShipmentsListCodeInfoSuc, while the
        // variants below send the same request to their own callbacks.
        addSubscribe(mModel.requestShipmentsListCodeInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsListCodeInfoBean>>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsListCodeInfoBean> shipmentsListCodeInfoBeans) {
                        mView.getShipmentsListCodeInfoSuc(shipmentsListCodeInfoBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsListCodeInfoFail(message);
                    }

                }));
    }

    /**
     * 货单代码信息（Hwxz）
     *
     * @param code
     */
    public void getShipmentsListCodeHwxzInfoDate(String code) {
        // Identical request to getShipmentsListCodeInfoDate; only the Hwxz callbacks differ, so
        // even when lookups with different codes are in flight at once, each response reaches the
        // handler of the method that asked for it.
        addSubscribe(mModel.requestShipmentsListCodeInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsListCodeInfoBean>>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsListCodeInfoBean> shipmentsListCodeInfoBeans) {
                        mView.getShipmentsListCodeInfoHwxzSuc(shipmentsListCodeInfoBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsListCodeInfoHwxzFail(message);
                    }

                }));
    }

    /**
     * 货单代码信息（WxpLb）
     *
     * @param code
     */
    public void getShipmentsListCodeWxpLbInfoDate(String code) {
        // Same request again, routed to the WxpLb callbacks; the caller supplies the code that
        // selects the list.
        addSubscribe(mModel.requestShipmentsListCodeInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsListCodeInfoBean>>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsListCodeInfoBean> shipmentsListCodeInfoBeans) {
                        mView.getShipmentsListCodeInfoWxpLbSuc(shipmentsListCodeInfoBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsListCodeInfoWxpLbFail(message);
                    }

                }));
    }

    /**
     * 货单代码信息（Xx）
     *
     * @param code
     */
    public void getShipmentsListCodeXxInfoDate(String code) {
        // Same request routed to the Xx callbacks; adding another lookup of this kind means a new
        // method here and a new Suc/Fail pair in ShipmentsView.
        addSubscribe(mModel.requestShipmentsListCodeInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsListCodeInfoBean>>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsListCodeInfoBean> shipmentsListCodeInfoBeans) {
                        mView.getShipmentsListCodeInfoXxSuc(shipmentsListCodeInfoBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsListCodeInfoXxFail(message);
                    }

                }));
    }

    /**
     * 货单代码信息（FyMc）
     *
     * @param code
     */
    public void getShipmentsListCodeFyMcInfoDate(String code) {
        // Same request routed to the FyMc callbacks.
        addSubscribe(mModel.requestShipmentsListCodeInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsListCodeInfoBean>>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsListCodeInfoBean> shipmentsListCodeInfoBeans) {
                        mView.getShipmentsListCodeInfoFyMcSuc(shipmentsListCodeInfoBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsListCodeInfoFyMcFail(message);
                    }

                }));
    }

    /**
     * 货单代码信息（Require）
     *
     * @param code
     */
    public void getShipmentsListCodeRequireDate(String code) {
        // Same request routed to the Require callbacks; the view methods are named
        // getShipmentsListCodeRequireInfoSuc and getShipmentsListCodeRequireInfoFail, a different
        // word order from the other pairs.
        addSubscribe(mModel.requestShipmentsListCodeInfo(code)
                .subscribeWith(new CommonSubscriber<List<ShipmentsListCodeInfoBean>>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(List<ShipmentsListCodeInfoBean> shipmentsListCodeInfoBeans) {
                        mView.getShipmentsListCodeRequireInfoSuc(shipmentsListCodeInfoBeans);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsListCodeRequireInfoFail(message);
                    }

                }));
    }

    /**
     * 货单保存
     *
     * @param bean
     */
    public void getShipmentsDate(ShipmentsJsonDataBean bean) {
        // Saves the bill through requestShipments; the view receives the String the model emits on
        // success or the failure message, again with no loading message around it.
        addSubscribe(mModel.requestShipments(bean)
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(String s) {
                        mView.getShipmentsSuc(s);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsFail(message);
                    }

                }));
    }

    /**
     * Factory hook from BasePresenter returning a new ShipmentsModel, the type fixed by the
     * class's generic parameter.
     */
    @Override
    protected ShipmentsModel createModel() {
        return new ShipmentsModel();
    }

}
