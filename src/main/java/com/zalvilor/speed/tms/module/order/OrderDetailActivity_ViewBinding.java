/*
 * Connects each view field of an OrderDetailActivity to the widget with a given resource id inside
 * a root view, and releases them again. The constructors look each widget up once and assign it
 * straight onto the activity's fields, so they must run after the layout holding these ids is
 * inflated. unbind reverses this by nulling the same fields. The target field records whether the
 * binding is still live: it is set in the constructor and cleared on the first unbind, after which
 * a second unbind throws.
 */
package com.zalvilor.speed.tms.module.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, which contains the activity's content view,
    // so this form fits an activity that has already called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the widget is
    // not of the given class; the quoted field name only feeds that error message, and the
    // constructor stops at the first bad entry.
    target.tvTmsOrderDetailsOneDdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_one_ddh, "field 'tvTmsOrderDetailsOneDdh'", TextView.class);
    target.tvTmsOrderDetailsOneYdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_one_ydh, "field 'tvTmsOrderDetailsOneYdh'", TextView.class);
    target.tvTmsOrderDetailsOneYwlx = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_one_ywlx, "field 'tvTmsOrderDetailsOneYwlx'", TextView.class);
    target.tvTmsOrderDetailsOneStatus = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_one_status, "field 'tvTmsOrderDetailsOneStatus'", TextView.class);
    target.tvTmsOrderDetailsOneFbsj = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_one_fbsj, "field 'tvTmsOrderDetailsOneFbsj'", TextView.class);
    target.tvTmsOrderDetailsTwoKhmc = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_two_khmc, "field 'tvTmsOrderDetailsTwoKhmc'", TextView.class);
    // The LinearLayout rows are bound alongside the TextViews inside them, giving the activity
    // handles to both the row and its value.
    target.llTmsShipmentOrderDetailsTwoXmmc = Utils.findRequiredViewAsType(source, R.id.llTmsShipmentOrderDetailsTwoXmmc, "field 'llTmsShipmentOrderDetailsTwoXmmc'", LinearLayout.class);
    target.tvTmsOrderDetailsTwoXmmc = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_two_xmmc, "field 'tvTmsOrderDetailsTwoXmmc'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoLxr = Utils.findRequiredViewAsType(source, R.id.llTmsShipmentOrderDetailsTwoLxr, "field 'llTmsShipmentOrderDetailsTwoLxr'", LinearLayout.class);
    target.tvTmsOrderDetailsTwoLxr = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_two_lxr, "field 'tvTmsOrderDetailsTwoLxr'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoKhdh = Utils.findRequiredViewAsType(source, R.id.llTmsShipmentOrderDetailsTwoKhdh, "field 'llTmsShipmentOrderDetailsTwoKhdh'", LinearLayout.class);
    target.tvTmsOrderDetailsTwoKhdh = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_two_khdh, "field 'tvTmsOrderDetailsTwoKhdh'", TextView.class);
    target.llTmsShipmentOrderDetailsTwoYwfl = Utils.findRequiredViewAsType(source, R.id.llTmsShipmentOrderDetailsTwoYwfl, "field 'llTmsShipmentOrderDetailsTwoYwfl'", LinearLayout.class);
    target.tvTmsOrderDetailsTwoYwfl = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_two_ywfl, "field 'tvTmsOrderDetailsTwoYwfl'", TextView.class);
    // ScrollListView fields take the list widgets; the requested class must match the widget type
    // in the layout or the cast check fails.
    target.slvTmsOrderDetailsThreeZh = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_three_zh, "field 'slvTmsOrderDetailsThreeZh'", ScrollListView.class);
    target.slvTmsOrderDetailsThreeXh = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_three_xh, "field 'slvTmsOrderDetailsThreeXh'", ScrollListView.class);
    target.slvTmsOrderDetailsThreeHx = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_three_hx, "field 'slvTmsOrderDetailsThreeHx'", ScrollListView.class);
    target.tvTmsOrderDetailsFourJmthj = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_four_jmthj, "field 'tvTmsOrderDetailsFourJmthj'", TextView.class);
    // Field names do not always follow the id: this one keeps the id's underscore form, and the
    // pairing is fixed only by the R.id constant passed here.
    target.tv_linear_11dp_hw = Utils.findRequiredViewAsType(source, R.id.tv_linear_11dp_hw, "field 'tv_linear_11dp_hw'", TextView.class);
    target.slvShipmentOrderDetailsFourHwxx = Utils.findRequiredViewAsType(source, R.id.slv_shipment_order_details_four_hwxx, "field 'slvShipmentOrderDetailsFourHwxx'", ScrollListView.class);
    // Here the id lacks the Shipment part of the field name; renaming either side must keep this
    // id and field pair in step.
    target.llTmsShipmentOrderDetailsFiveTx = Utils.findRequiredViewAsType(source, R.id.ll_tms_order_details_five_tx, "field 'llTmsShipmentOrderDetailsFiveTx'", LinearLayout.class);
    target.slvTmsOrderDetailsFiveTx = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_five_tx, "field 'slvTmsOrderDetailsFiveTx'", ScrollListView.class);
    target.tvTmsOrderDetailsSixYszj = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_six_yszj, "field 'tvTmsOrderDetailsSixYszj'", TextView.class);
    target.tvTmsOrderDetailsSixYsywfy = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_six_ysywfy, "field 'tvTmsOrderDetailsSixYsywfy'", TextView.class);
    target.slvTmsOrderDetailsSixYsywfy = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_six_ysywfy, "field 'slvTmsOrderDetailsSixYsywfy'", ScrollListView.class);
    target.tvTmsOrderDetailsSixYsddhj = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_six_ysddhj, "field 'tvTmsOrderDetailsSixYsddhj'", TextView.class);
    target.slvTmsOrderDetailsSixYsddhj = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_six_ysddhj, "field 'slvTmsOrderDetailsSixYsddhj'", ScrollListView.class);
    target.tvTmsOrderDetailsEightYfzj = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_eight_yfzj, "field 'tvTmsOrderDetailsEightYfzj'", TextView.class);
    target.tvTmsOrderDetailsEightYfywhj = Utils.findRequiredViewAsType(source, R.id.tv_tms_order_details_eight_yfywhj, "field 'tvTmsOrderDetailsEightYfywhj'", TextView.class);
    target.slvTmsOrderDetailsEightYfywhj = Utils.findRequiredViewAsType(source, R.id.slv_tms_order_details_eight_yfywhj, "field 'slvTmsOrderDetailsEightYfywhj'", ScrollListView.class);
    // The last two bindings use tms_shipment ids, unlike the tms_order ids above, so they depend
    // on those ids existing in the same layout.
    target.tvTmsShipmentOrderDetailsNineYsddhj = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipment_order_details_nine_ysddhj, "field 'tvTmsShipmentOrderDetailsNineYsddhj'", TextView.class);
    target.slvTmsShipmentOrderDetailsNineFy = Utils.findRequiredViewAsType(source, R.id.slv_tms_shipment_order_details_nine_fy, "field 'slvTmsShipmentOrderDetailsNineFy'", ScrollListView.class);
  }

  /**
   * Call once; afterwards all 32 fields assigned in the constructor are null.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Fails fast on a second call rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, working through the local copy, so the binding is
    // marked finished before the fields are reset.
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order; a field added to
    // one list must be added to the other, or the activity keeps a reference to that widget after
    // unbind.
    target.tvTmsOrderDetailsOneDdh = null;
    target.tvTmsOrderDetailsOneYdh = null;
    target.tvTmsOrderDetailsOneYwlx = null;
    target.tvTmsOrderDetailsOneStatus = null;
    target.tvTmsOrderDetailsOneFbsj = null;
    target.tvTmsOrderDetailsTwoKhmc = null;
    target.llTmsShipmentOrderDetailsTwoXmmc = null;
    target.tvTmsOrderDetailsTwoXmmc = null;
    target.llTmsShipmentOrderDetailsTwoLxr = null;
    target.tvTmsOrderDetailsTwoLxr = null;
    target.llTmsShipmentOrderDetailsTwoKhdh = null;
    target.tvTmsOrderDetailsTwoKhdh = null;
    target.llTmsShipmentOrderDetailsTwoYwfl = null;
    target.tvTmsOrderDetailsTwoYwfl = null;
    target.slvTmsOrderDetailsThreeZh = null;
    target.slvTmsOrderDetailsThreeXh = null;
    target.slvTmsOrderDetailsThreeHx = null;
    target.tvTmsOrderDetailsFourJmthj = null;
    target.tv_linear_11dp_hw = null;
    target.slvShipmentOrderDetailsFourHwxx = null;
    target.llTmsShipmentOrderDetailsFiveTx = null;
    target.slvTmsOrderDetailsFiveTx = null;
    target.tvTmsOrderDetailsSixYszj = null;
    target.tvTmsOrderDetailsSixYsywfy = null;
    target.slvTmsOrderDetailsSixYsywfy = null;
    target.tvTmsOrderDetailsSixYsddhj = null;
    target.slvTmsOrderDetailsSixYsddhj = null;
    target.tvTmsOrderDetailsEightYfzj = null;
    target.tvTmsOrderDetailsEightYfywhj = null;
    target.slvTmsOrderDetailsEightYfywhj = null;
    target.tvTmsShipmentOrderDetailsNineYsddhj = null;
    // Mirrors the final lookup in the constructor, closing the 32 resets.
    target.slvTmsShipmentOrderDetailsNineFy = null;
  }
}
