/*
 * Finds the six views of the profile tab under the fragment's root view, stores them in the
 * fragment's fields, and nulls them again on unbind. The lookup uses the view passed in, so it can
 * run only once that view exists.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class MineInfoFragment_ViewBinding implements Unbinder {
  private MineInfoFragment target;

  /**
   * There is only this constructor, so the caller must pass the fragment's inflated root view as
   * source.
   */
  public MineInfoFragment_ViewBinding(MineInfoFragment target, View source) {
    this.target = target;

    // Lookups run in field order; the first id that is missing throws, naming its field, and the
    // fields after it stay unset.
    target.mineRefresh = Utils.findRequiredViewAsType(source, R.id.mine_refresh, "field 'mineRefresh'", SwipeRefreshLayout.class);
    target.tvTmsMainMineName = Utils.findRequiredViewAsType(source, R.id.tv_tms_main_mine_name, "field 'tvTmsMainMineName'", TextView.class);
    target.tvTmsMainMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_tms_main_mine_phone, "field 'tvTmsMainMinePhone'", TextView.class);
    target.tvTmsMainMineCompany = Utils.findRequiredViewAsType(source, R.id.tv_tms_main_mine_company, "field 'tvTmsMainMineCompany'", TextView.class);
    target.tvTmsMainMineBranch = Utils.findRequiredViewAsType(source, R.id.tv_tms_main_mine_branch, "field 'tvTmsMainMineBranch'", TextView.class);
    target.sgvMainMineBottomEntrance = Utils.findRequiredViewAsType(source, R.id.slv_main_mine_bottom_entrance, "field 'sgvMainMineBottomEntrance'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    MineInfoFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.mineRefresh = null;
    target.tvTmsMainMineName = null;
    target.tvTmsMainMinePhone = null;
    target.tvTmsMainMineCompany = null;
    target.tvTmsMainMineBranch = null;
    target.sgvMainMineBottomEntrance = null;
  }
}
