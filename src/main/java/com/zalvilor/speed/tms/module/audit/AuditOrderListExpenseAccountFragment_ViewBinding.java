/*
 * Binds five views of an audit order list layout into the fields of an
 * AuditOrderListExpenseAccountFragment and clears them again. The constructor looks each view up
 * by id under the given root and casts it to the field's type. unbind() nulls the same five fields
 * and drops the held fragment, so each binding can be unbound once.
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

public class AuditOrderListExpenseAccountFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null marks a binding that has already been
   * cleared.
   */
  private AuditOrderListExpenseAccountFragment target;

  public AuditOrderListExpenseAccountFragment_ViewBinding(
      AuditOrderListExpenseAccountFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws, naming the quoted
    // field in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lsvOrderListNew = Utils.findRequiredViewAsType(source, R.id.lsv_order_list_new, "field 'lsvOrderListNew'", ScrollListView.class);
    target.llOrderListNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_list_no_data, "field 'llOrderListNoData'", LinearLayout.class);
    target.ivAddressSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_address_search_close, "field 'ivAddressSearchClose'", ImageView.class);
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AuditOrderListExpenseAccountFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.lsvOrderListNew = null;
    target.llOrderListNoData = null;
    target.ivAddressSearchClose = null;
    target.etAddressSearch = null;
  }
}
