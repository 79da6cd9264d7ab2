/*
 * Connects MineCarInformationView to MineCarInformationModel. It turns one fleet list request into
 * a success or failure callback on the view, and it shows no loading indicator of its own.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCarInformationListBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * @description: 车队信息
 */
public class MineCarInformationPresenter  extends BasePresenter<MineCarInformationModel,MineCarInformationView> {

    /**
     * Factory method the base presenter uses for the model, which returns a fresh instance on each
     * call.
     */
    @Override
    protected MineCarInformationModel createModel() {
        return new MineCarInformationModel();
    }

    /**
     * Gives the view to the base presenter. The model is supplied through createModel rather than
     * assigned here.
     */
    public MineCarInformationPresenter(MineCarInformationView view){
        initPresenter(view);
    }

    /**
     * Passes the subscription to addSubscribe. The view gets either getCarInformationListSuc with
     * the list bean or getCarInformationListFail with the error message.
     */
    public void getCarInformationListData(RequestPagingUserIdBean Bean) {
        addSubscribe(mModel.requestCarInformationList(Bean)
                .subscribeWith(new CommonSubscriber<MineCarInformationListBean>() {
                // Left empty, so this screen shows no loading state while the request runs.
                @Override
                protected void startLoading() {
                }
                @Override
                protected void onSuccess(MineCarInformationListBean response) {
                    mView.getCarInformationListSuc(response);
                }
                @Override
                protected void onFail(String errorMsg) {
                    mView.getCarInformationListFail(errorMsg);
                }
            })
        );
    }


}
