/*
 * Holds one payment record's freight audit decision as plain strings. Only setters exist, so a
 * caller fills it field by field, and nothing in this class reads back or checks a value; status,
 * for one, accepts any text.
 */
package com.zalvilor.speed.tms.module.audit.bean;

/**
 * 审核运费的请求体。
 */
public class PaymentAuditWaybillReQuestBean {

    private String id;  //付款单id
    private String orderId;
    private String applyNo;  //申请单编号，驳回时为空串
    private String reasonsRejection;  //驳回原因
    /**
     * Kept as text, like status; no level range is enforced here.
     */
    private String reviewerLevel;
    private String status;  //1-通过、2-驳回
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
