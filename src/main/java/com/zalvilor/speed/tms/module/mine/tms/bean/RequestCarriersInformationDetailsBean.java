/*
 * Names one carrier for one user, both as strings set through setters; nothing reads them back
 * here.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 承运商详情的请求。
 */
public class RequestCarriersInformationDetailsBean {

    private String userId; //用户的账号id
    private String carrierId; //承运商id

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }
}
