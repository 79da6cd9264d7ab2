/*
 * Screen with the same three-tab layout as the plain order list, but backed by
 * AuditOrderListExpenseAccountFragment pages and its own layout. Titles and fragments are built in
 * matching order, passed together to MyFragmentPagerAdapter, and the TabLayout is linked to the
 * pager afterwards. There is no presenter and no loading indicator, since those callbacks are
 * empty.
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

public class AuditOrderListExpenseAccountActivity extends BaseActivitys {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    MyFixedViewpager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the tablayout and viewPager fields from the layout given by getResViewId().
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_audit_order_list_expense_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initViews();
        initData();
    }

    private void initViews() {
        // #409EFF colours both the selection indicator and the selected tab text. #B4B5B5 colours
        // the other tab titles.
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#409EFF"));
        tablayout.setTabTextColors(Color.parseColor("#B4B5B5"), Color.parseColor("#409EFF"));
    }

    private void initData() {
        List<String> titles = new ArrayList<>();
        titles.add("待审核");
        titles.add("已驳回");
        titles.add("已通过");
        List<Fragment> list = new ArrayList<>();

        // The arguments "1", "2" and "3" pair by position with the three titles above, so
        // reordering one list without the other mismatches tabs and pages.
        list.add(AuditOrderListExpenseAccountFragment.newInstance("1"));
        list.add(AuditOrderListExpenseAccountFragment.newInstance("2"));
        list.add(AuditOrderListExpenseAccountFragment.newInstance("3"));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), titles, list);
        viewPager.setAdapter(adapter);
        // With three pages and a limit of 3, all pages are kept once created, so no page is
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
        // Must follow setAdapter so the tabs are built from the adapter's pages.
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
