/*
 * Connects MineCustomerInformationView to MineCustomerInformationModel for two requests: the
 * customer list and the details of one customer. Each request goes to addSubscribe and ends in its
 * own success or failure callback on the view. Neither request shows a loading indicator, and the
 * two can run at the same time because they share no state beyond mModel and mView.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequesteCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * @description: 客户信息
 */
public class MineCustomerInformationPresenter extends BasePresenter<MineCustomerInformationModel,MineCustomerInformationView> {

    /**
     * Factory method the base presenter uses for the model, which returns a new instance on each
     * call.
     */
    @Override
    protected MineCustomerInformationModel createModel() {
        return new MineCustomerInformationModel();
    }

    /**
     * Hands the view to the base presenter. The model comes from createModel and is not assigned
     * here.
     */
    public MineCustomerInformationPresenter(MineCustomerInformationView view){
        initPresenter(view);
    }

    /**
     * Sends the paging request. On success the view gets getCustomerInformationListSuc with the
     * list bean, and on failure it gets getCustomerInformationListFail with the message.
     */
    public void getMineCustomerInformationListData(RequestPagingUserIdBean Bean) {
        addSubscribe(mModel.requestCustomerInformationList(Bean)
                .subscribeWith(new CommonSubscriber<MineCustomerInformationListBean>() {
                    // Left empty, so no loading state is shown for the list request.
                    @Override
                    protected void startLoading() {
                    }
                    @Override
                    protected void onSuccess(MineCustomerInformationListBean response) {
                        mView.getCustomerInformationListSuc(response);
                    }
                    @Override
                    protected void onFail(String errorMsg) {
                        mView.getCustomerInformationListFail(errorMsg);
                    }
                })
        );
    }


    /**
     * Has the same shape as the list request, but reports through the details callbacks. A list
     * failure and a details failure therefore reach the view through different methods.
     */
    public void getMineCustomerInformationDetailsData(RequesteCustomerInformationDetailsBean Bean) {
        addSubscribe(mModel.requestCustomerInformationDetails(Bean)
                .subscribeWith(new CommonSubscriber<MineCustomerInformationDetailsBean>() {
                    @Override
                    protected void startLoading() {
                    }
                    @Override
                    protected void onSuccess(MineCustomerInformationDetailsBean response) {
                        mView.getCustomerInformationDetailsSuc(response);
                    }
                    @Override
                    protected void onFail(String errorMsg) {
                        mView.getCustomerInformationDetailsFail(errorMsg);
                    }
                })
        );
    }


}
