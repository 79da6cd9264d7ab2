/*
 * Drives the four message-center requests: loading a page of messages, marking one message read,
 * marking all read and deleting one. Each public method asks HomePageNewsListModel for its
 * request, subscribes a CommonSubscriber to it and registers that subscription through
 * addSubscribe. Success and failure each go to a distinct callback on the HomePageNewsListView
 * given to the constructor. No state is kept here between calls, so callers decide what each reply
 * means for the screen.
 */
package com.zalvilor.speed.tms.module.findgood.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataBean;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataInfoBean;
import com.zalvilor.speed.tms.module.findgood.model.HomePageNewsListModel;
import com.zalvilor.speed.tms.module.findgood.view.HomePageNewsListView;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class HomePageNewsListPresenter extends BasePresenter<HomePageNewsListModel, HomePageNewsListView> {
    public HomePageNewsListPresenter(HomePageNewsListView homePageNewsListView) {
        initPresenter(homePageNewsListView);
    }
    @Override
    protected HomePageNewsListModel createModel() {
        return new HomePageNewsListModel();
    }
    /**
     * All three arguments are strings and go to the model as given, so the caller formats the page
     * number and size. The reply arrives as one HomePageNewsListDataBean holding the page.
     */
    public void getHomePageNewsListDate(String pageNo,String pageSize,String userId) {
        addSubscribe(mModel.requestHomePageNewsList( pageNo, pageSize, userId)
                .subscribeWith(new CommonSubscriber<HomePageNewsListDataBean>() {
                    @Override
                    protected void onSuccess(HomePageNewsListDataBean bean) {
                        mView.getHomePageNewsListSuccess(bean);
                    }
                    @Override
                    protected void onFail(String message) {
                        mView.getHomePageNewsListFail(message);
                    }
                    @Override
                    protected void startLoading() {
                    }
                }));
    }
    /**
     * Sends the user and message ids. The success callback receives a single
     * HomePageNewsListDataInfoBean rather than a page.
     */
    public void getWatchNewsDate(String userId, String msgId) {
        addSubscribe(mModel.requestWatchNews( userId, msgId)
                .subscribeWith(new CommonSubscriber<HomePageNewsListDataInfoBean>() {
                    @Override
                    protected void onSuccess(HomePageNewsListDataInfoBean bean) {
                        mView.getWatchNewsSuccess(bean);
                    }
                    @Override
                    protected void onFail(String message) {
                        mView.getWatchNewsFail(message);
                    }
                    @Override
                    protected void startLoading() {
                    }
                }));
    }
    /**
     * Sends only userId. The string reply is forwarded to getAllWatchSuccess without being read
     * here.
     */
    public void getAllWatchDate(String userId) {
        addSubscribe(mModel.requestAllWatch(userId)
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.getAllWatchSuccess(bean);
                    }
                    @Override
                    protected void onFail(String message) {
                        mView.getAllWatchFail(message);
                    }
                    @Override
                    protected void startLoading() {
                    }
                }));
    }
    /**
     * Sends the delete request for msgId. As with the other calls, a failure carries just its
     * message text, here to getDeleteMsgFail.
     */
    public void getDeleteMsgDate(String userId,String msgId) {
        addSubscribe(mModel.requestDeleteMsg(userId,msgId)
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.getDeleteMsgSuccess(bean);
                    }
                    @Override
                    protected void onFail(String message) {
                        mView.getDeleteMsgFail(message);
                    }
                    @Override
                    protected void startLoading() {
                    }
                }));
    }
}
