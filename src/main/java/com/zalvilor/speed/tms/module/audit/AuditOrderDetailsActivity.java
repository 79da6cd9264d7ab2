/*
 * Shows one waybill's details for audit and lets the user approve or reject it. initView builds
 * seven list adapters over lists the activity owns, wires up the reason box and the two buttons,
 * then asks the presenter for the details of the order id taken from the intent.
 * getAuditOrderDetailsSuc fills the header fields, shows or hides the optional rows and refills
 * every list. Approving sends status "1"; rejecting needs a reason and sends status "2" with it,
 * each with the logged-in user's id. After a successful audit the screen posts an event and
 * reloads the details, and it also reloads when it receives a LoginEventBean with status 54.
 */
package com.zalvilor.speed.tms.module.audit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.presenter.AuditOrderListPresenter;
import com.zalvilor.speed.tms.module.audit.presenter.AuditOrderListView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataTransportInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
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
 * Acts as the AuditOrderListView for its presenter. The presenter calls back into the Suc and Fail
 * methods below, and only the waybill-detail and waybill-audit callbacks do any work here.
 */
public class AuditOrderDetailsActivity extends BaseActivitys<AuditOrderListPresenter> implements AuditOrderListView {

    @BindView(R.id.ll_tms_shipment_order_details_one_status)
    LinearLayout llTmsShipmentOrderDetailsOneStatus;
    /**
     * Shown in place of the plain status row only when the waybill flag is "1" and the status is
     * "2"; see getAuditOrderDetailsSuc.
     */
    @BindView(R.id.ll_tms_shipment_order_details_one_sh_status)
    LinearLayout llTmsShipmentOrderDetailsOneShStatus;
    @BindView(R.id.tv_tms_shipment_order_details_one_ydh)
    TextView tvTmsShipmentOrderDetailsOneYdh;
    @BindView(R.id.tv_tms_shipment_order_details_one_ywlx)
    TextView tvTmsShipmentOrderDetailsOneYwlx;
    @BindView(R.id.tv_tms_shipment_order_details_one_fbsj)
    TextView tvTmsShipmentOrderDetailsOneFbsj;
    @BindView(R.id.tv_tms_shipment_order_details_one_status)
    TextView tvTmsShipmentOrderDetailsOneStatus;
    @BindView(R.id.tv_tms_shipment_order_details_one_sh_status)
    TextView tvTmsShipmentOrderDetailsOneShStatus;
    /**
     * Receives the rejection reason text on every details response, even when that row is hidden.
     */
    @BindView(R.id.tv_tms_shipment_order_details_one_bhyy)
    TextView tvTmsShipmentOrderDetailsOneBhyy;
    @BindView(R.id.tv_tms_shipment_order_details_two_khmc)
    TextView tvTmsShipmentOrderDetailsTwoKhmc;
    @BindView(R.id.ll_tms_shipment_order_details_two_xmmc)
    LinearLayout llTmsShipmentOrderDetailsTwoXmmc;
    @BindView(R.id.tv_tms_shipment_order_details_two_xmmc)
    TextView tvTmsShipmentOrderDetailsTwoXmmc;
    @BindView(R.id.ll_tms_shipment_order_details_two_lxr)
    LinearLayout llTmsShipmentOrderDetailsTwoLxr;
    @BindView(R.id.tv_tms_shipment_order_details_two_lxr)
    TextView tvTmsShipmentOrderDetailsTwoLxr;
    @BindView(R.id.ll_tms_shipment_order_details_two_khdh)
    LinearLayout llTmsShipmentOrderDetailsTwoKhdh;
    @BindView(R.id.tv_tms_shipment_order_details_two_khdh)
    TextView tvTmsShipmentOrderDetailsTwoKhdh;
    @BindView(R.id.ll_tms_shipment_order_details_two_ywfl)
    LinearLayout llTmsShipmentOrderDetailsTwoYwfl;
    @BindView(R.id.tv_tms_shipment_order_details_two_ywfl)
    TextView tvTmsShipmentOrderDetailsTwoYwfl;
    @BindView(R.id.tv_tms_shipment_order_details_four_jmthj)
    TextView tvTmsShipmentOrderDetailsFourJmthj;
    /**
     * The ScrollListView fields each get one adapter in the matching init*List method; they differ
     * only in which list and item layout they display.
     */
    @BindView(R.id.slv_tms_shipment_order_details_four_hwxx)
    ScrollListView slvTmsShipmentOrderDetailsFourHwxx;
    @BindView(R.id.slv_tms_shipment_order_details_three_zh)
    ScrollListView slvTmsShipmentOrderDetailsThreeZh;
    @BindView(R.id.slv_tms_shipment_order_details_three_hx)
    ScrollListView slvTmsShipmentOrderDetailsThreeHx;
    @BindView(R.id.slv_tms_shipment_order_details_three_xh)
    ScrollListView slvTmsShipmentOrderDetailsThreeXh;
    @BindView(R.id.tv_tms_shipment_order_details_six_yszj)
    TextView tvTmsShipmentOrderDetailsSixYszj;
    @BindView(R.id.tv_tms_shipment_order_details_six_ywfyzj)
    TextView tvTmsShipmentOrderDetailsSixYwfyzj;
    @BindView(R.id.tv_tms_shipment_order_details_eight_dzyd_zt)
    TextView tvTmsShipmentOrderDetailsEightDzydZt;
    @BindView(R.id.ll_tms_shipment_order_details_eight_bz)
    LinearLayout llTmsShipmentOrderDetailsEightBz;
    @BindView(R.id.tv_tms_shipment_order_details_eight_bz)
    TextView tvTmsShipmentOrderDetailsEightBz;
    @BindView(R.id.ll_tms_shipment_order_details_eight_fwyq)
    LinearLayout llTmsShipmentOrderDetailsEightFwyq;
    @BindView(R.id.tv_tms_shipment_order_details_eight_fwyq)
    TextView tvTmsShipmentOrderDetailsEightFwyq;
    /**
     * Holds the rejection reason. The field name does not match its layout id, so search by id
     * when editing the layout. The text watcher in initView caps it at 200 trimmed characters.
     */
    @BindView(R.id.et_tms_shipment_order_details_input)
    EditText etOrderCompanyApplyForSettlementRemark;
    @BindView(R.id.tv_tms_shipment_order_details_ok)
    TextView tvTmsShipmentOrderDetailsOk;
    @BindView(R.id.tv_tms_shipment_order_details_cancel)
    TextView tvTmsShipmentOrderDetailsCancel;
    /**
     * Shows the live count as "n/200", where n is the trimmed length of the reason text.
     */
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    @BindView(R.id.slv_tms_shipment_order_details_five_tx)
    ScrollListView slvTmsShipmentOrderDetailsFiveTx;
    @BindView(R.id.slv_tms_shipment_order_details_six_fy)
    ScrollListView slvTmsShipmentOrderDetailsSixFy;
    @BindView(R.id.slv_tms_shipment_order_details_seven_yl)
    ScrollListView slvTmsShipmentOrderDetailsSevenYl;
    /**
     * Container for the suitcase list; shown only when the response carries a non-null, non-empty
     * suitcase list.
     */
    @BindView(R.id.ll_tms_shipment_order_details_five_tx)
    LinearLayout llTmsShipmentOrderDetailsFiveTx;
    @BindView(R.id.ll_tms_shipment_order_details_seven_yl)
    LinearLayout llTmsShipmentOrderDetailsSevenYl;
    /**
     * Bottom panel, visible only when the waybill status is "1"; every other status, including
     * unknown ones, hides it.
     */
    @BindView(R.id.ll_tms_shipment_order_details_bottom_info)
    LinearLayout ll_tms_shipment_order_details_bottom_info;
    /**
     * Made visible when the cargo list in a response is empty.
     */
    @BindView(R.id.tv_linear_11dp_hw)
    TextView tv_linear_11dp_hw;


    /**
     * Each adapter/list pair below shares one list instance: the adapter is built over the list,
     * and getAuditOrderDetailsSuc clears it, refills it and calls upDataList with the same list.
     */
    private CommonAdapter<ShipmentsJsonDataSenderInfosBean> sendAdapter;
    private List<ShipmentsJsonDataSenderInfosBean> listSendData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataReceiverInfosBean> receiverAdapter;
    private List<ShipmentsJsonDataReceiverInfosBean> listReceiverData = new ArrayList<>();
    /**
     * Holds at most one entry, because the response carries a single return-box object rather than
     * a list.
     */
    private CommonAdapter<ShipmentsOrderDetailsBean.ReturnBoxInfoBean> returnBoxAdapter;
    private List<ShipmentsOrderDetailsBean.ReturnBoxInfoBean> listReturnBoxData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataCargosBean> cargosAdapter;
    private List<ShipmentsJsonDataCargosBean> listCargosData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean> suitcaseAdapter;
    private List<ShipmentsJsonDataSuitcaseInfosBean> listSuitcaseData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataReceivableCostsBean> receivableCostsAdapter;
    private List<ShipmentsJsonDataReceivableCostsBean> listReceivableCostsData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataTransportInfosBean> transportAdapter;
    private List<ShipmentsJsonDataTransportInfosBean> listTransportData = new ArrayList<>();

    /**
     * Replaced in initView by the intent's "orderId" extra, which becomes null if the extra is
     * absent. The same id goes to the detail request and to both audit requests.
     */
    private String orderId = "";

    /**
     * Runs on the main thread because the handler starts a presenter request that later updates
     * views. It receives events only after initView has registered this activity with the default
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)       // ThreadMode: 在哪个线程执行调用这个方法
    public void onEventMainThread(LoginEventBean loginEventBean) {
        // Only a login status of 54 triggers a reload of the details; any other value is ignored.
        if (loginEventBean.getLoginStatus() == 54) {
            initInterFace();
        }
    }

    /**
     * Builds the presenter with this activity as its view, so all presenter results come back
     * through the callbacks in this class.
     */
    @Override
    protected AuditOrderListPresenter getPresenter() {
        return new AuditOrderListPresenter(this);
    }

    /**
     * Binding must happen before any bound field is read. All later methods, including the
     * adapters' convert calls, use these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getResViewId() {
        return R.layout.act_tms_audit_order_detail;
    }

    /**
     * Left empty; this screen needs no work once the window has loaded.
     */
    @Override
    protected void initWindowLoaded() {

    }

    /**
     * Sets up the screen in a fixed order. The adapters are created before initInterFace sends the
     * first request, so the response handler always finds them ready to refill.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens, so the reason box
        // at the bottom stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //屏幕自适应
        setTitle("运单明细");
        // Registration lets onEventMainThread receive LoginEventBean posts.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        initSenderInfosList();
        initReceiverInfosList();
        initReturnBoxList();
        initCargosList();
        initSuitcaseInfosList();
        initReceivableCostsList();
        initTransportInfosList();
        initInterFace();
        // Applies the project's shared input filters before the watcher is attached. The watcher
        // then enforces the 200-character length limit itself.
        etOrderCompanyApplyForSettlementRemark.setFilters(StringUtils.getInputFilters());

        etOrderCompanyApplyForSettlementRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = etOrderCompanyApplyForSettlementRemark.getText().toString().trim();
                tvInputNumber.setText(trim.length() + "/200");
                if (trim.length() > 200) {
                    ToastUtils.showToast("原因限200字以内");
                    etOrderCompanyApplyForSettlementRemark.setText(trim.substring(0, 200));
                    etOrderCompanyApplyForSettlementRemark.setSelection(200);
                }
            }
        });

        // Approval sends status "1" with the order id and the logged-in user's id and no reason,
        // so any text typed in the reason box is ignored on this path.
        tvTmsShipmentOrderDetailsOk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                AuditWaybillReQuestBean auditWaybillReQuestBean = new AuditWaybillReQuestBean();
                auditWaybillReQuestBean.setId(orderId);
                auditWaybillReQuestBean.setStatus("1");
                auditWaybillReQuestBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                mPresenter.getAuditWaybillDate(auditWaybillReQuestBean);
            }
        });

        // Rejection sends the raw, untrimmed text as the reason with status "2". It stops with a
        // toast when StringUtils.isEmpty reports the text as empty, and in that case no request is
        // made.
        tvTmsShipmentOrderDetailsCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                String trim = etOrderCompanyApplyForSettlementRemark.getText().toString();
                if (StringUtils.isEmpty(trim)) {
                    ToastUtils.showToast("请输入驳回原因");
                    return;
                }
                AuditWaybillReQuestBean auditWaybillReQuestBean = new AuditWaybillReQuestBean();
                auditWaybillReQuestBean.setId(orderId);
                auditWaybillReQuestBean.setReasonsRejection(trim);
                auditWaybillReQuestBean.setStatus("2");
                auditWaybillReQuestBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                mPresenter.getAuditWaybillDate(auditWaybillReQuestBean);
            }
        });
    }

    //运力list
    private void initTransportInfosList() {
        transportAdapter = new CommonAdapter<ShipmentsJsonDataTransportInfosBean>(this, this.listTransportData, R.layout.item_tms_shipemnts_order_deetails_yl) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataTransportInfosBean bean) {
                TextView tvTitleNum = holder.getView(R.id.tv_title_num);
                LinearLayout llCys = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_cys);
                TextView tvCys = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_cys);
                LinearLayout llSjPlh = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_sjcp);
                TextView tvSjPlh = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_sjcp);
                LinearLayout llFymc = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_fymc);
                TextView tvFymc = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_fymc);
                LinearLayout llFymoney = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_money);
                TextView tvFymoney = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_money);
                LinearLayout llYyyName = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_yyy_name);
                TextView tvYyyName = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_yyy_name);
                LinearLayout llBz = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_bz);
                TextView tvBz = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_bz);

                tvTitleNum.setText("运力" + (holder.getPosition() + 1));
                if (!StringUtils.isEmpty(bean.getCarrierName())) {
                    llCys.setVisibility(View.VISIBLE);
                } else {
                    llCys.setVisibility(View.GONE);
                }
                tvCys.setText(bean.getCarrierName());

                if (!StringUtils.isEmpty(bean.getDriversName())) {
                    llSjPlh.setVisibility(View.VISIBLE);
                } else {
                    llSjPlh.setVisibility(View.GONE);
                }
                // The driver/plate row's visibility depends only on the driver name, yet its text
                // always joins the driver name and plate number with "/".
                tvSjPlh.setText(bean.getDriversName() + "/" + bean.getCarPlateNo());

                if (!StringUtils.isEmpty(bean.getCostName())) {
                    llFymc.setVisibility(View.VISIBLE);
                } else {
                    llFymc.setVisibility(View.GONE);
                }
                tvFymc.setText(bean.getCostName());

                if (!StringUtils.isEmpty(bean.getExpensesAmount())) {
                    llFymoney.setVisibility(View.VISIBLE);
                } else {
                    llFymoney.setVisibility(View.GONE);
                }
                // The amount is shown with "元" added, so a value of "150" displays as "150元"; the
                // row is hidden when the amount is empty.
                tvFymoney.setText(bean.getExpensesAmount() + "元");

                if (!StringUtils.isEmpty(bean.getEscortName())) {
                    llYyyName.setVisibility(View.VISIBLE);
                } else {
                    llYyyName.setVisibility(View.GONE);
                }
                tvYyyName.setText(bean.getEscortName());
                if (!StringUtils.isEmpty(bean.getRemarks())) {
                    llBz.setVisibility(View.VISIBLE);
                } else {
                    llBz.setVisibility(View.GONE);
                }
                tvBz.setText(bean.getRemarks());
            }
        };
        slvTmsShipmentOrderDetailsSevenYl.setAdapter(transportAdapter);
    }

    //费用list
    private void initReceivableCostsList() {
        receivableCostsAdapter = new CommonAdapter<ShipmentsJsonDataReceivableCostsBean>(this, this.listReceivableCostsData, R.layout.item_tms_shipemnts_order_deetails_fy) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataReceivableCostsBean bean) {
                TextView tvTitleNum = holder.getView(R.id.tv_title_num);
                TextView tvFyName = holder.getView(R.id.tv_item_tms_shipments_order_details_fy_mc);
                TextView tvFyMoney = holder.getView(R.id.tv_item_tms_shipments_order_details_fy_money);
                LinearLayout llFyBz = holder.getView(R.id.ll_item_tms_shipments_order_details_fy_bz);
                TextView tvFyBz = holder.getView(R.id.tv_item_tms_shipments_order_details_fy_bz);

                tvTitleNum.setText("费用" + (holder.getPosition() + 1));
                tvFyName.setText(bean.getCostName());
                tvFyMoney.setText(bean.getExpensesAmount() + "元");
                tvFyBz.setText(bean.getRemarks());
                if (!StringUtils.isEmpty(bean.getRemarks())) {
                    llFyBz.setVisibility(View.VISIBLE);
                } else {
                    llFyBz.setVisibility(View.GONE);
                }
            }
        };
        slvTmsShipmentOrderDetailsSixFy.setAdapter(receivableCostsAdapter);
    }

    //提箱list
    private void initSuitcaseInfosList() {
        suitcaseAdapter = new CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean>(this, this.listSuitcaseData, R.layout.item_tms_shipemnts_order_deetails_suitcase) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataSuitcaseInfosBean bean) {

                TextView tvTitleNum = holder.getView(R.id.tv_title_num);
                LinearLayout llTypeOne = holder.getView(R.id.ll_item_type_one);
                LinearLayout llTypeTwo = holder.getView(R.id.ll_item_type_two);
                LinearLayout llZdh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_zhh);
                TextView tvZdh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_zhh);
                LinearLayout llFdh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_fdh);
                TextView tvFdh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_fdh);
                LinearLayout llXx = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_xx);
                TextView tvXx = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_xx);
                LinearLayout llXh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_xh);
                TextView tvXh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_xh);
                LinearLayout llTdh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_tdh);
                TextView tvTdh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_tdh);
                LinearLayout llFqh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_fqh);
                TextView tvFqh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_fqh);
                LinearLayout llCm = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_cm);
                TextView tvCm = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_cm);
                LinearLayout llCc = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_cc);
                TextView tvCc = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_cc);
                tvTitleNum.setText("提箱" + (holder.getPosition() + 1));
                // The first block shows only when the main document number and the sub-order
                // number are both empty. If either is set, the second block shows instead. For
                // example, a main doc number with no sub-order number still picks the second
                // block.
                if (StringUtils.isEmpty(bean.getMainDocNo()) && StringUtils.isEmpty(bean.getSubOrderNo())) {
                    llTypeOne.setVisibility(View.VISIBLE);
                    llTypeTwo.setVisibility(View.GONE);
                } else {
                    llTypeOne.setVisibility(View.GONE);
                    llTypeTwo.setVisibility(View.VISIBLE);
                }
                if (!StringUtils.isEmpty(bean.getMainDocNo())) {
                    llZdh.setVisibility(View.VISIBLE);
                } else {
                    llZdh.setVisibility(View.GONE);
                }
                tvZdh.setText(bean.getMainDocNo());

                if (!StringUtils.isEmpty(bean.getSubOrderNo())) {
                    llFdh.setVisibility(View.VISIBLE);
                } else {
                    llFdh.setVisibility(View.GONE);
                }
                tvFdh.setText(bean.getSubOrderNo());
                if (!StringUtils.isEmpty(bean.getBoxName())) {
                    llXx.setVisibility(View.VISIBLE);
                } else {
                    llXx.setVisibility(View.GONE);
                }
                tvXx.setText(bean.getBoxName());
                if (!StringUtils.isEmpty(bean.getBoxNo())) {
                    llXh.setVisibility(View.VISIBLE);
                } else {
                    llXh.setVisibility(View.GONE);
                }
                tvXh.setText(bean.getBoxNo());
                if (!StringUtils.isEmpty(bean.getBillLoadingNo())) {
                    llTdh.setVisibility(View.VISIBLE);
                } else {
                    llTdh.setVisibility(View.GONE);
                }
                tvTdh.setText(bean.getBillLoadingNo());
                if (!StringUtils.isEmpty(bean.getSealNumber())) {
                    llFqh.setVisibility(View.VISIBLE);
                } else {
                    llFqh.setVisibility(View.GONE);
                }
                tvFqh.setText(bean.getSealNumber());
                if (!StringUtils.isEmpty(bean.getShipsName())) {
                    llCm.setVisibility(View.VISIBLE);
                } else {
                    llCm.setVisibility(View.GONE);
                }
                tvCm.setText(bean.getShipsName());
                if (!StringUtils.isEmpty(bean.getShipsOrder())) {
                    llCc.setVisibility(View.VISIBLE);
                } else {
                    llCc.setVisibility(View.GONE);
                }
                tvCc.setText(bean.getShipsOrder());
            }
        };
        slvTmsShipmentOrderDetailsFiveTx.setAdapter(suitcaseAdapter);
    }

    //货物信息list
    private void initCargosList() {
        cargosAdapter = new CommonAdapter<ShipmentsJsonDataCargosBean>(this, this.listCargosData, R.layout.item_tms_shipemnts_order_deetails_cargos) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataCargosBean bean) {
                TextView tvDesc = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_desc);
                TextView tvName = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_name);
                TextView tvXz = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_xz);
                TextView tvSize = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_bzgg);
                LinearLayout llWxplb = holder.getView(R.id.ll_item_tms_shipments_order_details_cargo_wxplb);
                TextView tvWxplb = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_wxplb);
                LinearLayout llBz = holder.getView(R.id.ll_item_tms_shipments_order_details_cargo_bz);
                TextView tvBz = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_bz);

                tvDesc.setText("货物" + (holder.getPosition() + 1));
                tvName.setText(bean.getCargoName());
                tvXz.setText(bean.getCargoType());
                tvSize.setText(bean.getCargoTotalNum() + "件　" + bean.getCargoWeight() + "吨　" + bean.getCargoVolume() + "方");
                if (!StringUtils.isEmpty(bean.getDangerousName())) {
                    llWxplb.setVisibility(View.VISIBLE);
                } else {
                    llWxplb.setVisibility(View.GONE);
                }
                tvWxplb.setText(bean.getDangerousName());
                if (!StringUtils.isEmpty(bean.getRemarks())) {
                    llBz.setVisibility(View.VISIBLE);
                } else {
                    llBz.setVisibility(View.GONE);
                }
                tvBz.setText(bean.getRemarks());
            }
        };
        slvTmsShipmentOrderDetailsFourHwxx.setAdapter(cargosAdapter);
    }

    //还箱地址
    private void initReturnBoxList() {
        returnBoxAdapter = new CommonAdapter<ShipmentsOrderDetailsBean.ReturnBoxInfoBean>(this, this.listReturnBoxData, R.layout.item_tms_shipemnts_order_deetails_returnbox) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsOrderDetailsBean.ReturnBoxInfoBean bean) {
                TextView tvDesc = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
                TextView tvAddress = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
                TextView tvTime = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
                TextView tvNameAndPhone = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);
                tvDesc.setText("还箱地址");
                // The region name goes directly before the address with no separator.
                tvAddress.setText(bean.getRegionName() + bean.getReturnBoxAddress());
                tvTime.setText(bean.getReturnBoxTime());
                tvNameAndPhone.setText(bean.getReturnBoxName() + "　" + bean.getReturnBoxPhone());
            }
        };
        slvTmsShipmentOrderDetailsThreeHx.setAdapter(returnBoxAdapter);
    }


    //卸货地址list
    private void initReceiverInfosList() {
        receiverAdapter = new CommonAdapter<ShipmentsJsonDataReceiverInfosBean>(this, this.listReceiverData, R.layout.item_tms_shipemnts_order_deetails_receiver) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataReceiverInfosBean bean) {
                TextView tvDesc = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
                TextView tvAddress = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
                LinearLayout llTime = holder.getView(R.id.ll_item_tms_shipments_order_details_sends_send_time);
                TextView tvTime = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
                TextView tvNameAndPhone = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);
                tvDesc.setText("卸货地址" + (holder.getPosition() + 1));
                tvAddress.setText(bean.getRegionName() + bean.getReceiverAddress());
                if (!StringUtils.isEmpty(bean.getPlanUnloadTime())) {
                    llTime.setVisibility(View.VISIBLE);
                    tvTime.setText(bean.getPlanUnloadTime());
                } else {
                    llTime.setVisibility(View.GONE);
                    tvTime.setText("");
                }
                tvNameAndPhone.setText(bean.getReceiverName() + "　" + bean.getReceiverPhone());
            }
        };
        slvTmsShipmentOrderDetailsThreeXh.setAdapter(receiverAdapter);
    }

    //装货地址list
    private void initSenderInfosList() {
        sendAdapter = new CommonAdapter<ShipmentsJsonDataSenderInfosBean>(this, this.listSendData, R.layout.item_tms_shipemnts_order_deetails_sends) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataSenderInfosBean bean) {
                TextView tvDesc = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
                TextView tvAddress = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
                TextView tvTime = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
                TextView tvNameAndPhone = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);
                tvDesc.setText("装货地址" + (holder.getPosition() + 1));
                tvAddress.setText(bean.getRegionName() + bean.getSenderAddress());
                tvTime.setText(bean.getPlanLoadTime());
                tvNameAndPhone.setText(bean.getSenderName() + "　" + bean.getSenderPhone());
            }
        };
        slvTmsShipmentOrderDetailsThreeZh.setAdapter(sendAdapter);
    }

    /**
     * Only entry point for loading details. initView, the 54 login event and a successful audit
     * all call it, and each response goes through getAuditOrderDetailsSuc.
     */
    private void initInterFace() {
        //获取订单详情
        mPresenter.getAuditOrderDetailsData(orderId);
    }

    /**
     * This screen sends only the detail and audit requests, so the list-related callbacks of the
     * shared interface have no body.
     */
    @Override
    public void getAuditOrderListSuc(AuditOrderListBean auditOrderListBean) {

    }

    @Override
    public void getAuditOrderListFail(String error) {

    }

    /**
     * After an accepted audit, posts a LoginEventBean with status 56 so other subscribers can
     * react. It then reloads the details, so the status text and the bottom panel follow the
     * status the server now returns.
     */
    @Override
    public void getAuditWaybillSuc(String suc) {
        EventBus.getDefault().post(new LoginEventBean((byte) 56));
        initInterFace();
    }

    /**
     * A failed audit leaves the screen as it was, with the buttons and the typed reason unchanged.
     */
    @Override
    public void getAuditWaybillFail(String error) {

    }

    /**
     * The payment-audit callbacks belong to other screens sharing this view interface and do
     * nothing here.
     */
    @Override
    public void getPaymentAuditOrderListSuc(PaymentAuditOrderListBean paymentAuditOrderListBean) {

    }

    @Override
    public void getPaymentAuditOrderListFail(String error) {

    }

    @Override
    public void getPaymentAuditOrderDetailsSuc(PaymentAuditOrderDetailsBean paymentAuditOrderDetailsBean) {

    }

    @Override
    public void getPaymentAuditOrderDetailsFail(String error) {

    }

    @Override
    public void getPaymentAuditWaybillSuc(String suc) {

    }

    @Override
    public void getPaymentAuditWaybillFail(String error) {

    }

    /**
     * Rebuilds the whole screen from one response. It sets the header and summary text, switches
     * optional rows, then clears and refills each list and tells its adapter. Since each list is
     * cleared first, a repeat response replaces items instead of adding to them.
     */
    @Override
    public void getAuditOrderDetailsSuc(AuditOrderDetailsBean auditOrderDetailsBean) {
        String waybillStatus = auditOrderDetailsBean.getWaybillStatus();
        // Maps the status string to an index: "1"→0, "2"→1, "3"→2. Any other string leaves it at
        // -1.
        int a = -1;

        switch (waybillStatus) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            case "3":
                a = 2;
                break;

        }

        /* 按钮状态 */
        switch (a) {
            case 0:
                ll_tms_shipment_order_details_bottom_info.setVisibility(View.VISIBLE);
                break;
            case 1:
                ll_tms_shipment_order_details_bottom_info.setVisibility(View.GONE);
                break;
            case 2:
                ll_tms_shipment_order_details_bottom_info.setVisibility(View.GONE);
                break;
            default:
                ll_tms_shipment_order_details_bottom_info.setVisibility(View.GONE);
                break;
        }



        tvTmsShipmentOrderDetailsOneYdh.setText(auditOrderDetailsBean.getWaybillNo());
        tvTmsShipmentOrderDetailsOneYwlx.setText(auditOrderDetailsBean.getBusinessTypeDesc());
        tvTmsShipmentOrderDetailsOneFbsj.setText(auditOrderDetailsBean.getCreateTime());
        tvTmsShipmentOrderDetailsOneStatus.setText(auditOrderDetailsBean.getWaybillStatusDesc());
        // With flag "1" and status "2", the audit-status row replaces the plain status row. Both
        // rows get the same status description, so only which row is visible changes.
        if ("1".equals(auditOrderDetailsBean.getWaybillFlag()) && "2".equals(auditOrderDetailsBean.getWaybillStatus())) {
            llTmsShipmentOrderDetailsOneShStatus.setVisibility(View.VISIBLE);
            llTmsShipmentOrderDetailsOneStatus.setVisibility(View.GONE);
        } else {
            llTmsShipmentOrderDetailsOneShStatus.setVisibility(View.GONE);
            llTmsShipmentOrderDetailsOneStatus.setVisibility(View.VISIBLE);
        }
        tvTmsShipmentOrderDetailsOneShStatus.setText(auditOrderDetailsBean.getWaybillStatusDesc());
        tvTmsShipmentOrderDetailsOneBhyy.setText(auditOrderDetailsBean.getReasonsRejection());

        tvTmsShipmentOrderDetailsTwoKhmc.setText(auditOrderDetailsBean.getCustomerName());
        // Each optional customer field below shows its row and text when present. Otherwise it
        // hides the row and clears the text, so a reload never shows a value from the previous
        // response.
        if (!StringUtils.isEmpty(auditOrderDetailsBean.getProjectName())) {
            llTmsShipmentOrderDetailsTwoXmmc.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoXmmc.setText(auditOrderDetailsBean.getProjectName());
        } else {
            llTmsShipmentOrderDetailsTwoXmmc.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoXmmc.setText("");
        }

        if (!StringUtils.isEmpty(auditOrderDetailsBean.getCustomerContacts())) {
            llTmsShipmentOrderDetailsTwoLxr.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoLxr.setText(auditOrderDetailsBean.getCustomerContacts());
        } else {
            llTmsShipmentOrderDetailsTwoLxr.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoLxr.setText("");
        }

        if (!StringUtils.isEmpty(auditOrderDetailsBean.getCustomerOrderNo())) {
            llTmsShipmentOrderDetailsTwoKhdh.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoKhdh.setText(auditOrderDetailsBean.getCustomerOrderNo());
        } else {
            llTmsShipmentOrderDetailsTwoKhdh.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoKhdh.setText("");
        }

        if (!StringUtils.isEmpty(auditOrderDetailsBean.getBusinessTypeDesc())) {
            llTmsShipmentOrderDetailsTwoYwfl.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoYwfl.setText(auditOrderDetailsBean.getBusinessTypeDesc());
        } else {
            llTmsShipmentOrderDetailsTwoYwfl.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoYwfl.setText("");
        }
        tvTmsShipmentOrderDetailsFourJmthj.setText(auditOrderDetailsBean.getCargoTotalNumTotal() + "件　" + auditOrderDetailsBean.getCargoWeightTotal() + "吨　" + auditOrderDetailsBean.getCargoVolumeTotal() + "方");

        tvTmsShipmentOrderDetailsSixYszj.setText(auditOrderDetailsBean.getReceivableAmountTotal() + "元");
        tvTmsShipmentOrderDetailsSixYwfyzj.setText(auditOrderDetailsBean.getReceivableCostTotal() + "元");

        tvTmsShipmentOrderDetailsEightDzydZt.setText(auditOrderDetailsBean.getWaybillFlagDesc());
        if (!StringUtils.isEmpty(auditOrderDetailsBean.getRemark())) {
            llTmsShipmentOrderDetailsEightBz.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsEightBz.setText(auditOrderDetailsBean.getRemark());
        } else {
            llTmsShipmentOrderDetailsEightBz.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsEightBz.setText("");
        }
        if (!StringUtils.isEmpty(auditOrderDetailsBean.getRequireRemark())) {
            llTmsShipmentOrderDetailsEightFwyq.setVisibility(View.VISIBLE);
            String fwyq = auditOrderDetailsBean.getRequireRemark().replace(",", "　");
            tvTmsShipmentOrderDetailsEightFwyq.setText(fwyq);
        } else {
            llTmsShipmentOrderDetailsEightFwyq.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsEightFwyq.setText("");
        }

        // Sender, receiver, cargo and cost lists are added without a null check, unlike the
        // suitcase and transport lists further down.
        listSendData.clear();
        listSendData.addAll(auditOrderDetailsBean.getSenderInfos());
        sendAdapter.upDataList(listSendData);


        listReceiverData.clear();
        listReceiverData.addAll(auditOrderDetailsBean.getReceiverInfos());
        receiverAdapter.upDataList(listReceiverData);


        // The single return-box entry is added only when at least one of its six fields is
        // non-empty. The check includes getRegionNames, while the row displays getRegionName.
        if (auditOrderDetailsBean.getReturnBoxInfo() != null) {
            if (!(StringUtils.isEmpty(auditOrderDetailsBean.getReturnBoxInfo().getReturnBoxName()) && StringUtils.isEmpty(auditOrderDetailsBean.getReturnBoxInfo().getReturnBoxPhone()) && StringUtils.isEmpty(auditOrderDetailsBean.getReturnBoxInfo().getRegionName()) && StringUtils.isEmpty(auditOrderDetailsBean.getReturnBoxInfo().getRegionNames()) && StringUtils.isEmpty(auditOrderDetailsBean.getReturnBoxInfo().getReturnBoxAddress()) && StringUtils.isEmpty(auditOrderDetailsBean.getReturnBoxInfo().getReturnBoxTime()))) {
                listReturnBoxData.clear();
                listReturnBoxData.add(auditOrderDetailsBean.getReturnBoxInfo());
                returnBoxAdapter.upDataList(listReturnBoxData);
            }
        }

        // The empty-cargo hint is only ever made visible here; nothing in this method hides it
        // again.
        listCargosData.clear();
        listCargosData.addAll(auditOrderDetailsBean.getCargos());
        if (listCargosData.size() < 1) {
            tv_linear_11dp_hw.setVisibility(View.VISIBLE);
        }
        cargosAdapter.upDataList(listCargosData);

        // The section shows only for a non-null, non-empty list. The list is still refilled
        // null-safely so the adapter always gets a valid, possibly empty, list.
        if (auditOrderDetailsBean.getSuitcaseInfos() != null && auditOrderDetailsBean.getSuitcaseInfos().size() > 0) {
            llTmsShipmentOrderDetailsFiveTx.setVisibility(View.VISIBLE);
        } else {
            llTmsShipmentOrderDetailsFiveTx.setVisibility(View.GONE);
        }
        listSuitcaseData.clear();
        if (auditOrderDetailsBean.getSuitcaseInfos() != null) {
            listSuitcaseData.addAll(auditOrderDetailsBean.getSuitcaseInfos());
        }
        suitcaseAdapter.upDataList(listSuitcaseData);


        listReceivableCostsData.clear();
        listReceivableCostsData.addAll(auditOrderDetailsBean.getReceivableCosts());
        receivableCostsAdapter.upDataList(listReceivableCostsData);


        // Same rule as the suitcase section: the container shows only when transport entries
        // exist, and the shared list is cleared either way.
        if (auditOrderDetailsBean.getTransportInfos() != null && auditOrderDetailsBean.getTransportInfos().size() > 0) {
            llTmsShipmentOrderDetailsSevenYl.setVisibility(View.VISIBLE);
        } else {
            llTmsShipmentOrderDetailsSevenYl.setVisibility(View.GONE);
        }
        listTransportData.clear();
        if (auditOrderDetailsBean.getTransportInfos() != null) {
            listTransportData.addAll(auditOrderDetailsBean.getTransportInfos());
        }
        transportAdapter.upDataList(listTransportData);

    }

    /**
     * On a failed detail load the screen keeps whatever it last showed; on first entry the lists
     * simply stay empty.
     */
    @Override
    public void getAuditOrderDetailsFail(String error) {

    }

    /**
     * The expense-account callbacks are part of the shared interface and are not used by this
     * screen.
     */
    @Override
    public void getExpenseAccountAuditOrderListSuc(ExpenseAccountAuditOrderListBean baseBean) {

    }

    @Override
    public void getExpenseAccountAuditOrderListFail(String error) {

    }

    @Override
    public void getExpenseAccountAuditWaybillSuc(String baseBean) {

    }

    @Override
    public void getExpenseAccountAuditWaybillFail(String error) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsSuc(ExpenseAccountAuditOrderDetailsBean expenseAccountAuditOrderDetailsBean) {

    }

    @Override
    public void getExpenseAccountAuditOrderDetailsFail(String error) {

    }

    /**
     * The loading hooks are left empty, so no progress indicator appears during requests.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
