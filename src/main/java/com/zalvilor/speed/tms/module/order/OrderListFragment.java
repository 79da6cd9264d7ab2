/*
 * Shows a paged list of orders for one order status, filtered by search text, a creation-time
 * range and one order catalog chosen in a bottom popup. Every request is built from the shared
 * fields pageNo, orderStatus, createTimeStart, createTimeEnd and orderCatalog, plus the search box
 * text, and goes to the presenter. Replies come back through getOrderListSuc or getOrderListFail:
 * page 1 replaces listData, later pages append to it. The firstPageLoading flag stops load-more
 * while a page 1 reply is pending. A LoginEventBean with status 50 reloads page 1 when orderStatus
 * is "1". initView must run before any request, because it reads the arguments and creates the
 * adapter.
 */
package com.zalvilor.speed.tms.module.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListReQuestBean;
import com.zalvilor.speed.tms.module.order.presenter.OrderListPresenter;
import com.zalvilor.speed.tms.module.order.view.OrderListView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.datepicker.CustomDatePicker;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.ScrollGridView;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单列表
 *
 */
public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListView {
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_order_list_match)
    LinearLayout llOrderListMatch;
    @BindView(R.id.lsv_order_list_new)
    ScrollListView lsvOrderListNew;
    @BindView(R.id.ll_order_list_no_data)
    LinearLayout llOrderListNoData;
    @BindView(R.id.iv_address_search_close)
    ImageView ivAddressSearchClose;
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    /**
     * Row adapter backed by listData; getOrderListSuc refreshes it after every reply.
     */
    private CommonAdapter<ShipmentsOrderListBean.DataBean> adapter;
    /**
     * Holds every row loaded so far across pages; the item click handler indexes it by list
     * position.
     */
    private List<ShipmentsOrderListBean.DataBean> listData = new ArrayList<>();
    /**
     * Page number, starting at 1; it is raised before a load-more request, lowered again on
     * failure, and read by getOrderListSuc to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    private String orderStatus = "";
    /**
     * The three filters below are sent with every request but change only through the popup's
     * Select and reset buttons, so text entered in the popup has no effect until then.
     */
    private String createTimeStart = "";
    private String createTimeEnd = "";
    private String orderCatalog = "";
    private CustomDatePicker birthdayPicker;
    /**
     * Today's date without the time part, taken as the text before the first space; it is the date
     * each date picker opens on.
     */
    private String mBirthdayStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            .format(new Date()).split(" ")[0];
    /**
     * Kept so the popup's Select button can dismiss the window after applying the filters.
     */
    private PopupWindow window;
    /**
     * Catalog options for the popup grid, rebuilt on every popup open; at most one has its select
     * flag set.
     */
    private List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();
    private CommonAdapter<ShipmentsListCodeInfoBean> wyTypeadapter = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view and its bound fields are gone, matching the register
        // call in initView.
        EventBus.getDefault().unregister(OrderListFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(OrderListFragment.this);
    }

    /**
     * Delivered on the main thread, so it can safely reach the views and the presenter. Only
     * status 50, and only in a fragment whose orderStatus is "1", reloads page 1. Every other
     * status or fragment ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean event) {

        if (event.getLoginStatus() == 50) {
            if (!StringUtils.isEmpty(orderStatus)) {
                if ("1".equals(orderStatus)) {
                    pageNo = 1;
                    initOrderListInterFaceOne();
                }
            }
        }
    }

    public static final String COUPON_USE_TYPE = "type";

    /**
     * Stores the status under COUPON_USE_TYPE. initView reads it back with getArguments(), so
     * fragments must be created here for that call to return a bundle.
     */
    public static OrderListFragment newInstance(String orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_USE_TYPE, orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, this replaces the listener set in initView;
        // refresh here also posts a LoginEventBean with status 51. The null check covers calls
        // made before the views are bound.
        if (isVisibleToUser) {
            // “相当于Fragment的onResume”
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
                refresh.setEnableRefresh(true);
                refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // The refresh header is closed at once instead of waiting for the network
                        // reply; the result arrives later through getOrderListSuc.
                        refresh.finishRefresh();//传入false表示刷新失败
                        pageNo = 1;
                        initOrderListInterFaceOne();
                        EventBus.getDefault().post(new LoginEventBean((byte) 51));
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        // Without this guard, a load-more during a pending page 1 request would
                        // raise pageNo to 2, and getOrderListSuc would then append the page 1
                        // reply instead of replacing the list.
                        if (firstPageLoading) {
                            refresh.finishLoadMore();
                            return;
                        }
                        // Raised before the request because the request builder reads pageNo;
                        // getOrderListFail undoes it.
                        pageNo = pageNo + 1;
                        refresh.finishLoadMore();//传入false表示加载失败
                        initOrderListInterFaceOne();
                    }
                });
            }
        }

    }

    @Override
    protected OrderListPresenter getPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Requires arguments set by newInstance; the status stays fixed for the fragment's
        // lifetime.
        orderStatus = getArguments().getString(COUPON_USE_TYPE);

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.finishRefresh();//传入false表示刷新失败
                pageNo = 1;
                initOrderListInterFaceOne();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (firstPageLoading) {
                    refresh.finishLoadMore();
                    return;
                }
                pageNo = pageNo + 1;
                refresh.finishLoadMore();//传入false表示加载失败
                initOrderListInterFaceOne();
            }
        });
        // The adapter must exist before the first request, because getOrderListSuc calls
        // adapter.upDataList.
        initOrderList();
        pageNo = 1;
        // The first load, search and popup actions use getOrderListDate, while pull refresh,
        // load-more and the login event use getOrderListDateOnce.
        initOrderListInterFace();

        etAddressSearch.setFilters(StringUtils.getInputFilters());
        etAddressSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Triggers on the IME send action or an Enter key event; event is null for pure IME
            // actions, hence the check. Resetting to page 1 makes the results replace the list.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                pageNo = 1;
                initOrderListInterFace();
                return true;
            }
            return false;
        });
        // Tapping this icon opens the filter popup; it does not clear the search text.
        ivAddressSearchClose.setOnClickListener(new SafeClickListener() {

            @Override
            public void safeClick(View view) {
                initSearchPop();
            }
        });
    }

    private void initOrderList() {
        adapter = new CommonAdapter<ShipmentsOrderListBean.DataBean>(getActivity(), listData, R.layout.item_tms_order_list) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsOrderListBean.DataBean dataBean) {
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_ydh)).setText(dataBean.getOrderNo());
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_ywlx)).setText(dataBean.getOrderCatalogDesc());
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_khmc)).setText(dataBean.getCustomerName());
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_lxr)).setText(dataBean.getCustomerContacts());
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_fbsj)).setText(dataBean.getCreateTime());
            }
        };

        lsvOrderListNew.setAdapter(adapter);
        // The position is used directly as an index into listData, which is the same list the
        // adapter draws from. The id is passed as a string extra named "orderId".
        lsvOrderListNew.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("orderId", "" + listData.get(position).getId());
            mContext.startActivity(intent);
        });
    }


    /**
     * 订单列表
     */
    private void initOrderListInterFace() {
        // Builds the request from the current search text and the applied filters, with 10 rows
        // per page.
        OrderListReQuestBean bean = new OrderListReQuestBean();
        OrderListReQuestBean.DataBean orderListReQuestBean = new OrderListReQuestBean.DataBean();
        orderListReQuestBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        orderListReQuestBean.setSearchContent(etAddressSearch.getText().toString());
        orderListReQuestBean.setOrderStatus(orderStatus);
        orderListReQuestBean.setCreateTimeStart(createTimeStart);
        orderListReQuestBean.setCreateTimeEnd(createTimeEnd);
        orderListReQuestBean.setOrderCatalog(orderCatalog);

        bean.setData(orderListReQuestBean);
        bean.setPageNo(pageNo);
        bean.setPageSize(10);

        // True only for page 1 requests; either reply callback clears it.
        firstPageLoading = pageNo == 1;
        mPresenter.getOrderListDate(bean);
    }

    /**
     * 订单列表
     */
    private void initOrderListInterFaceOne() {
        OrderListReQuestBean bean = new OrderListReQuestBean();
        OrderListReQuestBean.DataBean orderListReQuestBean = new OrderListReQuestBean.DataBean();
        orderListReQuestBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        orderListReQuestBean.setSearchContent(etAddressSearch.getText().toString());
        orderListReQuestBean.setOrderStatus(orderStatus);
        orderListReQuestBean.setCreateTimeStart(createTimeStart);
        orderListReQuestBean.setCreateTimeEnd(createTimeEnd);
        orderListReQuestBean.setOrderCatalog(orderCatalog);

        bean.setData(orderListReQuestBean);
        bean.setPageNo(pageNo);
        bean.setPageSize(10);

        firstPageLoading = pageNo == 1;
        // Same request as initOrderListInterFace, sent through the presenter's other method.
        mPresenter.getOrderListDateOnce(bean);
    }

    @Override
    protected int getViewResId() {
        return R.layout.frame_order_list_new;
    }

    @Override
    public void showLoading(String message) {
        startProgressDialog(message);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void getOrderDetailsSuc(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void getOrderDetailsFail(String msg) {
    }

    @Override
    public void getOrderListSuc(OrderListInfoBean bean) {
        // Cleared first so load-more is allowed again, whatever the outcome.
        firstPageLoading = false;
        // Only page 1 clears the rows and switches between the empty view and the list. Later
        // pages just append, so an empty later page leaves the screen unchanged. Example: page 1
        // returns 10 rows, so 10 are shown; page 2 returns 4, so 14 are shown.
        if (pageNo == 1) {
            listData.clear();
            if (bean.getData().size() > 0) {
                llOrderListNoData.setVisibility(View.GONE);
                lsvOrderListNew.setVisibility(View.VISIBLE);
            } else {
                llOrderListNoData.setVisibility(View.VISIBLE);
                lsvOrderListNew.setVisibility(View.GONE);

            }
        }
        listData.addAll(bean.getData());
        adapter.upDataList(listData);
    }

    @Override
    public void getOrderListFail(String msg) {
        firstPageLoading = false;
        // Rolls back the increment made by load-more so the next attempt asks for the same page.
        // For example, a failed page 3 sets pageNo to 2, and the next load-more requests 3 again.
        // Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        showToast(msg);
    }


    /**
     * 搜索
     */
    private void initSearchPop() {
        // Rebuilt from the applied orderCatalog on every open, so a selection made in an earlier
        // popup that was closed without Select is discarded.
        listCodeData.clear();
        ShipmentsListCodeInfoBean shipmentsListCodeInfoBean = new ShipmentsListCodeInfoBean();
        shipmentsListCodeInfoBean.setName("航空");
        shipmentsListCodeInfoBean.setValue("3");
        if ("3".equals(orderCatalog)) {
            shipmentsListCodeInfoBean.setSelect(true);
        }
        listCodeData.add(shipmentsListCodeInfoBean);
        ShipmentsListCodeInfoBean shipmentsListCodeInfoBean2 = new ShipmentsListCodeInfoBean();
        shipmentsListCodeInfoBean2.setName("集运");
        shipmentsListCodeInfoBean2.setValue("2");
        if ("2".equals(orderCatalog)) {
            shipmentsListCodeInfoBean2.setSelect(true);
        }
        listCodeData.add(shipmentsListCodeInfoBean2);
        ShipmentsListCodeInfoBean shipmentsListCodeInfoBean3 = new ShipmentsListCodeInfoBean();
        shipmentsListCodeInfoBean3.setName("托运");
        shipmentsListCodeInfoBean3.setValue("1");
        if ("1".equals(orderCatalog)) {
            shipmentsListCodeInfoBean3.setSelect(true);
        }
        listCodeData.add(shipmentsListCodeInfoBean3);

        View inflate = View.inflate(mContext, R.layout.pop_shipments_order_search, null);
        window = PopWindowUtil.getInstance().showBottomWindow(getActivity(), inflate);

        TextView tvTmsPopShipmentsOrderSearchCancel = inflate.findViewById(R.id.tv_pop_shipments_order_search_cancel);
        TextView tvTmsPopShipmentsOrderSearchSelect = inflate.findViewById(R.id.tv_pop_shipments_order_search_select);

        TextView tvTmsPopShipmentsOrderSearchTimeStart = inflate.findViewById(R.id.tv_tms_pop_shipments_order_search_time_start);
        // Shows the applied start time, if any, so reopening the popup reflects the current
        // filter.
        if (!StringUtils.isEmpty(createTimeStart)) {
            tvTmsPopShipmentsOrderSearchTimeStart.setText(createTimeStart);
        }
        tvTmsPopShipmentsOrderSearchTimeStart.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // A new picker is made per tap. The chosen time goes only into the popup text
                // view, and becomes createTimeStart only when Select is pressed.
                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", "" + time);
                    LogUtil.e("11111111time2", "" + time.split(" ")[0]);
                    tvTmsPopShipmentsOrderSearchTimeStart.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
                // Opens the picker on today's date, then preselects the value already in the text
                // view, if there is one.
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTmsPopShipmentsOrderSearchTimeStart.getText().toString())) {
                    birthdayPicker.setSelectedTime(tvTmsPopShipmentsOrderSearchTimeStart.getText().toString());
                }
            }
        });
        TextView tvTmsPopShipmentsOrderSearchTimeEnd = inflate.findViewById(R.id.tv_tms_pop_shipments_order_search_time_end);
        if (!StringUtils.isEmpty(createTimeEnd)) {
            tvTmsPopShipmentsOrderSearchTimeEnd.setText(createTimeEnd);
        }
        tvTmsPopShipmentsOrderSearchTimeEnd.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {

                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", "" + time);
                    LogUtil.e("11111111time2", "" + time.split(" ")[0]);
                    // Same flow as the start field, writing the chosen time into the end field.
                    tvTmsPopShipmentsOrderSearchTimeEnd.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString())) {
                    birthdayPicker.setSelectedTime(tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString());
                }
            }
        });


        ScrollGridView gvTmsPopShipmentsOrderSearchYwType = inflate.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type);
        initYwTypeList(gvTmsPopShipmentsOrderSearchYwType);

        tvTmsPopShipmentsOrderSearchCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Reset clears the applied filters right away and reloads page 1 without them,
                // but does not close the popup.
                tvTmsPopShipmentsOrderSearchTimeStart.setText("");
                tvTmsPopShipmentsOrderSearchTimeEnd.setText("");
                createTimeStart = "";
                createTimeEnd = "";
                for (int i = 0; i < listCodeData.size(); i++) {
                    listCodeData.get(i).setSelect(false);
                }
                // Redraws the grid so the cleared selection is visible while the popup stays open.
                wyTypeadapter.upDataList(listCodeData);
                orderCatalog = "";
                pageNo = 1;
                initOrderListInterFace();
            }
        });


        tvTmsPopShipmentsOrderSearchSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Copies the popup fields into the applied filters; an empty field means no time
                // limit on that side.
                createTimeStart = tvTmsPopShipmentsOrderSearchTimeStart.getText().toString();
                createTimeEnd = tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString();
                boolean isWy = false;
                // The grid click handler keeps at most one option selected. The switch maps its
                // name back to the value "3", "2" or "1" that initSearchPop assigned to that name.
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        isWy = true;
                        switch (listCodeData.get(i).getName()) {
                            case "航空":
                                orderCatalog = "3";
                                break;
                            case "集运":
                                orderCatalog = "2";
                                break;
                            case "托运":
                                orderCatalog = "1";
                                break;
                            default:
                                break;
                        }

                    }
                }
                // With nothing selected, the catalog filter is cleared.
                if (!isWy) {
                    orderCatalog = "";
                }
                pageNo = 1;
                initOrderListInterFace();
                // Dismissed only after the page 1 request has been issued with the new filters.
                window.dismiss();
            }
        });

    }

    /**
     * Draws each catalog option, using the highlighted background and white text when its select
     * flag is set.
     */
    private void initYwTypeList(ScrollGridView gvTmsPopShipmentsOrderSearchYwType) {
        wyTypeadapter = new CommonAdapter<ShipmentsListCodeInfoBean>(getActivity(), listCodeData, R.layout.item_pop_shipments_order_search) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean shipmentsListCodeInfoBean) {
                TextView tvItemShipmentsStepsTwoGoods = ((TextView) holder.getView(R.id.tv_item_shipments_steps_two_goods));
                tvItemShipmentsStepsTwoGoods.setText(shipmentsListCodeInfoBean.getName());
                if (shipmentsListCodeInfoBean.isSelect()) {
                    tvItemShipmentsStepsTwoGoods.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_select));
                    tvItemShipmentsStepsTwoGoods.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvItemShipmentsStepsTwoGoods.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_nomal));
                    tvItemShipmentsStepsTwoGoods.setTextColor(Color.parseColor("#343434"));
                }
            }
        };
        gvTmsPopShipmentsOrderSearchYwType.setAdapter(wyTypeadapter);

        // Single selection with toggling. Tapping the selected option deselects it; tapping
        // another clears all flags and then selects the tapped one. Example: option 0 is selected;
        // tapping 1 leaves only 1 selected; tapping 1 again leaves none.
        gvTmsPopShipmentsOrderSearchYwType.setOnItemClickListener((parent, view, position, id) -> {
            if (listCodeData.get(position).isSelect()) {
                listCodeData.get(position).setSelect(false);
            } else {
                for (int i = 0; i < listCodeData.size(); i++) {
                    listCodeData.get(i).setSelect(false);
                }
                listCodeData.get(position).setSelect(true);
            }

            wyTypeadapter.upDataList(listCodeData);
        });
    }
}
