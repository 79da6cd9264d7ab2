/*
 * Builds the requests behind the goods-bill entry screen: time-selection options, code lists
 * looked up by a code value, and saving a bill. Like ShipmentsOrderModel, each method creates an
 * ApiService from RetrofitFactory, sends the current user's token with the caller's argument and
 * composes RxSchedulerHepler.handleMyResult. The returned Flowable is subscribed to by
 * ShipmentsPresenter.
 */
package com.zalvilor.speed.tms.module.shipments.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 货单模块Model
 */

public class ShipmentsModel extends BaseModel {

    /**
     * 时间选择信息查询
     *
     * @param type
     * @return
     */
    public Flowable<List<ShipmentsTimeBean>> requestTimeSelectInfo(String type) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getTimeSelectInfo(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), type)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * 货单代码信息查询
     *
     * @param code
     * @return
     */
    public Flowable<List<ShipmentsListCodeInfoBean>> requestShipmentsListCodeInfo(String code) {
        // One endpoint serves every code list; the code argument alone picks which list comes
        // back, and ShipmentsPresenter calls this with different codes for each of its lookups.
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getShipmentsListCodeInfo(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), code)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * 货单保存
     *
     * @param bean
     * @return
     */
    public Flowable<String> requestShipments(ShipmentsJsonDataBean bean) {
        // Takes the same ShipmentsJsonDataBean as ShipmentsOrderModel.requestShipmentsUpdate, but
        // goes to the getShipments endpoint instead of getShipmentsUpdate.
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getShipments(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean)
                .compose(RxSchedulerHepler.handleMyResult());
    }

}
