/*
 * Drives the goods-order screens by turning view actions into ShipmentsOrderModel requests and
 * routing each outcome back to ShipmentsOrderView. Each public method subscribes a
 * CommonSubscriber to one model Flowable and hands the subscriber, which subscribeWith returns, to
 * addSubscribe. The subscriber's startLoading, onSuccess and onFail hooks decide when the view's
 * loading message is shown and hidden and which Suc or Fail callback fires. The list, details and
 * message-count calls show a loading message, while the update call runs without one.
 */
package com.zalvilor.speed.tms.module.shipments.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListReQuestBean;
import com.zalvilor.speed.tms.module.shipments.model.ShipmentsOrderModel;
import com.zalvilor.speed.tms.module.shipments.view.ShipmentsOrderView;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * 货物订单Presenter
 */

public class ShipmentsOrderPresenter extends BasePresenter<ShipmentsOrderModel, ShipmentsOrderView> {

    /**
     * Passes the view to the base class's initPresenter; the request methods below rely on mView
     * and mModel, which this class never assigns itself.
     */
    public ShipmentsOrderPresenter(ShipmentsOrderView shipmentsOrderView) {
        initPresenter(shipmentsOrderView);
    }

    /**
     * 货物订单列表
     *
     * @param mQuestBean
     */
    public void getShipmentsOrderListDate(ShipmentsOrderListReQuestBean mQuestBean) {
        addSubscribe(mModel.requestShipmentsOrderList(mQuestBean)
                .subscribeWith(new CommonSubscriber<ShipmentsOrderListBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在加载，请稍候...");
                    }

                    @Override
                    protected void onSuccess(ShipmentsOrderListBean shipmentsOrderListBean) {
                        // On success the indicator is hidden first and the list delivered after,
                        // so the view's success handler runs with loading already stopped.
                        mView.stopLoading();
                        mView.getShipmentsOrderListSuc(shipmentsOrderListBean);
                    }

                    @Override
                    protected void onFail(String message) {
                        // On failure the order is reversed: the view receives the message while
                        // the loading message is still showing, and stopLoading runs only
                        // afterwards. Every loading call in this class keeps this pattern.
                        mView.getShipmentsOrderListFail(message);
                        mView.stopLoading();
                    }

                }));
    }

    /**
     * 货物订单详情
     *
     * @param orderno
     */
    public void getShipmentsOrderDetailsDate(String orderno) {
        // Same request as getShipmentsOrderDetailsSendAginDate below; the two differ only in which
        // view callbacks receive the result, letting the view tell a first load from a repeated
        // one.
        addSubscribe(mModel.requestShipmentsOrderDetails(orderno)
                .subscribeWith(new CommonSubscriber<ShipmentsOrderDetailsBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在加载，请稍候...");
                    }

                    @Override
                    protected void onSuccess(ShipmentsOrderDetailsBean shipmentsOrderDetailsBean) {
                        mView.stopLoading();
                        mView.getShipmentsOrderDetailsSuc(shipmentsOrderDetailsBean);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsOrderDetailsFail(message);
                        mView.stopLoading();
                    }

                }));
    }

    /**
     * 货物订单详情再次请求
     *
     * @param orderno
     */
    public void getShipmentsOrderDetailsSendAginDate(String orderno) {
        // Sends the identical details request but reports through the SendAgin callbacks, so the
        // view can handle a repeated request separately from the first.
        addSubscribe(mModel.requestShipmentsOrderDetails(orderno)
                .subscribeWith(new CommonSubscriber<ShipmentsOrderDetailsBean>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在加载，请稍候...");
                    }

                    @Override
                    protected void onSuccess(ShipmentsOrderDetailsBean shipmentsOrderDetailsBean) {
                        mView.stopLoading();
                        mView.getShipmentsOrderDetailsSendAginSuc(shipmentsOrderDetailsBean);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsOrderDetailsSendAginFail(message);
                        mView.stopLoading();
                    }

                }));
    }

    /**
     * 首页消息列表条数请求
     *
     * @param type
     */
    public void getHomePageNewsListNumberDate(String type) {
        addSubscribe(mModel.requestHomePageNewsListNumber(type)
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    protected void startLoading() {
                        mView.showLoading("正在加载，请稍候...");
                    }

                    @Override
                    protected void onSuccess(String s) {
                        mView.stopLoading();
                        // The count arrives as the String the model emitted and is passed on
                        // unchanged.
                        mView.getHomePageNewsListNumberSuccess(s);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getHomePageNewsListNumberFail(message);
                        mView.stopLoading();
                    }

                }));
    }

    /**
     * 货物更新
     *
     * @param bean
     */
    public void getShipmentUpdateDate(ShipmentsJsonDataBean bean) {
        // No loading message here: startLoading is empty and neither callback calls stopLoading,
        // so the view only hears the result or the failure message.
        addSubscribe(mModel.requestShipmentsUpdate(bean)
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(String resultData) {
                        mView.getShipmentsUpdateSuc(resultData);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getShipmentsUpdateFail(message);
                    }

                }));
    }

    /**
     * Factory hook from BasePresenter; it returns a new ShipmentsOrderModel each time it is
     * called, matching the model type fixed by the class's generic parameter.
     */
    @Override
    protected ShipmentsOrderModel createModel() {
        return new ShipmentsOrderModel();
    }

}
