/*
 * Setter-only request body for one audit decision on a waybill.
 */
package com.zalvilor.speed.tms.module.audit.bean;

/**
 * 货主审核运单的请求体。
 */
public class AuditWaybillReQuestBean {

    private String id;  //运单id
    private String status;  //1-通过、2-驳回
    private String reasonsRejection;  //驳回原因，只在驳回时设置
    /**
     * The acting user's id is sent alongside the decision.
     */
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
