/*
 * Holds one payment order's details as plain strings plus two row lists, with a getter and setter
 * for every field and no logic of its own. The header fields describe the order and its audit
 * state, and the rows sit in one of two lists of the same nested row type, each with a companion
 * count kept as text. Nothing here checks that a count matches its list's size or that only one
 * list is filled, so callers choose the list themselves and must handle null.
 */
package com.zalvilor.speed.tms.module.audit.bean;

import java.util.List;

/**
 * 审核运费：付款单详情。Which list holds the rows depends on the cost type: businessPoolList for
 * "1" (业务费用), advancePoolList for "2" (代垫); both use BusinessPoolListBean.
 */
public class PaymentAuditOrderDetailsBean {

    private String paymentCode;  //付款单号
    /**
     * This is only display text. The "1"/"2" code that picks the row list is not held in this
     * bean, and the list row's costType carries it.
     */
    private String costTypeDesc;
    /**
     * The creation time is stored as unparsed text, so any formatting or ordering is up to the
     * caller.
     */
    private String createTime;
    /**
     * "1" = awaiting audit (approve/reject bar shown), "2" = rejected
     */
    private String status;
    /**
     * The label is stored apart from status, and nothing keeps the two in step.
     */
    private String statusDesc;
    /**
     * Meaningful only alongside a rejected status. The bean does not clear it for other statuses.
     */
    private String reasonsRejection;  //驳回原因
    /**
     * One field serves for either the carrier or the paying party.
     */
    private String carrierOrPayingPartyName;
    private String payTypeDesc;  //支付方式
    private String payCompanyName;  //付款单位
    private String userName;  //业务员
    /**
     * The total is kept as text and is not recomputed from the rows, so it can disagree with them.
     */
    private String businessTotalAmount;  //合计金额
    /**
     * Rows for cost type "1". This stays null unless set.
     */
    private List<BusinessPoolListBean> businessPoolList;
    /**
     * The row count as text. It is not derived from the list, so it can differ from
     * getBusinessPoolList().size().
     */
    private String businessCount;
    /**
     * Uses the same row type as businessPoolList, and likewise stays null unless set.
     */
    private List<BusinessPoolListBean> advancePoolList;
    /**
     * A text count for advancePoolList, equally independent of that list's size.
     */
    private String advanceCount;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns a string code, or null when it was never set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    public String getCarrierOrPayingPartyName() {
        return carrierOrPayingPartyName;
    }

    public void setCarrierOrPayingPartyName(String carrierOrPayingPartyName) {
        this.carrierOrPayingPartyName = carrierOrPayingPartyName;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public String getPayCompanyName() {
        return payCompanyName;
    }

    public void setPayCompanyName(String payCompanyName) {
        this.payCompanyName = payCompanyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBusinessTotalAmount() {
        return businessTotalAmount;
    }

    public void setBusinessTotalAmount(String businessTotalAmount) {
        this.businessTotalAmount = businessTotalAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean.
     */
    public List<BusinessPoolListBean> getBusinessPoolList() {
        return businessPoolList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public void setBusinessPoolList(List<BusinessPoolListBean> businessPoolList) {
        this.businessPoolList = businessPoolList;
    }

    public String getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(String businessCount) {
        this.businessCount = businessCount;
    }

    /**
     * Returns the stored list itself, which is null when no advance rows were set.
     */
    public List<BusinessPoolListBean> getAdvancePoolList() {
        return advancePoolList;
    }

    /**
     * Keeps the caller's reference, like setBusinessPoolList.
     */
    public void setAdvancePoolList(List<BusinessPoolListBean> advancePoolList) {
        this.advancePoolList = advancePoolList;
    }

    public String getAdvanceCount() {
        return advanceCount;
    }

    public void setAdvanceCount(String advanceCount) {
        this.advanceCount = advanceCount;
    }

    /**
     * 一条费用。Expense rows fill the cost/driver/address fields, advance rows the
     * ap/voucher fields.
     */
    public static class BusinessPoolListBean {

        /**
         * Every field of a row is a string with a plain getter and setter. A row of either kind
         * leaves the other kind's fields null unless they are set.
         */
        private String costNo;  //成本编号
        /**
         * A separate field from customerOrderNo, and the two may differ.
         */
        private String orderNo;
        private String customerName;
        private String customerOrderNo;
        /**
         * The receivable and payable totals are separate text fields. grossProfitAmount is stored
         * as given, not computed from them here.
         */
        private String receivableTotalAmount;
        private String payableTotalAmount;
        /**
         * Text like the other amounts, so no arithmetic happens in this class.
         */
        private String grossProfitAmount;  //毛利
        private String expensesAmount;  //本次应付
        /**
         * The name of the cost item on the row.
         */
        private String costName;
        /**
         * The driver, plate and escort are independent strings, and nothing links a plate to a
         * driver here.
         */
        private String driversName;
        private String carPlateNo;
        private String escortName;  //押运员
        private String senderAddress;  //装货地址
        private String receiverAddress;  //卸货地址
        /**
         * An amount kept as text. It is not summed into any header total by this class.
         */
        private String apAmount;  //代垫金额
        private String apName;  //代垫类型
        /**
         * The voucher name and code are stored as separate strings.
         */
        private String voucherName;  //凭证类别
        private String voucherCode;  //凭证号
        /**
         * Free text that may be null or empty.
         */
        private String remarks;

        public String getCostNo() {
            return costNo;
        }

        public void setCostNo(String costNo) {
            this.costNo = costNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerOrderNo() {
            return customerOrderNo;
        }

        public void setCustomerOrderNo(String customerOrderNo) {
            this.customerOrderNo = customerOrderNo;
        }

        public String getReceivableTotalAmount() {
            return receivableTotalAmount;
        }

        public void setReceivableTotalAmount(String receivableTotalAmount) {
            this.receivableTotalAmount = receivableTotalAmount;
        }

        public String getPayableTotalAmount() {
            return payableTotalAmount;
        }

        public void setPayableTotalAmount(String payableTotalAmount) {
            this.payableTotalAmount = payableTotalAmount;
        }

        public String getGrossProfitAmount() {
            return grossProfitAmount;
        }

        public void setGrossProfitAmount(String grossProfitAmount) {
            this.grossProfitAmount = grossProfitAmount;
        }

        public String getExpensesAmount() {
            return expensesAmount;
        }

        public void setExpensesAmount(String expensesAmount) {
            this.expensesAmount = expensesAmount;
        }

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getDriversName() {
            return driversName;
        }

        public void setDriversName(String driversName) {
            this.driversName = driversName;
        }

        public String getCarPlateNo() {
            return carPlateNo;
        }

        public void setCarPlateNo(String carPlateNo) {
            this.carPlateNo = carPlateNo;
        }

        public String getEscortName() {
            return escortName;
        }

        public void setEscortName(String escortName) {
            this.escortName = escortName;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getApAmount() {
            return apAmount;
        }

        public void setApAmount(String apAmount) {
            this.apAmount = apAmount;
        }

        public String getApName() {
            return apName;
        }

        public void setApName(String apName) {
            this.apName = apName;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public String getVoucherCode() {
            return voucherCode;
        }

        public void setVoucherCode(String voucherCode) {
            this.voucherCode = voucherCode;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
