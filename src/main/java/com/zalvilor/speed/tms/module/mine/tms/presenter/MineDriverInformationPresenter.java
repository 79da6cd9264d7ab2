/*
 * Connects MineDriverInformationView to MineDriverInformationModel. It turns one driver list
 * request into a success or failure callback on the view, without a loading indicator.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineDriverInformationListBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * @description: 驾驶员信息
 */
public class MineDriverInformationPresenter  extends BasePresenter<MineDriverInformationModel,MineDriverInformationView> {

    /**
     * Factory method for the model used by the base presenter, which returns a fresh instance.
     */
    @Override
    protected MineDriverInformationModel createModel() {
        return new MineDriverInformationModel();
    }

    /**
     * Only registers the view; the model comes from createModel.
     */
    public MineDriverInformationPresenter(MineDriverInformationView view){
        initPresenter(view);
    }

    /**
     * Passes the subscription to addSubscribe. The view gets the list bean through
     * getDriverInformationListSuc or the message through getDriverInformationListFail.
     */
    public void getDriverInformationListData(RequestPagingUserIdBean Bean) {
        addSubscribe(mModel.requestDriverInformationList(Bean)
                .subscribeWith(new CommonSubscriber<MineDriverInformationListBean>() {
                    // Left empty, so the screen shows no loading state for this request.
                    @Override
                    protected void startLoading() {
                    }
                    @Override
                    protected void onSuccess(MineDriverInformationListBean response) {
                        mView.getDriverInformationListSuc(response);
                    }
                    @Override
                    protected void onFail(String errorMsg) {
                        mView.getDriverInformationListFail(errorMsg);
                    }
                })
        );
    }


}
