/*
 * Binds the TabLayout and MyFixedViewpager of AuditOrderListActivity to their fields and clears
 * them on unbind. The stored target doubles as the flag showing whether unbind has already run.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.viewmodel.MyFixedViewpager;

public class AuditOrderListActivity_ViewBinding implements Unbinder {
  private AuditOrderListActivity target;

  public AuditOrderListActivity_ViewBinding(AuditOrderListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuditOrderListActivity_ViewBinding(AuditOrderListActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyFixedViewpager.class);
  }

  @Override
  public void unbind() {
    AuditOrderListActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
