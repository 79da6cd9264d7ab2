/*
 * Holds one page of rows as a list of nested string-only objects, each field with a getter and
 * setter and no logic. Besides display text, each row carries the keys id, orderId and costType.
 * costType is a code, costTypeDesc is its label, and nothing keeps the two matched.
 */
package com.zalvilor.speed.tms.module.audit.bean;

import java.util.List;

/**
 * 审核运费：付款单列表的一页。
 */
public class PaymentAuditOrderListBean {

    /**
     * This is null until set, and getData returns the list itself.
     */
    private List<DataBean> data;  //本页付款单

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 列表中的一条付款单。id, orderId and costType are handed to the details screen.
     */
    public static class DataBean {

        /**
         * The payment order id, kept apart from orderId as a distinct field.
         */
        private String id;
        private String orderId;
        /**
         * The code that chooses the details row list. A row with "2" opens details whose rows sit
         * in advancePoolList, and "1" uses businessPoolList.
         */
        private String costType;  //费用类型：1-业务费用、2-代垫
        private String paymentCode;  //付款单号
        private String costTypeDesc;
        private String carrierOrPayingPartyName;  //承运商/付款方
        /**
         * The amount and count are both text. count is not the length of any list held here.
         */
        private String expenseAmount;  //金额
        private String count;  //笔数
        private String deptName;
        private String userName;
        /**
         * Unparsed time text.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCostType() {
            return costType;
        }

        public void setCostType(String costType) {
            this.costType = costType;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getCostTypeDesc() {
            return costTypeDesc;
        }

        public void setCostTypeDesc(String costTypeDesc) {
            this.costTypeDesc = costTypeDesc;
        }

        public String getCarrierOrPayingPartyName() {
            return carrierOrPayingPartyName;
        }

        public void setCarrierOrPayingPartyName(String carrierOrPayingPartyName) {
            this.carrierOrPayingPartyName = carrierOrPayingPartyName;
        }

        public String getExpenseAmount() {
            return expenseAmount;
        }

        public void setExpenseAmount(String expenseAmount) {
            this.expenseAmount = expenseAmount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
