/*
 * Built through setters only. The paging values are strings, and userId reaches the request only
 * after a DataBean is created, filled and passed to setData.
 */
package com.zalvilor.speed.tms.module.findgood.bean;

/**
 * 消息中心列表的请求体：pageNo and pageSize at the top level, userId inside data.
 */
public class ReQuestHomePageNewsListBean {

    private String pageNo;
    private String pageSize;
    private DataBean data;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nesting places userId under data instead of beside pageNo.
     */
    public static class DataBean {

        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
