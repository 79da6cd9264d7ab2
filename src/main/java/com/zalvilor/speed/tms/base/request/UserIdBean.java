/*
 * Setter-only holder of one user id string, nested in paging requests.
 */
package com.zalvilor.speed.tms.base.request;

/**
 * 只有用户id，做分页请求的 data。
 */
public class UserIdBean {

    private String userId; //用户的账号id

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
