/*
 * Callbacks a supercargo list screen implements; the presenter calls the success one with the bean
 * or the failure one with an error message.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.mine.bean.MineSupercargoListBean;

public interface MineSupercargoListView extends IBaseView{
    /**
     * 押运员列表 成功
     * @param bean
     */
    void getMineSupercargoListSuc(MineSupercargoListBean bean);

    /**
     * 押运员列表 失败
     * @param errorMsg
     */
    void getMineSupercargoListFail(String errorMsg);
}
