/*
 * Names the address to delete for one user by its id and type, filled only through setters.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 删除地址的请求（app_user/contract_del）。
 */
public class MineDeleteAddressReQuestBean {

    private String userId; //用户的账号id
    private String contractId; //地址id
    /**
     * Take it from the same address book entry as contractId.
     */
    private String contractType; //地址类型

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }
}
