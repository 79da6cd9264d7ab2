package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;

public class ShipmentsFragment_ViewBinding implements Unbinder {
  private ShipmentsFragment target;

  public ShipmentsFragment_ViewBinding(ShipmentsFragment target, View source) {
    this.target = target;

    target.flDeliverGoodsMessage = Utils.findRequiredViewAsType(source, R.id.fl_deliver_goods_message, "field 'flDeliverGoodsMessage'", FrameLayout.class);
    target.tvDeliverGoodsOvalCount = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_oval_count, "field 'tvDeliverGoodsOvalCount'", TextView.class);
    target.tabMainShipments = Utils.findRequiredViewAsType(source, R.id.tab_main_shipments, "field 'tabMainShipments'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_main_shipments, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShipmentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flDeliverGoodsMessage = null;
    target.tvDeliverGoodsOvalCount = null;
    target.tabMainShipments = null;
    target.viewPager = null;
  }
}
