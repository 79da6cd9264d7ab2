/*
 * Builds the address book's three network calls: fetch a page of contacts, delete one, and add
 * one. Each method creates an ApiService from RetrofitFactory and reads the login token from
 * UserLoginBiz at call time. It passes that token with the request bean and composes the result
 * with RxSchedulerHepler.handleMyResult. The returned Flowable is what MineAddressBookPresenter
 * subscribes to. Nothing is kept between calls, so a changed token is used by the next request.
 */
package com.zalvilor.speed.tms.module.mine.model;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineAddAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineDeleteAddressReQuestBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

public class MineAddressBookModel extends BaseModel {


    /**
     * Fetches one page of the user's saved contacts. Paging and the user id come in the bean; the
     * token is read here rather than taken from the caller.
     */
    public Flowable<ConsignorOrderAddressQueryBean> requestContractList(RequestPagingUserIdBean bean) {

        ApiService apiService = RetrofitFactory.getRetrofit().create(ApiService.class);
        return apiService.getContractList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean).compose(RxSchedulerHepler.<ConsignorOrderAddressQueryBean>handleMyResult());

    }

    public Flowable<String> requestDeleteAddress(MineDeleteAddressReQuestBean bean) {

        ApiService apiService = RetrofitFactory.getRetrofit().create(ApiService.class);
        return apiService.getDeleteAddress(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean)
                .compose(RxSchedulerHepler.<String>handleMyResult());
    }

    public Flowable<String> requestAddAddress(MineAddAddressReQuestBean bean) {

        ApiService apiService = RetrofitFactory.getRetrofit().create(ApiService.class);
        return apiService.getAddAddress(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), bean)
                .compose(RxSchedulerHepler.<String>handleMyResult());
    }
}
