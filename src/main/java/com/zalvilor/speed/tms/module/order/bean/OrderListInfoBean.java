package com.zalvilor.speed.tms.module.order.bean;

import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import java.util.List;

/**
 * 货主订单列表的一页。The rows have the same shape as the shipments waybill list.
 */
public class OrderListInfoBean {

    private List<ShipmentsOrderListBean.DataBean> data;  //本页订单

    public List<ShipmentsOrderListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ShipmentsOrderListBean.DataBean> data) {
        this.data = data;
    }
}
