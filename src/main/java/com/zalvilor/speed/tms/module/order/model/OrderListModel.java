/*
 * Builds the network calls for the order list and for one order's details. Each method creates the
 * ApiService from RetrofitFactory and attaches the token from the stored login info. It composes
 * the call with RxSchedulerHepler.handleMyResult, so the presenter gets a Flowable it only has to
 * subscribe to.
 */
package com.zalvilor.speed.tms.module.order.model;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListReQuestBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

public class OrderListModel extends BaseModel {

    /**
     * The token is read when this method is called, not when the Flowable is subscribed. A
     * Flowable built before a new login therefore carries the older token.
     */
    public Flowable<OrderListInfoBean> requestOrderList(OrderListReQuestBean orderListReQuestBean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getOrderListNews(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), orderListReQuestBean)
                .compose(RxSchedulerHepler.<OrderListInfoBean>handleMyResult());


    }

    public Flowable<OrderDetailsBean> requestOrderDetails(String orderId) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getOrderDetailsTms(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), orderId)
                .compose(RxSchedulerHepler.<OrderDetailsBean>handleMyResult());
    }





}
