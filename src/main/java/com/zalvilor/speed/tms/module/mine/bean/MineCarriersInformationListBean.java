/*
 * Reads one page of carriers; each DataBean exposes a carrier's id, name, contact and select flag
 * through getters only.
 */
package com.zalvilor.speed.tms.module.mine.bean;

import java.util.List;

/**
 * 承运商信息列表的一页（app_user/carrier_list）。
 */
public class MineCarriersInformationListBean {

    /**
     * Null when never filled; check it before iterating.
     */
    private List<DataBean> data; //本页承运商

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个承运商。
     */
    public static class DataBean {

        private String carrierId; //承运商id
        private String carrierName; //承运商名称
        private String contractName; //联系人
        private String contractPhone; //联系电话
        /**
         * A primitive, so it is false unless the source sets it; no setter exists here.
         */
        private boolean select; //是否选中

        public String getCarrierId() {
            return carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractPhone() {
            return contractPhone;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
