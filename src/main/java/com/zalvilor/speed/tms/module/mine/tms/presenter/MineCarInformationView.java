/*
 * Declares the callbacks a fleet information screen gets for one list request.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.bean.MineCarInformationListBean;

/**
 * @description: 车队信息
 */
public interface MineCarInformationView extends IBaseView {

    /**
     * Called with the parsed list bean on success, or with the error text on failure.
     */
    void getCarInformationListSuc(MineCarInformationListBean responseBean);
    void getCarInformationListFail(String error_msg);

}
