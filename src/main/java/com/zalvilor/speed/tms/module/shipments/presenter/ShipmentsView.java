/*
 * Lists the callbacks ShipmentsPresenter uses to report results to the goods-bill screen, in
 * addition to whatever IBaseView declares. Each request has a Suc method taking the received data
 * and a Fail method taking a message string. The presenter calls the Suc method from its
 * subscriber's onSuccess and the Fail method from onFail.
 */
package com.zalvilor.speed.tms.module.shipments.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;

import java.util.List;

/**
 * 货单模块数据
 */

public interface ShipmentsView extends IBaseView {

    /**
     * 货单时间选择信息
     *
     * @param bean
     */
    void getTimeSelectInfoSuc(List<ShipmentsTimeBean> bean);

    /**
     * Receives the message CommonSubscriber passes to onFail for the time-selection request.
     */
    void getTimeSelectInfoFail(String msg);

    /**
     * 货单代码信息
     *
     * @param bean
     */
    void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> bean);

    void getShipmentsListCodeInfoFail(String msg);

    /**
     * 货单代码信息（Hwxz）
     *
     * @param bean
     */
    void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> bean);

    /**
     * Failure for the Hwxz lookup only; the other code lookups report through their own Fail
     * methods.
     */
    void getShipmentsListCodeInfoHwxzFail(String msg);

    /**
     * 货单代码信息（WxpLb）
     *
     * @param bean
     */
    void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> bean);

    void getShipmentsListCodeInfoWxpLbFail(String msg);

    /**
     * 货单代码信息（Xx）
     *
     * @param bean
     */
    void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> bean);

    void getShipmentsListCodeInfoXxFail(String msg);

    /**
     * 货单代码信息（FyMc）
     *
     * @param bean
     */
    void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> bean);

    void getShipmentsListCodeInfoFyMcFail(String msg);

    /**
     * 货单代码信息（Require）
     *
     * @param bean
     */
    void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> bean);

    void getShipmentsListCodeRequireInfoFail(String msg);

    /**
     * 货单保存
     *
     * @param msg
     */
    void getShipmentsSuc(String msg);

    /**
     * Receives the failure message when saving the bill does not succeed.
     */
    void getShipmentsFail(String msg);

}
