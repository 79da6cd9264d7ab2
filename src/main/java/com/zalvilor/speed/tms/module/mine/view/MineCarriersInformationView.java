package com.zalvilor.speed.tms.module.mine.view;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.bean.MineCarriersInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCarriersInformationDetailsBean;

/**
 * The list and detail requests have separate callbacks, so a failure of either one can be told
 * apart from a failure of the other.
 */
public interface MineCarriersInformationView extends IBaseView {

    /**
     * 我的 承运人信息 列表 成功
     * @param bean
     */
    void getCarriersInformationListSuc(MineCarriersInformationListBean bean);

    /**
     * 我的 承运人信息 列表 失败
     * @param errorMsg
     */
    void getCarriersInformationListFail(String errorMsg);

    /**
     * 我的 承运人明细 成功
     * @param bean
     */
    void getCarriersInformationDetailsSuc(MineCarriersInformationDetailsBean bean);

    /**
     * 我的 承运人明细 失败
     * @param errorMsg
     */
    void getCarriersInformationDetailsFail(String errorMsg);
}
