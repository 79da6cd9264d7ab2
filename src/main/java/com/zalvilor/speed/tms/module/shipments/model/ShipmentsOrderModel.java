/*
 * Builds the network requests for the goods-order screens: the order list, a single order's
 * details, the home page message count and a goods update. Each method creates an ApiService
 * through RetrofitFactory. It passes the logged-in user's token as the first argument and the
 * caller's value as the second, then applies RxSchedulerHepler.handleMyResult before returning the
 * Flowable. ShipmentsOrderPresenter subscribes to these Flowables through CommonSubscriber.
 */
package com.zalvilor.speed.tms.module.shipments.model;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListReQuestBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

/**
 * 货物订单Model
 */

public class ShipmentsOrderModel extends BaseModel {

    /**
     * 货物订单列表
     *
     * @param bean
     * @return
     */
    public Flowable<ShipmentsOrderListBean> requestShipmentsOrderList(ShipmentsOrderListReQuestBean bean) {
        // The token is looked up through UserLoginBiz on every call rather than held in a field,
        // so the model keeps no state between requests; the same pattern repeats in each method
        // below.
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getShipmentsOrderList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * 货物订单详情
     *
     * @param orderNo
     * @return
     */
    public Flowable<ShipmentsOrderDetailsBean> requestShipmentsOrderDetails(String orderNo) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getShipmentsOrderDetails(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), orderNo)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * 首页消息条数
     *
     * @param type
     * @return
     */
    public Flowable<String> requestHomePageNewsListNumber(String type) {
        // Unlike the list and details calls, the count comes back as a plain String after the
        // transformer, and the presenter hands it to the view unchanged, so any conversion to a
        // number happens there.
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getHomePageNewsListNumber(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), type)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * 货物更新
     *
     * @param bean
     * @return
     */
    public Flowable<String> requestShipmentsUpdate(ShipmentsJsonDataBean bean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getShipmentsUpdate(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean)
                .compose(RxSchedulerHepler.handleMyResult());
    }

}
