package com.zalvilor.speed.tms.module.shipments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.module.home.HomePageNewsListActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsOrderPresenter;
import com.zalvilor.speed.tms.module.shipments.view.ShipmentsOrderView;
import com.zalvilor.speed.tms.module.task.adapter.MyFragmentPagerAdapter;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipmentsFragment extends BaseFragment<ShipmentsOrderPresenter> implements ShipmentsOrderView {
    @BindView(R.id.tv_deliver_goods_oval_count)
    TextView tvDeliverGoodsOvalCount;
    @BindView(R.id.fl_deliver_goods_message)
    FrameLayout flDeliverGoodsMessage;
    @BindView(R.id.tab_main_shipments)
    TabLayout tabMainShipments;
    @BindView(R.id.view_pager_main_shipments)
    ViewPager viewPager;

    List<Fragment> mFragments;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
        if (loginEventBean.getLoginStatus() == 52) {//修改消息个数
            initHomePageNewsListNumberInterFace();//消息个数
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广播
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ShipmentsOrderPresenter getPresenter() {
        return new ShipmentsOrderPresenter(this);
    }

    @Override
    protected int getViewResId() {
        return R.layout.frag_main_shipments;
    }

    @Override
    protected void initView() {
        initViewPager();
        tabMainShipments.setSelectedTabIndicatorColor(Color.parseColor("#409EFF"));
        tabMainShipments.setTabTextColors(Color.parseColor("#B4B5B5"),
                Color.parseColor("#409EFF"));

        flDeliverGoodsMessage.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                ActivityUtils.startActivity(HomePageNewsListActivity.class);
            }
        });

        initHomePageNewsListNumberInterFace();//获取消息个数
    }

    private void initHomePageNewsListNumberInterFace() {
        boolean status = UserLoginBiz.getInstance(BaseApplication.getContext()).detectUserLoginStatus();
        if (status) {//是否登录
            mPresenter.getHomePageNewsListNumberDate(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getUserId());
        }
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("发货");
        titles.add("待调度");
        titles.add("待审核");
        titles.add("已拒绝");
        titles.add("进行中");
        titles.add("已完成");

        mFragments = new ArrayList<>();
        mFragments.add(new ShipmentsHomePageFragment());
        mFragments.add(ShipmentsOrderFragment.newInstance("0"));
        mFragments.add(ShipmentsOrderFragment.newInstance("1"));
        mFragments.add(ShipmentsOrderFragment.newInstance("2"));
        mFragments.add(ShipmentsOrderFragment.newInstance("3"));
        mFragments.add(ShipmentsOrderFragment.newInstance("5"));

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), titles, mFragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(mFragments.size());// 设置显示当前页面外其余页面的最大数量
        viewPager.setCurrentItem(0);
        tabMainShipments.setupWithViewPager(viewPager);
    }

    @Override
    public void getHomePageNewsListNumberSuccess(String zoo) {
        if (StringUtils.isEmpty(zoo) || "0".equals(zoo)) {
            tvDeliverGoodsOvalCount.setVisibility(View.GONE);
        } else {
            tvDeliverGoodsOvalCount.setVisibility(View.VISIBLE);
            tvDeliverGoodsOvalCount.setText(zoo);
        }
    }

    @Override
    public void getHomePageNewsListNumberFail(String code) {

    }

    @Override
    public void getShipmentsOrderListSuc(ShipmentsOrderListBean shipmentsOrderListBean) {

    }

    @Override
    public void getShipmentsOrderListFail(String code) {

    }

    @Override
    public void getShipmentsOrderDetailsSuc(ShipmentsOrderDetailsBean shipmentsOrderDetailsBean) {

    }

    @Override
    public void getShipmentsOrderDetailsFail(String code) {

    }

    @Override
    public void getShipmentsOrderDetailsSendAginSuc(ShipmentsOrderDetailsBean shipmentsOrderDetailsBean) {

    }

    @Override
    public void getShipmentsOrderDetailsSendAginFail(String code) {

    }

    @Override
    public void getShipmentsUpdateSuc(String success) {

    }

    @Override
    public void getShipmentsUpdateFail(String code) {

    }

    @Override
    public void showLoading(String load) {

    }

    @Override
    public void stopLoading() {

    }
}
