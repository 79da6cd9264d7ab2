/*
 * Declares the callbacks AuditOrderListPresenter uses to report each audit request, with one
 * success and one failure method per request for plain, payment and expense account audits. The
 * generic interFaceError that the presenter calls on every failure comes from IBaseView, not from
 * this interface.
 */
package com.zalvilor.speed.tms.module.audit.presenter;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;

public interface AuditOrderListView extends IBaseView {
    /**
     * Receives the list bean exactly as the model emitted it, once for each successful
     * getAuditOrderListDate request.
     */
    void getAuditOrderListSuc(AuditOrderListBean value);

    void getAuditOrderListFail(String errorCode);

    void getAuditOrderDetailsSuc(AuditOrderDetailsBean value);

    void getAuditOrderDetailsFail(String errorCode);

    /**
     * Submission results arrive as a plain String holding whatever value the request's stream
     * emitted.
     */
    void getAuditWaybillSuc(String value);

    void getAuditWaybillFail(String errorCode);

    void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean value);

    void getPaymentAuditOrderListFail(String errorCode);

    void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean value);

    void getPaymentAuditOrderDetailsFail(String errorCode);

    void getPaymentAuditWaybillSuc(String value);

    void getPaymentAuditWaybillFail(String errorCode);

    /**
     * 费用报销审核列表
     */
    void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean value);

    void getExpenseAccountAuditOrderListFail(String errorCode);

    /**
     * 报销审核详情
     */
    void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean value);

    void getExpenseAccountAuditOrderDetailsFail(String errorCode);

    /**
     * 提交报销审核
     */
    void getExpenseAccountAuditWaybillSuc(String value);

    void getExpenseAccountAuditWaybillFail(String errorCode);
}
