/*
 * Binds AuditOrderListPaymentActivity's tab layout and pager fields to views by id and clears them
 * on unbind. A second unbind throws.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.viewmodel.MyFixedViewpager;

public class AuditOrderListPaymentActivity_ViewBinding implements Unbinder {
  private AuditOrderListPaymentActivity target;

  public AuditOrderListPaymentActivity_ViewBinding(AuditOrderListPaymentActivity target) {
    // With no explicit root, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AuditOrderListPaymentActivity_ViewBinding(AuditOrderListPaymentActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyFixedViewpager.class);
  }

  @Override
  public void unbind() {
    AuditOrderListPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that repeated unbind calls are rejected.
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
