/*
 * Exposes a carrier's details through getters only. All six fields are strings, the two
 * cooperation times included, so any date handling falls to the caller.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

/**
 * 承运商详情（app_user/carrier_detail）。regionName 是逗号分隔的地区。
 */
public class MineCarriersInformationDetailsBean {

    private String carrierName; //承运商名称
    private String regionName; //所在地区
    private String personInCharge; //负责人
    private String contractName; //联系人
    /**
     * Start and end are separate strings; nothing here checks that start comes before end.
     */
    private String cooperationStartTime; //合作开始时间
    private String cooperationEndTime; //合作结束时间

    public String getCarrierName() {
        return carrierName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCooperationStartTime() {
        return cooperationStartTime;
    }

    public String getCooperationEndTime() {
        return cooperationEndTime;
    }
}
