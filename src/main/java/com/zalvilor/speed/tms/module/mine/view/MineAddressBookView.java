package com.zalvilor.speed.tms.module.mine.view;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryBean;

/**
 * The query, add and delete operations each report through their own success and failure methods.
 * Because this is an interface, a screen must implement all six even if it uses only one
 * operation.
 */
public interface MineAddressBookView extends IBaseView {

    /**
     * 地址簿 查询 成功
     * @param bean
     */
    void getContractListSuc(ConsignorOrderAddressQueryBean bean);

    /**
     * 地址簿 查询 失败
     * @param errorMessage
     */
    void getContractListFail(String errorMessage);

    /**
     * 新增 成功
     * @param address
     */
    void getAddAddressSuc(String address);

    /**
     * 新增 失败
     * @param errorMessage
     */
    void getAddAddressFail(String errorMessage);

    /**
     * 删除地址簿 成功
     * @param address
     */
    void getDeleteAddressSuc(String address);

    /**
     * 删除地址簿 失败
     * @param errorMessage
     */
    void getDeleteAddressFail(String errorMessage);
}
