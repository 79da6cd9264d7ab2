/*
 * Connects the edit-steps activity's eight TextView fields to their views by id and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one accepts any root view. unbind nulls the stored target first, so a second unbind
 * throws instead of clearing twice.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class ContainerizationShipmentsEditSelectStepsActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; null marks them as cleared.
   */
  private ContainerizationShipmentsEditSelectStepsActivity target;

  /**
   * Uses the whole window as the search root, so the activity's layout must already be set.
   */
  public ContainerizationShipmentsEditSelectStepsActivity_ViewBinding(ContainerizationShipmentsEditSelectStepsActivity target) {
     this(target, target.getWindow().getDecorView());
  }

  public ContainerizationShipmentsEditSelectStepsActivity_ViewBinding(ContainerizationShipmentsEditSelectStepsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not a TextView;
    // the quoted field name goes into that error message.
    target.tvActContainerizationShipmentsEditSelectStepsKhxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_khxx, "field 'tvActContainerizationShipmentsEditSelectStepsKhxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsZxxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_zxxx, "field 'tvActContainerizationShipmentsEditSelectStepsZxxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsHwxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_hwxx, "field 'tvActContainerizationShipmentsEditSelectStepsHwxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsTdxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_tdxx, "field 'tvActContainerizationShipmentsEditSelectStepsTdxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsFyxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_fyxx, "field 'tvActContainerizationShipmentsEditSelectStepsFyxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsYlxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_ylxx, "field 'tvActContainerizationShipmentsEditSelectStepsYlxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsQtxx = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_qtxx, "field 'tvActContainerizationShipmentsEditSelectStepsQtxx'", TextView.class);
    target.tvActContainerizationShipmentsEditSelectStepsSave = Utils.findRequiredViewAsType(source, R.id.tv_act_containerization_shipments_edit_select_steps_save, "field 'tvActContainerizationShipmentsEditSelectStepsSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ContainerizationShipmentsEditSelectStepsActivity target = this.target;
    // A second call fails here with IllegalStateException because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on; the
    // activity must not use these fields afterwards.
    target.tvActContainerizationShipmentsEditSelectStepsKhxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsZxxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsHwxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsTdxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsFyxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsYlxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsQtxx = null;
    target.tvActContainerizationShipmentsEditSelectStepsSave = null;
  }
}
