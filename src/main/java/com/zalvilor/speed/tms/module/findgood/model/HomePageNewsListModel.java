/*
 * Wraps four message-centre calls on ApiService: a paged news list, marking one message, marking
 * all, and deleting. Each method reads the current user's token from stored login info at call
 * time and composes RxSchedulerHepler.handleMyResult onto the Retrofit Flowable. Only the news
 * list builds a request object, and the other three pass their strings straight through. Nothing
 * is sent until the returned Flowable is subscribed.
 */
package com.zalvilor.speed.tms.module.findgood.model;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataBean;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataInfoBean;
import com.zalvilor.speed.tms.module.findgood.bean.ReQuestHomePageNewsListBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

public class HomePageNewsListModel extends BaseModel {

    /**
     * Paging values stay strings and are copied into the request unchanged, so pageNo "2" with
     * pageSize "10" is sent as exactly those strings. userId sits in the nested DataBean, and the
     * paging fields sit on the outer object.
     */
    public Flowable<HomePageNewsListDataBean> requestHomePageNewsList(String pageNo, String pageSize, String userId) {
        ReQuestHomePageNewsListBean requestHomePageNewsListBean = new ReQuestHomePageNewsListBean();
        ReQuestHomePageNewsListBean.DataBean dataBean = new ReQuestHomePageNewsListBean.DataBean();
        dataBean.setUserId(userId);
        requestHomePageNewsListBean.setData(dataBean);
        requestHomePageNewsListBean.setPageSize(pageSize);
        requestHomePageNewsListBean.setPageNo(pageNo);
        return RetrofitFactory.getRetrofit().create(ApiService.class).getHomePageNewsList(
                UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),
                requestHomePageNewsListBean).compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * alert and id are forwarded in that order to getWatchNews, and the reply is a single
     * HomePageNewsListDataInfoBean.
     */
    public Flowable<HomePageNewsListDataInfoBean> requestWatchNews(String alert, String id) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getWatchNews(
                UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(),
                alert,id).compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Yields a String once handleMyResult has processed the reply.
     */
    public Flowable<String> requestAllWatch(String id) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getAllWatch(
                UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), id).compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * isMore is passed through untouched next to id, and neither value is checked here.
     */
    public Flowable<String> requestDeleteMsg(String id, String isMore) {
        return RetrofitFactory.getRetrofit().create(ApiService.class).getDeleteMsg(
                UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), id,isMore).compose(RxSchedulerHepler.handleMyResult());
    }
}
