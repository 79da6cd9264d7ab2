/*
 * Setter-only request body that carries one user id string.
 */
package com.zalvilor.speed.tms.base;

/**
 * 只带用户id的请求。
 */
public class OnlyUserIdReQuestBean {

    private String userId; //用户的账号id

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
