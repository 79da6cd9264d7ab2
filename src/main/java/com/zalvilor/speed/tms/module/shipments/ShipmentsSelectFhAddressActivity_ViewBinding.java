package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ShipmentsSelectFhAddressActivity_ViewBinding implements Unbinder {
  private ShipmentsSelectFhAddressActivity target;

  public ShipmentsSelectFhAddressActivity_ViewBinding(ShipmentsSelectFhAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipmentsSelectFhAddressActivity_ViewBinding(ShipmentsSelectFhAddressActivity target,
      View source) {
    this.target = target;

    target.slvShipmentsSelectFhAddressList = Utils.findRequiredViewAsType(source, R.id.slv_shipments_select_fh_address_list, "field 'slvShipmentsSelectFhAddressList'", ScrollListView.class);
    target.tvShipmentsSelectFhAddressOk = Utils.findRequiredViewAsType(source, R.id.tv_shipments_select_fh_address_ok, "field 'tvShipmentsSelectFhAddressOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipmentsSelectFhAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvShipmentsSelectFhAddressList = null;
    target.tvShipmentsSelectFhAddressOk = null;
  }
}
