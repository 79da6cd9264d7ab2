/*
 * Shows one waybill status tab of audit orders as a paged list, with a waybill-number search and a
 * bottom popup that filters by business type and creation time range. Every load builds the same
 * request from the search text, the tab status taken from the fragment arguments and the filter
 * fields, then hands it to the presenter. Replies come back through the view callbacks: page 1
 * replaces the list and later pages append. Refresh, load-more, search, filter and event-bus
 * reloads all share pageNo and firstPageLoading, so each sets or steps pageNo before it calls a
 * loader.
 */
package com.zalvilor.speed.tms.module.audit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.presenter.AuditOrderListPresenter;
import com.zalvilor.speed.tms.module.audit.presenter.AuditOrderListView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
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

public class AuditOrderListFragment extends BaseFragment<AuditOrderListPresenter> implements AuditOrderListView {
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lsv_order_list_new)
    ScrollListView lsvOrderListNew;
    @BindView(R.id.ll_order_list_no_data)
    LinearLayout llOrderListNoData;
    @BindView(R.id.iv_address_search_close)
    ImageView ivAddressSearchClose;
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;

    /**
     * Backing list shared with the row adapter and the item click handler; a row's position
     * indexes straight into it.
     */
    private List<AuditOrderListBean.DataBean> listData = new ArrayList<>();
    private CommonAdapter<AuditOrderListBean.DataBean> adapter;
    /**
     * Page asked for by the next request, starting at 1; load-more raises it before requesting and
     * a failed request lowers it again.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    /**
     * Status sent with every request, read from the arguments in initView; "1" is the only value
     * for which event status 50 reloads.
     */
    private String orderStatus = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here ends the subscription as soon as the view goes away, before onDestroy
        // runs.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 1 for two statuses only: 50 reloads just the tab whose status is "1", while 56
     * reloads every tab that receives it. Status 51, which this fragment posts on refresh, is
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean bean) {
        //刷新运单列表
        if (bean.getLoginStatus() == 50) {
            if(!StringUtils.isEmpty(orderStatus) && "1".equals(orderStatus)){
                pageNo = 1;
                initOrderListInterFaceOne();
            }
        }

        if(bean.getLoginStatus() == 56){
            pageNo = 1;
            initOrderListInterFaceOne();
        }
    }

    /**
     * Argument key under which newInstance stores the waybill status that initView reads back.
     */
    public static final String COUPON_USE_TYPE = "type";

    public static AuditOrderListFragment newInstance(String type) {
        AuditOrderListFragment fragment = new AuditOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_USE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * refresh is null until the view is bound, so nothing happens before that. Once visible, the
     * listener set in initView is replaced by one whose refresh also posts a status 51 event;
     * load-more behaves the same in both.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 可见
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
                refresh.setEnableRefresh(true);
                // 刷新控件
                refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refresh.finishRefresh();
                        pageNo = 1;
                        initOrderListInterFaceOne();
                        EventBus.getDefault().post(new LoginEventBean((byte) 51));
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // While page 1 is awaited, load-more is dropped without touching pageNo,
                        // so pageNo stays 1 until that reply clears and refills the list.
                        if (firstPageLoading) {
                            refresh.finishLoadMore();
                            return;
                        }
                        pageNo++;
                        refresh.finishLoadMore();
                        initOrderListInterFaceOne();
                    }
                });
            }
        }
    }

    @Override
    protected AuditOrderListPresenter getPresenter() {
        return new AuditOrderListPresenter(this);
    }

    @Override
    protected int getViewResId() {
        return R.layout.frag_tms_audit_order_list;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // The status is read only here, so it stays fixed for the fragment; getArguments() holds
        // it when the fragment came from newInstance.
        orderStatus = getArguments().getString(COUPON_USE_TYPE);
        //刷新控件
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull spinner is closed at once rather than when the reply arrives.
                refresh.finishRefresh();
                pageNo = 1;
                initOrderListInterFaceOne();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (firstPageLoading) {
                    refresh.finishLoadMore();
                    return;
                }
                pageNo++;
                refresh.finishLoadMore();
                initOrderListInterFaceOne();
            }
        });

        // The adapter has to exist before the first load, because getAuditOrderListSuc calls
        // adapter.upDataList.
        initOrderList();
        pageNo = 1;
        initOrderListInterFace();

        //调整输入框输入格式
        etAddressSearch.setFilters(StringUtils.getInputFilters());

        //搜索
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard send action or on an Enter key event; event can be null
                // for editor actions, hence the check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    pageNo = 1;
                    initOrderListInterFace();
                    return true;
                }
                return false;
            }
        });

        // A tap opens the filter popup built by initSearchPop.
        ivAddressSearchClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //弹框装填数据
                initSearchPop();
            }
        });
    }

    /**
     * 运单列表适配器
     */
    private void initOrderList() {
        // Each row shows waybill number, business type text, customer name, contact and creation
        // time of one DataBean.
        adapter = new CommonAdapter<AuditOrderListBean.DataBean>(getActivity(), listData, R.layout.item_tms_audit_order_list) {
            @Override
            public void convert(ComViewHolder holder, AuditOrderListBean.DataBean dataBean) {
                //运单号
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_ydh)).setText(dataBean.getWaybillNo());
                //业务类型
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_ywlx)).setText(dataBean.getOrderCatalogDesc());
                //客户名称
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_khmc)).setText(dataBean.getCustomerName());
                //客户联系人
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_lxr)).setText(dataBean.getCustomerContacts());
                //发布时间
                ((TextView) holder.getView(R.id.tv_item_tms_frag_shipments_order_fbsj)).setText(dataBean.getCreateTime());
            }
        };
        lsvOrderListNew.setAdapter(adapter);
        lsvOrderListNew.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), AuditOrderDetailsActivity.class);
            // The numeric id is passed as a String extra named orderId.
            intent.putExtra("orderId", "" + listData.get(position).getId());
            mContext.startActivity(intent);
        });
    }

    /**
     * 运单列表
     */
    private void initOrderListInterFace() {
        // Builds a request for 10 rows of page pageNo from the search text, tab status, business
        // type and time range. Search, filter confirm and filter cancel call this loader.
        AuditOrderListReQuestBean request = new AuditOrderListReQuestBean();
        AuditOrderListReQuestBean.DataBean data = new AuditOrderListReQuestBean.DataBean();
        data.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        data.setWaybillNo(etAddressSearch.getText().toString());
        data.setWaybillStatus(orderStatus);
        data.setOrderCatalog(orderCatalog);
        data.setCreateTimeStart(createTimeStart);
        data.setCreateTimeEnd(createTimeEnd);
        request.setData(data);
        request.setPageNo(pageNo);
        request.setPageSize(10);
        // Set only when asking for page 1 and cleared by either list reply, which lets load-more
        // run again.
        firstPageLoading = pageNo == 1;
        mPresenter.getAuditOrderListDate(request);
    }

    /**
     * 运单列表
     */
    private void initOrderListInterFaceOne() {
        // Builds the same request as initOrderListInterFace; refresh, load-more and event-bus
        // reloads use this one.
        AuditOrderListReQuestBean request = new AuditOrderListReQuestBean();
        AuditOrderListReQuestBean.DataBean data = new AuditOrderListReQuestBean.DataBean();
        data.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        data.setWaybillNo(etAddressSearch.getText().toString());
        data.setWaybillStatus(orderStatus);
        data.setOrderCatalog(orderCatalog);
        data.setCreateTimeStart(createTimeStart);
        data.setCreateTimeEnd(createTimeEnd);
        request.setData(data);
        request.setPageNo(pageNo);
        request.setPageSize(10);
        firstPageLoading = pageNo == 1;
        mPresenter.getAuditOrderListDate(request);
    }

    @Override
    public void showLoading(String msg) {
        startProgressDialog(msg);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void getAuditWaybillSuc(String bean) {

    }

    @Override
    public void getAuditWaybillFail(String body) {

    }

    @Override
    public void getPaymentAuditWaybillSuc(String bean) {

    }

    @Override
    public void getPaymentAuditWaybillFail(String body) {

    }

    @Override
    public void getExpenseAccountAuditWaybillSuc(String bean) {

    }

    @Override
    public void getExpenseAccountAuditWaybillFail(String body) {

    }

    @Override
    public void getAuditOrderListSuc(AuditOrderListBean bean) {
        firstPageLoading = false;
        // Only page 1 clears the list and picks between the empty view and the list by whether
        // this page has rows. Later pages only append, so an empty page 3 leaves the existing rows
        // and visibility unchanged.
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
        // Runs after the clear, so page 1 ends with exactly its own rows, such as 10 for a full
        // page.
        listData.addAll(bean.getData());
        adapter.upDataList(listData);
    }

    @Override
    public void getAuditOrderListFail(String body) {
        // Clearing the flag after a failed first page stops load-more from being dropped forever.
        firstPageLoading = false;
        // A failed load-more steps the page back so the same page is requested again.
        if (pageNo > 1) {
            // Example: load-more moved pageNo from 2 to 3 and failed; pageNo returns to 2, so the
            // next load-more asks for page 3 again. A page 1 failure leaves pageNo at 1.
            pageNo--;
        }
    }

    @Override
    public void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean bean) {

    }

    @Override
    public void getPaymentAuditOrderListFail(String body) {

    }

    @Override
    public void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean bean) {

    }

    @Override
    public void getExpenseAccountAuditOrderListFail(String body) {

    }

    @Override
    public void getAuditOrderDetailsSuc(AuditOrderDetailsBean bean) {

    }

    @Override
    public void getAuditOrderDetailsFail(String body) {

    }

    @Override
    public void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean bean) {

    }

    @Override
    public void getPaymentAuditOrderDetailsFail(String body) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean bean) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsFail(String body) {

    }


    //弹框
    PopupWindow window;
    //开始时间
    private String createTimeStart = "";
    //结束时间
    private String createTimeEnd = "";
    //运单类型
    private String orderCatalog = "";
    //自定义时间选择器
    private CustomDatePicker birthdayPicker;
    /**
     * Today's date as yyyy-MM-dd: the formatted date and time is split at the space and the time
     * part dropped. Computed when the fragment is created; both pickers open on it.
     */
    private String mBirthdayStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];
    /**
     * The three business-type options, rebuilt each time the popup opens; shared with the grid
     * adapter and read by the confirm handler.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();
    /**
     * Created in initYwTypeList, so it is null until the popup has been opened once.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> wyTypeadapter = null;

    /**
     * Each call rebuilds the options, marks the one whose value equals orderCatalog and inflates a
     * fresh popup showing the last confirmed times. The filter fields change only in the cancel
     * and confirm handlers.
     */
    private void initSearchPop() {
        listCodeData.clear();
        //装填业务类型数据
        ShipmentsListCodeInfoBean codeInfoBean = new ShipmentsListCodeInfoBean();
        codeInfoBean.setName("航空");
        codeInfoBean.setValue("3");
        // orderCatalog is never null here: it starts as "" and is only ever set to "", "1", "2" or
        // "3".
        if (orderCatalog.equals("3")) {
            codeInfoBean.setSelect(true);
        }
        listCodeData.add(codeInfoBean);

        ShipmentsListCodeInfoBean codeInfoBean1 = new ShipmentsListCodeInfoBean();
        codeInfoBean1.setName("集运");
        codeInfoBean1.setValue("2");
        if (orderCatalog.equals("2")) {
            codeInfoBean1.setSelect(true);
        }
        listCodeData.add(codeInfoBean1);

        ShipmentsListCodeInfoBean codeInfoBean2 = new ShipmentsListCodeInfoBean();
        codeInfoBean2.setName("托运");
        codeInfoBean2.setValue("1");
        if (orderCatalog.equals("1")) {
            codeInfoBean2.setSelect(true);
        }
        listCodeData.add(codeInfoBean2);

        View shipmenctsOrderSearchView = View.inflate(mContext, R.layout.pop_shipments_order_search, null);
        // Kept in a field so the confirm handler can dismiss the popup.
        window = PopWindowUtil.getInstance().showBottomWindow(getActivity(), shipmenctsOrderSearchView);
        ((TextView) shipmenctsOrderSearchView.findViewById(R.id.tv_pop_title)).setText("运单筛选");
        TextView tvCancel = shipmenctsOrderSearchView.findViewById(R.id.tv_pop_shipments_order_search_cancel);
        TextView tvSelect = shipmenctsOrderSearchView.findViewById(R.id.tv_pop_shipments_order_search_select);
        //运单时间
        TextView tvTimeStart = shipmenctsOrderSearchView.findViewById(R.id.tv_tms_pop_shipments_order_search_time_start);
        if (!StringUtils.isEmpty(createTimeStart)) {
            tvTimeStart.setText(createTimeStart);
        }
        //选择
        tvTimeStart.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //时间轴
                birthdayPicker = new CustomDatePicker(getActivity(), timestamp -> {
                    LogUtil.e("11111111time", timestamp + "");
                    LogUtil.e("11111111time2", timestamp.split(" ")[0] + "");
                    tvTimeStart.setText(timestamp);
                });
                birthdayPicker.showSpecificTime(true);
                birthdayPicker.show(mBirthdayStr);
                // When a start time is already shown, the picker is moved to it instead of staying
                // on today.
                if (!StringUtils.isEmpty(tvTimeStart.getText().toString()))
                    birthdayPicker.setSelectedTime(tvTimeStart.getText().toString());
            }
        });
        //运单时间
        TextView tvTimeEnd = shipmenctsOrderSearchView.findViewById(R.id.tv_tms_pop_shipments_order_search_time_end);
        if (!StringUtils.isEmpty(createTimeEnd)) {
            tvTimeEnd.setText(createTimeEnd);
        }
        //选择
        tvTimeEnd.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //时间轴
                birthdayPicker = new CustomDatePicker(getActivity(), timestamp -> {
                    LogUtil.e("11111111time", timestamp + "");
                    LogUtil.e("11111111time2", timestamp.split(" ")[0] + "");
                    tvTimeEnd.setText(timestamp);
                });
                birthdayPicker.showSpecificTime(true);
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTimeEnd.getText().toString()))
                    birthdayPicker.setSelectedTime(tvTimeEnd.getText().toString());
            }
        });
        //业务类型
        ScrollGridView sgvWyType = shipmenctsOrderSearchView.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type);
        // Must run before the cancel handler is used, since that handler calls wyTypeadapter.
        initYwTypeList(sgvWyType);

        //取消
        tvCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //开始时间
                tvTimeStart.setText("");
                //结束时间
                tvTimeEnd.setText("");
                // Cancel empties both times and the type selection, then reloads page 1 with no
                // filters.
                createTimeStart = "";
                createTimeEnd = "";
                //业务类型
                for (int i = 0; i < listCodeData.size(); i++) {
                    listCodeData.get(i).setSelect(false);
                }
                wyTypeadapter.upDataList(listCodeData);
                orderCatalog = "";
                pageNo = 1;
                initOrderListInterFace();
            }
        });
        //确定
        tvSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Times are taken as displayed, so a field never picked sends an empty string.
                createTimeStart = tvTimeStart.getText().toString();
                createTimeEnd = tvTimeEnd.getText().toString();
                boolean typeBoo = false;
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        // Maps the selected option back to its code by name: 航空 to 3, 集运 to 2, 托运
                        // to 1. The grid lets only one option be selected, so at most one case
                        // runs per confirm.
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
                        }
                        typeBoo = true;
                    }
                }
                // With no option selected the type filter is cleared.
                if (!typeBoo) {
                    orderCatalog = "";
                }
                pageNo = 1;
                initOrderListInterFace();
                // The popup closes after the page 1 request has been handed to the presenter.
                window.dismiss();
            }
        });
    }


    /**
     * 运单类型
     */
    private void initYwTypeList(ScrollGridView sgvWyType) {
        // Selected options draw with the select background and white text, the others with the
        // normal background and dark grey text.
        wyTypeadapter = new CommonAdapter<ShipmentsListCodeInfoBean>(getActivity(), listCodeData, R.layout.item_pop_shipments_order_search) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean bean) {
                TextView tvText = (TextView) holder.getView(R.id.tv_item_shipments_steps_two_goods);
                tvText.setText(bean.getName());
                //是否是选中状态
                if (bean.isSelect()) {
                    tvText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_select));
                    tvText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_nomal));
                    tvText.setTextColor(Color.parseColor("#343434"));
                }
            }
        };
        sgvWyType.setAdapter(wyTypeadapter);
        sgvWyType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //修改点击效果
                if (listCodeData.get(position).isSelect()) {
                    listCodeData.get(position).setSelect(false);
                } else {
                    for (int i = 0; i < listCodeData.size(); i++) {
                        listCodeData.get(i).setSelect(false);
                    }
                    listCodeData.get(position).setSelect(true);
                }
                // Redraws every row so the previous choice loses its highlight.
                wyTypeadapter.upDataList(listCodeData);
            }
        });
    }
}
