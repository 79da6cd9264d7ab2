/*
 * Looks up the seven views of MineCustomerInformationDetailsActivity, namely the project list, the
 * refresh layout and five header text views, by id and stores them in the activity's fields. The
 * one-argument constructor searches the activity's whole window, the two-argument one a given root
 * view. unbind sets every field back to null and can run only once per binding object.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的 客户详情页面
 */
public class MineCustomerInformationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MineCustomerInformationDetailsActivity target;

  public MineCustomerInformationDetailsActivity_ViewBinding(MineCustomerInformationDetailsActivity target) {
    // The decor view is the root of the window, so every view set by the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MineCustomerInformationDetailsActivity_ViewBinding(MineCustomerInformationDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: an id not found under source, or found with another type, fails at
    // once and the message names the field.
    target.slvMineCustomerInformationDetailsList = Utils.findRequiredViewAsType(source, R.id.slv_mine_customer_information_details_list, "field 'slvMineCustomerInformationDetailsList'", ScrollListView.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
    target.tvTmsMineCustomerInformationDetailsCompany = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_customer_information_details_company, "field 'tvTmsMineCustomerInformationDetailsCompany'", TextView.class);
    target.tvTmsMineCustomerInformationDetailsCity = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_customer_information_details_city, "field 'tvTmsMineCustomerInformationDetailsCity'", TextView.class);
    target.tvTmsMineCustomerInformationDetailsFrNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_customer_information_details_fr_name_phone, "field 'tvTmsMineCustomerInformationDetailsFrNamePhone'", TextView.class);
    target.tvTmsMineCustomerInformationDetailsLxrNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_customer_information_details_lxr_name_phone, "field 'tvTmsMineCustomerInformationDetailsLxrNamePhone'", TextView.class);
    target.tvTmsMineCustomerInformationDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_customer_information_details_time, "field 'tvTmsMineCustomerInformationDetailsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCustomerInformationDetailsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views, so using them after
    // unbind reads null.
    target.slvMineCustomerInformationDetailsList = null;
    target.refreshSmart = null;
    target.tvTmsMineCustomerInformationDetailsCompany = null;
    target.tvTmsMineCustomerInformationDetailsCity = null;
    target.tvTmsMineCustomerInformationDetailsFrNamePhone = null;
    target.tvTmsMineCustomerInformationDetailsLxrNamePhone = null;
    target.tvTmsMineCustomerInformationDetailsTime = null;
  }
}
