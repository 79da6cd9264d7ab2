/*
 * Shows a paged, filterable list of expense-account audit records and opens a detail screen when a
 * row is tapped. initView reads the status passed through newInstance, binds the list adapter and
 * requests page 1; pull-to-refresh, load-more, the keyboard search action, the filter popup and
 * LoginEventBean events all reset or advance pageNo and rebuild the same request. Replies reach
 * getExpenseAccountAuditOrderListSuc or getExpenseAccountAuditOrderListFail, which replace or
 * extend listData or roll back the page. The popup edits the date range and the catalog choice,
 * but these reach the request only when its confirm or reset button is pressed.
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
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListReQuestBean;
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

/**
 *
 * 订单列表
 */
public class AuditOrderListExpenseAccountFragment extends BaseFragment<AuditOrderListPresenter> implements AuditOrderListView {


    /**
     * Bound by Butter Knife, so it stays null until the base fragment binds the layout;
     * setUserVisibleHint checks refresh for null for this reason.
     */
    @BindView(R.id.lsv_order_list_new)
    ScrollListView lsvOrderListNew;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_order_list_no_data)
    LinearLayout llOrderListNoData;
    /**
     * Backing list shared with adapter; item clicks index into it by position, so it must stay in
     * the adapter's order.
     */
    private List<ExpenseAccountAuditOrderListBean.DataBean> listData = new ArrayList<>();
    private CommonAdapter<ExpenseAccountAuditOrderListBean.DataBean> adapter;
    /**
     * 1-based page number sent with each request, ten rows per page; page 1 replaces listData,
     * higher pages append to it.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    /**
     * Status filter taken from the fragment arguments in initView and sent with every request; "1"
     * also makes login status 50 trigger a reload.
     */
    private String orderStatus = "";
    public static final String COUPON_USE_TYPE = "type";
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    @BindView(R.id.iv_address_search_close)
    ImageView ivAddressSearchClose;
    /**
     * Filter popup most recently shown; the confirm button dismisses it.
     */
    PopupWindow window;
    /**
     * One picker field serves both time boxes and is recreated on every tap, so only the latest
     * dialog is referenced.
     */
    private CustomDatePicker birthdayPicker;
    /**
     * Committed start time sent with requests; empty means no lower bound. It changes only on the
     * popup's confirm or reset button, not when a date is picked.
     */
    private String createTimeStart = "";
    private String createTimeEnd = "";
    private String orderCatalog = "";//订单分类：1-托运、2-集运、3-航空
    /**
     * Today's date as the text before the space in a "yyyy-MM-dd HH:mm" string, so it is in
     * yyyy-MM-dd form; passed to each picker's show call, fixed when the fragment is created.
     */
    private String mBirthdayStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];
    /**
     * Catalog choices shown in the popup grid; rebuilt with three entries each time the popup
     * opens and toggled in place by grid clicks.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();
    /**
     * Null until initYwTypeList runs from initSearchPop, so the popup's reset handler can use it
     * without a check.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> wyTypeadapter = null;

    /**
     * Stops LoginEventBean delivery once the views that the handlers reload into are torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reloads below may touch views directly. Status 50
     * reloads page 1 only for the status "1" list; status 57 reloads page 1 whatever the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
        //登录成功通知更新订单列表
        if (loginEventBean.getLoginStatus() == 50) {
            if (!StringUtils.isEmpty(orderStatus) && "1".equals(orderStatus)) {
                pageNo = 1;
                initOrderListInterFaceOne();
            }


        }
        //登录成功通知更新列表刷新新接单
        if (loginEventBean.getLoginStatus() == 57) {
            pageNo = 1;
            initOrderListInterFaceOne();
        }
    }

    /**
     * The type is stored under COUPON_USE_TYPE and read back in initView as orderStatus, so this
     * factory is how the status filter gets set.
     */
    public static AuditOrderListExpenseAccountFragment newInstance(String type) {
        AuditOrderListExpenseAccountFragment newInstanceFragment = new AuditOrderListExpenseAccountFragment();
        Bundle args = new Bundle();
        args.putString(COUPON_USE_TYPE, type);
        newInstanceFragment.setArguments(args);//设置参数
        return newInstanceFragment;
    }


    /**
     * Each time the page becomes visible and the views are bound, this replaces the refresh
     * listener from initView with one whose refresh also posts LoginEventBean with status 51.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);//必须调用父类的方法
        if (isVisibleToUser) {//fragment展示给用户才启用
            //显示的时候才请求刷新
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
                refresh.setEnableRefresh(true);
                refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // The spinner is closed at once rather than when the reply arrives; the
                        // presenter's loading dialog covers the wait.
                        refresh.finishRefresh();
                        pageNo = 1;
                        initOrderListInterFaceOne();
                        EventBus.getDefault().post(new LoginEventBean((byte) 51));
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // While a page 1 request is pending, a load-more is ignored; otherwise the
                        // page 1 reply would clear listData and page 2 rows could be lost or shown
                        // twice.
                        if (firstPageLoading) {
                            refresh.finishLoadMore();
                            return;
                        }
                        // pageNo moves ahead before the reply; getExpenseAccountAuditOrderListFail
                        // moves it back if this page fails.
                        pageNo++;
                        refresh.finishLoadMore();
                        initOrderListInterFaceOne();
                    }
                });
            }
        }
    }

    /**
     * Layout the base fragment inflates for this page.
     */
    @Override
    protected int getViewResId() {
        return R.layout.frag_tms_audit_order_list_expense_account;
    }

    @Override
    protected AuditOrderListPresenter getPresenter() {
        return new AuditOrderListPresenter(this);
    }

    /**
     * Order matters: the adapter must exist before the first request, since the success callback
     * calls adapter.upDataList. getArguments() is only set when the fragment comes from
     * newInstance; without it this line throws.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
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
                if (firstPageLoading) {
                    refresh.finishLoadMore();
                    return;
                }
                pageNo++;
                refresh.finishLoadMore();
                initOrderListInterFaceOne();
            }
        });
        // Binds the list before pageNo is reset and page 1 is requested.
        initOrderList();
        pageNo = 1;
        initOrderListInterFace();
        // The search box text is sent as the reimbursement code filter; the send action or Enter
        // restarts from page 1 with it.
        etAddressSearch.setFilters(StringUtils.getInputFilters());
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    pageNo = 1;
                    initOrderListInterFace();
                    return true;
                }
                return false;
            }
        });
        // This icon opens the filter popup rather than clearing the box.
        ivAddressSearchClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                initSearchPop();
            }
        });


    }

    /**
     * 订单列表
     */
    private void initOrderList() {
        // Each row shows code, funds type, claimant, amount with " 元" appended, department and
        // user joined by "-", and creation time.
        adapter = new CommonAdapter<ExpenseAccountAuditOrderListBean.DataBean>(getActivity(), listData, R.layout.item_tms_audit_order_list_expense_account) {
            @Override
            public void convert(ComViewHolder holder, ExpenseAccountAuditOrderListBean.DataBean infoBean) {
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_expense_account_bxdh)).setText(infoBean.getReimbursementCode());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_expense_account_jflb)).setText(infoBean.getFundsTypeDesc());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_expense_account_bxr)).setText(infoBean.getReimbursementUserName());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_expense_account_bxje)).setText(infoBean.getTotalReimbursement() + " 元");
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_expense_account_czy)).setText(infoBean.getDeptName() + "-" + infoBean.getUserName());
                ((TextView) holder.getView(R.id.tv_item_tms_audit_order_list_expense_account_scsj)).setText(infoBean.getCreateTime());
            }
        };
        lsvOrderListNew.setAdapter(adapter);
        // Passes the row's id as a string extra "orderId"; e.g. id 42 becomes "42" after
        // concatenation with "".
        lsvOrderListNew.setOnItemClickListener((parent, view, position, id) -> {
            //跳转订单详情
            Intent intent = new Intent(getContext(), AuditOrderDetailsExpenseAccountActivity.class);
            intent.putExtra("orderId", listData.get(position).getId() + "");
            mContext.startActivity(intent);
        });
    }


    /**
     * pageNo still holds the page just requested. For page 1 the old rows are dropped and the
     * empty-state view is shown only if this reply has no rows; a later empty page appends nothing
     * and leaves the visibility as it was.
     */
    @Override
    public void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean expenseAccountAuditOrderListBean) {
        firstPageLoading = false;
        if (pageNo == 1) {
            listData.clear();
            if (expenseAccountAuditOrderListBean.getData().size() > 0) {
                llOrderListNoData.setVisibility(View.GONE);
                lsvOrderListNew.setVisibility(View.VISIBLE);
            } else {
                llOrderListNoData.setVisibility(View.VISIBLE);
                lsvOrderListNew.setVisibility(View.GONE);
            }
        }
        listData.addAll(expenseAccountAuditOrderListBean.getData());
        // The same listData instance the adapter was built with is passed back, so the adapter
        // redraws from the updated list.
        adapter.upDataList(listData);
    }

    /**
     * Undoes the load-more step so the next load-more asks for the same page again: e.g. a failed
     * page 3 leaves pageNo at 2, and the next swipe requests 3 again. A failed page 1 keeps pageNo
     * at 1 and leaves the old rows shown.
     */
    @Override
    public void getExpenseAccountAuditOrderListFail(String massage) {
        firstPageLoading = false;
        if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * This fragment only requests the expense-account list, so this and the other
     * AuditOrderListView callbacks below are left empty.
     */
    @Override
    public void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean expenseAccountAuditOrderDetailsBean) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsFail(String massage) {

    }

    @Override
    public void getAuditOrderListSuc(AuditOrderListBean auditOrderListBean) {

    }

    @Override
    public void getAuditOrderListFail(String massage) {

    }

    @Override
    public void getAuditOrderDetailsSuc(AuditOrderDetailsBean auditOrderDetailsBean) {

    }

    @Override
    public void getAuditOrderDetailsFail(String massage) {

    }

    @Override
    public void getAuditWaybillSuc(String massage) {

    }

    @Override
    public void getAuditWaybillFail(String massage) {

    }


    @Override
    public void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean paymentAuditOrderListBean) {

    }

    @Override
    public void getPaymentAuditOrderListFail(String massage) {

    }

    @Override
    public void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean paymentAuditOrderDetailsBean) {

    }

    @Override
    public void getPaymentAuditOrderDetailsFail(String massage) {

    }

    @Override
    public void getExpenseAccountAuditWaybillSuc(String massage) {

    }

    @Override
    public void getExpenseAccountAuditWaybillFail(String massage) {

    }

    @Override
    public void getPaymentAuditWaybillSuc(String massage) {

    }

    @Override
    public void getPaymentAuditWaybillFail(String massage) {

    }

    /*获取列表*/
    private void initOrderListInterFace() {
        ExpenseAccountAuditOrderListReQuestBean requestBean = new ExpenseAccountAuditOrderListReQuestBean();
        ExpenseAccountAuditOrderListReQuestBean.DataBean dataBean = new ExpenseAccountAuditOrderListReQuestBean.DataBean();
        dataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        dataBean.setReimbursementCode(etAddressSearch.getText().toString());
        dataBean.setStatus(orderStatus);
        dataBean.setCreateTimeStart(createTimeStart);
        dataBean.setCreateTimeEnd(createTimeEnd);
        dataBean.setOrderCatalog(orderCatalog);
        requestBean.setData(dataBean);
        requestBean.setPageNo(pageNo);
        requestBean.setPageSize(10);
        firstPageLoading = pageNo == 1;
        mPresenter.getExpenseAccountAuditOrderListDate(requestBean);
    }

    /*获取列表*/
    private void initOrderListInterFaceOne() {
        ExpenseAccountAuditOrderListReQuestBean requestBean = new ExpenseAccountAuditOrderListReQuestBean();
        ExpenseAccountAuditOrderListReQuestBean.DataBean dataBean = new ExpenseAccountAuditOrderListReQuestBean.DataBean();
        dataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        dataBean.setReimbursementCode(etAddressSearch.getText().toString());
        dataBean.setStatus(orderStatus);
        dataBean.setCreateTimeStart(createTimeStart);
        dataBean.setCreateTimeEnd(createTimeEnd);
        dataBean.setOrderCatalog(orderCatalog);
        requestBean.setData(dataBean);
        requestBean.setPageNo(pageNo);
        requestBean.setPageSize(10);
        firstPageLoading = pageNo == 1;
        mPresenter.getExpenseAccountAuditOrderListDate(requestBean);
    }


    /**
     * Shows the base fragment's progress dialog with the given text; stopLoading closes it.
     */
    @Override
    public void showLoading(String massage) {
        startProgressDialog(massage);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    /**
     * 选择业务类型popwindow
     */
    private void initSearchPop() {
        listCodeData.clear();
        ShipmentsListCodeInfoBean bean3 = new ShipmentsListCodeInfoBean();
        bean3.setName("航空");
        bean3.setValue("3");
        if (orderCatalog.equals("3")) {
            bean3.setSelect(true);
        }
        listCodeData.add(bean3);
        ShipmentsListCodeInfoBean bean2 = new ShipmentsListCodeInfoBean();
        bean2.setName("集运");
        bean2.setValue("2");
        if (orderCatalog.equals("2")) {
            bean2.setSelect(true);
        }
        listCodeData.add(bean2);
        ShipmentsListCodeInfoBean bean = new ShipmentsListCodeInfoBean();
        bean.setName("托运");
        bean.setValue("1");
        if (orderCatalog.equals("1")) {
            bean.setSelect(true);
        }
        listCodeData.add(bean);
        View view = View.inflate(mContext, R.layout.pop_shipments_order_search, null);
        window = PopWindowUtil.getInstance().showBottomWindow(getActivity(), view);
        TextView tvTmsPopTitle = view.findViewById(R.id.tv_pop_title);
        tvTmsPopTitle.setText("报销单筛选");
        TextView tvTmsPopShipmentsSearchCancel = view.findViewById(R.id.tv_pop_shipments_order_search_cancel);
        TextView tv_tms_pop_shipments_order_search_select = view.findViewById(R.id.tv_pop_shipments_order_search_select);
        TextView tvTmsPopShipmentsOrderSearchTimeStart = view.findViewById(R.id.tv_tms_pop_shipments_order_search_time_start);
        if (!StringUtils.isEmpty(createTimeStart)) {
            tvTmsPopShipmentsOrderSearchTimeStart.setText(createTimeStart);
        }
        // The picker opens on today's date and then moves to the box's current text, if any; a
        // picked time only changes the box text until confirm is pressed.
        tvTmsPopShipmentsOrderSearchTimeStart.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", time + "");
                    LogUtil.e("11111111time2", time.split(" ")[0] + "");
                    tvTmsPopShipmentsOrderSearchTimeStart.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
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

                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", time + "");
                    LogUtil.e("11111111time2", time.split(" ")[0] + "");
                    tvTmsPopShipmentsOrderSearchTimeEnd.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString())) {
                    birthdayPicker.setSelectedTime(tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString());
                }
            }
        });
        // Must run before the reset button can be tapped, because that handler calls
        // wyTypeadapter.
        ScrollGridView sgvTmsPopShipmentsOrderSearchYwType = view.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type);
        initYwTypeList(sgvTmsPopShipmentsOrderSearchYwType);
        // Reset clears both time boxes, the committed range and every catalog mark, then reloads
        // page 1 with no filters except search text and status.
        tvTmsPopShipmentsSearchCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                tvTmsPopShipmentsOrderSearchTimeStart.setText("");
                tvTmsPopShipmentsOrderSearchTimeEnd.setText("");
                createTimeStart = "";
                createTimeEnd = "";
                for (int i = 0; i < listCodeData.size(); i++) {
                    listCodeData.get(i).setSelect(false);
                }
                wyTypeadapter.upDataList(listCodeData);
                orderCatalog = "";
                pageNo = 1;
                initOrderListInterFace();
            }
        });
        // Confirm copies the box texts into the committed range and maps the one marked entry back
        // to its catalog code by its display name, so the names here must match the names set
        // above.
        tv_tms_pop_shipments_order_search_select.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                createTimeStart = tvTmsPopShipmentsOrderSearchTimeStart.getText().toString();
                createTimeEnd = tvTmsPopShipmentsOrderSearchTimeEnd.getText().toString();
                boolean isSelect = false;
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        isSelect = true;
                        String str = listCodeData.get(i).getName();
                        switch (str) {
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
                    }
                }
                // With nothing marked, the catalog filter is cleared rather than keeping its old
                // value.
                if (!isSelect) {
                    orderCatalog = "";
                }
                pageNo = 1;
                initOrderListInterFace();
                //进行筛选
                window.dismiss();
            }
        });
    }

    /**
     * Binds the catalog grid: marked entries get the selected background and white text, others
     * the normal background and dark text.
     */
    private void initYwTypeList(ScrollGridView sgvAddattributeList) {

        wyTypeadapter = new CommonAdapter<ShipmentsListCodeInfoBean>(getActivity(), listCodeData, R.layout.item_pop_shipments_order_search) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean infoBean) {
                TextView tvStepsForGoods = (TextView) holder.getView(R.id.tv_item_shipments_steps_two_goods);
                tvStepsForGoods.setText(infoBean.getName());
                if (infoBean.isSelect()) {
                    tvStepsForGoods.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_select));
                    tvStepsForGoods.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvStepsForGoods.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shipemnts_two_goods_text_nomal));
                    tvStepsForGoods.setTextColor(Color.parseColor("#343434"));
                }

            }
        };
        sgvAddattributeList.setAdapter(wyTypeadapter);
        sgvAddattributeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking a marked entry unmarks it; clicking another unmarks all and marks only
                // that one, so at most one entry is ever marked.
                if (listCodeData.get(position).isSelect()) {
                    listCodeData.get(position).setSelect(false);
                } else {
                    for (int i = 0; i < listCodeData.size(); i++) {
                        listCodeData.get(i).setSelect(false);
                    }
                    listCodeData.get(position).setSelect(true);
                }
                wyTypeadapter.upDataList(listCodeData);
            }
        });
    }


}
