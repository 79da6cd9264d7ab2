/*
 * Connects the activity's five view fields to views found by id. The constructors look each one up
 * as a required view in a root view, the window's decor view by default, and unbind sets the
 * fields back to null.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ContainerizationShipmentsFiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind.
   */
  private ContainerizationShipmentsFiveActivity target;

  public ContainerizationShipmentsFiveActivity_ViewBinding(
      ContainerizationShipmentsFiveActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerizationShipmentsFiveActivity_ViewBinding(
      ContainerizationShipmentsFiveActivity target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of another type fails here rather
    // than leaving a null field.
    target.tvTmsContainerizationShipmentsFiveTotal = Utils.findRequiredViewAsType(source, R.id.tv_tms_containerization_shipments_five_total, "field 'tvTmsContainerizationShipmentsFiveTotal'", TextView.class);
    target.slvTmsContainerizationShipmentsFive = Utils.findRequiredViewAsType(source, R.id.slv_tms_containerization_shipments_five, "field 'slvTmsContainerizationShipmentsFive'", ScrollListView.class);
    target.tvTmsContainerizationShipmentsFiveBack = Utils.findRequiredViewAsType(source, R.id.tv_tms_containerization_shipments_five_back, "field 'tvTmsContainerizationShipmentsFiveBack'", TextView.class);
    target.tvTmsContainerizationShipmentsFiveNext = Utils.findRequiredViewAsType(source, R.id.tv_tms_containerization_shipments_five_next, "field 'tvTmsContainerizationShipmentsFiveNext'", TextView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContainerizationShipmentsFiveActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTmsContainerizationShipmentsFiveTotal = null;
    target.slvTmsContainerizationShipmentsFive = null;
    target.tvTmsContainerizationShipmentsFiveBack = null;
    target.tvTmsContainerizationShipmentsFiveNext = null;
    target.llToolbarLeft = null;
  }
}
