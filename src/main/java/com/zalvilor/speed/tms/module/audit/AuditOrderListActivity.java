/*
 * Screen that shows a list split into three tabs, one AuditOrderListFragment per tab, inside a
 * swipeable pager. The title list and the fragment list are built in the same order and handed
 * together to MyFragmentPagerAdapter. The TabLayout is then linked to the pager so tabs and pages
 * stay in step. The screen has no presenter, and its loading callbacks do nothing.
 */
package com.zalvilor.speed.tms.module.audit;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.task.adapter.MyFragmentPagerAdapter;
import com.zalvilor.speed.tms.viewmodel.MyFixedViewpager;

import java.util.ArrayList;
import java.util.List;

public class AuditOrderListActivity extends BaseActivitys {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    MyFixedViewpager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout returned by getResViewId().
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_audit_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initViews();
        initData();
    }

    private void initViews() {
        // The selected tab's indicator and text share the colour #409EFF. Unselected tab text is
        // #B4B5B5.
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#409EFF"));
        tablayout.setTabTextColors(Color.parseColor("#B4B5B5"), Color.parseColor("#409EFF"));
    }

    private void initData() {
        // The titles are pending, rejected and approved, in that order. They line up by index with
        // the fragments below.
        List<String> titles = new ArrayList<>();
        titles.add("待审核");
        titles.add("已驳回");
        titles.add("已通过");
        List<Fragment> list = new ArrayList<>();

        // Each fragment gets its own argument, "1" to "3", and sits at the same position as its
        // title.
        list.add(AuditOrderListFragment.newInstance("1"));
        list.add(AuditOrderListFragment.newInstance("2"));
        list.add(AuditOrderListFragment.newInstance("3"));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), titles, list);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every page alive once it is created, so
        // switching tabs does not rebuild a fragment.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
        // Called after the adapter is set, so the tabs are built from the pager's pages and follow
        // page changes.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
