/*
 * Binds the five text views that MineCarriersInformationDetailsActivity marks with @BindView and
 * clears them on unbind. The one-argument constructor looks them up in the activity's decor view,
 * which covers the whole window. Each findRequiredViewAsType call finds a view by id and checks
 * its type, throwing with the quoted field name if either check fails. unbind may run only once
 * for a given binding.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class MineCarriersInformationDetailsActivity_ViewBinding implements Unbinder {
  private MineCarriersInformationDetailsActivity target;

  public MineCarriersInformationDetailsActivity_ViewBinding(
      MineCarriersInformationDetailsActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is found by its layout id and cast to TextView; the activity's detail callback sets
   * text on all five of them.
   */
  public MineCarriersInformationDetailsActivity_ViewBinding(
      MineCarriersInformationDetailsActivity target, View source) {
    this.target = target;

    target.tvTmsMineCarriersInformationDetailsCompany = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_carriers_information_details_company, "field 'tvTmsMineCarriersInformationDetailsCompany'", TextView.class);
    target.tvTmsMineCarriersInformationDetailsCity = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_carriers_information_details_city, "field 'tvTmsMineCarriersInformationDetailsCity'", TextView.class);
    target.tvTmsMineCarriersInformationDetailsFrNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_carriers_information_details_fr_name_phone, "field 'tvTmsMineCarriersInformationDetailsFrNamePhone'", TextView.class);
    target.tvTmsMineCarriersInformationDetailsLxrNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_carriers_information_details_lxr_name_phone, "field 'tvTmsMineCarriersInformationDetailsLxrNamePhone'", TextView.class);
    target.tvTmsMineCarriersInformationDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_tms_mine_carriers_information_details_time, "field 'tvTmsMineCarriersInformationDetailsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCarriersInformationDetailsActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this object's references to the views; the activity must not touch
    // them afterwards.
    target.tvTmsMineCarriersInformationDetailsCompany = null;
    target.tvTmsMineCarriersInformationDetailsCity = null;
    target.tvTmsMineCarriersInformationDetailsFrNamePhone = null;
    target.tvTmsMineCarriersInformationDetailsLxrNamePhone = null;
    target.tvTmsMineCarriersInformationDetailsTime = null;
  }
}
