package com.zalvilor.speed.tms.module.audit.bean;

/**
 * 审核报销列表的请求体：paging at the top level, the filters inside data.
 */
public class ExpenseAccountAuditOrderListReQuestBean {

    private int pageNo;  //从1开始
    private int pageSize;
    private DataBean data;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The list screen sends a filter it leaves blank as an empty string.
     */
    public static class DataBean {

        private String userId;
        private String reimbursementCode;  //报销单号搜索
        private String status;  //状态（tab）
        private String orderCatalog;  //订单分类：1-托运、2-集运、3-航空
        private String createTimeStart;  //yyyy-MM-dd HH:mm
        private String createTimeEnd;  //yyyy-MM-dd HH:mm

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setReimbursementCode(String reimbursementCode) {
            this.reimbursementCode = reimbursementCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOrderCatalog(String orderCatalog) {
            this.orderCatalog = orderCatalog;
        }

        public void setCreateTimeStart(String createTimeStart) {
            this.createTimeStart = createTimeStart;
        }

        public void setCreateTimeEnd(String createTimeEnd) {
            this.createTimeEnd = createTimeEnd;
        }
    }
}
