/*
 * Fetches customer information from the API in two forms: a paged list for a user, and the details
 * of one customer. Both methods send the logged-in user's token, read from stored user info at
 * call time. Both return Flowables that go through the shared result handling, so the request runs
 * only when something subscribes.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequesteCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

/**
 * @description: 客户信息
 */
public class MineCustomerInformationModel  extends BaseModel {

    /**
     * Builds a new ApiService proxy on each call, then applies handleMyResult so the subscriber
     * gets only the list bean or an error.
     */
    public Flowable<MineCustomerInformationListBean> requestCustomerInformationList(RequestPagingUserIdBean Bean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getCustomerInformationList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),Bean).compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Follows the same token and result handling as the list request, but sends a details request
     * bean and gets back a details bean.
     */
    public Flowable<MineCustomerInformationDetailsBean> requestCustomerInformationDetails(RequesteCustomerInformationDetailsBean Bean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getCustomerInformationDetails(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),Bean).compose(RxSchedulerHepler.handleMyResult());
    }

}
