/*
 * Looks up the three views of MineCustomerInformationActivity by id, under the activity's window
 * or a given root view, and stores them in its fields; unbind sets those fields back to null.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的 客户信息页面
 */
public class MineCustomerInformationActivity_ViewBinding implements Unbinder {
  private MineCustomerInformationActivity target;

  public MineCustomerInformationActivity_ViewBinding(MineCustomerInformationActivity target) {
    // Without a root, the search runs over the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineCustomerInformationActivity_ViewBinding(MineCustomerInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, naming the field
    // in the message.
    target.slvMineCustomerInformationList = Utils.findRequiredViewAsType(source, R.id.slv_mine_customer_information_list, "field 'slvMineCustomerInformationList'", ScrollListView.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCustomerInformationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvMineCustomerInformationList = null;
    target.refreshSmart = null;
    target.llNoData = null;
  }
}
