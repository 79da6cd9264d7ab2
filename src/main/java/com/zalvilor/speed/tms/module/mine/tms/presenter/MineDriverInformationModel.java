/*
 * Fetches the driver information list for a paging and user id request. It sends the logged-in
 * user's token, which is read from stored user info on each call, and returns a Flowable that goes
 * through the shared result handling.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineDriverInformationListBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

/**
 * @description: 驾驶员信息
 */
public class MineDriverInformationModel  extends BaseModel {

    /**
     * Creates a new ApiService proxy on each call and applies handleMyResult. Nothing is sent
     * until a subscriber attaches.
     */
    public Flowable<MineDriverInformationListBean> requestDriverInformationList(RequestPagingUserIdBean Bean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getDriverInformationList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),Bean).compose(RxSchedulerHepler.handleMyResult());
    }

}
