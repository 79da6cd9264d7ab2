/*
 * Looks up the three views the driver list screen uses, stores them in the activity's fields, and
 * nulls them again on unbind.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineDriverInformationActivity_ViewBinding implements Unbinder {
  private MineDriverInformationActivity target;

  public MineDriverInformationActivity_ViewBinding(MineDriverInformationActivity target) {
    // With no view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineDriverInformationActivity_ViewBinding(MineDriverInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it; a missing id throws with the field named
    // in the message.
    target.slvMineDriverInformationList = Utils.findRequiredViewAsType(source, R.id.slv_mine_driver_information_list, "field 'slvMineDriverInformationList'", ScrollListView.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineDriverInformationActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvMineDriverInformationList = null;
    target.refreshSmart = null;
    target.llNoData = null;
  }
}
