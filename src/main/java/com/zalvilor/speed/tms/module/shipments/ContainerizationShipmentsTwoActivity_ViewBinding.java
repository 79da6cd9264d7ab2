/*
 * Binds fourteen view fields of ContainerizationShipmentsTwoActivity to the views with matching
 * ids under one root view and releases them in unbind. The fields are two ScrollListViews, three
 * EditTexts, and a set of LinearLayouts and TextViews. Data flows one way: the constructor looks
 * up each id and writes the result straight into the activity's field. The activity can therefore
 * rely on these fields only after binding and before unbind.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ContainerizationShipmentsTwoActivity_ViewBinding implements Unbinder {
  private ContainerizationShipmentsTwoActivity target;

  public ContainerizationShipmentsTwoActivity_ViewBinding(
      ContainerizationShipmentsTwoActivity target) {
    // This form is for activities: it roots the lookups at the window decor view, which holds the
    // layout only once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerizationShipmentsTwoActivity_ViewBinding(
      ContainerizationShipmentsTwoActivity target, View source) {
    // The target reference is the only state this binding keeps, and unbind uses it to clear the
    // same object's fields.
    this.target = target;

    // Lookups run in order and stop at the first failure. A missing id or a view of another class
    // makes findRequiredViewAsType throw IllegalStateException naming the quoted field, which
    // leaves earlier fields set and later ones still unset.
    target.slvContainerizationShipmentsTwoZh = Utils.findRequiredViewAsType(source, R.id.slv_containerization_shipments_two_zh, "field 'slvContainerizationShipmentsTwoZh'", ScrollListView.class);
    target.slvContainerizationShipmentsTwoXh = Utils.findRequiredViewAsType(source, R.id.slv_containerization_shipments_two_xh, "field 'slvContainerizationShipmentsTwoXh'", ScrollListView.class);
    target.llContainerizationShipmentsTwoHxInfo = Utils.findRequiredViewAsType(source, R.id.ll_containerization_shipments_two_hx_info, "field 'llContainerizationShipmentsTwoHxInfo'", LinearLayout.class);
    target.tvTmsItemShipmentsTwoHxDzb = Utils.findRequiredViewAsType(source, R.id.tv_tms_item_shipments_two_hx_dzb, "field 'tvTmsItemShipmentsTwoHxDzb'", TextView.class);
    target.etTmsItemShipmentsTwoHxName = Utils.findRequiredViewAsType(source, R.id.et_tms_item_shipments_two_hx_name, "field 'etTmsItemShipmentsTwoHxName'", EditText.class);
    target.etTmsItemShipmentsTwoHxPhone = Utils.findRequiredViewAsType(source, R.id.et_tms_item_shipments_two_hx_phone, "field 'etTmsItemShipmentsTwoHxPhone'", EditText.class);
    target.llTmsItemShipmentsTwoHxCitySelect = Utils.findRequiredViewAsType(source, R.id.ll_tms_item_shipments_two_hx_city_select, "field 'llTmsItemShipmentsTwoHxCitySelect'", LinearLayout.class);
    target.tvTmsItemShipmentsTwoHxCity = Utils.findRequiredViewAsType(source, R.id.tv_tms_item_shipments_two_hx_city, "field 'tvTmsItemShipmentsTwoHxCity'", TextView.class);
    target.etTmsItemShipmentsTwoHxAddress = Utils.findRequiredViewAsType(source, R.id.et_tms_item_shipments_two_hx_address, "field 'etTmsItemShipmentsTwoHxAddress'", EditText.class);
    target.llTmsItemShipmentsTwoHxTimeClick = Utils.findRequiredViewAsType(source, R.id.ll_tms_item_shipments_two_hx_time_click, "field 'llTmsItemShipmentsTwoHxTimeClick'", LinearLayout.class);
    target.tvTmsItemShipmentsTwoHxTime = Utils.findRequiredViewAsType(source, R.id.tv_tms_item_shipments_two_hx_time, "field 'tvTmsItemShipmentsTwoHxTime'", TextView.class);
    target.tvContainerizationShipmentsTwoNext = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_two_next, "field 'tvContainerizationShipmentsTwoNext'", TextView.class);
    target.tvContainerizationShipmentsTwoBack = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_two_back, "field 'tvContainerizationShipmentsTwoBack'", TextView.class);
    // The three-step binding also looks up R.id.ll_toolbar_left, so each of the two layouts needs
    // its own LinearLayout with that id.
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the check and the clearing below work on one reference
    // after this.target is reset.
    ContainerizationShipmentsTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting this.target first is what turns a second unbind call into the exception above
    // instead of a silent repeat.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind, and any later
    // use of them raises NullPointerException.
    target.slvContainerizationShipmentsTwoZh = null;
    target.slvContainerizationShipmentsTwoXh = null;
    target.llContainerizationShipmentsTwoHxInfo = null;
    target.tvTmsItemShipmentsTwoHxDzb = null;
    target.etTmsItemShipmentsTwoHxName = null;
    target.etTmsItemShipmentsTwoHxPhone = null;
    target.llTmsItemShipmentsTwoHxCitySelect = null;
    target.tvTmsItemShipmentsTwoHxCity = null;
    target.etTmsItemShipmentsTwoHxAddress = null;
    target.llTmsItemShipmentsTwoHxTimeClick = null;
    target.tvTmsItemShipmentsTwoHxTime = null;
    target.tvContainerizationShipmentsTwoNext = null;
    target.tvContainerizationShipmentsTwoBack = null;
    target.llToolbarLeft = null;
  }
}
