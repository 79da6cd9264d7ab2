/*
 * Filled only through setters, so each field a caller skips stays null; the same shape serves both
 * adding and editing an address.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 新增或修改地址的请求（app_user/contract_save_or_update）。contractId 为空时是新增。
 */
public class MineAddAddressReQuestBean {

    private String userId; //用户的账号id
    /**
     * Set it to an existing entry's id to edit that entry.
     */
    private String contractId; //地址id
    private String contractName; //联系人
    private String contractPhone; //联系电话
    private String contractType; //地址类型
    /**
     * Uses the same comma-separated form as regionName in the address book entries.
     */
    private String regionName; //省,市,区
    private String address; //详细地址

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
