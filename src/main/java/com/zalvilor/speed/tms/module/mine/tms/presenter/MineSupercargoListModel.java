/*
 * Fetches the escort (supercargo) list with a dedicated request bean. It sends the token read from
 * stored user info and returns a Flowable through the shared result handling, so the call runs
 * only when subscribed.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.mine.bean.MineSupercargoListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineSupercargoListReQuestBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

/**
 * @description: 我的：押运员列表
 */
public class MineSupercargoListModel  extends BaseModel {

    /**
     * Builds a new ApiService proxy on each call and reads the token fresh each time. The
     * handleMyResult step means the subscriber gets only the list bean or an error.
     */
    public Flowable<MineSupercargoListBean> requestMineSupercargoList(MineSupercargoListReQuestBean Bean) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getMineSupercargoList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),Bean).compose(RxSchedulerHepler.handleMyResult());
    }


}
