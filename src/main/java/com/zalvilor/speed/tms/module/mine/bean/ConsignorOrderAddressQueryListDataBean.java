/*
 * Reads one address book entry through getters; bool is the one field set from outside, and it has
 * no getter here.
 */
package com.zalvilor.speed.tms.module.mine.bean;

/**
 * 地址簿里的一条地址。regionName 是逗号分隔的省,市,区。
 */
public class ConsignorOrderAddressQueryListDataBean {

    private String contractId; //地址id
    private String contractType; //地址类型
    private String contractName; //联系人
    private String contractPhone; //联系电话
    /**
     * Example: "A,B,C" splits on commas into province A, city B and district C; nothing here
     * splits it.
     */
    private String regionName; //省,市,区
    private String address; //详细地址
    /**
     * false is also the Java default, so an entry stays unmarked until setBool(true) is called.
     */
    private boolean bool; //列表里的标记，加载后都置为false

    public String getContractId() {
        return contractId;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }
}
