/*
 * Binds each view that AuditOrderDetailsPaymentActivity needs to its field and clears those fields
 * again on unbind. The constructors look up every view by resource id under one root view and
 * assign it straight into the activity's fields, so those fields must not be private. A call to
 * unbind() drops the stored activity first and then nulls each field. A second unbind() therefore
 * fails rather than running twice.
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

public class AuditOrderDetailsPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and null afterwards
   * marks the bindings as cleared.
   */
  private AuditOrderDetailsPaymentActivity target;

  /**
   * Searches the activity's whole window through its decor view, so the activity's content view
   * must already be set or the required lookups below will fail.
   */
  public AuditOrderDetailsPaymentActivity_ViewBinding(AuditOrderDetailsPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can serve as the search root here. Each id is looked up beneath source, and a view
   * missing from that subtree stops binding at that lookup with an exception.
   */
  public AuditOrderDetailsPaymentActivity_ViewBinding(AuditOrderDetailsPaymentActivity target,
      View source) {
    this.target = target;

    // The quoted "field '...'" text is only used in ButterKnife's error message when the id is
    // absent or the view has the wrong type. It names the field that failed and has no effect on a
    // lookup that succeeds.
    target.tvTmsAuditOrderDetailPaymentFkdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_fkdh, "field 'tvTmsAuditOrderDetailPaymentFkdh'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentFylx = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_fylx, "field 'tvTmsAuditOrderDetailPaymentFylx'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentScsj = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_scsj, "field 'tvTmsAuditOrderDetailPaymentScsj'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_status, "field 'tvTmsAuditOrderDetailPaymentStatus'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentStatusThirteen = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_status_thirteen, "field 'tvTmsAuditOrderDetailPaymentStatusThirteen'", TextView.class);
    target.llTmsAuditOrderDetailPaymentBhyy = Utils.findRequiredViewAsType(source, R.id.ll_tms_audit_order_detail_payment_bhyy, "field 'llTmsAuditOrderDetailPaymentBhyy'", LinearLayout.class);
    target.tvTmsAuditOrderDetailPaymentBhyy = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_bhyy, "field 'tvTmsAuditOrderDetailPaymentBhyy'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentCys = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_cys, "field 'tvTmsAuditOrderDetailPaymentCys'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentZffs = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_zffs, "field 'tvTmsAuditOrderDetailPaymentZffs'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentFkdw = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_fkdw, "field 'tvTmsAuditOrderDetailPaymentFkdw'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentYwy = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_ywy, "field 'tvTmsAuditOrderDetailPaymentYwy'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentHjje = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_hjje, "field 'tvTmsAuditOrderDetailPaymentHjje'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentBs = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_bs, "field 'tvTmsAuditOrderDetailPaymentBs'", TextView.class);
    // Bound as the project's own ScrollListView class, so the layout must declare that exact class
    // (or a subclass) under this id, or the typed lookup fails.
    target.slvTmsAuditOrderDetailPaymentFy = Utils.findRequiredViewAsType(source, R.id.slv_tms_audit_order_detail_payment_fy, "field 'slvTmsAuditOrderDetailPaymentFy'", ScrollListView.class);
    target.llTmsAuditOrderDetailPaymentBottom = Utils.findRequiredViewAsType(source, R.id.ll_tms_audit_order_detail_payment_bottom, "field 'llTmsAuditOrderDetailPaymentBottom'", LinearLayout.class);
    // Holds the only editable view in this binding. The lookups around it are TextViews,
    // LinearLayouts and the list.
    target.etTmsAuditOrderDetailPaymentInput = Utils.findRequiredViewAsType(source, R.id.et_tms_audit_order_detail_payment_input, "field 'etTmsAuditOrderDetailPaymentInput'", EditText.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentOk = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_ok, "field 'tvTmsAuditOrderDetailPaymentOk'", TextView.class);
    target.tvTmsAuditOrderDetailPaymentCancel = Utils.findRequiredViewAsType(source, R.id.tv_tms_audit_order_detail_payment_cancel, "field 'tvTmsAuditOrderDetailPaymentCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the views can still be released from the
    // activity after this.target is nulled.
    AuditOrderDetailsPaymentActivity target = this.target;
    // Throws if unbind() was already called, which catches a double unbind instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbinding. Each field set in the constructor has a matching line here.
    target.tvTmsAuditOrderDetailPaymentFkdh = null;
    target.tvTmsAuditOrderDetailPaymentFylx = null;
    target.tvTmsAuditOrderDetailPaymentScsj = null;
    target.tvTmsAuditOrderDetailPaymentStatus = null;
    target.tvTmsAuditOrderDetailPaymentStatusThirteen = null;
    target.llTmsAuditOrderDetailPaymentBhyy = null;
    target.tvTmsAuditOrderDetailPaymentBhyy = null;
    target.tvTmsAuditOrderDetailPaymentCys = null;
    target.tvTmsAuditOrderDetailPaymentZffs = null;
    target.tvTmsAuditOrderDetailPaymentFkdw = null;
    target.tvTmsAuditOrderDetailPaymentYwy = null;
    target.tvTmsAuditOrderDetailPaymentHjje = null;
    target.tvTmsAuditOrderDetailPaymentBs = null;
    target.slvTmsAuditOrderDetailPaymentFy = null;
    target.llTmsAuditOrderDetailPaymentBottom = null;
    target.etTmsAuditOrderDetailPaymentInput = null;
    target.tvInputNumber = null;
    target.tvTmsAuditOrderDetailPaymentOk = null;
    target.tvTmsAuditOrderDetailPaymentCancel = null;
  }
}
