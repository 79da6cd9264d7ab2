/*
 * Connects ContainerizationShipmentsSevenActivity to its layout by finding each of its eight
 * @BindView views by id under a root view and storing it in the matching field. unbind sets those
 * fields back to null. The activity triggers this through ButterKnife.bind(this) in onCreate.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollGridView;

public class ContainerizationShipmentsSevenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null so that a second unbind can be
   * detected.
   */
  private ContainerizationShipmentsSevenActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found by
   * id.
   */
  public ContainerizationShipmentsSevenActivity_ViewBinding(
      ContainerizationShipmentsSevenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContainerizationShipmentsSevenActivity_ViewBinding(
      ContainerizationShipmentsSevenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has a different class. The layout must therefore contain all eight ids
    // with these types.
    target.rgpTmsShipmentsContainerizationShipmentsSevenGroup = Utils.findRequiredViewAsType(source, R.id.rgp_tms_shipments_containerization_shipments_seven_group, "field 'rgpTmsShipmentsContainerizationShipmentsSevenGroup'", RadioGroup.class);
    target.rbtTmsShipmentsContainerizationShipmentsSevenNeed = Utils.findRequiredViewAsType(source, R.id.rbt_tms_shipments_containerization_shipments_seven_need, "field 'rbtTmsShipmentsContainerizationShipmentsSevenNeed'", RadioButton.class);
    target.rbtTmsShipmentsContainerizationShipmentsSevenNoNeed = Utils.findRequiredViewAsType(source, R.id.rbt_tms_shipments_containerization_shipments_seven_no_need, "field 'rbtTmsShipmentsContainerizationShipmentsSevenNoNeed'", RadioButton.class);
    target.etTmsShipmentsContainerizationShipmentsSevenBz = Utils.findRequiredViewAsType(source, R.id.et_tms_shipments_containerization_shipments_seven_bz, "field 'etTmsShipmentsContainerizationShipmentsSevenBz'", EditText.class);
    target.sgvTmsShipmentsContainerizationShipmentsSevenRemark = Utils.findRequiredViewAsType(source, R.id.sgv_tms_shipments_containerization_shipments_seven_remark, "field 'sgvTmsShipmentsContainerizationShipmentsSevenRemark'", ScrollGridView.class);
    target.tvTmsShipmentsContainerizationShipmentsSevenBack = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipments_containerization_shipments_seven_back, "field 'tvTmsShipmentsContainerizationShipmentsSevenBack'", TextView.class);
    target.tvTmsShipmentsContainerizationShipmentsSevenNext = Utils.findRequiredViewAsType(source, R.id.tv_tms_shipments_containerization_shipments_seven_next, "field 'tvTmsShipmentsContainerizationShipmentsSevenNext'", TextView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
  }

  /**
   * Calling unbind a second time throws, because target is cleared on the first call. Afterwards
   * the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    ContainerizationShipmentsSevenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpTmsShipmentsContainerizationShipmentsSevenGroup = null;
    target.rbtTmsShipmentsContainerizationShipmentsSevenNeed = null;
    target.rbtTmsShipmentsContainerizationShipmentsSevenNoNeed = null;
    target.etTmsShipmentsContainerizationShipmentsSevenBz = null;
    target.sgvTmsShipmentsContainerizationShipmentsSevenRemark = null;
    target.tvTmsShipmentsContainerizationShipmentsSevenBack = null;
    target.tvTmsShipmentsContainerizationShipmentsSevenNext = null;
    target.llToolbarLeft = null;
  }
}
