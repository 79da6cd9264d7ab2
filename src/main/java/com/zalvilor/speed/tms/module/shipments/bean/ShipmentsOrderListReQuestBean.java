/*
 * Builds the waybill-list request: the caller sets the page number and size at the top level and
 * the filters on a nested DataBean assigned through setData. The class declares setters only, so
 * nothing here reads the values back.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

/**
 * 货主运单列表的请求：分页参数和 data 里的查询条件。
 */
public class ShipmentsOrderListReQuestBean {

    /**
     * An int field left unset stays 0, below the first page number of 1, so callers set it before
     * sending.
     */
    private int pageNo; //页码，从1开始
    private int pageSize; //每页条数
    /**
     * If setData is never called this stays null, which differs from a filter left blank, sent as
     * an empty string inside DataBean.
     */
    private DataBean data; //查询条件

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
     * 查询条件，空字符串表示不限。
     */
    public static class DataBean {

        private String userId; //用户的账号id
        private String searchContent; //搜索内容
        /**
         * The order list request carries orderStatus in this place; this request filters on
         * waybill status instead.
         */
        private String waybillStatus; //运单状态
        private String createTimeStart; //创建时间起
        private String createTimeEnd; //创建时间止
        private String orderCatalog; //订单目录:1-托运,2-集运,3-航空

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setSearchContent(String searchContent) {
            this.searchContent = searchContent;
        }

        public void setWaybillStatus(String waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

        public void setCreateTimeStart(String createTimeStart) {
            this.createTimeStart = createTimeStart;
        }

        public void setCreateTimeEnd(String createTimeEnd) {
            this.createTimeEnd = createTimeEnd;
        }

        public void setOrderCatalog(String orderCatalog) {
            this.orderCatalog = orderCatalog;
        }
    }
}
