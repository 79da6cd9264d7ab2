/*
 * Exposes the user's name, phone, company, department and order-taking flag through getters only.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 用户基本信息（app_user/user_info）。
 */
public class MineInfoBean {

    private String userName; //姓名
    private String phone; //手机号
    private String companyName; //公司
    private String deptName; //部门
    /**
     * Text, not a boolean, so compare it as a string.
     */
    private String scheduleFlag; //是否接单标识

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getScheduleFlag() {
        return scheduleFlag;
    }
}
