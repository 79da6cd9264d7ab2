/*
 * Connects the fragment's six view fields to views found by id in the given layout. Each lookup
 * requires the view to exist and to have the declared type, and otherwise throws. unbind sets all
 * six fields and the stored target to null, and throws if the bindings were already cleared.
 */
package com.zalvilor.speed.tms.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llOrderListMatch = Utils.findRequiredViewAsType(source, R.id.ll_order_list_match, "field 'llOrderListMatch'", LinearLayout.class);
    target.lsvOrderListNew = Utils.findRequiredViewAsType(source, R.id.lsv_order_list_new, "field 'lsvOrderListNew'", ScrollListView.class);
    target.llOrderListNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_list_no_data, "field 'llOrderListNoData'", LinearLayout.class);
    target.ivAddressSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_address_search_close, "field 'ivAddressSearchClose'", ImageView.class);
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // Guards against a second unbind call, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.llOrderListMatch = null;
    target.lsvOrderListNew = null;
    target.llOrderListNoData = null;
    target.ivAddressSearchClose = null;
    target.etAddressSearch = null;
  }
}
