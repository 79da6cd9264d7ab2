/*
 * Supplies the carrier list and carrier detail requests for MineCarriersInformationPresenter. Both
 * methods follow one pattern: a fresh ApiService from RetrofitFactory, the current login token
 * from UserLoginBiz as the first argument, and the request bean as the second.
 * RxSchedulerHepler.handleMyResult is composed onto the Flowable that the caller subscribes to.
 */
package com.zalvilor.speed.tms.module.mine.model;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCarriersInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequestCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

public class MineCarriersInformationModel extends BaseModel {

    public Flowable<MineCarriersInformationListBean> requestCarriersInformationList(RequestPagingUserIdBean bean) {

        ApiService apiService = RetrofitFactory.getRetrofit().create(ApiService.class);
        return apiService.getCarriersInformationList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean).compose(RxSchedulerHepler.<MineCarriersInformationListBean>handleMyResult());

    }

    /**
     * Uses its own request bean, not the paging bean of the list call. The token is again read at
     * call time, so each request carries whatever token is stored at that moment.
     */
    public Flowable<MineCarriersInformationDetailsBean> requestCarriersInformationDetails(RequestCarriersInformationDetailsBean bean) {

        ApiService apiService = RetrofitFactory.getRetrofit().create(ApiService.class);
        return apiService.getCarriersInformationDetails(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean).compose(RxSchedulerHepler.<MineCarriersInformationDetailsBean>handleMyResult());
    }

}
