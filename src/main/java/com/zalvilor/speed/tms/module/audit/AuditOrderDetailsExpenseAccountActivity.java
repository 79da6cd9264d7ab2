/*
 * Shows the details of one expense claim and lets the reviewer approve or reject it while it is
 * pending. initView reads orderId from the intent, builds the adapter for the claim's line items
 * and asks the presenter for the details. The presenter answers through the view callbacks;
 * getExpenseAccountAuditOrderDetailsSuc fills the header, refills the list shared with the adapter
 * and picks which rows show from the status. Approval asks for an application number in a popup,
 * while rejection takes the reason typed on the page. Both send an
 * ExpenseAccountAuditWaybillReQuestBean, and on success the screen posts an event and reloads the
 * details.
 */
package com.zalvilor.speed.tms.module.audit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.presenter.AuditOrderListPresenter;
import com.zalvilor.speed.tms.module.audit.presenter.AuditOrderListView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 报销单详情界面
 */


public class AuditOrderDetailsExpenseAccountActivity extends BaseActivitys<AuditOrderListPresenter> implements AuditOrderListView {

    /**
     * Replaced in initView by the "orderId" intent extra, which is null if the extra is absent.
     * The same id loads the details and goes into every approve or reject request.
     */
    private String orderId = "";//报销单ID
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_bxdh)
    TextView tvTmsAuditOrderDetailExpenseAccountBxdh;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_jflb)
    TextView tvTmsAuditOrderDetailExpenseAccountJflb;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_status)
    TextView tvTmsAuditOrderDetailExpenseAccountStatus;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_slsj)
    TextView tvTmsAuditOrderDetailExpenseAccountSlsj;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_bxr)
    TextView tvTmsAuditOrderDetailExpenseAccountBxr;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_fkdw)
    TextView tvTmsAuditOrderDetailExpenseAccountFkdw;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_czy)
    TextView tvTmsAuditOrderDetailExpenseAccountCzy;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_bxfyhj)
    TextView tvTmsAuditOrderDetailExpenseAccountBxfyhj;
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_bxbs)
    TextView tvTmsAuditOrderDetailExpenseAccountBxbs;


    //报销费用明细
    private List<ExpenseAccountAuditOrderDetailsBean.ReimbursementListBean> listReceivableCostsData = new ArrayList<>();
    /**
     * Wraps listReceivableCostsData. The details callback clears and refills that same list
     * instance instead of assigning a new one, so the adapter keeps reading the list it was built
     * with.
     */
    private CommonAdapter<ExpenseAccountAuditOrderDetailsBean.ReimbursementListBean> receivableCostsAdapter;
    @BindView(R.id.slv_tms_audit_order_detail_expense_account_fy)
    ScrollListView slvTmsShipmentOrderDetailsSixFy;


    @BindView(R.id.tv_tms_audit_order_detail_expense_account_ok)
    TextView tvTmsShipmentOrderDetailsOk;//审核通过按钮
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_cancel)
    TextView tvTmsShipmentOrderDetailsCancel;//驳回提交按钮
    /**
     * Visible for every status except "2". In that case the rejection-reason row takes its place.
     */
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_status_thirteen)
    TextView tvTmsAuditOrderDetailExpenseAccountStatusThirteen;
    /**
     * The TextWatcher in initView caps its trimmed text at 200 characters. Its raw text is sent as
     * the rejection reason.
     */
    @BindView(R.id.et_tms_audit_order_detail_expense_account_input)
    EditText etOrderCompanyApplyForSettlementRemark;//驳回原因输入框
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;//计算字数显示
    /**
     * Holds the approve and reject controls. It is visible only while the claim's status is "1".
     */
    @BindView(R.id.ll_tms_audit_order_detail_expense_account_bottom)
    LinearLayout llTmsAuditOrderDetailExpenseAccountBottom;//底部输入框布局显示隐藏
    @BindView(R.id.tv_tms_audit_order_detail_expense_account_bhyy)
    TextView tvTmsAuditOrderDetailExpenseAccountBhyy;//驳回原因（驳回状态显示）
    @BindView(R.id.ll_tms_audit_order_detail_expense_account_bhyy)
    LinearLayout llTmsAuditOrderDetailExpenseAccountBhyy;


    /**
     * Passes this activity as the presenter's view, so every network result comes back through the
     * AuditOrderListView callbacks below.
     */
    @Override
    protected AuditOrderListPresenter getPresenter() {
        return new AuditOrderListPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_audit_order_detail_expense_account;
    }

    /**
     * orderId is read before initInterFace because the details request is built from it. The
     * adapter is created before that request, so the success callback always finds one to refill.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //软键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setTitle("报销单详情");
        // Registering needs at least one @Subscribe method, which onEventMainThread supplies.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");

        initReceivableCostsList();//报销费用明细列表
        initInterFace();//请求网络

        // The filters from StringUtils run before the TextWatcher sees the text. The watcher then
        // enforces the 200-character limit.
        etOrderCompanyApplyForSettlementRemark.setFilters(StringUtils.getInputFilters());//输入规则
        etOrderCompanyApplyForSettlementRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count uses trimmed text, so leading and trailing spaces are not counted. For
                // example, pasting 205 letters shows "205/200", shows the toast, cuts the text to
                // the first 200 and puts the cursor at 200.
                String content = etOrderCompanyApplyForSettlementRemark.getText().toString().trim();
                tvInputNumber.setText(content.length() + "/200");//动态显示输入字数
                // The setText call below fires afterTextChanged again. That second pass sees
                // exactly 200 characters, shows "200/200" and stops, so the watcher does not loop.
                if (content.length() > 200) {
                    ToastUtils.showToast("原因限200字以内");
                    etOrderCompanyApplyForSettlementRemark.setText(content.substring(0, 200));//输入框重新赋值
                    etOrderCompanyApplyForSettlementRemark.setSelection(200);//将光标移至字符串尾部
                }
            }
        });

        // Approval does not use the on-page reason box. It opens a popup that asks for an
        // application number first.
        tvTmsShipmentOrderDetailsOk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //审核通过 输入申请单编号提交弹框
                final View popView = View.inflate(mContext, R.layout.pop_tms_audit_order_input_num, null);
                // The returned window is kept so that the save and cancel handlers can dismiss it.
                final PopupWindow popupWindow = PopWindowUtil.getInstance().showPopupWindowInPut(AuditOrderDetailsExpenseAccountActivity.this, popView);

                final EditText etPopTmsAuditOrderInputNumBh = popView.findViewById(R.id.et_pop_tms_audit_order_input_num_bh);
                final TextView tvPopInputOrderNumberSave = popView.findViewById(R.id.tv_pop_tms_audit_order_input_num_save);
                //保存
                tvPopInputOrderNumberSave.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {

                        // Only an empty number stops submission; the text is sent without
                        // trimming.
                        String applyNo = etPopTmsAuditOrderInputNumBh.getText().toString();
                        if (StringUtils.isEmpty(applyNo)) {
                            ToastUtils.showToast("请输入申请单编号");
                            return;
                        }

                        // Status "1" marks approval, and reviewer level "1" is sent for both
                        // outcomes. The user id comes from the stored login info at the moment of
                        // submission.
                        ExpenseAccountAuditWaybillReQuestBean bean = new ExpenseAccountAuditWaybillReQuestBean();//赋值
                        bean.setId(orderId);
                        bean.setApplyNo(applyNo);
                        bean.setReviewerLevel("1");
                        bean.setStatus("1");//通过
                        bean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                        mPresenter.getExpenseAccountAuditWaybillDate(bean);//网络请求

                        // The popup is dismissed right after the request is sent, without waiting
                        // for the result. So the dismiss listener runs before the presenter
                        // answers.
                        KeyboardUtils.hideSoftInput(v);
                        popupWindow.dismiss();
                    }
                });

                final TextView tvPopTmsAuditOrderInputNumCancel = popView.findViewById(R.id.tv_pop_tms_audit_order_input_num_cancel);
                tvPopTmsAuditOrderInputNumCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideSoftInput(view);

                        popupWindow.dismiss();
                    }
                });

                // Runs on every dismissal: save, cancel, or any other way PopWindowUtil lets the
                // popup close. It waits 200 ms on the calling thread, then calls
                // setDarkWindow(false) and windowsAdjustPan, and hides the keyboard.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 稍作延迟后恢复窗口状态并隐藏软键盘
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        setDarkWindow(false);
                        windowsAdjustPan();
                        KeyboardUtils.hideSoftInput(popView);
                    }
                });
            }
        });

        // Rejection has no popup. It takes the reason straight from the bottom input box.
        tvTmsShipmentOrderDetailsCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                //驳回提交
                final String reasonsRejection = etOrderCompanyApplyForSettlementRemark.getText().toString();
                if (StringUtils.isEmpty(reasonsRejection)) {
                    ToastUtils.showToast("请输入驳回原因");
                    return;
                }

                ExpenseAccountAuditWaybillReQuestBean bean = new ExpenseAccountAuditWaybillReQuestBean();//赋值
                bean.setId(orderId);
                bean.setReasonsRejection(reasonsRejection);
                bean.setReviewerLevel("1");
                // Status "2" marks rejection. It is the same value that later makes
                // getExpenseAccountAuditOrderDetailsSuc show the rejection-reason row.
                bean.setStatus("2");//驳回
                bean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                mPresenter.getExpenseAccountAuditWaybillDate(bean);//网络请求
            }
        });
    }

    /**
     * convert fills one row per line item. The header number is 1-based, so the item at position 0
     * shows "序号1".
     */
    private void initReceivableCostsList() {
        receivableCostsAdapter = new CommonAdapter<ExpenseAccountAuditOrderDetailsBean.ReimbursementListBean>(this, listReceivableCostsData, R.layout.item_tms_audit_order_detail_expense_account_fy) {
            @Override
            public void convert(ComViewHolder holder, ExpenseAccountAuditOrderDetailsBean.ReimbursementListBean bean) {
                TextView tvTmsAuditOrderDetailExpenseAccountFyItemPosition = (TextView) holder.getView(R.id.tv_title_num);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyTotalMoney = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_total_money);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyJfbh = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_jfbh);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyBxfs = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_bxfs);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyBxkm = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_bxkm);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyDj = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_dj);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFySl = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_sl);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyPzlb = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_pzlb);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyPzh = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_pzh);
                TextView tvItemTmsAuditOrderDetailExpenseAccountFyBz = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_expense_account_fy_bz);
                //赋值
                tvTmsAuditOrderDetailExpenseAccountFyItemPosition.setText("序号" + (holder.getPosition() + 1));
                // Amounts are shown as returned with "元" appended; no formatting or rounding is
                // done here.
                tvItemTmsAuditOrderDetailExpenseAccountFyTotalMoney.setText(bean.getTotalAmount() + "元");//总金额
                tvItemTmsAuditOrderDetailExpenseAccountFyJfbh.setText(bean.getFundNo());//费用编号
                tvItemTmsAuditOrderDetailExpenseAccountFyBxfs.setText(bean.getReimbursementMode());//报销方式
                tvItemTmsAuditOrderDetailExpenseAccountFyBxkm.setText(bean.getReimbursementSubject());//报销科目
                tvItemTmsAuditOrderDetailExpenseAccountFyDj.setText(bean.getPrice() + "元");//单价
                tvItemTmsAuditOrderDetailExpenseAccountFySl.setText(bean.getCount());//数量
                tvItemTmsAuditOrderDetailExpenseAccountFyPzlb.setText(bean.getVoucherName());//凭证类别
                tvItemTmsAuditOrderDetailExpenseAccountFyPzh.setText(bean.getVoucherCode());//凭证号
                tvItemTmsAuditOrderDetailExpenseAccountFyBz.setText(bean.getRemarks());//备注
            }
        };
        slvTmsShipmentOrderDetailsSixFy.setAdapter(receivableCostsAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called once from initView and again after each successful audit, so the shown status always
     * comes from a fresh server response.
     */
    private void initInterFace() {//请求网络
        mPresenter.getExpenseAccountAuditOrderDetailsData(orderId);
    }

    @Override
    protected void initWindowLoaded() {
    }

    /**
     * This callback, like the others in this block through getPaymentAuditOrderDetailsFail,
     * belongs to the shared view interface and has no effect on this screen.
     */
    @Override
    public void getAuditOrderListSuc(AuditOrderListBean result) {
    }

    @Override
    public void getAuditOrderListFail(String result) {

    }

    @Override
    public void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean result) {
    }

    @Override
    public void getPaymentAuditOrderListFail(String result) {
    }

    @Override
    public void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean result) {
    }

    @Override
    public void getExpenseAccountAuditOrderListFail(String result) {
    }

    @Override
    public void getAuditOrderDetailsSuc(AuditOrderDetailsBean result) {
    }

    @Override
    public void getAuditOrderDetailsFail(String result) {
    }

    @Override
    public void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean result) {
    }

    @Override
    public void getPaymentAuditOrderDetailsFail(String result) {
    }

    /**
     * Fills the header, replaces the line items and picks rows by status. For status "1" the
     * bottom bar shows and the reason row hides. For "2" the bar hides, the reason row shows and
     * the status-thirteen view hides. For any other value both the bar and the reason row hide.
     */
    @Override
    public void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean result) {
        //获取明细成功
        tvTmsAuditOrderDetailExpenseAccountBxdh.setText(result.getReimbursementCode());//报销单号
        tvTmsAuditOrderDetailExpenseAccountJflb.setText(result.getFundsTypeDesc());//费用类别
        tvTmsAuditOrderDetailExpenseAccountSlsj.setText(result.getAcceptanceTime());//受理时间
        tvTmsAuditOrderDetailExpenseAccountStatus.setText(result.getStatusDesc());//状态
        tvTmsAuditOrderDetailExpenseAccountBxr.setText(result.getReimbursementUserName());//报销人
        tvTmsAuditOrderDetailExpenseAccountFkdw.setText(result.getPayCompanyName());//付款单位
        tvTmsAuditOrderDetailExpenseAccountCzy.setText(result.getOperatorName());//操作员
        tvTmsAuditOrderDetailExpenseAccountBxfyhj.setText(result.getTotalReimbursement() + "元");//报销费用合计
        // The claim count is the size of the returned line-item list, not a separate field.
        tvTmsAuditOrderDetailExpenseAccountBxbs.setText("" + result.getReimbursementList().size());//报销笔数
        //刷新报销费用列表
        listReceivableCostsData.clear();
        listReceivableCostsData.addAll(result.getReimbursementList());
        receivableCostsAdapter.upDataList(listReceivableCostsData);

        //去判断是否需要审批显示
        if ("1".equals(result.getStatus())) {//待审批
            llTmsAuditOrderDetailExpenseAccountBottom.setVisibility(View.VISIBLE);
        } else {//审批完成
            llTmsAuditOrderDetailExpenseAccountBottom.setVisibility(View.GONE);
        }

        if ("2".equals(result.getStatus())) {
            //驳回原因显示
            tvTmsAuditOrderDetailExpenseAccountStatusThirteen.setVisibility(View.GONE);
            llTmsAuditOrderDetailExpenseAccountBhyy.setVisibility(View.VISIBLE);
            tvTmsAuditOrderDetailExpenseAccountBhyy.setText(result.getReasonsRejection());
        } else {
            //隐藏驳回原因
            tvTmsAuditOrderDetailExpenseAccountStatusThirteen.setVisibility(View.VISIBLE);
            llTmsAuditOrderDetailExpenseAccountBhyy.setVisibility(View.GONE);
            // The old reason is blanked so a rejection shown earlier cannot reappear when the row
            // is shown again.
            tvTmsAuditOrderDetailExpenseAccountBhyy.setText("");
        }
    }

    /**
     * A failed detail load leaves whatever the screen last showed. No message is shown.
     */
    @Override
    public void getExpenseAccountAuditOrderDetailsFail(String result) {
    }

    /**
     * The payment and waybill audit results below are not requested by this screen and are
     * ignored.
     */
    @Override
    public void getPaymentAuditWaybillSuc(String result) {
    }

    @Override
    public void getPaymentAuditWaybillFail(String result) {
    }

    @Override
    public void getAuditWaybillSuc(String result) {
    }

    @Override
    public void getAuditWaybillFail(String result) {
    }

    /**
     * Empty handler. It exists so that EventBus accepts this activity's registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean event) {
    }

    /**
     * Loading feedback is not shown on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Posts a LoginEventBean built with code 57 so other subscribers can react. It then reloads
     * the details, which hides the bottom bar once the status is no longer "1". This activity's
     * own subscriber does nothing with the event, so the post does not trigger another reload.
     */
    @Override
    public void getExpenseAccountAuditWaybillSuc(String result) {//报销单审核成功
        EventBus.getDefault().post(new LoginEventBean((byte) 57));//报销单审批更新
        initInterFace();//刷新界面数据
    }

    /**
     * A failed audit shows no message. The popup is already closed, and the reason box keeps its
     * text so the user can resubmit.
     */
    @Override
    public void getExpenseAccountAuditWaybillFail(String result) {

    }
}
