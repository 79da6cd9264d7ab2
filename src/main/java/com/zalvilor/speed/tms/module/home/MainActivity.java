/*
 * Hosts the app's four bottom-tab pages in a pager and, on creation, sets up push, subscribes to
 * the EventBus and fires two presenter requests. initView builds the pages first, then asks the
 * presenter for address data and for the user's profile. The presenter answers through the
 * MainView callbacks below. The address callback flattens a province, city, district tree into one
 * list, replaces the local address table with it and marks the stored login record. The profile
 * callback copies the schedule flag into that record, and login events posted on the bus close the
 * activity or switch tabs.
 */
package com.zalvilor.speed.tms.module.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.chaychan.library.BottomBarLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.OnlyUserIdReQuestBean;
import com.zalvilor.speed.tms.module.audit.AuditFragment;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.home.bean.MainAddressInfoBean;
import com.zalvilor.speed.tms.module.home.presenter.MainPresenter;
import com.zalvilor.speed.tms.module.home.presenter.MainView;
import com.zalvilor.speed.tms.module.mine.tms.MineInfoFragment;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.module.order.OrdersFragment;
import com.zalvilor.speed.tms.module.shipments.ShipmentsFragment;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.notification.NotificationUtil;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.address_select.AddressSelector;
import com.zalvilor.speed.tms.widget.address_select.bean.AdressBean;
import com.zalvilor.speed.tms.widget.address_select.db.manager.AddressDictManager;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivitys<MainPresenter> implements MainView {

    private static final String TAG = "MainActivity：";
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.bbl)
    BottomBarLayout bbl;
    /**
     * Page order fixes the tab indices: 0 shipments, 1 orders, 2 audit, 3 mine. The event
     * handler's tab switches and the adapter both rely on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Assigned in initView and read again when the address callback writes its flag, so it must be
     * set before that request can return.
     */
    private UserLoginBiz mUserLoginBiz;

    /**
     * Runs on the main thread because it touches views. The three checks are separate ifs, but the
     * values differ, so at most one matches: 48 finishes the activity, 3 selects tab 0 and 27
     * selects tab 1. Any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
        if (loginEventBean.getLoginStatus() == 48) {
            finish();
        }
        if (loginEventBean.getLoginStatus() == 3) {
            // The pager and the bottom bar both get the same index, without animation, so the
            // highlighted tab matches the page shown.
            viewpager.setCurrentItem(0, false);
            bbl.onPageSelected(0);
        }
        if (loginEventBean.getLoginStatus() == 27) {
            viewpager.setCurrentItem(1, false);
            bbl.onPageSelected(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread() {

    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(MainActivity.this);
        EventBus.getDefault().register(this);
        mUserLoginBiz = UserLoginBiz.getInstance(BaseApplication.getContext());
        closeSwipeBack();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData();
        //开始地区信息请求
        initGetAddressInfo();
        //获取个人中心信息
        initMineInterface();
    }

    /**
     * 我的页面接口
     */
    private void initMineInterface() {
        OnlyUserIdReQuestBean onlyUserIdReQuestBean = new OnlyUserIdReQuestBean();
        // The stored user id is turned into a String by concatenation. The reply arrives in
        // getMineInfoSuc or getMineInfoFail.
        onlyUserIdReQuestBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId() + "");
        mPresenter.gettMineInfoData(onlyUserIdReQuestBean);
    }

    /**
     * 弹出提示消息设置
     */
    @Override
    protected void initWindowLoaded() {
        boolean notifyEnabled = NotificationUtil.isNotifyEnabled(MainActivity.this);
        if (!notifyEnabled) {
            if (!isFinishing()) {//防止 pop 闪退问题
                // Posting to bbl queues the popup to run later on the UI thread rather than
                // showing it inside this callback.
                bbl.post(() -> {
                    try {
                        View contentView = View.inflate(MainActivity.this,
                                R.layout.item_pop_call_phone, null);

                        TextView pop_tv_title = (TextView) contentView.findViewById(R.id.pop_tv_title);
                        TextView pop_tv_message = (TextView) contentView.findViewById(R.id.pop_tv_message);
                        TextView pop_tv_ok = (TextView) contentView.findViewById(R.id.pop_tv_ok);

                        pop_tv_title.setText(R.string.permission_title);
                        pop_tv_message.setText("为了更好的使用App，请授权开启通知栏权限");
                        pop_tv_ok.setText(R.string.permission_button_application);
                        PopWindowUtil.getInstance().showNotificationPopupWindow(
                                MainActivity.this, contentView, () -> {
                                    NotificationUtil.goSe(MainActivity.this);
                                });
                    } catch (Exception e) {
                        //防止 pop 闪退问题
                    }
                });
            }
        } else {
            LogUtil.e("11111111" + TAG, "已经开启了通知栏权限");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 获取地址信息
     */
    private void initGetAddressInfo() {
        // The argument "3" is passed through to the presenter unchanged. The result comes back in
        // getAddressInfoSuccess or getAddressInfoFail.
        mPresenter.getAddressInfoData("3");//请求地址信息
    }

    private void initData() {
        //发车 单据 审核 我的
        ShipmentsFragment fragmentShipments = new ShipmentsFragment();//发车
        OrdersFragment fragmentOrders = new OrdersFragment();//单据
        AuditFragment fragmentAudit = new AuditFragment();//审核
        MineInfoFragment fragmentMine = new MineInfoFragment();//我的
        mFragments.add(fragmentShipments);
        mFragments.add(fragmentOrders);
        mFragments.add(fragmentAudit);
        mFragments.add(fragmentMine);
        //配置适配器
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewpager.setAdapter(adapter);
        // A limit equal to the page count, here 4, keeps every page alive while off screen, so
        // switching tabs does not rebuild fragment state.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setNoScroll(true);
        viewpager.setCurrentItem(0, false);
        bbl.setViewPager(viewpager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls exit() and returns false instead of reaching the default handler, so
        // back never finishes this activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getResViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void getAddressInfoSuccess(List<MainAddressInfoBean> mainAddressInfoBeanList) {
        List<AdressBean.ChangeRecordsBean> list = new ArrayList<>();
        for (int i = 0; i < mainAddressInfoBeanList.size(); i++) {
            //省
            AdressBean.ChangeRecordsBean changeRecordsBean = new AdressBean.ChangeRecordsBean();
            // The 全国 entry gets the fixed id 999999 instead of an id taken from the data.
            if ("全国".equals(mainAddressInfoBeanList.get(i).getLabel())) {
                changeRecordsBean.id = 999999;
                changeRecordsBean.parentId = 0;
                // A missing area code is filled with a prefix plus the loop index. The entry at i
                // = 5 becomes 90015 here, or 10015 for any other top-level entry.
                changeRecordsBean.code = StringUtils.isEmpty(mainAddressInfoBeanList.get(i).getAreaCode()) ? "9001" + i : mainAddressInfoBeanList.get(i).getAreaCode();
                changeRecordsBean.name = mainAddressInfoBeanList.get(i).getLabel();
            } else {
                changeRecordsBean.id = Integer.valueOf(mainAddressInfoBeanList.get(i).getId());
                changeRecordsBean.parentId = 0;
                changeRecordsBean.code = StringUtils.isEmpty(mainAddressInfoBeanList.get(i).getAreaCode()) ? "1001" + i : mainAddressInfoBeanList.get(i).getAreaCode();
                changeRecordsBean.name = mainAddressInfoBeanList.get(i).getLabel();
            }
            list.add(changeRecordsBean);
            //市
            for (int city = 0; city < mainAddressInfoBeanList.get(i).getChildren().size(); city++) {
                AdressBean.ChangeRecordsBean cityChangeRecordsBean = new AdressBean.ChangeRecordsBean();
                cityChangeRecordsBean.id = mainAddressInfoBeanList.get(i).getChildren().get(city).getId();
                cityChangeRecordsBean.parentId = mainAddressInfoBeanList.get(i).getChildren().get(city).getPid();
                // Here the index is the city's position within its own parent only, so a third
                // city with no code gets 10022 whichever province it belongs to. Districts use the
                // prefix 1003 in the same way.
                cityChangeRecordsBean.code = StringUtils.isEmpty(mainAddressInfoBeanList.get(i).getChildren().get(city).getAreaCode()) ? "1002" + city : mainAddressInfoBeanList.get(i).getChildren().get(city).getAreaCode();
                cityChangeRecordsBean.name = mainAddressInfoBeanList.get(i).getChildren().get(city).getLabel();
                list.add(cityChangeRecordsBean);
                //区
                for (int page = 0; page < mainAddressInfoBeanList.get(i).getChildren().get(city).getChildren().size(); page++) {
                    AdressBean.ChangeRecordsBean pageChangeRecordsBean = new AdressBean.ChangeRecordsBean();
                    pageChangeRecordsBean.id = mainAddressInfoBeanList.get(i).getChildren().get(city).getChildren().get(page).getId();
                    pageChangeRecordsBean.parentId = mainAddressInfoBeanList.get(i).getChildren().get(city).getChildren().get(page).getPid();
                    pageChangeRecordsBean.code = StringUtils.isEmpty(mainAddressInfoBeanList.get(i).getChildren().get(city).getChildren().get(page).getAreaCode()) ? "1003" + page : mainAddressInfoBeanList.get(i).getChildren().get(city).getChildren().get(page).getAreaCode();
                    pageChangeRecordsBean.name = mainAddressInfoBeanList.get(i).getChildren().get(city).getChildren().get(page).getLabel();
                    list.add(pageChangeRecordsBean);
                }
            }

            if (i == mainAddressInfoBeanList.size() - 1) {
                LogUtil.e("11111111" + TAG, "sizesizesizesizesize");
            } else {
                LogUtil.e("11111111" + TAG, "插入中..." + i);
            }
        }
        LogUtil.e("11111111" + TAG, list.size() + "");
        //所有地址信息保存到本地
        AddressSelector addressSelector = new AddressSelector(MainActivity.this);
        AddressDictManager addressDictManager = addressSelector.getAddressDictManager();
        // Deleting before inserting makes the table hold exactly this response rather than a merge
        // with earlier data.
        addressDictManager.deleteAddress();
        //地址信息存数据库
        addressDictManager.insertAddress(list);
        LogUtil.e("11111111" + TAG, "插入地址数据成功");
        //存储一个判断标识 1成功
        LoginBean loginBean = mUserLoginBiz.readUserInfo();
        loginBean.setAddressInfo("1");
        mUserLoginBiz.updataSuccess(loginBean);

    }

    @Override
    public void getAddressInfoFail(String msg) {
        // A failure only shows the message, and the local address table and flag are left as they
        // were.
        showToast(msg);
    }

    @Override
    public void getMineInfoSuc(MineInfoBean mineInfoBean) {
        //获取是否接单标识  并修正
        LoginBean bean = UserLoginBiz.getInstance(mContext).readUserInfo();
        bean.setScheduleFlag(mineInfoBean.getScheduleFlag());
        UserLoginBiz.getInstance(mContext).updataSuccess(bean);
    }

    @Override
    public void getMineInfoFail(String msg) {
    }
}
