/*
 * Setter-only request body with two paging values at the top level and a nested user-id holder.
 */
package com.zalvilor.speed.tms.base.request;

/**
 * 按用户分页的请求：页码、每页条数，data 里是用户id。
 */
public class RequestPagingUserIdBean {

    /**
     * The page number and size are strings here, unlike the int paging in the audit list requests.
     */
    private String pageNo; //页码
    private String pageSize; //每页条数
    private UserIdBean data; //用户id

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setData(UserIdBean data) {
        this.data = data;
    }
}
