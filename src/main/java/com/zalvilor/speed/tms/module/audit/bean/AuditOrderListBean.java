/*
 * Holds one page of list rows as a plain list of nested row objects. Each row has a getter and
 * setter per field and no logic, and every value, including the time, is a string.
 */
package com.zalvilor.speed.tms.module.audit.bean;

import java.util.List;

/**
 * 审核运单：货主运单列表的一页。
 */
public class AuditOrderListBean {

    /**
     * This stays null until set. getData returns this same list, not a copy, so a caller must
     * handle null, and the caller's edits change this bean.
     */
    private List<DataBean> data;  //本页运单

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 列表中的一条运单。
     */
    public static class DataBean {

        /**
         * The row id. The other fields are display text.
         */
        private String id;
        private String waybillNo;
        private String orderCatalogDesc;
        /**
         * The customer name and contact are separate strings, and either stays null when not set.
         */
        private String customerName;
        private String customerContacts;
        /**
         * The time is unparsed text, and no format is enforced here.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getOrderCatalogDesc() {
            return orderCatalogDesc;
        }

        public void setOrderCatalogDesc(String orderCatalogDesc) {
            this.orderCatalogDesc = orderCatalogDesc;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerContacts() {
            return customerContacts;
        }

        public void setCustomerContacts(String customerContacts) {
            this.customerContacts = customerContacts;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
