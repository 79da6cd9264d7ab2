/*
 * Connects AuditOrderListView to AuditOrderListModel for the nine audit requests. Each public
 * method asks the model for a Flowable, subscribes a CommonSubscriber to it and registers the
 * subscription through addSubscribe from BasePresenter. On success the result goes to the view's
 * matching Suc callback. On failure the error code always goes to interFaceError, and only the
 * three list requests also call their list-specific Fail callback. The view must be passed to the
 * constructor, since every callback goes through mView.
 */
package com.zalvilor.speed.tms.module.audit.presenter;

import com.zalvilor.speed.tms.base.BasePresenter;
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
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;

/**
 * The type parameters tie mModel to AuditOrderListModel and mView to AuditOrderListView, so the
 * callbacks below can call their methods without casts.
 */
public class AuditOrderListPresenter extends BasePresenter<AuditOrderListModel, AuditOrderListView> {


    /**
     * initPresenter receives the view here, and createModel below supplies the model. The request
     * methods use mModel and mView and so rely on this setup having run first.
     */
    public AuditOrderListPresenter(AuditOrderListView view) {
        initPresenter(view);
    }

    /**
     * Returns a fresh model each time it is called. The model has no state, so separate instances
     * behave alike.
     */
    @Override
    protected AuditOrderListModel createModel() {
        return new AuditOrderListModel();
    }

    /**
     * Each call starts a new request, and nothing here cancels an earlier one, so two quick calls
     * can each deliver a result to the view.
     */
    public void getAuditOrderListDate(AuditOrderListReQuestBean requestBody) {
        addSubscribe(mModel.requestAuditOrderList(requestBody).subscribeWith(new CommonSubscriber<AuditOrderListBean>() {
            // startLoading is left empty, so the presenter shows no loading state, and any
            // indicator must be handled by the view.
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(AuditOrderListBean value) {
                mView.getAuditOrderListSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                // interFaceError is called before getAuditOrderListFail, so the view's generic
                // error handling runs first and the list-specific handling second, both with the
                // same code.
                mView.interFaceError(errorCode);
                mView.getAuditOrderListFail(errorCode);
            }
        }));
    }

    public void getAuditOrderDetailsData(String payApplyId) {
        addSubscribe(mModel.requestAuditOrderDetails(payApplyId).subscribeWith(new CommonSubscriber<AuditOrderDetailsBean>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(AuditOrderDetailsBean value) {
                mView.getAuditOrderDetailsSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                // On failure only interFaceError is called, so a failed detail request reaches the
                // view only through that generic callback and not through
                // getAuditOrderDetailsFail.
                mView.interFaceError(errorCode);
            }
        }));
    }

    /**
     * The String value from the submission is forwarded without inspection. The presenter does not
     * reload the list afterwards, so any refresh is up to the view.
     */
    public void getAuditWaybillDate(AuditWaybillReQuestBean requestBody) {
        addSubscribe(mModel.requestAuditWaybill(requestBody).subscribeWith(new CommonSubscriber<String>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(String value) {
                mView.getAuditWaybillSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
            }
        }));
    }

    /**
     * Mirrors getAuditOrderListDate for payment audits, including the two failure callbacks in the
     * same order.
     */
    public void getPaymentAuditOrderListDate(PaymentAuditOrderListReQuestBean requestBody) {
        addSubscribe(mModel.requestPaymentAuditOrderList(requestBody).subscribeWith(new CommonSubscriber<PaymentAuditOrderListBean>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(PaymentAuditOrderListBean value) {
                mView.getPaymentAuditOrderListSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
                mView.getPaymentAuditOrderListFail(errorCode);
            }
        }));
    }

    /**
     * Passes payApplyId and audit through to the model in that order.
     */
    public void getPaymentAuditOrderDetailsData(String payApplyId, String audit) {
        addSubscribe(mModel.requestPaymentAuditOrderDetails(payApplyId, audit).subscribeWith(new CommonSubscriber<PaymentAuditOrderDetailsBean>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(PaymentAuditOrderDetailsBean value) {
                mView.getPaymentAuditOrderDetailsSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
            }
        }));
    }

    public void getPaymentAuditWaybillDate(PaymentAuditWaybillReQuestBean requestBody) {
        addSubscribe(mModel.requestPaymentAuditWaybill(requestBody).subscribeWith(new CommonSubscriber<String>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(String value) {
                mView.getPaymentAuditWaybillSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
            }
        }));
    }

    /**
     * The expense account list follows the same flow as the other list requests, with
     * getExpenseAccountAuditOrderListFail called after interFaceError.
     */
    public void getExpenseAccountAuditOrderListDate(ExpenseAccountAuditOrderListReQuestBean requestBody) {
        addSubscribe(mModel.requestExpenseAccountAuditOrderList(requestBody).subscribeWith(new CommonSubscriber<ExpenseAccountAuditOrderListBean>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(ExpenseAccountAuditOrderListBean value) {
                mView.getExpenseAccountAuditOrderListSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
                mView.getExpenseAccountAuditOrderListFail(errorCode);
            }
        }));
    }

    /**
     * As with the other detail and submission requests, a failure here reaches the view only
     * through interFaceError.
     */
    public void getExpenseAccountAuditOrderDetailsData(String id) {
        addSubscribe(mModel.requestExpenseAccountAuditOrderDetails(id).subscribeWith(new CommonSubscriber<ExpenseAccountAuditOrderDetailsBean>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(ExpenseAccountAuditOrderDetailsBean value) {
                mView.getExpenseAccountAuditOrderDetailsSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
            }
        }));
    }

    /**
     * The view's getExpenseAccountAuditWaybillSuc receives the raw String result of the
     * submission.
     */
    public void getExpenseAccountAuditWaybillDate(ExpenseAccountAuditWaybillReQuestBean requestBody) {
        addSubscribe(mModel.requestExpenseAccountAuditWaybill(requestBody).subscribeWith(new CommonSubscriber<String>() {
            @Override
            protected void startLoading() {
            }

            @Override
            protected void onSuccess(String value) {
                mView.getExpenseAccountAuditWaybillSuc(value);
            }

            @Override
            protected void onFail(String errorCode) {
                mView.interFaceError(errorCode);
            }
        }));
    }
}
