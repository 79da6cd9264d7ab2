/*
 * Holds the detail of one expense reimbursement audit record as plain string fields, with a nested
 * line-item type for each row of its reimbursement list.
 * AuditOrderListModel.requestExpenseAccountAuditOrderDetails emits this type, and
 * AuditOrderListPresenter passes it unchanged to
 * AuditOrderListView.getExpenseAccountAuditOrderDetailsSuc. The class does no parsing, validation
 * or computation. Every getter returns exactly what was last set, and every field is null until
 * its setter runs.
 */
package com.zalvilor.speed.tms.module.audit.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance has
 * every field null, including the reimbursement list, and callers must set or null-check fields
 * before use.
 */
public class ExpenseAccountAuditOrderDetailsBean {

    /**
     * 报销单id
     */
    private String id;
    /**
     * 审核状态
     */
    private String status;
    /**
     * 审核状态描述
     */
    private String statusDesc;
    /**
     * 申请编号
     */
    private String applyNo;
    /**
     * 总报销费用
     */
    private String totalReimbursement;
    /**
     * 报销明细列表
     */
    private List<ReimbursementListBean> reimbursementList;
    /**
     * 报销编号
     */
    private String reimbursementCode;
    /**
     * 承运商名称
     */
    private String carrierName;
    /**
     * 驾驶员名称
     */
    private String driversName;
    /**
     * 驾驶员id
     */
    private String driversId;
    /**
     * 报销人名称
     */
    private String reimbursementUserName;
    /**
     * 承运商ID
     */
    private String carrierId;
    /**
     * 车牌号
     */
    private String carPlateNo;
    /**
     * 车辆ID
     */
    private String carId;
    /**
     * 人员id
     */
    private String personnelId;
    /**
     * 人员名称
     */
    private String personnelName;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 支付类型
     */
    private String payType;
    /**
     * 支付公司
     */
    private String payCompanyName;
    /**
     * 验收时间
     */
    private String acceptanceTime;
    /**
     * 付款时间
     */
    private String paymentTime;
    /**
     * 资金类型
     */
    private String fundsType;
    /**
     * 资金类型描述
     */
    private String fundsTypeDesc;

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getFundsTypeDesc() {
        return fundsTypeDesc;
    }

    public void setFundsTypeDesc(String fundsTypeDesc) {
        this.fundsTypeDesc = fundsTypeDesc;
    }

    /**
     * The total is kept as a String and is not derived from the line items. A caller that needs to
     * sum or compare amounts must parse it, and nothing here ensures it equals the sum of the
     * items' totalAmount values.
     */
    public String getTotalReimbursement() {
        return totalReimbursement;
    }

    public void setTotalReimbursement(String totalReimbursement) {
        this.totalReimbursement = totalReimbursement;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDriversName() {
        return driversName;
    }

    public void setDriversName(String driversName) {
        this.driversName = driversName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * The funds type code and fundsTypeDesc are separate fields, so setting one leaves the other
     * unchanged.
     */
    public String getFundsType() {
        return fundsType;
    }

    public void setFundsType(String fundsType) {
        this.fundsType = fundsType;
    }

    public String getDriversId() {
        return driversId;
    }

    public void setDriversId(String driversId) {
        this.driversId = driversId;
    }

    public String getReimbursementUserName() {
        return reimbursementUserName;
    }

    public void setReimbursementUserName(String reimbursementUserName) {
        this.reimbursementUserName = reimbursementUserName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPayCompanyName() {
        return payCompanyName;
    }

    public void setPayCompanyName(String payCompanyName) {
        this.payCompanyName = payCompanyName;
    }

    /**
     * The financialNo field behind this accessor is declared below it. Java allows members in any
     * order, so the accessor still compiles and reads that field.
     */
    public String getFinancialNo() {
        return financialNo;
    }

    public void setFinancialNo(String financialNo) {
        this.financialNo = financialNo;
    }

    /**
     * 财务编号
     */
    private String financialNo;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * 拒绝理由
     */
    private String reasonsRejection;

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    /**
     * Acceptance and payment times are plain strings with no format enforced here. Any date
     * parsing, or any ordering between the two, is up to the caller.
     */
    public String getAcceptanceTime() {
        return acceptanceTime;
    }

    public void setAcceptanceTime(String acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getReimbursementCode() {
        return reimbursementCode;
    }

    public void setReimbursementCode(String reimbursementCode) {
        this.reimbursementCode = reimbursementCode;
    }

    /**
     * Status is held as a raw string, independent of statusDesc. Nothing here restricts its values
     * or keeps the two in step.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same List reference that was stored, not a copy, so changes made through it are
     * seen by every holder of this bean. It is null until setReimbursementList runs.
     */
    public List<ReimbursementListBean> getReimbursementList() {
        return reimbursementList;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are visible through getReimbursementList.
     */
    public void setReimbursementList(List<ReimbursementListBean> reimbursementList) {
        this.reimbursementList = reimbursementList;
    }

    /**
     * Returns the rejection reason as set. Nothing here ties it to a particular status value, so
     * it may be null or left over from earlier for any status.
     */
    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    /**
     * Declared static, so each line item holds no reference to an outer detail bean and can be
     * created on its own with new ExpenseAccountAuditOrderDetailsBean.ReimbursementListBean(). It
     * is the element type of reimbursementList.
     */
    public static class ReimbursementListBean {
        private String id;
        /**
         * 序号
         */
        private String serialNo;

        /**
         * 资金单号
         */
        private String fundNo;
        /**
         * 报销方式
         */
        private String reimbursementMode;
        /**
         * 报销科目
         */
        private String reimbursementSubject;
        /**
         * 数量
         */
        private String count;
        /**
         * 单价
         */
        private String price;
        /**
         * 总金额
         */
        private String totalAmount;
        /**
         * 凭单名称
         */
        private String voucherName;
        /**
         * 凭证编号
         */
        private String voucherCode;
        /**
         * 备注
         */
        private String remarks;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The serial number is a string, so String comparison orders it as text: "10" sorts before
         * "9". The list keeps whatever order it was given in.
         */
        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getFundNo() {
            return fundNo;
        }

        public void setFundNo(String fundNo) {
            this.fundNo = fundNo;
        }

        public String getReimbursementMode() {
            return reimbursementMode;
        }

        public void setReimbursementMode(String reimbursementMode) {
            this.reimbursementMode = reimbursementMode;
        }

        public String getReimbursementSubject() {
            return reimbursementSubject;
        }

        public void setReimbursementSubject(String reimbursementSubject) {
            this.reimbursementSubject = reimbursementSubject;
        }

        /**
         * Count, price and totalAmount are three independent strings, and the bean never
         * multiplies count by price. For count "2" and price "15.00", totalAmount is whatever was
         * set, not necessarily "30.00".
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        /**
         * voucherName and voucherCode are separate fields, and no link between them is enforced.
         */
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
