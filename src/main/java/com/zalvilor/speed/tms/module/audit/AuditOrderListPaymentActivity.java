/*
 * Shows audit payment orders in three tabs, each backed by an AuditOrderListPaymentFragment that
 * differs only in the status key "1", "2" or "3". onCreate binds the tab layout and pager fields
 * with ButterKnife. initView styles the tabs and fills the pager, and it reads those bound fields.
 * No presenter is used, and the loading callbacks do nothing.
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

public class AuditOrderListPaymentActivity extends BaseActivitys {
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.view_pager)
    MyFixedViewpager viewPager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initViews();
        initData();
    }

    private void initViews() {
        // The indicator and the selected tab text share one color, while unselected tab text uses
        // the grey one.
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#409EFF"));
        tablayout.setTabTextColors(Color.parseColor("#B4B5B5"), Color.parseColor("#409EFF"));
    }

    private void initData() {
        List<String> titleList = new ArrayList<>();
        // Titles are added in the same order as the fragments below, so the tab at index i shows
        // the fragment at index i.
        titleList.add("待审核");
        titleList.add("已驳回");
        titleList.add("已通过");
        List<Fragment> fragmentList = new ArrayList<>();
        // The string passed to newInstance is the only thing that differs between the three pages.
        fragmentList.add(AuditOrderListPaymentFragment.newInstance("1"));
        fragmentList.add(AuditOrderListPaymentFragment.newInstance("2"));
        fragmentList.add(AuditOrderListPaymentFragment.newInstance("3"));

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(mAdapter);
        // The limit equals the page count (3), so all three fragments stay alive while swiping
        // instead of being rebuilt.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
        // Runs after the adapter is set, so the tabs take their titles from the adapter and follow
        // pager swipes.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up tablayout and view_pager in this activity's window and throws if either is
        // missing or has the wrong type.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returning null tells the base class there is no presenter.
        return null;
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_audit_order_list_payment;
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
