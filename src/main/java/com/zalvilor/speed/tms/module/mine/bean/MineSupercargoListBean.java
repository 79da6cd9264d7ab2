/*
 * Reads one page of 随车人员; each DataBean exposes a person's id, name, phone, department and select
 * flag through getters only.
 */
package com.zalvilor.speed.tms.module.mine.bean;

import java.util.List;

/**
 * 随车人员列表的一页（app_user/user_list）。
 */
public class MineSupercargoListBean {

    /**
     * Null when never filled; check it before iterating.
     */
    private List<DataBean> data; //本页人员

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个随车人员。
     */
    public static class DataBean {

        private String tmsUserId; //人员id
        private String userName; //姓名
        private String phone; //电话
        private String deptName; //部门
        /**
         * A primitive, so it is false unless the source sets it; no setter exists here.
         */
        private boolean select; //是否选中

        public String getTmsUserId() {
            return tmsUserId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDeptName() {
            return deptName;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
