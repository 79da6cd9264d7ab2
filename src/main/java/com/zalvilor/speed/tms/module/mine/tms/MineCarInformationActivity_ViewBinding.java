/*
 * Finds the three views that MineCarInformationActivity marks with @BindView and stores them in
 * its fields, then clears them again on unbind. The one-argument constructor searches the
 * activity's whole decor view. findRequiredViewAsType throws if a view is missing or has another
 * type, and the string names the field in that error.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCarInformationActivity_ViewBinding implements Unbinder {
  private MineCarInformationActivity target;

  public MineCarInformationActivity_ViewBinding(MineCarInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCarInformationActivity_ViewBinding(MineCarInformationActivity target, View source) {
    this.target = target;

    target.slvMineDriverInformationList = Utils.findRequiredViewAsType(source, R.id.slv_mine_driver_information_list, "field 'slvMineDriverInformationList'", ScrollListView.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCarInformationActivity target = this.target;
    // Clearing target makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvMineDriverInformationList = null;
    target.refreshSmart = null;
    target.llNoData = null;
  }
}
