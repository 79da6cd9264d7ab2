/*
 * Carries one page of list rows, each a nested object of strings with a getter and setter per
 * field. No value is parsed, checked or derived, so amounts and times stay as the text they were
 * set with.
 */
package com.zalvilor.speed.tms.module.audit.bean;

import java.util.List;

/**
 * 审核报销：报销单列表的一页。
 */
public class ExpenseAccountAuditOrderListBean {

    /**
     * This is null until set, and the getter hands out this list itself.
     */
    private List<DataBean> data;  //本页报销单

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 列表中的一条报销单。
     */
    public static class DataBean {

        /**
         * The row id, a string like every other field.
         */
        private String id;
        private String reimbursementCode;  //报销单号
        private String fundsTypeDesc;  //经费类别
        private String reimbursementUserName;  //报销人
        /**
         * This is text, not a number. Adding two rows with + joins the strings, so "10" + "5"
         * gives "105".
         */
        private String totalReimbursement;  //报销金额
        private String deptName;
        /**
         * userName is a separate field from reimbursementUserName. Nothing here keeps the two in
         * step, so they may differ.
         */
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

        public String getReimbursementCode() {
            return reimbursementCode;
        }

        public void setReimbursementCode(String reimbursementCode) {
            this.reimbursementCode = reimbursementCode;
        }

        public String getFundsTypeDesc() {
            return fundsTypeDesc;
        }

        public void setFundsTypeDesc(String fundsTypeDesc) {
            this.fundsTypeDesc = fundsTypeDesc;
        }

        public String getReimbursementUserName() {
            return reimbursementUserName;
        }

        public void setReimbursementUserName(String reimbursementUserName) {
            this.reimbursementUserName = reimbursementUserName;
        }

        public String getTotalReimbursement() {
            return totalReimbursement;
        }

        public void setTotalReimbursement(String totalReimbursement) {
            this.totalReimbursement = totalReimbursement;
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
