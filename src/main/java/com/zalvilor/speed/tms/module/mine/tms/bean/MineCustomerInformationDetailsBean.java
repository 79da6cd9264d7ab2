/*
 * Exposes a customer's details and that customer's projects through getters only, with each
 * project a MineCustomerInformationDetailsListBean. Every scalar field is a string, the
 * cooperation times included, and nothing here parses or checks them.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

import java.util.List;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationDetailsListBean;

/**
 * 客户详情（app_user/customer_detail），带客户的项目列表。
 */
public class MineCustomerInformationDetailsBean {

    private String customerName; //客户名称
    private String regionName; //所在地区
    private String person; //法人
    private String contractName; //联系人
    private String contractPhone; //联系电话
    /**
     * Text, like the end time; no order between the two is checked.
     */
    private String cooperationStartTime; //合作开始时间
    private String cooperationEndTime; //合作结束时间
    /**
     * Null when the source has no list, so check it before iterating; each project's select flag
     * starts false.
     */
    private List<MineCustomerInformationDetailsListBean> projectList; //客户项目

    public String getCustomerName() {
        return customerName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getPerson() {
        return person;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getCooperationStartTime() {
        return cooperationStartTime;
    }

    public String getCooperationEndTime() {
        return cooperationEndTime;
    }

    public List<MineCustomerInformationDetailsListBean> getProjectList() {
        return projectList;
    }
}
