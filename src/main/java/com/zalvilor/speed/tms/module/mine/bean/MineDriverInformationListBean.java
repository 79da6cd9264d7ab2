/*
 * Reads one page of drivers; each DataBean exposes a driver's id, name, phone, type name, location
 * and select flag through getters only.
 */
package com.zalvilor.speed.tms.module.mine.bean;

import java.util.List;

/**
 * 司机信息列表的一页（app_user/driver_list）。
 */
public class MineDriverInformationListBean {

    /**
     * Null when never filled; check it before iterating.
     */
    private List<DataBean> data; //本页司机

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个司机。
     */
    public static class DataBean {

        private String driverId; //司机id
        private String driverName; //司机姓名
        private String driverPhone; //司机电话
        /**
         * A display name; no type code travels with it here.
         */
        private String tmsDriverTypeDesc; //司机类型名称
        private String regionName; //所在地
        /**
         * A primitive, so it is false unless the source sets it; no setter exists here.
         */
        private boolean select; //是否选中

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getTmsDriverTypeDesc() {
            return tmsDriverTypeDesc;
        }

        public String getRegionName() {
            return regionName;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
