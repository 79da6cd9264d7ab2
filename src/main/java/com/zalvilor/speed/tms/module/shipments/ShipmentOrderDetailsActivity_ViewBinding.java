/*
 * Binds thirty-six view fields of ShipmentOrderDetailsActivity to views in its layout and clears
 * them again in unbind. The field names group the views into numbered blocks, One through Eight,
 * and several LinearLayout fields share a suffix with a TextView field, as OneStatus and TwoXmmc
 * do. The rest are TextViews and ScrollListViews. Binding happens once, in a constructor, and
 * every lookup is required. unbind may run only once for each binding instance.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ShipmentOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity from construction until unbind and is null afterwards, which is how
   * unbind detects a repeat call.
   */
  private ShipmentOrderDetailsActivity target;

  public ShipmentOrderDetailsActivity_ViewBinding(ShipmentOrderDetailsActivity target) {
    // The decor view contains the activity's layout only after its content view is set, so this
    // constructor must run after that point.
    this(target, target.getWindow().getDecorView());
  }

  public ShipmentOrderDetailsActivity_ViewBinding(ShipmentOrderDetailsActivity target, View source) {
    // Because target is stored first, the binding keeps the activity even if a lookup below throws
    // partway through.
    this.target = target;

    // Unlike the other fields, this one is bound to the id tv_titlebar_right rather than an id
    // that mirrors its name, so that id must exist in this screen's layout as a TextView. The
    // quoted string only labels the field in the error message.
    target.tvTmsShipmentOrderDetailsOneEdit = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvTmsShipmentOrderDetailsOneEdit'", TextView.class);
    // Every lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException here at binding time, not later at first use.
    target.tvTmsShipmentOrderDetailsOneYdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_ydh, "field 'tvTmsShipmentOrderDetailsOneYdh'", TextView.class);
    target.tvTmsShipmentOrderDetailsOneYwlx = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_ywlx, "field 'tvTmsShipmentOrderDetailsOneYwlx'", TextView.class);
    target.tvTmsShipmentOrderDetailsOneFbsj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_one_fbsj, "field 'tvTmsShipmentOrderDetailsOneFbsj'", TextView.class);
    // When a LinearLayout and a TextView share a suffix, both are bound separately, so the
    // activity holds the container and the text as two distinct references.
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
    // Three ScrollListView fields are bound in a row, and each view must be a ScrollListView
    // because the typed lookup checks against that class.
    target.slvTmsShipmentOrderDetailsThreeZh = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_three_zh, "field 'slvTmsShipmentOrderDetailsThreeZh'", ScrollListView.class);
    target.slvTmsShipmentOrderDetailsThreeXh = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_three_xh, "field 'slvTmsShipmentOrderDetailsThreeXh'", ScrollListView.class);
    target.slvTmsShipmentOrderDetailsThreeHx = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_three_hx, "field 'slvTmsShipmentOrderDetailsThreeHx'", ScrollListView.class);
    target.tvTmsShipmentOrderDetailsFourJmthj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_four_jmthj, "field 'tvTmsShipmentOrderDetailsFourJmthj'", TextView.class);
    // Here the field and its id share the same name, unlike the camel-case fields around it.
    target.tv_linear_11dp_hw = Utils.findRequiredViewAsType(source, R.id.tv_linear_11dp_hw, "field 'tv_linear_11dp_hw'", TextView.class);
    target.slvTmsShipmentOrderDetailsFourHwxx = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_four_hwxx, "field 'slvTmsShipmentOrderDetailsFourHwxx'", ScrollListView.class);
    target.llTmsShipmentOrderDetailsFiveTx = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_five_tx, "field 'llTmsShipmentOrderDetailsFiveTx'", LinearLayout.class);
    target.slvTmsShipmentOrderDetailsFiveTx = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_five_tx, "field 'slvTmsShipmentOrderDetailsFiveTx'", ScrollListView.class);
    target.tvTmsShipmentOrderDetailsSixYszj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_six_yszj, "field 'tvTmsShipmentOrderDetailsSixYszj'", TextView.class);
    target.tvTmsShipmentOrderDetailsSixYwfyzj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_six_ywfyzj, "field 'tvTmsShipmentOrderDetailsSixYwfyzj'", TextView.class);
    // This is one of six ScrollListView lookups in the constructor, and each fails the same way if
    // its view is of another class.
    target.slvTmsShipmentOrderDetailsSixFy = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_six_fy, "field 'slvTmsShipmentOrderDetailsSixFy'", ScrollListView.class);
    target.llTmsShipmentOrderDetailsSevenYl = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_seven_yl, "field 'llTmsShipmentOrderDetailsSevenYl'", LinearLayout.class);
    target.slvTmsShipmentOrderDetailsSevenYl = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_seven_yl, "field 'slvTmsShipmentOrderDetailsSevenYl'", ScrollListView.class);
    target.tvTmsShipmentOrderDetailsEightDzydZt = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_eight_dzyd_zt, "field 'tvTmsShipmentOrderDetailsEightDzydZt'", TextView.class);
    target.llTmsShipmentOrderDetailsEightBz = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_eight_bz, "field 'llTmsShipmentOrderDetailsEightBz'", LinearLayout.class);
    target.tvTmsShipmentOrderDetailsEightBz = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_eight_bz, "field 'tvTmsShipmentOrderDetailsEightBz'", TextView.class);
    target.llTmsShipmentOrderDetailsEightFwyq = Utils.findRequiredViewAsType(source, R.id.ll_tms_shipment_order_details_eight_fwyq, "field 'llTmsShipmentOrderDetailsEightFwyq'", LinearLayout.class);
    // This is the last lookup, and the binding is complete only if it and all the lookups above it
    // succeed.
    target.tvTmsShipmentOrderDetailsEightFwyq = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_eight_fwyq, "field 'tvTmsShipmentOrderDetailsEightFwyq'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below after the stored reference
    // is reset.
    ShipmentOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting the stored target before the fields is what makes a second unbind throw rather
    // than clear the fields again.
    this.target = null;

    // Fields are nulled in the order they were bound. Each assignment is independent, so order
    // does not matter, but every field set in the constructor must also appear here, or the
    // activity keeps that view after unbind.
    target.tvTmsShipmentOrderDetailsOneEdit = null;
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
    // After this line every one of the thirty-six fields is null, and any code in the activity
    // that reads them then gets a NullPointerException.
    target.tvTmsShipmentOrderDetailsEightFwyq = null;
  }
}
