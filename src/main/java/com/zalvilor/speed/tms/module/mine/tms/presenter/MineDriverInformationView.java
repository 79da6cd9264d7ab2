/*
 * Declares the callbacks a driver information screen gets for its list request.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.bean.MineDriverInformationListBean;

/**
 * @description: 驾驶员信息
 */
public interface MineDriverInformationView extends IBaseView {

    /**
     * Success brings the parsed list bean; failure brings only the error text.
     */
    void getDriverInformationListSuc(MineDriverInformationListBean responseBean);
    void getDriverInformationListFail(String error_msg);

}
