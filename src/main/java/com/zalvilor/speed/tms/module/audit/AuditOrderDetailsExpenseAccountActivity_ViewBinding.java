/*
 * Binds the views of an expense-account audit detail screen to fields on its activity, and clears
 * them again. A constructor looks up each view by resource id under a root view, checks its type
 * and stores it in the matching activity field. unbind() sets those same fields to null and drops
 * the held activity, so it works only once per binding. The activity's view hierarchy must already
 * exist when a constructor runs.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class AuditOrderDetailsExpenseAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it is non-null from construction until the first
   * unbind() and null afterwards, which marks the binding as spent.
   */
  private AuditOrderDetailsExpenseAccountActivity target;

  public AuditOrderDetailsExpenseAccountActivity_ViewBinding(
      AuditOrderDetailsExpenseAccountActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AuditOrderDetailsExpenseAccountActivity_ViewBinding(
      AuditOrderDetailsExpenseAccountActivity target, View source) {
    // The target is stored before any lookup, so unbind() later nulls exactly these fields on this
    // activity.
    this.target = target;

    // Each lookup throws if no view with the id exists under source or if it is not of the given
    // class; the quoted field name is only used in that error message. One missing id aborts the
    // whole binding.
    target.tvTmsAuditOrderDetailExpenseAccountBxdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_bxdh, "field 'tvTmsAuditOrderDetailExpenseAccountBxdh'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountJflb = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_jflb, "field 'tvTmsAuditOrderDetailExpenseAccountJflb'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountSlsj = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_slsj, "field 'tvTmsAuditOrderDetailExpenseAccountSlsj'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_status, "field 'tvTmsAuditOrderDetailExpenseAccountStatus'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountStatusThirteen = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_status_thirteen, "field 'tvTmsAuditOrderDetailExpenseAccountStatusThirteen'", TextView.class);
    target.llTmsAuditOrderDetailExpenseAccountBhyy = Utils.findRequiredViewAsType(source, R.id.ll_tms_audit_order_detail_expense_account_bhyy, "field 'llTmsAuditOrderDetailExpenseAccountBhyy'", LinearLayout.class);
    target.tvTmsAuditOrderDetailExpenseAccountBhyy = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_bhyy, "field 'tvTmsAuditOrderDetailExpenseAccountBhyy'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountBxr = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_bxr, "field 'tvTmsAuditOrderDetailExpenseAccountBxr'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountFkdw = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_fkdw, "field 'tvTmsAuditOrderDetailExpenseAccountFkdw'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountCzy = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_czy, "field 'tvTmsAuditOrderDetailExpenseAccountCzy'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountBxfyhj = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_bxfyhj, "field 'tvTmsAuditOrderDetailExpenseAccountBxfyhj'", TextView.class);
    target.tvTmsAuditOrderDetailExpenseAccountBxbs = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_bxbs, "field 'tvTmsAuditOrderDetailExpenseAccountBxbs'", TextView.class);
    // This field name does not follow its id: it holds the view with id
    // slv_tms_audit_order_detail_expense_account_fy, so search by the id when tracing layout
    // changes.
    target.slvTmsShipmentOrderDetailsSixFy = Utils.findRequiredViewAsType(source, R.id.slv_tms_audit_order_detail_expense_account_fy, "field 'slvTmsShipmentOrderDetailsSixFy'", ScrollListView.class);
    target.llTmsAuditOrderDetailExpenseAccountBottom = Utils.findRequiredViewAsType(source, R.id.ll_tms_audit_order_detail_expense_account_bottom, "field 'llTmsAuditOrderDetailExpenseAccountBottom'", LinearLayout.class);
    // The EditText from the expense-account input id is stored in a field named for settlement
    // remarks; code elsewhere reaches the input through this field name.
    target.etOrderCompanyApplyForSettlementRemark = Utils.findRequiredViewAsType(source, R.id.et_tms_audit_order_detail_expense_account_input, "field 'etOrderCompanyApplyForSettlementRemark'", EditText.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    // The OK and Cancel fields also carry shipment-order names but bind this screen's
    // expense-account ok and cancel views.
    target.tvTmsShipmentOrderDetailsOk = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_ok, "field 'tvTmsShipmentOrderDetailsOk'", TextView.class);
    target.tvTmsShipmentOrderDetailsCancel = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_expense_account_cancel, "field 'tvTmsShipmentOrderDetailsCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    AuditOrderDetailsExpenseAccountActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added to one list must be added
    // to the other, or the activity keeps a reference to that view after unbinding.
    target.tvTmsAuditOrderDetailExpenseAccountBxdh = null;
    target.tvTmsAuditOrderDetailExpenseAccountJflb = null;
    target.tvTmsAuditOrderDetailExpenseAccountSlsj = null;
    target.tvTmsAuditOrderDetailExpenseAccountStatus = null;
    target.tvTmsAuditOrderDetailExpenseAccountStatusThirteen = null;
    target.llTmsAuditOrderDetailExpenseAccountBhyy = null;
    target.tvTmsAuditOrderDetailExpenseAccountBhyy = null;
    target.tvTmsAuditOrderDetailExpenseAccountBxr = null;
    target.tvTmsAuditOrderDetailExpenseAccountFkdw = null;
    target.tvTmsAuditOrderDetailExpenseAccountCzy = null;
    target.tvTmsAuditOrderDetailExpenseAccountBxfyhj = null;
    target.tvTmsAuditOrderDetailExpenseAccountBxbs = null;
    target.slvTmsShipmentOrderDetailsSixFy = null;
    target.llTmsAuditOrderDetailExpenseAccountBottom = null;
    target.etOrderCompanyApplyForSettlementRemark = null;
    target.tvInputNumber = null;
    target.tvTmsShipmentOrderDetailsOk = null;
    target.tvTmsShipmentOrderDetailsCancel = null;
  }
}
