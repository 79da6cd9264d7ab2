/*
 * Connects ContainerizationShipmentsSixActivity to its layout by finding four views by id (a
 * ScrollListView, back and next labels, and the toolbar's left area) under a root view and storing
 * them in its fields. unbind sets those fields back to null.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ContainerizationShipmentsSixActivity_ViewBinding implements Unbinder {
  private ContainerizationShipmentsSixActivity target;

  public ContainerizationShipmentsSixActivity_ViewBinding(
      ContainerizationShipmentsSixActivity target) {
    // Binds against the window's decor view, so ids are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerizationShipmentsSixActivity_ViewBinding(
      ContainerizationShipmentsSixActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the stated class.
    target.slvContainerizationShipmentsSix = Utils.findRequiredViewAsType(source, R.id.slv_containerization_shipments_six, "field 'slvContainerizationShipmentsSix'", ScrollListView.class);
    target.tvContainerizationShipmentsSixBack = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_six_back, "field 'tvContainerizationShipmentsSixBack'", TextView.class);
    target.tvContainerizationShipmentsSixNext = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_six_next, "field 'tvContainerizationShipmentsSixNext'", TextView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContainerizationShipmentsSixActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvContainerizationShipmentsSix = null;
    target.tvContainerizationShipmentsSixBack = null;
    target.tvContainerizationShipmentsSixNext = null;
    target.llToolbarLeft = null;
  }
}
