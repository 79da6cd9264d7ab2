/*
 * Exposes one customer project's id, name, contact, content and select flag through getters only;
 * it is the element type of a customer's project list.
 */
package com.zalvilor.speed.tms.module.mine.bean;

/**
 * 客户详情里的一个项目。
 */
public class MineCustomerInformationDetailsListBean {

    private String projectId; //项目id
    private String projectName; //项目名称
    private String contractName; //联系人
    private String contractPhone; //联系电话
    private String projectContent; //项目内容
    /**
     * A primitive, so it is false unless the source sets it; no setter exists here.
     */
    private boolean select; //是否选中

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public boolean isSelect() {
        return select;
    }
}
