/*
 * Builds the two network requests used by MainPresenter: the user's profile for a request bean,
 * and the address list for an address code. Both create ApiService from RetrofitFactory, pass the
 * token read through UserLoginBiz, and compose the result with RxSchedulerHepler.handleMyResult
 * before returning the Flowable.
 */
package com.zalvilor.speed.tms.module.home.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.OnlyUserIdReQuestBean;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.home.bean.MainAddressInfoBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

import java.util.List;

public class MainModel extends BaseModel {

    public Flowable<MineInfoBean> requestMineInfo(OnlyUserIdReQuestBean requestBean) {
        // The token is looked up on every call, so a later login that replaces the stored user
        // applies to the next request without recreating the model.
        return RetrofitFactory.getRetrofit().create(ApiService.class).getMineInfo(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBean).compose(RxSchedulerHepler.handleMyResult());
    }

    public Flowable<List<MainAddressInfoBean>> requestAddressInfoData(String addressCode) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getAddressInfo(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), addressCode).compose(RxSchedulerHepler.handleMyResult());
    }
}
