/*
 * Loads the supercargo list for the Mine screen: the view passed to the constructor goes to
 * initPresenter, and getCarInformationListData asks the model from createModel for the list, then
 * reports the outcome to that view through its success or failure callback.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.mine.bean.MineSupercargoListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineSupercargoListReQuestBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class MineSupercargoListPresenter extends BasePresenter<MineSupercargoListModel, MineSupercargoListView>{
    public MineSupercargoListPresenter(MineSupercargoListView mineCarriersInformationView){
        initPresenter(mineCarriersInformationView);
    }

    @Override
    protected MineSupercargoListModel createModel() {
        return new MineSupercargoListModel();
    }

    /**
     * 我的-押运员
     * @param requestBean
     */
    public void getCarInformationListData(MineSupercargoListReQuestBean requestBean){
        // subscribeWith starts the request and returns the same subscriber, which is then handed
        // to addSubscribe from BasePresenter.
        addSubscribe(
                mModel.requestMineSupercargoList(requestBean)
                        .subscribeWith(new CommonSubscriber<MineSupercargoListBean>(){

                            @Override
                            protected void startLoading() {

                            }

                            @Override
                            protected void onSuccess(MineSupercargoListBean bean) {
                                // The bean reaches the view as received, with no checks here.
                                mView.getMineSupercargoListSuc(bean);
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                mView.getMineSupercargoListFail(errorMsg);
                            }

                        })
        );
    }
}
