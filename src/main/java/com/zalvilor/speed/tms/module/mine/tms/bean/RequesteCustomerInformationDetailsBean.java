/*
 * Names one customer for one user, both as strings set through setters; nothing reads them back
 * here.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 客户详情的请求。
 */
public class RequesteCustomerInformationDetailsBean {

    private String userId; //用户的账号id
    private String customerId; //客户id

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
