/*
 * Finds the three views that MineCarriersInformationActivity marks with @BindView and assigns them
 * to its fields, then nulls them in unbind. The one-argument constructor searches the activity's
 * whole decor view. findRequiredViewAsType throws if an id is absent from the layout or its view
 * is not of the expected type.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCarriersInformationActivity_ViewBinding implements Unbinder {
  private MineCarriersInformationActivity target;

  public MineCarriersInformationActivity_ViewBinding(MineCarriersInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCarriersInformationActivity_ViewBinding(MineCarriersInformationActivity target,
      View source) {
    this.target = target;

    target.slvMineCarriersInformationList = Utils.findRequiredViewAsType(source, R.id.slv_mine_carriers_information_list, "field 'slvMineCarriersInformationList'", ScrollListView.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCarriersInformationActivity target = this.target;
    // The first unbind clears target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvMineCarriersInformationList = null;
    target.refreshSmart = null;
    target.llNoData = null;
  }
}
