/*
 * Connects the four view fields of HomePageNewsListActivity to views looked up by id, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * root to search. Each lookup casts to the field's type and carries the field's name for the error
 * raised when the view is absent.
 */
package com.zalvilor.speed.tms.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.list.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageNewsListActivity_ViewBinding implements Unbinder {
  private HomePageNewsListActivity target;

  public HomePageNewsListActivity_ViewBinding(HomePageNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageNewsListActivity_ViewBinding(HomePageNewsListActivity target, View source) {
    this.target = target;

    target.tvTitlebarRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.slvHomePageNewsList = Utils.findRequiredViewAsType(source, R.id.slv_home_page_news_list, "field 'slvHomePageNewsList'", SlideRecyclerView.class);
    target.llHomePageNewsListNoData = Utils.findRequiredViewAsType(source, R.id.ll_home_page_news_list_no_data, "field 'llHomePageNewsListNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageNewsListActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared. After
    // this the activity no longer refers to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarRight = null;
    target.refresh = null;
    target.slvHomePageNewsList = null;
    target.llHomePageNewsListNoData = null;
  }
}
