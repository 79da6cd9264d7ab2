/*
 * Connects MineAddressBookView to MineAddressBookModel for listing, deleting and adding contacts.
 * Each method subscribes a CommonSubscriber to the model's Flowable and registers it through
 * addSubscribe. The outcome goes to the view's matching Suc or Fail callback. The list request
 * shows no loading state, while delete and add call showLoading in startLoading and stopLoading on
 * either outcome.
 */
package com.zalvilor.speed.tms.module.mine.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryBean;
import com.zalvilor.speed.tms.module.mine.model.MineAddressBookModel;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineAddAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineDeleteAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.view.MineAddressBookView;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

public class MineAddressBookPresenter extends BasePresenter<MineAddressBookModel, MineAddressBookView> {

    public MineAddressBookPresenter(MineAddressBookView view) {
        initPresenter(view);
    }

    public void getContractListDate(RequestPagingUserIdBean requestPagingUserIdBean) {

        // The list request leaves startLoading empty, so refresh and load-more paging show no
        // extra indicator. Results and error messages pass straight to the view.
        addSubscribe(mModel.requestContractList(requestPagingUserIdBean).subscribeWith(new CommonSubscriber<ConsignorOrderAddressQueryBean>() {
            @Override
            protected void startLoading() {

            }

            @Override
            protected void onSuccess(ConsignorOrderAddressQueryBean zhuangKeAccountBalanceReturnBean) {

                mView.getContractListSuc(zhuangKeAccountBalanceReturnBean);
            }

            @Override
            protected void onFail(String errorMsg) {

                mView.getContractListFail(errorMsg);
            }
        }));
    }

    public void getDeleteAddressDate(MineDeleteAddressReQuestBean bean) {

        addSubscribe(mModel.requestDeleteAddress(bean).subscribeWith(new CommonSubscriber<String>() {
            @Override
            protected void startLoading() {

                mView.showLoading("正在加载，请稍后...");

            }

            @Override
            protected void onSuccess(String string) {
                // On success the indicator is stopped before the view handles the result. On
                // failure the order is reversed, and the error is reported first.
                mView.stopLoading();
                mView.getDeleteAddressSuc(string);
            }

            @Override
            protected void onFail(String errorMsg) {
                mView.getDeleteAddressFail(errorMsg);
                mView.stopLoading();
            }
        }));
    }


    public void getAddAddressDate(MineAddAddressReQuestBean bean) {

        addSubscribe(mModel.requestAddAddress(bean).subscribeWith(new CommonSubscriber<String>() {
            @Override
            protected void startLoading() {

                mView.showLoading("正在加载，请稍后...");

            }

            @Override
            protected void onSuccess(String string) {
                mView.stopLoading();
                mView.getAddAddressSuc(string);
            }

            @Override
            protected void onFail(String errorMsg) {
                mView.getAddAddressFail(errorMsg);
                mView.stopLoading();
            }
        }));
    }

    /**
     * Supplies the model instance for BasePresenter; every request method here reaches the network
     * through mModel.
     */
    @Override
    protected MineAddressBookModel createModel() {
        return new MineAddressBookModel();
    }
}
