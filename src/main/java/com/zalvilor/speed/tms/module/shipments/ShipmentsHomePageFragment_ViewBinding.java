package com.zalvilor.speed.tms.module.shipments;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.zalvilor.speed.tms.widget.xbanner.XBanner;

public class ShipmentsHomePageFragment_ViewBinding implements Unbinder {
  private ShipmentsHomePageFragment target;

  public ShipmentsHomePageFragment_ViewBinding(ShipmentsHomePageFragment target, View source) {
    this.target = target;

    target.refreshShipmentsHomePage = Utils.findRequiredViewAsType(source, R.id.refresh_shipments_home_page, "field 'refreshShipmentsHomePage'", SwipeRefreshLayout.class);
    target.syBannerDeliverGoodsHomePageOne = Utils.findRequiredViewAsType(source, R.id.sy_banner_deliver_goods_home_page_one, "field 'syBannerDeliverGoodsHomePageOne'", XBanner.class);
    target.sgvShipmentsHomePageCategory = Utils.findRequiredViewAsType(source, R.id.slv_shipments_homePage_category, "field 'sgvShipmentsHomePageCategory'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    ShipmentsHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshShipmentsHomePage = null;
    target.syBannerDeliverGoodsHomePageOne = null;
    target.sgvShipmentsHomePageCategory = null;
  }
}
