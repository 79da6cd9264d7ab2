/*
 * Setter-only request body for one audit decision on a reimbursement.
 */
package com.zalvilor.speed.tms.module.audit.bean;

/**
 * 审核报销的请求体。
 */
public class ExpenseAccountAuditWaybillReQuestBean {

    private String id;  //报销单id
    private String applyNo;  //申请单编号，只在通过时设置
    private String reasonsRejection;  //驳回原因
    /**
     * Sent as a string. Its allowed values are not defined here.
     */
    private String reviewerLevel;
    private String status;  //1-通过、2-驳回
    /**
     * The acting user's id is sent alongside the decision.
     */
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    public void setReviewerLevel(String reviewerLevel) {
        this.reviewerLevel = reviewerLevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
