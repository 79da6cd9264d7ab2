/*
 * Copies five child views out of a fragment's inflated layout into that fragment's fields, and
 * later clears them. The constructor looks each view up by resource id under the source view.
 * unbind drops the binder's own reference first and then nulls each bound field, so the fragment
 * keeps no stale views.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditOrderListPaymentFragment_ViewBinding implements Unbinder {
  private AuditOrderListPaymentFragment target;

  public AuditOrderListPaymentFragment_ViewBinding(AuditOrderListPaymentFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting its field-description string, if the id is absent under source
    // or the view is not of the given class, so the layout must hold all five.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lsvOrderListNew = Utils.findRequiredViewAsType(source, R.id.lsv_order_list_new, "field 'lsvOrderListNew'", ScrollListView.class);
    target.llOrderListNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_list_no_data, "field 'llOrderListNoData'", LinearLayout.class);
    target.ivAddressSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_address_search_close, "field 'ivAddressSearchClose'", ImageView.class);
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AuditOrderListPaymentFragment target = this.target;
    // A second unbind finds target already null and throws, so call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.lsvOrderListNew = null;
    target.llOrderListNoData = null;
    target.ivAddressSearchClose = null;
    target.etAddressSearch = null;
  }
}
