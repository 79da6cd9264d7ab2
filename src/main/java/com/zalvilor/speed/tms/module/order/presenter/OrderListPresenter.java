/*
 * Drives the order screens. Each public method asks OrderListModel for a Flowable, subscribes a
 * CommonSubscriber to it, hands the subscription to addSubscribe and forwards the outcome to
 * OrderListView. The two list requests report through getOrderListSuc and getOrderListFail and
 * show no loading indicator. The detail request wraps its call in the view's showLoading and
 * stopLoading. createModel supplies a new OrderListModel to the base presenter.
 */
package com.zalvilor.speed.tms.module.order.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListReQuestBean;
import com.zalvilor.speed.tms.module.order.model.OrderListModel;
import com.zalvilor.speed.tms.module.order.view.OrderListView;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListView> {


    public OrderListPresenter(OrderListView view) {
        initPresenter(view);
    }

    public void  getOrderListDate(OrderListReQuestBean orderListReQuestBean ){
        addSubscribe(mModel.requestOrderList(orderListReQuestBean).subscribeWith(new CommonSubscriber<OrderListInfoBean>() {

            @Override
            protected void onSuccess(OrderListInfoBean resultBean) {

                mView.getOrderListSuc(resultBean);


            }

            // Left empty, so list loads show no loading indicator.
            @Override
            protected void startLoading() {


            }

            @Override
            protected void onFail(String message) {
                mView.getOrderListFail(message);


            }
        }));

    }

    /**
     * Same request and same callbacks as getOrderListDate, so the view cannot tell which of the
     * two produced a result.
     */
    public void getOrderListDateOnce(OrderListReQuestBean orderListReQuestBean ){
        addSubscribe(mModel.requestOrderList(orderListReQuestBean).subscribeWith(new CommonSubscriber<OrderListInfoBean>() {

            @Override
            protected void onSuccess(OrderListInfoBean resultBean) {

                mView.getOrderListSuc(resultBean);

            }

            @Override
            protected void startLoading() {

            }

            @Override
            protected void onFail(String message) {
                mView.getOrderListFail(message);
            }
        }));

    }

    public void getOrderDetailsDate(String orderId){
        addSubscribe(mModel.requestOrderDetails(orderId).subscribeWith(new CommonSubscriber<OrderDetailsBean>() {

            @Override
            protected void onSuccess(OrderDetailsBean resultBean) {
                // Loading stops before the details are delivered, so getOrderDetailsSuc runs with
                // the indicator already hidden.
                mView.stopLoading();

                mView.getOrderDetailsSuc(resultBean);


            }

            @Override
            protected void startLoading() {
                mView.showLoading("正在加载，请稍候...");


            }

            @Override
            protected void onFail(String message) {
                // On failure the order is reversed: the view gets the message first, and then the
                // indicator is hidden.
                mView.getOrderDetailsFail(message);
                mView.stopLoading();


            }
        }));

    }

    @Override
    protected OrderListModel createModel() {
        return new OrderListModel();
    }
}
