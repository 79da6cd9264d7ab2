/*
 * Models one page of the consignor waybill list as a list of DataBean rows, each a set of text
 * fields. The class and its rows declare getters only, so their values are written by field
 * access, not through setters.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import java.util.List;

/**
 * 货主运单列表的一页（app_consignor_order/list_waybill）。
 * 订单列表（OrderListInfoBean）的行也是 DataBean 的样子。
 */
public class ShipmentsOrderListBean {

    /**
     * Stays null if never assigned; StringUtils.isListEmpty treats null and an empty list alike.
     */
    private List<DataBean> data; //本页运单

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一行运单。
     */
    public static class DataBean {

        /**
         * id, not waybillNo or orderNo, is the value that identifies a row when opening its
         * details.
         */
        private String id; //托运单id，查看详情用
        private String waybillNo; //运单号
        private String orderNo; //订单号
        private String orderCatalogDesc; //订单目录名称（托运、集运、航空）
        private String customerName; //客户名称
        private String customerContacts; //客户联系人
        /**
         * The time is kept as text exactly as received and is not parsed or reformatted.
         */
        private String createTime; //发布时间

        public String getId() {
            return id;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderCatalogDesc() {
            return orderCatalogDesc;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerContacts() {
            return customerContacts;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
