/*
 * Connects the views of the activity's inflated layout to fields of AuditOrderDetailsActivity, and
 * later releases them. The constructor looks up every view by its resource id under a root view,
 * checks its class and assigns it to the matching field. unbind() drops the stored activity
 * reference and sets each of those fields back to null. The only shared state is the target
 * reference: it is non-null between construction and the first unbind, and null afterwards. The
 * binding is meant to be created once the layout is in place and unbound once.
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

/**
 * Implements Unbinder so that the activity, or whatever holds the returned Unbinder, can call
 * unbind() when it is torn down. The forty fields assigned in the constructor are the same forty
 * set to null in unbind.
 */
public class AuditOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in. unbind() uses null here to mark the bindings
   * as already cleared.
   */
  private AuditOrderDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs. Otherwise the required lookups below find nothing and the constructor
   * fails.
   */
  public AuditOrderDetailsActivity_ViewBinding(AuditOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches source for the id and checks the result against the
   * given class. A missing view or a view of another type fails with an IllegalStateException, and
   * the quoted field description appears in that message. Binding therefore works all-or-nothing:
   * a layout lacking any of these ids stops construction partway, with earlier fields already
   * assigned.
   */
  public AuditOrderDetailsActivity_ViewBinding(AuditOrderDetailsActivity target, View source) {
    this.target = target;

    // Bindings run in a fixed order that the unbind method mirrors line for line. When adding a
    // view, add both an assignment here and a matching null assignment there.
    target.tvTmsShipmentOrderDetailsOneYdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_ydh, "field 'tvTmsShipmentOrderDetailsOneYdh'", TextView.class);
    target.tvTmsShipmentOrderDetailsOneYwlx = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_ywlx, "field 'tvTmsShipmentOrderDetailsOneYwlx'", TextView.class);
    target.tvTmsShipmentOrderDetailsOneFbsj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_fbsj, "field 'tvTmsShipmentOrderDetailsOneFbsj'", TextView.class);
    // Several sections pair a LinearLayout container with the TextView inside it, both bound
    // separately. Code in the activity can then work on the whole row and on its text
    // independently.
    target.llTmsShipmentOrderDetailsOneStatus = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_one_status, "field 'llTmsShipmentOrderDetailsOneStatus'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsOneStatus = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_status, "field 'tvTmsShipmentOrderDetailsOneStatus'", TextView.class);
    target.llTmsShipmentOrderDetailsOneShStatus = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_one_sh_status, "field 'llTmsShipmentOrderDetailsOneShStatus'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsOneShStatus = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_sh_status, "field 'tvTmsShipmentOrderDetailsOneShStatus'", TextView.class);
    target.tvTmsShipmentOrderDetailsOneBhyy = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_bhyy, "field 'tvTmsShipmentOrderDetailsOneBhyy'", TextView.class);
    target.tvTmsShipmentOrderDetailsTwoKhmc = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_two_khmc, "field 'tvTmsShipmentOrderDetailsTwoKhmc'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoXmmc = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_two_xmmc, "field 'llTmsShipmentOrderDetailsTwoXmmc'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsTwoXmmc = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_two_xmmc, "field 'tvTmsShipmentOrderDetailsTwoXmmc'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoLxr = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_two_lxr, "field 'llTmsShipmentOrderDetailsTwoLxr'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsTwoLxr = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_two_lxr, "field 'tvTmsShipmentOrderDetailsTwoLxr'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoKhdh = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_two_khdh, "field 'llTmsShipmentOrderDetailsTwoKhdh'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsTwoKhdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_two_khdh, "field 'tvTmsShipmentOrderDetailsTwoKhdh'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoYwfl = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_two_ywfl, "field 'llTmsShipmentOrderDetailsTwoYwfl'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsTwoYwfl = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_two_ywfl, "field 'tvTmsShipmentOrderDetailsTwoYwfl'", TextView.class);
    // These ids are bound as ScrollListView, so the layout element for each must be that class or
    // a subclass. A plain list view in the XML would fail the type check at bind time.
    target.slvTmsShipmentOrderDetailsThreeZh = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_three_zh, "field 'slvTmsShipmentOrderDetailsThreeZh'", ScrollListView.class);
    target.slvTmsShipmentOrderDetailsThreeXh = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_three_xh, "field 'slvTmsShipmentOrderDetailsThreeXh'", ScrollListView.class);
    target.slvTmsShipmentOrderDetailsThreeHx = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_three_hx, "field 'slvTmsShipmentOrderDetailsThreeHx'", ScrollListView.class);
    target.tvTmsShipmentOrderDetailsFourJmthj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_four_jmthj, "field 'tvTmsShipmentOrderDetailsFourJmthj'", TextView.class);
    // Unlike most fields, this one's name is identical to its resource id. Renaming either the
    // field or the id means editing this line and the matching line in unbind.
    target.tv_linear_11dp_hw = Utils.findRequiredViewAsType(source, R.id.tv_linear_11dp_hw, "field 'tv_linear_11dp_hw'", TextView.class);
    target.slvTmsShipmentOrderDetailsFourHwxx = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_four_hwxx, "field 'slvTmsShipmentOrderDetailsFourHwxx'", ScrollListView.class);
    target.llTmsShipmentOrderDetailsFiveTx = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_five_tx, "field 'llTmsShipmentOrderDetailsFiveTx'", LinearLayout.class);
    target.slvTmsShipmentOrderDetailsFiveTx = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_five_tx, "field 'slvTmsShipmentOrderDetailsFiveTx'", ScrollListView.class);
    target.tvTmsShipmentOrderDetailsSixYszj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_six_yszj, "field 'tvTmsShipmentOrderDetailsSixYszj'", TextView.class);
    target.tvTmsShipmentOrderDetailsSixYwfyzj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_six_ywfyzj, "field 'tvTmsShipmentOrderDetailsSixYwfyzj'", TextView.class);
    target.slvTmsShipmentOrderDetailsSixFy = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_six_fy, "field 'slvTmsShipmentOrderDetailsSixFy'", ScrollListView.class);
    target.llTmsShipmentOrderDetailsSevenYl = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_seven_yl, "field 'llTmsShipmentOrderDetailsSevenYl'", LinearLayout.class);
    target.slvTmsShipmentOrderDetailsSevenYl = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_seven_yl, "field 'slvTmsShipmentOrderDetailsSevenYl'", ScrollListView.class);
    target.tvTmsShipmentOrderDetailsEightDzydZt = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_eight_dzyd_zt, "field 'tvTmsShipmentOrderDetailsEightDzydZt'", TextView.class);
    target.llTmsShipmentOrderDetailsEightBz = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_eight_bz, "field 'llTmsShipmentOrderDetailsEightBz'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsEightBz = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_eight_bz, "field 'tvTmsShipmentOrderDetailsEightBz'", TextView.class);
    target.llTmsShipmentOrderDetailsEightFwyq = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_eight_fwyq, "field 'llTmsShipmentOrderDetailsEightFwyq'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsEightFwyq = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_eight_fwyq, "field 'tvTmsShipmentOrderDetailsEightFwyq'", TextView.class);
    // The field name matches the layout id exactly here as well, so a rename on either side must
    // be mirrored in this binding.
    target.ll_tms_shipment_order_details_bottom_info = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_bottom_info, "field 'll_tms_shipment_order_details_bottom_info'", LinearLayout.class);
    // The field name does not follow the id: the field is etOrderCompanyApplyForSettlementRemark,
    // but the view is looked up by et_tms_shipment_order_details_input. Search by the id, not the
    // field name, when tracing this view in the layout.
    target.etOrderCompanyApplyForSettlementRemark = Utils.findRequiredViewAsType(source, R.id.et_tms_shipment_order_details_input, "field 'etOrderCompanyApplyForSettlementRemark'", EditText.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    target.tvTmsShipmentOrderDetailsOk = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_ok, "field 'tvTmsShipmentOrderDetailsOk'", TextView.class);
    target.tvTmsShipmentOrderDetailsCancel = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_cancel, "field 'tvTmsShipmentOrderDetailsCancel'", TextView.class);
  }

  /**
   * Releases the view references so the activity object no longer points at them after unbinding.
   * The method may be called successfully only once per binding instance.
   */
  @Override
  public void unbind() {
    // Copies the reference into a local variable first. The instance field is nulled before the
    // fields are cleared, and the local copy keeps the activity reachable for those assignments.
    AuditOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws here instead of silently doing nothing,
    // which exposes double-unbind mistakes.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this before the field assignments means that, once unbind has got past this line,
    // the binding itself no longer holds the activity.
    this.target = null;

    // Each field assigned in the constructor is reset in the same order. Leaving one out would
    // keep that view referenced from the activity after unbinding.
    target.tvTmsShipmentOrderDetailsOneYdh = null;
    target.tvTmsShipmentOrderDetailsOneYwlx = null;
    target.tvTmsShipmentOrderDetailsOneFbsj = null;
    target.llTmsShipmentOrderDetailsOneStatus = null;
    target.tvTmsShipmentOrderDetailsOneStatus = null;
    target.llTmsShipmentOrderDetailsOneShStatus = null;
    target.tvTmsShipmentOrderDetailsOneShStatus = null;
    target.tvTmsShipmentOrderDetailsOneBhyy = null;
    target.tvTmsShipmentOrderDetailsTwoKhmc = null;
    target.llTmsShipmentOrderDetailsTwoXmmc = null;
    target.tvTmsShipmentOrderDetailsTwoXmmc = null;
    target.llTmsShipmentOrderDetailsTwoLxr = null;
    target.tvTmsShipmentOrderDetailsTwoLxr = null;
    target.llTmsShipmentOrderDetailsTwoKhdh = null;
    target.tvTmsShipmentOrderDetailsTwoKhdh = null;
    target.llTmsShipmentOrderDetailsTwoYwfl = null;
    target.tvTmsShipmentOrderDetailsTwoYwfl = null;
    target.slvTmsShipmentOrderDetailsThreeZh = null;
    target.slvTmsShipmentOrderDetailsThreeXh = null;
    target.slvTmsShipmentOrderDetailsThreeHx = null;
    target.tvTmsShipmentOrderDetailsFourJmthj = null;
    target.tv_linear_11dp_hw = null;
    target.slvTmsShipmentOrderDetailsFourHwxx = null;
    target.llTmsShipmentOrderDetailsFiveTx = null;
    target.slvTmsShipmentOrderDetailsFiveTx = null;
    target.tvTmsShipmentOrderDetailsSixYszj = null;
    target.tvTmsShipmentOrderDetailsSixYwfyzj = null;
    target.slvTmsShipmentOrderDetailsSixFy = null;
    target.llTmsShipmentOrderDetailsSevenYl = null;
    target.slvTmsShipmentOrderDetailsSevenYl = null;
    target.tvTmsShipmentOrderDetailsEightDzydZt = null;
    target.llTmsShipmentOrderDetailsEightBz = null;
    target.tvTmsShipmentOrderDetailsEightBz = null;
    target.llTmsShipmentOrderDetailsEightFwyq = null;
    target.tvTmsShipmentOrderDetailsEightFwyq = null;
    target.ll_tms_shipment_order_details_bottom_info = null;
    // The input field is cleared under its field name, not its layout id, matching the assignment
    // in the constructor.
    target.etOrderCompanyApplyForSettlementRemark = null;
    target.tvInputNumber = null;
    target.tvTmsShipmentOrderDetailsOk = null;
    // Last binding cleared; after this the activity holds none of the forty view references set by
    // the constructor.
    target.tvTmsShipmentOrderDetailsCancel = null;
  }
}
