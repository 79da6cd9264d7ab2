/*
 * Declares the success and failure callbacks a profile screen gets for its info request.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;

/**
 * @description: 我的：开始
 */
public interface MineInfoView extends IBaseView {

    void getMineInfoSuc(MineInfoBean responseBean);
    void getMineInfoFail(String error_msg);

}
