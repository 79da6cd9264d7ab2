/*
 * Callbacks MainPresenter invokes: one success/failure pair for the profile request and one for
 * the address lookup, with failures carrying only a message.
 */
package com.zalvilor.speed.tms.module.home.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.home.bean.MainAddressInfoBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;

import java.util.List;

public interface MainView extends IBaseView {
    void getMineInfoSuc(MineInfoBean mineInfoBean);

    void getMineInfoFail(String message);

    void getAddressInfoSuccess(List<MainAddressInfoBean> mainAddressInfoBeanList);

    void getAddressInfoFail(String message);
}
