/*
 * Binds four view fields of ContainerizationShipmentsThreeActivity to the views with matching ids
 * under one root view, using ButterKnife's Utils lookups, and clears them again in unbind. The
 * constructor fills the fields once, and unbind may then run only once.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ContainerizationShipmentsThreeActivity_ViewBinding implements Unbinder {
  private ContainerizationShipmentsThreeActivity target;

  public ContainerizationShipmentsThreeActivity_ViewBinding(
      ContainerizationShipmentsThreeActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must already be
    // set or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerizationShipmentsThreeActivity_ViewBinding(
      ContainerizationShipmentsThreeActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, quoting this field description, if the id is
    // absent under source or its view is not of the given class.
    target.slvContainerizationShipmentsThree = Utils.findRequiredViewAsType(source, R.id.slv_containerization_shipments_three, "field 'slvContainerizationShipmentsThree'", ScrollListView.class);
    target.tv_containerization_shipments_three_back = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_three_back, "field 'tv_containerization_shipments_three_back'", TextView.class);
    target.tvContainerizationShipmentsThreeNext = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_three_next, "field 'tvContainerizationShipmentsThreeNext'", TextView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContainerizationShipmentsThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call hit the check above and throw.
    this.target = null;

    target.slvContainerizationShipmentsThree = null;
    target.tv_containerization_shipments_three_back = null;
    target.tvContainerizationShipmentsThreeNext = null;
    target.llToolbarLeft = null;
  }
}
