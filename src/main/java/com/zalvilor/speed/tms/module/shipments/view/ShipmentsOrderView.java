/*
 * Callback contract for a shipment-order screen, through which results are reported back. Each
 * request has a success method and a failure method that takes a message: the order list, the
 * order details, resending the shipment information, the status change and the home-page news
 * count.
 */
package com.zalvilor.speed.tms.module.shipments.view;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;

/**
 * 发货单
 */
public interface ShipmentsOrderView extends IBaseView {
    /**
     * 获取发货单列表 成功
     */
    void getShipmentsOrderListSuc(ShipmentsOrderListBean shipmentsOrderListBean);

    /**
     * 获取发货单列表 失败
     */
    void getShipmentsOrderListFail(String msg);

    /**
     * 获取发货单详情 成功
     */
    void getShipmentsOrderDetailsSuc(ShipmentsOrderDetailsBean shipmentsOrderDetailsBean);

    /**
     * 获取发货单详情 失败
     */
    void getShipmentsOrderDetailsFail(String msg);

    /**
     * 重新发送发货信息
     */
    void getShipmentsOrderDetailsSendAginSuc(ShipmentsOrderDetailsBean shipmentsOrderDetailsBean);

    /**
     * Failure side of the resend request; it receives the error text instead of a details bean.
     */
    void getShipmentsOrderDetailsSendAginFail(String msg);

    /**
     * 修改发货单状态
     */
    void getShipmentsUpdateSuc(String msg);

    void getShipmentsUpdateFail(String msg);

    void getHomePageNewsListNumberSuccess(String message);

    void getHomePageNewsListNumberFail(String message);

}
