/*
 * Connects MineInfoView to MineInfoModel. It turns one profile request into a success or failure
 * callback on the view, without a loading indicator.
 */
package com.zalvilor.speed.tms.module.mine.tms.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.OnlyUserIdReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * @description: 我的：开始
 */
public class MineInfoPresenter  extends BasePresenter<MineInfoModel,MineInfoView> {

    @Override
    protected MineInfoModel createModel() {
        return new MineInfoModel();
    }

    /**
     * Registers the view only; the model is supplied by createModel.
     */
    public MineInfoPresenter(MineInfoView view){
        initPresenter(view);
    }

    /**
     * Passes the subscription to addSubscribe. The view gets getMineInfoSuc with the bean or
     * getMineInfoFail with the message.
     */
    public void gettMineInfoData(OnlyUserIdReQuestBean Bean) {
        addSubscribe(mModel.requestMineInfo(Bean)
                .subscribeWith(new CommonSubscriber<MineInfoBean>() {
                // Left empty, so no loading state is shown for this request.
                @Override
                protected void startLoading() {
                }
                @Override
                protected void onSuccess(MineInfoBean response) {
                    mView.getMineInfoSuc(response);
                }
                @Override
                protected void onFail(String errorMsg) {
                    mView.getMineInfoFail(errorMsg);
                }
            })
        );
    }


}
