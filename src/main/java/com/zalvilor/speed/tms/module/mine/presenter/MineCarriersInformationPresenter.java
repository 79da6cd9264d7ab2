/*
 * Connects MineCarriersInformationView to MineCarriersInformationModel for a paged carrier list
 * and a single carrier's details. Each method subscribes a CommonSubscriber to the model's
 * Flowable and registers it with addSubscribe. The bean or error message then goes to the view's
 * Suc or Fail callback. Neither request shows a loading indicator, since both startLoading hooks
 * are empty.
 */
package com.zalvilor.speed.tms.module.mine.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCarriersInformationListBean;
import com.zalvilor.speed.tms.module.mine.model.MineCarriersInformationModel;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequestCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.view.MineCarriersInformationView;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class MineCarriersInformationPresenter extends BasePresenter<MineCarriersInformationModel, MineCarriersInformationView> {

    public void getCarriersInformationListData(RequestPagingUserIdBean requestPagingUserIdBean) {

        addSubscribe(mModel.requestCarriersInformationList(requestPagingUserIdBean).subscribeWith(new CommonSubscriber<MineCarriersInformationListBean>() {
            @Override
            protected void startLoading() {

            }

            @Override
            protected void onSuccess(MineCarriersInformationListBean zhuangKeAccountBalanceReturnBean) {

                mView.getCarriersInformationListSuc(zhuangKeAccountBalanceReturnBean);
            }

            @Override
            protected void onFail(String errorMsg) {

                mView.getCarriersInformationListFail(errorMsg);
            }
        }));
    }


    /**
     * Runs independently of the list request: a details call can be sent while a list page is
     * still pending, and each reply goes to its own view callback.
     */
    public void getCarriersInformationDetailsData(RequestCarriersInformationDetailsBean requestCarriersInformationDetailsBean) {

        addSubscribe(mModel.requestCarriersInformationDetails(requestCarriersInformationDetailsBean).subscribeWith(new CommonSubscriber<MineCarriersInformationDetailsBean>() {
            @Override
            protected void startLoading() {

            }

            @Override
            protected void onSuccess(MineCarriersInformationDetailsBean mineCarriersInformationDetailsBean) {

                mView.getCarriersInformationDetailsSuc(mineCarriersInformationDetailsBean);
            }

            @Override
            protected void onFail(String errorMsg) {

                mView.getCarriersInformationDetailsFail(errorMsg);
            }
        }));
    }

    /**
     * Hands the view to initPresenter from BasePresenter, so the view is registered when the
     * presenter is built.
     */
    public MineCarriersInformationPresenter(MineCarriersInformationView view) {
        initPresenter(view);
    }

    /**
     * Returns a new model for BasePresenter; both request methods go through mModel.
     */
    @Override
    protected MineCarriersInformationModel createModel() {
        return new MineCarriersInformationModel();
    }
}
