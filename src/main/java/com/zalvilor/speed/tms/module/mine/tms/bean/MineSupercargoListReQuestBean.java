/*
 * The paging values sit at the top level as strings, while the filters go in a nested DataBean;
 * all fields are filled through setters only.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 随车人员列表的请求：分页参数和 data 里的查询条件。
 */
public class MineSupercargoListReQuestBean {

    private String pageNo; //页码
    private String pageSize; //每页条数
    private DataBean data; //查询条件

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * data stays null until setData is called with a DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 查询条件。
     */
    public static class DataBean {

        private String userId; //用户的账号id
        /**
         * Free text; no role list is checked here.
         */
        private String roleName; //角色名称

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
