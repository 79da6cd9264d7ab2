/*
 * Reads one page of customers; each DataBean exposes a customer's id, name, contact, warning text
 * and select flag through getters only.
 */
package com.zalvilor.speed.tms.module.mine.bean;

import java.util.List;

/**
 * 客户信息列表的一页（app_user/customer_list）。
 */
public class MineCustomerInformationListBean {

    /**
     * Null when never filled; check it before iterating.
     */
    private List<DataBean> data; //本页客户

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个客户。
     */
    public static class DataBean {

        private String customerId; //客户id
        private String customerName; //客户名称
        private String contractName; //联系人
        private String contractPhone; //联系电话
        /**
         * Null when the source omits it, which is distinct from an empty string.
         */
        private String tipsWarning; //提示信息，空时不显示
        /**
         * A primitive, so it is false unless the source sets it; no setter exists here.
         */
        private boolean select; //是否选中

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractPhone() {
            return contractPhone;
        }

        public String getTipsWarning() {
            return tipsWarning;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
