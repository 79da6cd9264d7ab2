/*
 * Success and failure callbacks, one pair per message-center request, that
 * HomePageNewsListPresenter calls on the screen. The page request yields a data bean, marking one
 * read yields a single info bean, and mark-all and delete yield a plain string.
 */
package com.zalvilor.speed.tms.module.findgood.view;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataBean;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataInfoBean;

public interface HomePageNewsListView extends IBaseView {
    void getHomePageNewsListSuccess(HomePageNewsListDataBean bean);
    void getHomePageNewsListFail(String Message);

    void getWatchNewsSuccess(HomePageNewsListDataInfoBean bean);
    void getWatchNewsFail(String Message);

    void getAllWatchSuccess(String bean);
    void getAllWatchFail(String Message);

    void getDeleteMsgSuccess(String bean);
    void getDeleteMsgFail(String Message);

}
