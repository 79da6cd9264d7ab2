/*
 * Fetches an address search list for a city code and hands the outcome to an AddressSearchView.
 * The model builds the request. CommonSubscriber splits the reply into onSuccess and onFail, and
 * each branch calls the matching view callback. The subscription is registered through
 * addSubscribe.
 */
package com.zalvilor.speed.tms.module.findgood.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.findgood.bean.AddressSearchListBean;
import com.zalvilor.speed.tms.module.findgood.model.AddressSearchModel;
import com.zalvilor.speed.tms.module.findgood.view.AddressSearchView;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

import java.util.List;

public class AddressSearchPresenter extends BasePresenter<AddressSearchModel, AddressSearchView> {
    public AddressSearchPresenter(AddressSearchView addressSearchView) {
        initPresenter(addressSearchView);
    }
    @Override
    protected AddressSearchModel createModel() {
        return new AddressSearchModel();
    }
    /**
     * Passes cityCode to the model unchanged. A successful reply reaches getAddressSearchSuc as
     * the list, and a failure reaches getAddressSearchFail as its message text.
     */
    public void getAddressSearchDate(String cityCode) {
        addSubscribe(mModel.requestAddressSearch( cityCode)
                .subscribeWith(new CommonSubscriber<List<AddressSearchListBean>>() {
                    @Override
                    protected void onSuccess(List<AddressSearchListBean> bean) {
                        mView.getAddressSearchSuc(bean);
                    }
                    @Override
                    protected void onFail(String message) {
                        mView.getAddressSearchFail(message);
                    }
                    // Overridden with an empty body, so this request runs no start-of-loading step
                    // of its own.
                    @Override
                    protected void startLoading() {
                    }
                }));
    }
}
