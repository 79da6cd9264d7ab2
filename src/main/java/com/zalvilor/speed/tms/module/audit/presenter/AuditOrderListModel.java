/*
 * Builds the network requests for three kinds of audit: plain audit orders, payment audits and
 * expense reimbursement audits, each with a list query, a detail lookup and a submission call.
 * Every method creates an ApiService from RetrofitFactory.getRetrofit(), reads the current user's
 * token through UserLoginBiz at the moment of the call and passes it as the first argument. It
 * then applies RxSchedulerHepler.handleMyResult() to the result. No state is kept between calls,
 * and AuditOrderListPresenter subscribes to the returned Flowables.
 */
package com.zalvilor.speed.tms.module.audit.presenter;

import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseModel;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditWaybillReQuestBean;
import com.zalvilor.speed.tms.utils.networkutil.RxSchedulerHepler;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import io.reactivex.Flowable;

/**
 * Holds no fields of its own, so the presenter can create it with a plain constructor, and any
 * number of requests can be built from one instance.
 */
public class AuditOrderListModel extends BaseModel {

    /**
     * The token is looked up on every call rather than cached, so a token saved after login or
     * changed later is the one sent with the next request.
     */
    public Flowable<AuditOrderListBean> requestAuditOrderList(AuditOrderListReQuestBean requestBody) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getAuditOrderList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBody)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Only payApplyId is sent besides the token. The returned stream emits the detail bean that
     * the presenter forwards to the view.
     */
    public Flowable<AuditOrderDetailsBean> requestAuditOrderDetails(String payApplyId) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getAuditOrderDetails(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), payApplyId)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Sends the request body together with the token. The stream carries a String result, which
     * the presenter hands to the view unchanged.
     */
    public Flowable<String> requestAuditWaybill(AuditWaybillReQuestBean requestBody) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getAuditWaybill(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBody)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    public Flowable<PaymentAuditOrderListBean> requestPaymentAuditOrderList(PaymentAuditOrderListReQuestBean requestBody) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getPaymentAuditOrderList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBody)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Unlike the plain detail lookup, the payment variant also forwards an audit argument to the
     * service, in the order payApplyId then audit.
     */
    public Flowable<PaymentAuditOrderDetailsBean> requestPaymentAuditOrderDetails(String payApplyId, String audit) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getPaymentAuditOrderDetails(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), payApplyId, audit)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    public Flowable<String> requestPaymentAuditWaybill(PaymentAuditWaybillReQuestBean requestBody) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getPaymentAuditWaybill(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBody)
                .compose(RxSchedulerHepler.handleMyResult());
    }


    public Flowable<ExpenseAccountAuditOrderListBean> requestExpenseAccountAuditOrderList(ExpenseAccountAuditOrderListReQuestBean requestBody) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getExpenseAccountAuditOrderList(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBody)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Emits ExpenseAccountAuditOrderDetailsBean, looked up by the reimbursement record id alone.
     */
    public Flowable<ExpenseAccountAuditOrderDetailsBean> requestExpenseAccountAuditOrderDetails(String id) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getExpenseAccountAuditOrderDetails(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), id)
                .compose(RxSchedulerHepler.handleMyResult());
    }

    /**
     * Follows the same pattern as the other submissions: token plus body, with the String result
     * left for the presenter to pass on.
     */
    public Flowable<String> requestExpenseAccountAuditWaybill(ExpenseAccountAuditWaybillReQuestBean requestBody) {
        return RetrofitFactory.getRetrofit().create(ApiService.class)
                .getExpenseAccountAuditWaybill(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getToken(), requestBody)
                .compose(RxSchedulerHepler.handleMyResult());
    }

}
