/*
 * Shows one payment order and lets the reviewer approve or reject it through
 * AuditOrderListPresenter. initView reads id, orderId and costType from the intent, builds the
 * cost-item adapter and requests the detail. The presenter answers through
 * getPaymentAuditOrderDetailsSuc, which fills the header, the item list and the bottom bar.
 * Approve (popup) and reject (bottom input) each build a PaymentAuditWaybillReQuestBean and call
 * getPaymentAuditWaybillDate; on success the screen posts a LoginEventBean and reloads the detail.
 * costType is set once and is read by both the adapter and the detail callback, so the two always
 * pick the same branch.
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
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditWaybillReQuestBean;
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
 * Detail screen for one payment order. The reviewer can approve it with an application number
 * entered in a popup, or reject it with a reason typed in the bottom input. Of the shared view
 * interface, only the payment-detail and payment-audit success callbacks change the screen.
 */
public class AuditOrderDetailsPaymentActivity extends BaseActivitys<AuditOrderListPresenter> implements AuditOrderListView {

    @BindView(R.id.tv_tms_audit_order_detail_payment_status)
    TextView tvTmsAuditOrderDetailPaymentStatus;
    @BindView(R.id.tv_tms_audit_order_detail_payment_status_thirteen)
    TextView tvTmsAuditOrderDetailPaymentStatusThirteen;
    @BindView(R.id.tv_tms_audit_order_detail_payment_fkdh)
    TextView tvTmsAuditOrderDetailPaymentFkdh;
    @BindView(R.id.tv_tms_audit_order_detail_payment_fylx)
    TextView tvTmsAuditOrderDetailPaymentFylx;
    @BindView(R.id.tv_tms_audit_order_detail_payment_scsj)
    TextView tvTmsAuditOrderDetailPaymentScsj;
    @BindView(R.id.tv_tms_audit_order_detail_payment_cys)
    TextView tvTmsAuditOrderDetailPaymentCys;
    @BindView(R.id.tv_tms_audit_order_detail_payment_zffs)
    TextView tvTmsAuditOrderDetailPaymentZffs;
    @BindView(R.id.tv_tms_audit_order_detail_payment_bs)
    TextView tvTmsAuditOrderDetailPaymentBs;
    @BindView(R.id.slv_tms_audit_order_detail_payment_fy)
    ScrollListView slvTmsAuditOrderDetailPaymentFy;
    @BindView(R.id.tv_tms_audit_order_detail_payment_fkdw)
    TextView tvTmsAuditOrderDetailPaymentFkdw;
    @BindView(R.id.tv_tms_audit_order_detail_payment_ywy)
    TextView tvTmsAuditOrderDetailPaymentYwy;
    @BindView(R.id.tv_tms_audit_order_detail_payment_hjje)
    TextView tvTmsAuditOrderDetailPaymentHjje;
    @BindView(R.id.ll_tms_audit_order_detail_payment_bhyy)
    LinearLayout llTmsAuditOrderDetailPaymentBhyy;
    @BindView(R.id.tv_tms_audit_order_detail_payment_bhyy)
    TextView tvTmsAuditOrderDetailPaymentBhyy;
    @BindView(R.id.ll_tms_audit_order_detail_payment_bottom)
    LinearLayout llTmsAuditOrderDetailPaymentBottom;
    @BindView(R.id.et_tms_audit_order_detail_payment_input)
    EditText etTmsAuditOrderDetailPaymentInput;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    @BindView(R.id.tv_tms_audit_order_detail_payment_ok)
    TextView tvTmsAuditOrderDetailPaymentOk;
    @BindView(R.id.tv_tms_audit_order_detail_payment_cancel)
    TextView tvTmsAuditOrderDetailPaymentCancel;


    /**
     * Bound to listReceivableCostsData in initReceivableCostsList; getPaymentAuditOrderDetailsSuc
     * refills that list and hands it back through upDataList.
     */
    private CommonAdapter<PaymentAuditOrderDetailsBean.BusinessPoolListBean> receivableCostsAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled on every detail load, so a
     * reload replaces the rows rather than appending to them.
     */
    private List<PaymentAuditOrderDetailsBean.BusinessPoolListBean> listReceivableCostsData = new ArrayList<>();

    /**
     * id, orderId and costType start as "" but are overwritten in initView; getStringExtra returns
     * null when an extra is absent, so any of them can end up null.
     */
    private String id = "";
    private String orderId = "";
    /**
     * "1" selects the business pool list and driver/address layout, "2" the advance pool list and
     * voucher layout; any other value loads no rows.
     */
    private String costType = "";


    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_audit_order_detail_payment;
    }

    @Override
    protected AuditOrderListPresenter getPresenter() {
        // Passes this activity as the view, so every presenter result comes back through the
        // AuditOrderListView callbacks below.
        return new AuditOrderListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //软键盘弹出时平移界面
        setTitle("付款单详情");
        // Registration needs onEventMainThread below, because EventBus rejects a registered object
        // that has no @Subscribe method.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderId");
        costType = getIntent().getStringExtra("costType");
        // The adapter must exist before the detail request, because getPaymentAuditOrderDetailsSuc
        // calls receivableCostsAdapter.upDataList.
        initReceivableCostsList();
        initInterFace();

        //输入框监听
        etTmsAuditOrderDetailPaymentInput.setFilters(StringUtils.getInputFilters());
        etTmsAuditOrderDetailPaymentInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces do not count toward the
                // 200 limit; the counter reads for example "37/200".
                String content = etTmsAuditOrderDetailPaymentInput.getText().toString().trim();
                tvInputNumber.setText(content.length() + "/" + 200);
                // With 205 trimmed characters the counter first shows "205/200", then setText
                // keeps the first 200. That setText fires afterTextChanged again with exactly 200
                // characters, which sets "200/200" and skips this branch, so it does not loop.
                // setSelection(200) is valid because the new length is exactly 200.
                if (content.length() > 200) {
                    ToastUtils.showToast("原因限200字以内");
                    etTmsAuditOrderDetailPaymentInput.setText(content.substring(0, 200));
                    etTmsAuditOrderDetailPaymentInput.setSelection(200);
                }
            }
        });
        // Approval asks for an application number in a popup, while rejection takes its reason
        // straight from the bottom input.
        tvTmsAuditOrderDetailPaymentOk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                View decorView = View.inflate(mContext, R.layout.pop_tms_audit_order_input_num, null);
                PopupWindow window = PopWindowUtil.getInstance().showPopupWindowInPut(AuditOrderDetailsPaymentActivity.this, decorView);
                EditText etPopTmsAuditOrderInputNumBh = decorView.findViewById(R.id.et_pop_tms_audit_order_input_num_bh);
                TextView tvSave = decorView.findViewById(R.id.tv_pop_tms_audit_order_input_num_save);
                TextView tvCancel = decorView.findViewById(R.id.tv_pop_tms_audit_order_input_num_cancel);
                tvSave.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // The number is read untrimmed. When it is empty, a toast is shown and the
                        // popup stays open so the reviewer can type it.
                        String bh = etPopTmsAuditOrderInputNumBh.getText().toString();
                        if (StringUtils.isEmpty(bh)) {
                            ToastUtils.showToast("请输入申请单编号");
                            return;
                        }
                        PaymentAuditWaybillReQuestBean bean = new PaymentAuditWaybillReQuestBean();
                        bean.setId(id);
                        bean.setOrderId(orderId);
                        bean.setApplyNo(bh);
                        // Approval sends status "1" and rejection sends status "2"; both send
                        // reviewer level "1".
                        bean.setReviewerLevel("1");
                        bean.setStatus("1");
                        // The user id is taken from the stored login info and sent with every
                        // audit request.
                        bean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                        // The request goes out before the popup closes. dismiss() then runs the
                        // dismiss listener below, which also hides the keyboard.
                        mPresenter.getPaymentAuditWaybillDate(bean);
                        KeyboardUtils.hideSoftInput(view);
                        window.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideSoftInput(view);
                        window.dismiss();
                    }
                });
                // Runs on every dismissal, whether from save or cancel, so the window cleanup
                // lives in one place.
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        try {
                            // Dismiss callbacks run on the main thread, so this pauses it for 200
                            // ms before the base-class helpers reset the dark-window state and the
                            // pan mode.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        setDarkWindow(false);
                        windowsAdjustPan();
                        KeyboardUtils.hideSoftInput(decorView);
                    }
                });
            }
        });
        // The rejection reason is read untrimmed from the bottom input. An empty reason gives a
        // toast and no request. The input is not cleared after sending.
        tvTmsAuditOrderDetailPaymentCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                String bh = etTmsAuditOrderDetailPaymentInput.getText().toString();
                if (StringUtils.isEmpty(bh)) {
                    ToastUtils.showToast("请输入驳回原因");
                    return;
                }
                PaymentAuditWaybillReQuestBean bean = new PaymentAuditWaybillReQuestBean();
                bean.setId(id);
                bean.setOrderId(orderId);
                // applyNo is sent as an empty string because a rejection has no application
                // number.
                bean.setApplyNo("");
                bean.setReasonsRejection(bh);
                bean.setReviewerLevel("1");
                bean.setStatus("2");
                bean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                mPresenter.getPaymentAuditWaybillDate(bean);
            }
        });
    }

    private void initReceivableCostsList() {
        // Each row is drawn from one BusinessPoolListBean. Both branches below set every shared
        // view, so a recycled row keeps no text from an earlier bind.
        receivableCostsAdapter = new CommonAdapter<PaymentAuditOrderDetailsBean.BusinessPoolListBean>(this, listReceivableCostsData, R.layout.item_tms_audit_order_detail_payment_fy) {
            @Override
            public void convert(ComViewHolder holder, PaymentAuditOrderDetailsBean.BusinessPoolListBean bean) {
                TextView tvTitleNum = (TextView) holder.getView(R.id.tv_title_num);
                TextView tvBcyfMoney = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_bcyf_money);
                TextView tvCbbh = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_cbbh);
                TextView tvDdh = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_ddh);
                TextView tvKh = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_kh);
                LinearLayout llSjKhFy = (LinearLayout) holder.getView(R.id.ll_item_tms_audit_order_detail_payment_fy_sj_kh_fy);
                TextView tvSjcpyyy = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_sjcpyyy);
                TextView tvKhddh = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_khddh);
                TextView tvFymcLeft = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_fymc_left);
                TextView tvFymc = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_fymc);
                TextView tvZysje = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_zysje);
                TextView tvZyfje = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_zyfje);
                TextView tvMl = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_ml);
                TextView tvZhdzLeft = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_zhdz_left);
                TextView tvZhdz = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_zhdz);
                TextView tvXhdzLeft = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_xhdz_left);
                TextView tvXhdz = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_xhdz);
                TextView tvBz = (TextView) holder.getView(R.id.tv_item_tms_audit_order_detail_payment_fy_bz);

                // Positions are zero-based, so the first row shows "序号1".
                tvTitleNum.setText("序号" + (holder.getPosition() + 1));
                tvCbbh.setText(bean.getCostNo());
                tvDdh.setText(bean.getOrderNo());
                tvKh.setText(bean.getCustomerName());
                tvZysje.setText(bean.getReceivableTotalAmount() + "元");
                tvZyfje.setText(bean.getPayableTotalAmount() + "元");
                tvMl.setText(bean.getGrossProfitAmount() + "元");
                tvBz.setText(bean.getRemarks());
                // For costType "1" the driver row is shown as "driver/plate/escort", for example
                // "A/B/C", and the two address rows hold the loading and unloading addresses.
                if ("1".equals(costType)) {
                    tvBcyfMoney.setText(bean.getExpensesAmount() + "元");
                    llSjKhFy.setVisibility(View.VISIBLE);
                    tvSjcpyyy.setText(bean.getDriversName() + "/" + bean.getCarPlateNo() + "/" + bean.getEscortName());
                    tvKhddh.setText(bean.getCustomerOrderNo());
                    tvFymcLeft.setText("费用名称　　");
                    tvFymc.setText(bean.getCostName());
                    tvZhdzLeft.setText("装货地址　　");
                    tvXhdzLeft.setText("卸货地址　　");
                    tvZhdz.setText(bean.getSenderAddress());
                    tvXhdz.setText(bean.getReceiverAddress());
                } else {
                    tvBcyfMoney.setText(bean.getApAmount() + "元");
                    llSjKhFy.setVisibility(View.GONE);
                    tvSjcpyyy.setText("");
                    tvKhddh.setText("");
                    tvFymcLeft.setText("代垫类型　　");
                    tvFymc.setText(bean.getApName());
                    tvZhdzLeft.setText("凭证类别　　");
                    tvXhdzLeft.setText("凭证号　　　");
                    tvZhdz.setText(bean.getVoucherName());
                    tvXhdz.setText(bean.getVoucherCode());
                }
            }
        };
        slvTmsAuditOrderDetailPaymentFy.setAdapter(receivableCostsAdapter);
    }

    /**
     * Called once from initView and again after every successful audit, so the status, list and
     * bottom bar reflect the server's new state.
     */
    private void initInterFace() {
        mPresenter.getPaymentAuditOrderDetailsData(id, costType);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields used by the listeners and
        // callbacks.
        ButterKnife.bind(this);
    }

    /**
     * Left empty. It is the subscriber method that lets the register call in initView succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean event) {
    }


    /**
     * No loading indicator is shown for either presenter call.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * The header fields are copied as the server sends them. The total amount is shown without the
     * "元" suffix that the item rows add.
     */
    @Override
    public void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean bean) {
        tvTmsAuditOrderDetailPaymentFkdh.setText(bean.getPaymentCode());
        tvTmsAuditOrderDetailPaymentFylx.setText(bean.getCostTypeDesc());
        tvTmsAuditOrderDetailPaymentScsj.setText(bean.getCreateTime());
        tvTmsAuditOrderDetailPaymentStatus.setText(bean.getStatusDesc());
        tvTmsAuditOrderDetailPaymentCys.setText(bean.getCarrierOrPayingPartyName());
        tvTmsAuditOrderDetailPaymentZffs.setText(bean.getPayTypeDesc());
        tvTmsAuditOrderDetailPaymentFkdw.setText(bean.getPayCompanyName());
        tvTmsAuditOrderDetailPaymentYwy.setText(bean.getUserName());
        tvTmsAuditOrderDetailPaymentHjje.setText(bean.getBusinessTotalAmount());
        // The chosen pool list must be non-null, since ArrayList.addAll throws on null. With
        // costType "1" the row count shows getBusinessCount, with "2" it shows getAdvanceCount.
        if ("1".equals(costType)) {
            listReceivableCostsData.clear();
            listReceivableCostsData.addAll(bean.getBusinessPoolList());
            receivableCostsAdapter.upDataList(listReceivableCostsData);
            tvTmsAuditOrderDetailPaymentBs.setText(bean.getBusinessCount());
        } else if ("2".equals(costType)) {
            listReceivableCostsData.clear();
            listReceivableCostsData.addAll(bean.getAdvancePoolList());
            receivableCostsAdapter.upDataList(listReceivableCostsData);
            tvTmsAuditOrderDetailPaymentBs.setText(bean.getAdvanceCount());
        }

        // The action bar with the input, approve and reject is only visible while the order's
        // status is "1". After an audit reloads the detail with another status, the bar
        // disappears.
        if ("1".equals(bean.getStatus())) {
            llTmsAuditOrderDetailPaymentBottom.setVisibility(View.VISIBLE);
        } else {
            llTmsAuditOrderDetailPaymentBottom.setVisibility(View.GONE);
        }
        // Status "2" shows the rejection reason in place of the thirteen status view. Any other
        // status hides the reason and blanks it, so text from an earlier load does not remain.
        if ("2".equals(bean.getStatus())) {
            tvTmsAuditOrderDetailPaymentStatusThirteen.setVisibility(View.GONE);
            llTmsAuditOrderDetailPaymentBhyy.setVisibility(View.VISIBLE);
            tvTmsAuditOrderDetailPaymentBhyy.setText(bean.getReasonsRejection());
        } else {
            tvTmsAuditOrderDetailPaymentStatusThirteen.setVisibility(View.VISIBLE);
            llTmsAuditOrderDetailPaymentBhyy.setVisibility(View.GONE);
            tvTmsAuditOrderDetailPaymentBhyy.setText("");
        }
    }

    /**
     * A failed detail load changes nothing; the views keep their previous values or the layout
     * defaults.
     */
    @Override
    public void getPaymentAuditOrderDetailsFail(String msg) {

    }

    @Override
    public void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean bean) {

    }

    @Override
    public void getPaymentAuditOrderListFail(String msg) {

    }

    /**
     * The event tells other subscribers that an audit went through; this screen's own subscriber
     * ignores it. The reload then refreshes this screen.
     */
    @Override
    public void getPaymentAuditWaybillSuc(String msg) {
        EventBus.getDefault().post(new LoginEventBean((byte) 58));
        initInterFace();
    }

    /**
     * The message is dropped. The popup is already dismissed, and the screen keeps showing the
     * last loaded state.
     */
    @Override
    public void getPaymentAuditWaybillFail(String msg) {

    }

    /**
     * This activity only calls the presenter's payment-detail and payment-audit methods, so the
     * general audit list, detail and waybill callbacks here do nothing.
     */
    @Override
    public void getAuditOrderListSuc(AuditOrderListBean bean) {

    }

    @Override
    public void getAuditOrderListFail(String msg) {

    }

    @Override
    public void getAuditOrderDetailsSuc(AuditOrderDetailsBean bean) {

    }

    @Override
    public void getAuditOrderDetailsFail(String msg) {

    }

    @Override
    public void getAuditWaybillSuc(String msg) {

    }

    @Override
    public void getAuditWaybillFail(String msg) {

    }

    /**
     * The expense-account callbacks of the shared view interface are also left empty, since this
     * screen never starts those requests.
     */
    @Override
    public void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean bean) {

    }

    @Override
    public void getExpenseAccountAuditOrderListFail(String msg) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean bean) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsFail(String msg) {

    }

    @Override
    public void getExpenseAccountAuditWaybillSuc(String msg) {

    }

    @Override
    public void getExpenseAccountAuditWaybillFail(String msg) {

    }
}
