/*
 * Holds one page of address entries behind getData alone; with no setter here, data is null unless
 * it is filled from outside.
 */
package com.zalvilor.speed.tms.module.mine.bean;

import java.util.List;

/**
 * 地址簿的一页（app_user/contract_list）。
 */
public class ConsignorOrderAddressQueryBean {

    private List<ConsignorOrderAddressQueryListDataBean> data; //本页地址

    public List<ConsignorOrderAddressQueryListDataBean> getData() {
        return data;
    }
}
