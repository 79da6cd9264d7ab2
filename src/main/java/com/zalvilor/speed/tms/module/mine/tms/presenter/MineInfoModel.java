/*
 * Fetches the current user's profile data with a request that carries only a user id. It sends the
 * token read from stored user info and returns a Flowable through the shared result handling.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.OnlyUserIdReQuestBean;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

/**
 * @description: 我的：开始
 */
public class MineInfoModel  extends BaseModel {

    /**
     * Reads the token at call time and builds a new ApiService proxy, and the request runs only
     * when subscribed.
     */
    public Flowable<MineInfoBean> requestMineInfo(OnlyUserIdReQuestBean Bean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getMineInfo(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),Bean).compose(RxSchedulerHepler.handleMyResult());
    }


}
