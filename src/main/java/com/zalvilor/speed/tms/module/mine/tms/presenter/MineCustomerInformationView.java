/*
 * Declares the callbacks a customer information screen gets, one success and one failure method
 * each for the list and the details request.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCustomerInformationDetailsBean;

/**
 * @description: 客户信息
 */
public interface MineCustomerInformationView extends IBaseView {

    /**
     * List results arrive here; details results use the second pair of methods.
     */
    void getCustomerInformationListSuc(MineCustomerInformationListBean responseBean);
    void getCustomerInformationListFail(String error_msg);

    void getCustomerInformationDetailsSuc(MineCustomerInformationDetailsBean responseBean);
    void getCustomerInformationDetailsFail(String error_msg);

}
