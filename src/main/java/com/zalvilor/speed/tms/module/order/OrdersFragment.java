/*
 * Shows the order screen: a title bar over four tabs, each backed by its own OrderListFragment and
 * switched through a ViewPager linked to a TabLayout. getViewResId, getPresenter and initView
 * override BaseFragment hooks that supply the layout, an OrderListPresenter wired back to this
 * fragment, and the view setup. initView styles the tab bar first and then builds the pages. The
 * fragment stays registered with the default EventBus from onCreate to onDestroy, and as the
 * OrderListView it sends the presenter's loading calls to the base class's progress dialog.
 */
package com.zalvilor.speed.tms.module.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;
import com.zalvilor.speed.tms.module.order.presenter.OrderListPresenter;
import com.zalvilor.speed.tms.module.order.view.OrderListView;
import com.zalvilor.speed.tms.module.task.adapter.MyFragmentPagerAdapter;
import com.zalvilor.speed.tms.viewmodel.MyFixedViewpager;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理
 */
public class OrdersFragment extends BaseFragment<OrderListPresenter> implements OrderListView {

    /**
     * These fields are filled by OrdersFragment_ViewBinding, which assigns them directly, so they
     * must stay non-private.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    MyFixedViewpager viewPager;
    @BindView(R.id.ll_title_where)
    LinearLayout llTitleWhere;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; greenrobot EventBus throws if the same
        // subscriber is registered twice, so do not move this into a method that can run more than
        // once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getViewResId() {
        return R.layout.frag_my_order;
    }

    @Override
    protected OrderListPresenter getPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initView() {
        initViews();
        initData();
    }

    private void initViews() {
        llTitleWhere.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {

            }
        });
        // The selected indicator and selected tab text share one colour; unselected text uses the
        // other. Color.parseColor throws on a malformed string.
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#409EFF"));
        tablayout.setTabTextColors(Color.parseColor("#B4B5B5"), Color.parseColor("#409EFF"));
    }

    private void initData(){
        tvTitle.setText("订单");

        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order. The fourth tab gets "3" and the third gets "5", so the arguments do not follow
        // the tab order numerically.
        List<String> titles = new ArrayList<>();
        titles.add("进行中");
        titles.add("待结算");
        titles.add("已关账");
        titles.add("已完结");
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(OrderListFragment.newInstance("1"));
        listFragment.add(OrderListFragment.newInstance("2"));
        listFragment.add(OrderListFragment.newInstance("5"));
        listFragment.add(OrderListFragment.newInstance("3"));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), titles, listFragment);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four list fragments alive instead of
        // recreating them when the user moves away.
        viewPager.setOffscreenPageLimit(listFragment.size());
        viewPager.setCurrentItem(0);
        // This must run after setAdapter so that the tabs are built from the adapter's pages.
        tablayout.setupWithViewPager(viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean event){

    }

    /**
     * Loading state from the presenter goes straight to the base class's progress dialog.
     */
    @Override
    public void showLoading(String message) {
        startProgressDialog(message);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void getOrderDetailsFail(String result) {

    }

    @Override
    public void getOrderDetailsSuc(OrderDetailsBean data) {

    }

    @Override
    public void getOrderListFail(String result) {

    }

    @Override
    public void getOrderListSuc(OrderListInfoBean data) {

    }
}
