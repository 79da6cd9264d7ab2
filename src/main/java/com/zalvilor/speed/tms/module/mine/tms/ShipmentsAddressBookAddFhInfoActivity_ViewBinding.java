/*
 * Binds nine views of ShipmentsAddressBookAddFhInfoActivity to its fields with Butter Knife's
 * runtime helpers, and clears them on unbind. The constructor looks up each view by resource id
 * under a root view and casts it to the field's type. The unbind method then nulls every field and
 * the stored target, and it may be called only once per binding.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

/**
 * Implements Unbinder so the owner can release all nine view references with one call.
 */
public class ShipmentsAddressBookAddFhInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding was already released.
   */
  private ShipmentsAddressBookAddFhInfoActivity target;

  /**
   * Searches from the window's decor view, so each id below must already be in the activity's
   * inflated content.
   */
  public ShipmentsAddressBookAddFhInfoActivity_ViewBinding(
      ShipmentsAddressBookAddFhInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view is
   * not of the given class, so a mismatched layout fails here instead of leaving a null field.
   */
  public ShipmentsAddressBookAddFhInfoActivity_ViewBinding(
      ShipmentsAddressBookAddFhInfoActivity target, View source) {
    this.target = target;

    target.tvShipmentsAddressBookAddFhInfoName = Utils.findRequiredViewAsType(source, R.id.tv_shipments_address_book_add_fh_info_name, "field 'tvShipmentsAddressBookAddFhInfoName'", EditText.class);
    target.tvShipmentsAddressBookAddFhInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipments_address_book_add_fh_info_phone, "field 'tvShipmentsAddressBookAddFhInfoPhone'", EditText.class);
    target.llShipmentsAddressBookAddFhInfoFhClick = Utils.findRequiredViewAsType(source, R.id.ll_shipments_address_book_add_fh_info_fh_click, "field 'llShipmentsAddressBookAddFhInfoFhClick'", LinearLayout.class);
    target.tvShipmentsFastCarPageOneCity = Utils.findRequiredViewAsType(source, R.id.tv_shipments_fast_car_page_one_city, "field 'tvShipmentsFastCarPageOneCity'", TextView.class);
    target.etShipmentsFastCarFhInfoAddress = Utils.findRequiredViewAsType(source, R.id.et_shipments_fast_car_fh_info_address, "field 'etShipmentsFastCarFhInfoAddress'", EditText.class);
    target.llShipmentsFastCarFhInfoSelectType = Utils.findRequiredViewAsType(source, R.id.ll_shipments_fast_car_fh_info_select_type, "field 'llShipmentsFastCarFhInfoSelectType'", LinearLayout.class);
    target.tvShipmentsFastCarFhInfoSelectType = Utils.findRequiredViewAsType(source, R.id.tv_shipments_fast_car_fh_info_select_type, "field 'tvShipmentsFastCarFhInfoSelectType'", TextView.class);
    target.tvShipmentsFastCarFhInfoCancel = Utils.findRequiredViewAsType(source, R.id.tv_shipments_fast_car_fh_info_cancel, "field 'tvShipmentsFastCarFhInfoCancel'", TextView.class);
    target.tvShipmentsFastCarFhInfoOk = Utils.findRequiredViewAsType(source, R.id.tv_shipments_fast_car_fh_info_ok, "field 'tvShipmentsFastCarFhInfoOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipmentsAddressBookAddFhInfoActivity target = this.target;
    // A second call to unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity.
    this.target = null;

    target.tvShipmentsAddressBookAddFhInfoName = null;
    target.tvShipmentsAddressBookAddFhInfoPhone = null;
    target.llShipmentsAddressBookAddFhInfoFhClick = null;
    target.tvShipmentsFastCarPageOneCity = null;
    target.etShipmentsFastCarFhInfoAddress = null;
    target.llShipmentsFastCarFhInfoSelectType = null;
    target.tvShipmentsFastCarFhInfoSelectType = null;
    target.tvShipmentsFastCarFhInfoCancel = null;
    target.tvShipmentsFastCarFhInfoOk = null;
  }
}
