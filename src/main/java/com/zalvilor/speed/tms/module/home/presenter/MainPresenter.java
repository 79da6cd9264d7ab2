/*
 * Connects MainView to MainModel. Each public method starts a model request, hands the subscriber
 * to addSubscribe, and routes the outcome to one of a pair of view callbacks: success with the
 * parsed data, or failure with a message string. No loading state is shown, because startLoading
 * is empty in both subscribers.
 */
package com.zalvilor.speed.tms.module.home.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.base.OnlyUserIdReQuestBean;
import com.zalvilor.speed.tms.module.home.bean.MainAddressInfoBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

import java.util.List;

public class MainPresenter extends BasePresenter<MainModel, MainView> {

    public MainPresenter(MainView view) {
        // mView and mModel, used below, are inherited from BasePresenter rather than declared
        // here.
        initPresenter(view);
    }

    @Override
    protected MainModel createModel() {
        // Factory for the model the requests below run on; each presenter gets its own new
        // MainModel.
        return new MainModel();
    }

    /**
     * 获取个人信息
     */
    public void gettMineInfoData(OnlyUserIdReQuestBean requestBean) {
        // subscribeWith returns the same CommonSubscriber, which is passed to addSubscribe so the
        // request stays registered with the presenter.
        addSubscribe(mModel.requestMineInfo(requestBean)
                .subscribeWith(new CommonSubscriber<MineInfoBean>() {
                    @Override
                    protected void startLoading() {

                    }

                    @Override
                    protected void onSuccess(MineInfoBean mineInfoBean) {
                        // Forwards the bean to the view as received; nothing is cached in the
                        // presenter.
                        mView.getMineInfoSuc(mineInfoBean);
                    }

                    @Override
                    protected void onFail(String e) {
                        mView.getMineInfoFail(e);
                    }
                }));
    }

    public void getAddressInfoData(String addressCode) {
        // The address code is passed to the model unchanged, and the resulting list goes to the
        // view as received.
        addSubscribe(mModel.requestAddressInfoData(addressCode)
                .subscribeWith(new CommonSubscriber<List<MainAddressInfoBean>>() {
                    @Override
                    protected void startLoading() {

                    }

                    @Override
                    protected void onSuccess(List<MainAddressInfoBean> mainAddressInfoBeanList) {
                        mView.getAddressInfoSuccess(mainAddressInfoBeanList);
                    }

                    @Override
                    protected void onFail(String e) {
                        mView.getAddressInfoFail(e);
                    }
                }));
    }
}
