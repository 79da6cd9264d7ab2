/*
 * Builds the area search request for the current user. The session token is read from stored user
 * info on each call, and the Retrofit Flowable passes through RxSchedulerHepler.handleMyResult
 * before a subscriber sees the list of matching areas.
 */
package com.zalvilor.speed.tms.module.findgood.model;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.findgood.bean.AddressSearchListBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

import java.util.List;

public class AddressSearchModel extends BaseModel {
    //获取详细地址搜索推荐区域
    public Flowable<List<AddressSearchListBean>> requestAddressSearch(String area) {
        // The request runs only when the presenter subscribes, and area is sent as given with no
        // trimming or empty check here.
        return RetrofitFactory.getRetrofit().create(ApiService.class).getAddressSearch(
                UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),
                area).compose(RxSchedulerHepler.handleMyResult());
    }
}
