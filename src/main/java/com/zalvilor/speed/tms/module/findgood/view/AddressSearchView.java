/*
 * Callbacks through which AddressSearchPresenter returns an address search result list or a
 * failure message to its screen.
 */
package com.zalvilor.speed.tms.module.findgood.view;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.findgood.bean.AddressSearchListBean;

import java.util.List;

public interface AddressSearchView extends IBaseView {
    void getAddressSearchSuc(List<AddressSearchListBean> data);
    void getAddressSearchFail(String Message);
}
