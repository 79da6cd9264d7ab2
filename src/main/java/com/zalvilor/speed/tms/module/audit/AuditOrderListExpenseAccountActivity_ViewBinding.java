/*
 * Binds the TabLayout and MyFixedViewpager of AuditOrderListExpenseAccountActivity to their fields
 * and nulls them on unbind. The held target is cleared before the fields, so it also records
 * whether unbind has already happened.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.viewmodel.MyFixedViewpager;

public class AuditOrderListExpenseAccountActivity_ViewBinding implements Unbinder {
  private AuditOrderListExpenseAccountActivity target;

  public AuditOrderListExpenseAccountActivity_ViewBinding(
      AuditOrderListExpenseAccountActivity target) {
    // Searches from the decor view, so both ids must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AuditOrderListExpenseAccountActivity_ViewBinding(
      AuditOrderListExpenseAccountActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyFixedViewpager.class);
  }

  @Override
  public void unbind() {
    AuditOrderListExpenseAccountActivity target = this.target;
    // Rejects a repeated unbind() by throwing, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing both views stops the activity from holding its view tree after unbinding.
    target.tablayout = null;
    target.viewPager = null;
  }
}
