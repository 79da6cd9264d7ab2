/*
 * Shows a paged list of payment audit orders for the logged-in user. The list is filtered by the
 * status string given to newInstance, by the payment code typed in the search box, and by an
 * optional date range and catalog chosen in a bottom popup. Every load builds a request from the
 * current fields and passes it to the presenter, which answers through getPaymentAuditOrderListSuc
 * or getPaymentAuditOrderListFail. Those callbacks replace or extend listData depending on pageNo.
 * The refresh, load-more, search, filter and event paths all share pageNo and firstPageLoading, so
 * each path sets pageNo before it calls a request builder.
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
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListReQuestBean;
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

public class AuditOrderListPaymentFragment extends BaseFragment<AuditOrderListPresenter> implements AuditOrderListView {
    /**
     * Argument key under which newInstance stores the status string that initView copies into
     * orderStatus.
     */
    public static final String COUPON_USE_TYPE = "type";
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    @BindView(R.id.iv_address_search_close)
    ImageView ivAddressSearchClose;
    @BindView(R.id.lsv_order_list_new)
    ScrollListView lsvOrderListNew;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout refresh;

    /**
     * Sent as the only entry of the request's status list; it stays empty until initView reads it
     * from the arguments.
     */
    private String orderStatus = "";
    /**
     * Backing list shared with adapter: a page 1 reply replaces its contents, later pages append
     * to it, and item clicks index into it by position.
     */
    private List<PaymentAuditOrderListBean.DataBean> listData = new ArrayList<>();
    private CommonAdapter<PaymentAuditOrderListBean.DataBean> adapter;
    /**
     * 1-based page number of the latest request; pages hold 10 rows each, so page 3 covers rows 21
     * to 30.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    @BindView(R.id.ll_order_list_no_data)
    LinearLayout llOrderListNoData;
    /**
     * Filter popup created by initSearchPop and dismissed by its confirm button.
     */
    PopupWindow window;
    private CustomDatePicker birthdayPicker;
    /**
     * Today's date with the time part cut off at the space, fixed when the fragment is created;
     * both date pickers open on it.
     */
    private String mBirthdayStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];
    /**
     * Stored filters sent with every request; an empty string means no filter, and they change
     * only when the popup's confirm or cancel button is pressed.
     */
    private String createTimeStart = "";
    private String createTimeEnd = "";
    /**
     * Catalog filter, one of "1", "2" or "3", or empty for none.
     */
    private String orderCatalog = "";

    /**
     * The three catalog choices shown in the popup grid; the list is rebuilt each time the popup
     * opens.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();
    /**
     * Adapter for the popup grid; it is null until initYwTypeList runs inside initSearchPop, and
     * the cancel button relies on it being set.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> wyTypeadapter = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can change pageNo and start requests just as the UI callbacks
     * do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
        // Status 50 reloads only the tab created with type "1", starting again from page 1; status
        // 58 (a payment audited) reloads every tab.
        if (loginEventBean.getLoginStatus() == 50) {
            if (!StringUtils.isEmpty(orderStatus)) {
                if ("1".equals(orderStatus)) {
                    pageNo = 1;
                    initOrderListInterFaceOne();
                }
            }
        }
        // This check is separate from the status 50 check, and status 58 reloads page 1 whatever
        // orderStatus this tab holds.
        if (loginEventBean.getLoginStatus() == 58) {
            pageNo = 1;
            initOrderListInterFaceOne();
        }
    }

    @Override
    protected int getViewResId() {
        return R.layout.frag_tms_audit_order_list_payment;
    }

    @Override
    protected AuditOrderListPresenter getPresenter() {
        return new AuditOrderListPresenter(this);
    }

    /**
     * The type travels as a fragment argument, so initView reads it from the arguments rather than
     * from a field.
     */
    public static AuditOrderListPaymentFragment newInstance(String type) {
        AuditOrderListPaymentFragment fragment = new AuditOrderListPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_USE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each time the fragment becomes visible after its views are bound, this listener replaces the
     * one set in initView; while refresh is still null, initView's listener stays in place.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
                refresh.setEnableRefresh(true);
                refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refresh.finishRefresh();
                        pageNo = 1;
                        initOrderListInterFaceOne();
                        // Unlike initView's listener, this refresh also posts status 51;
                        // onEventMainThread here reacts only to 50 and 58, so this fragment
                        // ignores it.
                        EventBus.getDefault().post(new LoginEventBean((byte) 51));
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        if (firstPageLoading) {
                            // The page is advanced before the request is sent. finishLoadMore stops;
                            return;
                        }
                        // The page is advanced before the request is sent; if the request fails,
                        // getPaymentAuditOrderListFail steps it back.
                        pageNo++;
                        refresh.finishLoadMore();
                        initOrderListInterFaceOne();
                    }
                });
            }
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Reads the status given to newInstance; every request sends it as its status filter.
        orderStatus = getArguments().getString(COUPON_USE_TYPE);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.finishRefresh();
                pageNo = 1;
                initOrderListInterFaceOne();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without this guard, pageNo would become 2 before the page 1 reply arrived, and
                // getPaymentAuditOrderListSuc would then append that reply instead of replacing
                // the old rows.
                if (firstPageLoading) {
                    refresh.finishLoadMore();
                    return;
                }
                pageNo++;
                refresh.finishLoadMore();
                initOrderListInterFaceOne();
            }
        });

        // The adapter must exist before the first reply arrives, so the list is set up before the
        // first request is sent.
        initOrderList();
        pageNo = 1;
        initOrderListInterFace();
        etAddressSearch.setFilters(StringUtils.getInputFilters());
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“发送”键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索逻辑代码
                    pageNo = 1;
                    // A search starts again at page 1, using the typed text as the payment code
                    // together with any stored date and catalog filters.
                    initOrderListInterFace();
                    return true;
                }
                return false;
            }
        });
        // The icon beside the search box opens the filter popup; it does not touch the typed text.
        ivAddressSearchClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                initSearchPop();
            }
        });
    }


    private void initOrderList() {
        adapter = new CommonAdapter<PaymentAuditOrderListBean.DataBean>(getActivity(), listData
                , R.layout.item_tms_audit_order_list_payment) {
            // Fills one row; the last-but-one cell joins the department and user names with a
            // hyphen, so "A" and "B" show as "A-B".
            @Override
            public void convert(ComViewHolder holder, PaymentAuditOrderListBean.DataBean bean) {

                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_fkdh)).setText(bean.getPaymentCode());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_fylx)).setText(bean.getCostTypeDesc());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_cys)).setText(bean.getCarrierOrPayingPartyName());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_je)).setText(bean.getExpenseAmount());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_bs)).setText(bean.getCount());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_ywy)).setText(bean.getDeptName() + "-" + bean.getUserName());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_payment_scsj)).setText(bean.getCreateTime());
            }
        };
        lsvOrderListNew.setAdapter(adapter);
        // Opens the detail screen, passing id, orderId and costType of the clicked row as strings
        // built by concatenating with an empty string.
        lsvOrderListNew.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent(getContext(), AuditOrderDetailsPaymentActivity.class);
            intent.putExtra("id", "" + listData.get(position).getId());
            intent.putExtra("orderId", "" + listData.get(position).getOrderId());
            intent.putExtra("costType", "" + listData.get(position).getCostType());
            mContext.startActivity(intent);
        });
    }

    /**
     * Builds the list request from the user id, search text, status, date range, catalog and
     * pageNo with a page size of 10, then hands it to the presenter; the reply arrives through the
     * payment list callbacks further down.
     */
    private void initOrderListInterFace() {
        PaymentAuditOrderListReQuestBean paymentAuditOrderListReQuestBean = new PaymentAuditOrderListReQuestBean();
        PaymentAuditOrderListReQuestBean.DataBean dataBean = new PaymentAuditOrderListReQuestBean.DataBean();
        dataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        List<String> list = new ArrayList<>();
        list.add(orderStatus);
        dataBean.setPaymentCode(etAddressSearch.getText().toString());
        dataBean.setStatus(list);
        dataBean.setCreateTimeStart(createTimeStart);
        dataBean.setCreateTimeEnd(createTimeEnd);
        dataBean.setOrderCatalog(orderCatalog);
        paymentAuditOrderListReQuestBean.setData(dataBean);
        paymentAuditOrderListReQuestBean.setPageNo(pageNo);
        paymentAuditOrderListReQuestBean.setPageSize(10);
        // Set before sending so that load more stays blocked until the page 1 reply or failure
        // clears the flag.
        firstPageLoading = pageNo == 1;
        mPresenter.getPaymentAuditOrderListDate(paymentAuditOrderListReQuestBean);
    }

    /**
     * Builds the same request as initOrderListInterFace; the refresh, load-more and event paths
     * call this one.
     */
    private void initOrderListInterFaceOne() {
        PaymentAuditOrderListReQuestBean paymentAuditOrderListReQuestBean = new PaymentAuditOrderListReQuestBean();
        PaymentAuditOrderListReQuestBean.DataBean dataBean = new PaymentAuditOrderListReQuestBean.DataBean();
        dataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        List<String> list = new ArrayList<>();
        list.add(orderStatus);
        dataBean.setPaymentCode(etAddressSearch.getText().toString());
        dataBean.setStatus(list);
        dataBean.setCreateTimeStart(createTimeStart);
        dataBean.setCreateTimeEnd(createTimeEnd);
        dataBean.setOrderCatalog(orderCatalog);
        paymentAuditOrderListReQuestBean.setData(dataBean);
        paymentAuditOrderListReQuestBean.setPageNo(pageNo);
        paymentAuditOrderListReQuestBean.setPageSize(10);
        firstPageLoading = pageNo == 1;
        mPresenter.getPaymentAuditOrderListDate(paymentAuditOrderListReQuestBean);
    }

    @Override
    public void showLoading(String content) {
        startProgressDialog(content);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }


    /**
     * 付款单筛选弹窗
     */
    private void initSearchPop() {
        // The choices are rebuilt each time the popup opens, so a grid selection that was never
        // confirmed is dropped, and only the stored orderCatalog is marked as selected.
        listCodeData.clear();
        ShipmentsListCodeInfoBean bean31 = new ShipmentsListCodeInfoBean();
        bean31.setName("航空");
        bean31.setValue("3");
        if (orderCatalog.equals("3")) {
            bean31.setSelect(true);
        }
        listCodeData.add(bean31);

        ShipmentsListCodeInfoBean bean21 = new ShipmentsListCodeInfoBean();
        bean21.setName("集运");
        bean21.setValue("2");
        if (orderCatalog.equals("2")) {
            bean21.setSelect(true);
        }
        listCodeData.add(bean21);

        ShipmentsListCodeInfoBean bean11 = new ShipmentsListCodeInfoBean();
        bean11.setName("托运");
        bean11.setValue("1");
        if (orderCatalog.equals("1")) {
            bean11.setSelect(true);
        }
        listCodeData.add(bean11);

        View view = View.inflate(mContext, R.layout.pop_shipments_order_search, null);
        // PopWindowUtil shows the inflated view at the bottom and returns the window, which
        // confirm later dismisses.
        window = PopWindowUtil.getInstance().showBottomWindow(getActivity(), view);
        TextView tvTitle = view.findViewById(R.id.tv_pop_title);
        tvTitle.setText("付款单筛选");

        TextView tvCancel = view.findViewById(R.id.tv_pop_shipments_order_search_cancel);
        TextView tvSelect = view.findViewById(R.id.tv_pop_shipments_order_search_select);

        TextView tvTmsPopShipmentsOrderSearchTimeStart = view.findViewById(R.id.tv_tms_pop_shipments_order_search_time_start);
        // The fields show only the stored filters, so times picked in an earlier popup that was
        // closed without confirming are lost.
        if (!StringUtils.isEmpty(createTimeStart)) {
            tvTmsPopShipmentsOrderSearchTimeStart.setText(createTimeStart);
        }
        tvTmsPopShipmentsOrderSearchTimeStart.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // A new picker is created for each tap; it writes the chosen time only into the
                // text view, and createTimeStart takes that text when confirm is pressed.
                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", "" + time);
                    LogUtil.e("11111111time2", "" + time.split(" ")[0]);
                    tvTmsPopShipmentsOrderSearchTimeStart.setText(time);
                });
                // 显示时和分
                birthdayPicker.showSpecificTime(true);
                // The picker opens on today's date and then moves to the time already in the
                // field, if the field has one.
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTmsPopShipmentsOrderSearchTimeStart.getText().toString())) {
                    birthdayPicker.setSelectedTime(tvTmsPopShipmentsOrderSearchTimeStart.getText().toString());
                }
            }
        });

        TextView tvTmsPopShipmentsOrderSearchTimeEnd = view.findViewById(R.id.tv_tms_pop_shipments_order_search_time_end);
        if (!StringUtils.isEmpty(createTimeEnd)) {
            tvTmsPopShipmentsOrderSearchTimeEnd.setText(createTimeEnd);
        }
        tvTmsPopShipmentsOrderSearchTimeEnd.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Works like the start picker but writes into the end field, which confirm copies
                // into createTimeEnd.
                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", "" + time);
                    LogUtil.e("11111111time2", "" + time.split(" ")[0]);
                    tvTmsPopShipmentsOrderSearchTimeEnd.setText(time);
                });
                // 显示时和分
                birthdayPicker.showSpecificTime(true);
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString())) {
                    birthdayPicker.setSelectedTime(tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString());
                }
            }
        });

        ScrollGridView sgvYwType = view.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type);
        // The grid adapter must be created here, before any button is tapped, because the cancel
        // handler uses wyTypeadapter.
        initYwTypeList(sgvYwType);

        tvCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Cancel clears the stored filters at once and reloads page 1 without them; the
                // popup stays open.
                tvTmsPopShipmentsOrderSearchTimeStart.setText("");
                tvTmsPopShipmentsOrderSearchTimeEnd.setText("");
                createTimeStart = "";
                createTimeEnd = "";
                for (int i = 0; i < listCodeData.size(); i++) {
                    listCodeData.get(i).setSelect(false);
                }
                // Redraws the grid with no choice highlighted.
                wyTypeadapter.upDataList(listCodeData);
                orderCatalog = "";
                pageNo = 1;
                initOrderListInterFace();
            }
        });

        tvSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Confirm copies both field texts into the stored filters, so an empty field
                // removes that end of the date range.
                createTimeStart = tvTmsPopShipmentsOrderSearchTimeStart.getText().toString();
                createTimeEnd = tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString();
                boolean isSelect = false;
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        isSelect = true;
                        // The catalog is derived from the label of the selected choice: 托运 gives
                        // "1", 集运 gives "2" and 航空 gives "3", matching the values set when the
                        // choices were built.
                        switch (listCodeData.get(i).getName()) {
                            case "托运":
                                orderCatalog = "1";
                                break;
                            case "集运":
                                orderCatalog = "2";
                                break;
                            case "航空":
                                orderCatalog = "3";
                                break;
                            default:
                                break;
                        }
                    }
                }
                // When no choice is selected, for example after tapping the selected one again,
                // the catalog filter is removed.
                if (!isSelect) orderCatalog = "";

                pageNo = 1;
                initOrderListInterFace();
                // The popup is dismissed after the request is sent; the reply does not use any of
                // the popup's views.
                window.dismiss();
            }
        });
    }

    private void initYwTypeList(ScrollGridView lv_pop_steps) {
        wyTypeadapter = new CommonAdapter<ShipmentsListCodeInfoBean>(getActivity(), listCodeData
                , R.layout.item_pop_shipments_order_search) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean itemBean) {
                TextView tvTmsPopShipmentsOrderSearch = (TextView) holder.getView(R.id.tv_item_shipments_steps_two_goods);
                tvTmsPopShipmentsOrderSearch.setText(itemBean.getName());
                // A selected choice gets the select background and white text, and the others get
                // the normal background and dark text, so the grid must be redrawn whenever a
                // selection changes.
                if (itemBean.isSelect()) {
                    tvTmsPopShipmentsOrderSearch.setBackground(
                            ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_select));
                    tvTmsPopShipmentsOrderSearch.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvTmsPopShipmentsOrderSearch.setBackground(
                            ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_nomal));
                    tvTmsPopShipmentsOrderSearch.setTextColor(Color.parseColor("#343434"));
                }

            }
        };
        lv_pop_steps.setAdapter(wyTypeadapter);
        lv_pop_steps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected choice clears it, and tapping another clears all and
                // selects that one, so at most one is ever selected; with 集运 selected, tapping 航空
                // leaves only 航空 selected.
                if (listCodeData.get(position).isSelect()) {
                    listCodeData.get(position).setSelect(false);
                } else {
                    //没选中改为选中
                    for (int i = 0; i < listCodeData.size(); i++) {
                        listCodeData.get(i).setSelect(false);
                    }
                    listCodeData.get(position).setSelect(true);
                }
                wyTypeadapter.upDataList(listCodeData);
            }
        });
    }

    /**
     * Only the payment list callbacks change this screen; the other view callbacks leave its state
     * as it is.
     */
    @Override
    public void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean expenseAccountAuditOrderListBean) {

    }

    @Override
    public void getAuditOrderListSuc(AuditOrderListBean auditOrderListBean) {

    }

    @Override
    public void getAuditOrderDetailsSuc(AuditOrderDetailsBean auditOrderDetailsBean) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean expenseAccountAuditOrderDetailsBean) {

    }

    @Override
    public void getAuditWaybillSuc(String str) {

    }

    @Override
    public void getExpenseAccountAuditWaybillSuc(String str) {

    }

    @Override
    public void getPaymentAuditWaybillSuc(String str) {

    }

    @Override
    public void getAuditOrderListFail(String str) {

    }

    @Override
    public void getExpenseAccountAuditOrderListFail(String str) {

    }

    @Override
    public void getPaymentAuditOrderListFail(String str) {
        // Clearing the flag lets load more work again after a failed page 1 request.
        firstPageLoading = false;
        // A failed page is not counted, so the next load more asks for the same page again.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void getAuditOrderDetailsFail(String str) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsFail(String str) {

    }

    @Override
    public void getAuditWaybillFail(String str) {

    }

    @Override
    public void getExpenseAccountAuditWaybillFail(String str) {

    }

    @Override
    public void getPaymentAuditWaybillFail(String str) {

    }

    @Override
    public void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean paymentAuditOrderListBean) {
        // For example, at pageNo 1 a reply of 10 rows replaces the list, and a following load more
        // sets pageNo to 2 and appends its rows, giving 20; an empty page 1 shows the no-data view
        // in place of the list.
        firstPageLoading = false;
        if (pageNo == 1) {
            listData.clear();
            // Only a page 1 reply decides between the list and the no-data view, so an empty later
            // page leaves the list showing; getData must not be null here.
            if (paymentAuditOrderListBean.getData().size() > 0) {
                llOrderListNoData.setVisibility(View.GONE);
                lsvOrderListNew.setVisibility(View.VISIBLE);
            } else {
                llOrderListNoData.setVisibility(View.VISIBLE);
                lsvOrderListNew.setVisibility(View.GONE);
            }
        }
        listData.addAll(paymentAuditOrderListBean.getData());
        // Redraws the rows from listData after the new page has been merged in.
        adapter.upDataList(listData);
    }

    @Override
    public void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean paymentAuditOrderDetailsBean) {

    }

    @Override
    public void getPaymentAuditOrderDetailsFail(String str) {

    }
}
