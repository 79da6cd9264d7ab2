/*
 * Shows one shipment order's details on a read-only screen and hands them to the edit flow.
 * initView reads the orderId extra, attaches an adapter to each of the seven item lists, and asks
 * the presenter for the order. getShipmentsOrderDetailsSuc then fills the header, customer, totals
 * and remark rows, and refills each adapter's backing list in place. The title-bar button fetches
 * the order again. getShipmentsOrderDetailsSendAginSuc copies that response field by field into a
 * ShipmentsJsonDataBean and starts the edit-steps activity for a result. A login event with status
 * 54 posted on EventBus reloads the details.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReturnBoxInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataTransportInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsOrderPresenter;
import com.zalvilor.speed.tms.module.shipments.view.ShipmentsOrderView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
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
 * Screen for a single order, keyed by the orderId extra. It is the view that
 * ShipmentsOrderPresenter reports into; only the details and send-again callbacks do any work
 * here.
 */
public class ShipmentOrderDetailsActivity extends BaseActivitys<ShipmentsOrderPresenter> implements ShipmentsOrderView {


    /**
     * The generic title-bar right-side text view, used here as the order action button.
     * getShipmentsOrderDetailsSuc sets its label and visibility from the waybill status.
     */
    @BindView(R.id.tv_titlebar_right)
    TextView tvTmsShipmentOrderDetailsOneEdit;//菜单编辑
    /**
     * Wrapper for the plain status row. It is hidden whenever the audit-status row below is shown
     * instead, so exactly one of the two is visible after a load.
     */
    @BindView(R.id.ll_tms_shipment_order_details_one_status)
    LinearLayout llTmsShipmentOrderDetailsOneStatus;//运单状态
    @BindView(R.id.tv_tms_shipment_order_details_one_status)
    TextView tvTmsShipmentOrderDetailsOneStatus;//运单状态
    @BindView(R.id.tv_tms_shipment_order_details_one_ydh)
    TextView tvTmsShipmentOrderDetailsOneYdh;//运单号
    @BindView(R.id.tv_tms_shipment_order_details_one_ywlx)
    TextView tvTmsShipmentOrderDetailsOneYwlx;//业务类型
    @BindView(R.id.tv_tms_shipment_order_details_one_fbsj)
    TextView tvTmsShipmentOrderDetailsOneFbsj;//发布时间
    /**
     * Audit-status wrapper, shown only when the waybill flag is "1" and the status is "2". The
     * reject-reason text below is filled on every load, whichever wrapper is visible.
     */
    @BindView(R.id.ll_tms_shipment_order_details_one_sh_status)
    LinearLayout llTmsShipmentOrderDetailsOneShStatus;//审核状态
    @BindView(R.id.tv_tms_shipment_order_details_one_sh_status)
    TextView tvTmsShipmentOrderDetailsOneShStatus;//审核状态
    @BindView(R.id.tv_tms_shipment_order_details_one_bhyy)
    TextView tvTmsShipmentOrderDetailsOneBhyy;//驳回原因
    @BindView(R.id.tv_tms_shipment_order_details_two_khmc)
    TextView tvTmsShipmentOrderDetailsTwoKhmc;//客户名称
    /**
     * Each optional header row below has an ll_ wrapper and a tv_ value. The wrapper is set to
     * GONE and the text to "" when the response value is empty, so values from an earlier load
     * never show.
     */
    @BindView(R.id.ll_tms_shipment_order_details_two_xmmc)
    LinearLayout llTmsShipmentOrderDetailsTwoXmmc;//项目名称
    @BindView(R.id.tv_tms_shipment_order_details_two_xmmc)
    TextView tvTmsShipmentOrderDetailsTwoXmmc;//项目名称
    @BindView(R.id.ll_tms_shipment_order_details_two_lxr)
    LinearLayout llTmsShipmentOrderDetailsTwoLxr;//联系人
    @BindView(R.id.tv_tms_shipment_order_details_two_lxr)
    TextView tvTmsShipmentOrderDetailsTwoLxr;//联系人
    @BindView(R.id.ll_tms_shipment_order_details_two_khdh)
    LinearLayout llTmsShipmentOrderDetailsTwoKhdh;//客户订单号
    @BindView(R.id.tv_tms_shipment_order_details_two_khdh)
    TextView tvTmsShipmentOrderDetailsTwoKhdh;//客户订单号
    @BindView(R.id.ll_tms_shipment_order_details_two_ywfl)
    LinearLayout llTmsShipmentOrderDetailsTwoYwfl;//业务分类
    @BindView(R.id.tv_tms_shipment_order_details_two_ywfl)
    TextView tvTmsShipmentOrderDetailsTwoYwfl;//业务分类

    /**
     * Loading, unloading and container-return entries go into these list views. Each is given its
     * adapter in initView before any data arrives.
     */
    @BindView(R.id.slv_tms_shipment_order_details_three_zh)
    ScrollListView slvTmsShipmentOrderDetailsThreeZh;//装货信息
    @BindView(R.id.slv_tms_shipment_order_details_three_xh)
    ScrollListView slvTmsShipmentOrderDetailsThreeXh;//卸货信息
    @BindView(R.id.slv_tms_shipment_order_details_three_hx)
    ScrollListView slvTmsShipmentOrderDetailsThreeHx;//还箱信息

    @BindView(R.id.slv_tms_shipment_order_details_four_hwxx)
    ScrollListView slvTmsShipmentOrderDetailsFourHwxx;//货物信息
    @BindView(R.id.tv_tms_shipment_order_details_four_jmthj)
    TextView tvTmsShipmentOrderDetailsFourJmthj;//件毛体合计

    /**
     * Container wrapper for the pick-up box list. The whole section is hidden when the response
     * has no suitcase entries.
     */
    @BindView(R.id.ll_tms_shipment_order_details_five_tx)
    LinearLayout llTmsShipmentOrderDetailsFiveTx;//提箱信息
    @BindView(R.id.slv_tms_shipment_order_details_five_tx)
    ScrollListView slvTmsShipmentOrderDetailsFiveTx;//提箱信息

    @BindView(R.id.slv_tms_shipment_order_details_six_fy)
    ScrollListView slvTmsShipmentOrderDetailsSixFy;//应收费用
    @BindView(R.id.tv_tms_shipment_order_details_six_yszj)
    TextView tvTmsShipmentOrderDetailsSixYszj;//应收总计
    /**
     * Shows getReceivableCostTotal, while the 应收总计 field above shows getReceivableAmountTotal.
     * Both get the suffix 元.
     */
    @BindView(R.id.tv_tms_shipment_order_details_six_ywfyzj)
    TextView tvTmsShipmentOrderDetailsSixYwfyzj;//应收费用合计
    /**
     * Container wrapper for the transport list. Like the pick-up box section, it is hidden when
     * the response carries a null or empty transport list.
     */
    @BindView(R.id.ll_tms_shipment_order_details_seven_yl)
    LinearLayout llTmsShipmentOrderDetailsSevenYl;//运力信息
    @BindView(R.id.slv_tms_shipment_order_details_seven_yl)
    ScrollListView slvTmsShipmentOrderDetailsSevenYl;//运力信息

    @BindView(R.id.tv_tms_shipment_order_details_eight_dzyd_zt)
    TextView tvTmsShipmentOrderDetailsEightDzydZt;//电子运单状态
    @BindView(R.id.ll_tms_shipment_order_details_eight_bz)
    LinearLayout llTmsShipmentOrderDetailsEightBz;//备注
    @BindView(R.id.tv_tms_shipment_order_details_eight_bz)
    TextView tvTmsShipmentOrderDetailsEightBz;//备注
    @BindView(R.id.ll_tms_shipment_order_details_eight_fwyq)
    LinearLayout llTmsShipmentOrderDetailsEightFwyq;//服务要求
    @BindView(R.id.tv_tms_shipment_order_details_eight_fwyq)
    TextView tvTmsShipmentOrderDetailsEightFwyq;//服务要求

    /**
     * Placeholder that getShipmentsOrderDetailsSuc makes visible when the response has no cargo
     * entries.
     */
    @BindView(R.id.tv_linear_11dp_hw)
    TextView tv_linear_11dp_hw;//无货物时显示

    /**
     * Each list/adapter pair below works the same way: the adapter is built over the list object,
     * and every load clears that same list, refills it and passes it to upDataList. The list
     * instance is never reassigned.
     */
    private List<ShipmentsJsonDataSenderInfosBean> listSendData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataSenderInfosBean> sendAdapter;//装货信息

    private List<ShipmentsJsonDataReceiverInfosBean> listReceiverData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataReceiverInfosBean> receiverAdapter;//卸货信息

    /**
     * Holds at most one element, because the response carries a single return-box object. The list
     * is refilled only when that object has at least one non-empty field.
     */
    private List<ShipmentsOrderDetailsBean.ReturnBoxInfoBean> listReturnBoxData = new ArrayList<>();
    private CommonAdapter<ShipmentsOrderDetailsBean.ReturnBoxInfoBean> returnBoxAdapter;//还箱信息

    private List<ShipmentsJsonDataCargosBean> listCargosData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataCargosBean> cargosAdapter;//货物信息

    private List<ShipmentsJsonDataSuitcaseInfosBean> listSuitcaseData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean> suitcaseAdapter;//提箱信息
    private List<ShipmentsJsonDataReceivableCostsBean> listReceivableCostsData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataReceivableCostsBean> receivableCostsAdapter;//应收费用

    private List<ShipmentsJsonDataTransportInfosBean> listTransportData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataTransportInfosBean> transportAdapter;//运力信息

    /**
     * Order key sent to both presenter requests and copied into the edit bean. The empty default
     * is replaced in initView, and becomes null if the launching intent had no orderId extra.
     */
    private String orderId = "";

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the reload can touch views. It
     * receives events only after the register call in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
        // Only login status 54 triggers a reload of the details; every other status is ignored
        // here.
        if (loginEventBean.getLoginStatus() == 54) {
            initInterFace();
        }
    }

    @Override
    protected ShipmentsOrderPresenter getPresenter() {
        // Passes this activity as the view, so presenter results come back through the
        // ShipmentsOrderView methods further down.
        return new ShipmentsOrderPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_shipment_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers with EventBus before any request is made, so a login event posted while the
        // first load is in flight still reaches onEventMainThread.
        setTitle("运单明细");
        EventBus.getDefault().register(this);
        // getStringExtra returns null when the extra is absent. In that case both requests and the
        // edit bean receive null rather than the "" default.
        orderId = getIntent().getStringExtra("orderId");

        // The adapters must exist before initInterFace, because the success callback calls
        // upDataList on every one of them. The order of these seven setup calls among themselves
        // does not matter.
        initSenderInfosList();
        initReceiverInfosList();
        initReturnBoxList();
        initCargosList();
        initSuitcaseInfosList();
        initReceivableCostsList();
        initTransportInfosList();
        initInterFace();

        // The button does not reuse the data already on screen. It issues a fresh request, and the
        // edit screen is opened only from getShipmentsOrderDetailsSendAginSuc, with whatever that
        // response holds.
        tvTmsShipmentOrderDetailsOneEdit.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                mPresenter.getShipmentsOrderDetailsSendAginDate(orderId);
            }
        });

    }

    @Override
    protected void initWindowLoaded() {

    }

    /**
     * 初始化运力信息
     */
    private void initTransportInfosList() {
        // Each transport row shows six optional fields. Every value is written into its TextView
        // even when its wrapper is hidden, and visibility depends only on whether that one value
        // is empty.
        transportAdapter = new CommonAdapter<ShipmentsJsonDataTransportInfosBean>(this, listTransportData,
                R.layout.item_tms_shipemnts_order_deetails_yl) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsJsonDataTransportInfosBean transportInfosBean) {
                TextView tv_title_num = holder.getView(R.id.tv_title_num);
                LinearLayout ll_item_tms_shipments_order_details_yl_cys = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_cys);
                TextView tv_item_tms_shipments_order_details_yl_cys = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_cys);
                LinearLayout ll_item_tms_shipments_order_details_yl_sjcp = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_sjcp);
                TextView tv_item_tms_shipments_order_details_yl_sjcp = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_sjcp);
                LinearLayout ll_item_tms_shipments_order_details_yl_fymc = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_fymc);
                TextView tv_item_tms_shipments_order_details_yl_fymc = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_fymc);
                LinearLayout ll_item_tms_shipments_order_details_yl_money = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_money);
                TextView tv_item_tms_shipments_order_details_yl_money = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_money);
                LinearLayout ll_item_tms_shipments_order_details_yl_yyy_name = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_yyy_name);
                TextView tv_item_tms_shipments_order_details_yl_yyy_name = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_yyy_name);
                LinearLayout ll_item_tms_shipments_order_details_yl_bz = holder.getView(R.id.ll_item_tms_shipments_order_details_yl_bz);
                TextView tv_item_tms_shipments_order_details_yl_bz = holder.getView(R.id.tv_item_tms_shipments_order_details_yl_bz);

                // The title counts from one. A holder position of 0 gives "运力1", and position 2
                // gives "运力3".
                tv_title_num.setText("运力" + (holder.getPosition() + 1));

                if (!StringUtils.isEmpty(transportInfosBean.getCarrierName())) {
                    ll_item_tms_shipments_order_details_yl_cys.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_yl_cys.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_yl_cys.setText(transportInfosBean.getCarrierName());

                // The driver row's visibility depends on the driver name alone. The text joins
                // name and plate with "/", so a driver "A" with plate "B1" shows "A/B1" even
                // though the plate plays no part in the visibility test.
                if (!StringUtils.isEmpty(transportInfosBean.getDriversName())) {
                    ll_item_tms_shipments_order_details_yl_sjcp.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_yl_sjcp.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_yl_sjcp.setText(transportInfosBean.getDriversName() + "/" + transportInfosBean.getCarPlateNo());

                if (!StringUtils.isEmpty(transportInfosBean.getCostName())) {
                    ll_item_tms_shipments_order_details_yl_fymc.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_yl_fymc.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_yl_fymc.setText(transportInfosBean.getCostName());

                // The amount row is shown when the amount is non-empty. The text adds the 元
                // suffix, so an amount "200" displays as "200元".
                if (!StringUtils.isEmpty(transportInfosBean.getExpensesAmount())) {
                    ll_item_tms_shipments_order_details_yl_money.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_yl_money.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_yl_money.setText(transportInfosBean.getExpensesAmount() + "元");

                if (!StringUtils.isEmpty(transportInfosBean.getEscortName())) {
                    ll_item_tms_shipments_order_details_yl_yyy_name.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_yl_yyy_name.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_yl_yyy_name.setText(transportInfosBean.getEscortName());

                if (!StringUtils.isEmpty(transportInfosBean.getRemarks())) {
                    ll_item_tms_shipments_order_details_yl_bz.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_yl_bz.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_yl_bz.setText(transportInfosBean.getRemarks());
            }
        };
        slvTmsShipmentOrderDetailsSevenYl.setAdapter(transportAdapter);
    }

    /**
     * 初始化应收费用
     */
    private void initReceivableCostsList() {
        // Receivable cost rows always show name and amount. Only the remarks wrapper is optional.
        receivableCostsAdapter = new CommonAdapter<ShipmentsJsonDataReceivableCostsBean>(this, listReceivableCostsData,
                R.layout.item_tms_shipemnts_order_deetails_fy) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsJsonDataReceivableCostsBean receivableCostsBean) {
                TextView tv_title_num = holder.getView(R.id.tv_title_num);
                TextView tv_item_tms_shipments_order_details_fy_mc = holder.getView(R.id.tv_item_tms_shipments_order_details_fy_mc);
                TextView tv_item_tms_shipments_order_details_fy_money = holder.getView(R.id.tv_item_tms_shipments_order_details_fy_money);
                LinearLayout ll_item_tms_shipments_order_details_fy_bz = holder.getView(R.id.ll_item_tms_shipments_order_details_fy_bz);
                TextView tv_item_tms_shipments_order_details_fy_bz = holder.getView(R.id.tv_item_tms_shipments_order_details_fy_bz);

                // The title numbers each cost row from one, as 费用1, 费用2 and so on, taken from the
                // holder's position.
                tv_title_num.setText("费用" + (holder.getPosition() + 1));
                tv_item_tms_shipments_order_details_fy_mc.setText(receivableCostsBean.getCostName());
                tv_item_tms_shipments_order_details_fy_money.setText(receivableCostsBean.getExpensesAmount() + "元");
                tv_item_tms_shipments_order_details_fy_bz.setText(receivableCostsBean.getRemarks());

                // The remark text is written before this test, so a hidden remarks row still holds
                // the current value. For an empty remark that value is the empty one.
                if (!StringUtils.isEmpty(receivableCostsBean.getRemarks())) {
                    ll_item_tms_shipments_order_details_fy_bz.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_fy_bz.setVisibility(View.GONE);
                }
            }
        };
        slvTmsShipmentOrderDetailsSixFy.setAdapter(receivableCostsAdapter);
    }

    /**
     * 初始化提箱信息
     */
    private void initSuitcaseInfosList() {
        // Each pick-up box row chooses between two layout blocks, then shows or hides eight detail
        // rows one by one by the same empty test used elsewhere.
        suitcaseAdapter = new CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean>(this, listSuitcaseData,
                R.layout.item_tms_shipemnts_order_deetails_suitcase) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsJsonDataSuitcaseInfosBean suitcaseInfosBean) {
                TextView tv_title_num = holder.getView(R.id.tv_title_num);
                LinearLayout ll_item_type_one = holder.getView(R.id.ll_item_type_one);
                LinearLayout ll_item_type_two = holder.getView(R.id.ll_item_type_two);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_zhh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_zhh);
                TextView tv_item_tms_shipments_order_details_suitcase_zhh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_zhh);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_fdh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_fdh);
                TextView tv_item_tms_shipments_order_details_suitcase_fdh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_fdh);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_xx = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_xx);
                TextView tv_item_tms_shipments_order_details_suitcase_xx = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_xx);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_xh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_xh);
                TextView tv_item_tms_shipments_order_details_suitcase_xh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_xh);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_tdh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_tdh);
                TextView tv_item_tms_shipments_order_details_suitcase_tdh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_tdh);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_fqh = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_fqh);
                TextView tv_item_tms_shipments_order_details_suitcase_fqh = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_fqh);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_cm = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_cm);
                TextView tv_item_tms_shipments_order_details_suitcase_cm = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_cm);
                LinearLayout ll_item_tms_shipments_order_details_suitcase_cc = holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_cc);
                TextView tv_item_tms_shipments_order_details_suitcase_cc = holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_cc);


                tv_title_num.setText("提箱" + (holder.getPosition() + 1));

                // Chooses the block from the two document numbers. If both MainDocNo and
                // SubOrderNo are empty, type-one is shown and type-two hidden. If either has a
                // value, for example MainDocNo "M1" with SubOrderNo empty, type-two is shown
                // instead.
                if (StringUtils.isEmpty(suitcaseInfosBean.getMainDocNo()) && StringUtils.isEmpty(suitcaseInfosBean.getSubOrderNo())) {
                    ll_item_type_one.setVisibility(View.VISIBLE);
                    ll_item_type_two.setVisibility(View.GONE);
                } else {
                    ll_item_type_one.setVisibility(View.GONE);
                    ll_item_type_two.setVisibility(View.VISIBLE);
                }

                // The rows for the main and sub document numbers are then toggled on their own. In
                // the "M1" case the zhh row is visible and the fdh row is hidden.
                if (!StringUtils.isEmpty(suitcaseInfosBean.getMainDocNo())) {
                    ll_item_tms_shipments_order_details_suitcase_zhh.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_zhh.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_zhh.setText(suitcaseInfosBean.getMainDocNo());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getSubOrderNo())) {
                    ll_item_tms_shipments_order_details_suitcase_fdh.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_fdh.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_fdh.setText(suitcaseInfosBean.getSubOrderNo());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getBoxName())) {
                    ll_item_tms_shipments_order_details_suitcase_xx.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_xx.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_xx.setText(suitcaseInfosBean.getBoxName());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getBoxNo())) {
                    ll_item_tms_shipments_order_details_suitcase_xh.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_xh.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_xh.setText(suitcaseInfosBean.getBoxNo());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getBillLoadingNo())) {
                    ll_item_tms_shipments_order_details_suitcase_tdh.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_tdh.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_tdh.setText(suitcaseInfosBean.getBillLoadingNo());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getSealNumber())) {
                    ll_item_tms_shipments_order_details_suitcase_fqh.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_fqh.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_fqh.setText(suitcaseInfosBean.getSealNumber());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getShipsName())) {
                    ll_item_tms_shipments_order_details_suitcase_cm.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_cm.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_cm.setText(suitcaseInfosBean.getShipsName());

                if (!StringUtils.isEmpty(suitcaseInfosBean.getShipsOrder())) {
                    ll_item_tms_shipments_order_details_suitcase_cc.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_suitcase_cc.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_suitcase_cc.setText(suitcaseInfosBean.getShipsOrder());
            }
        };
        slvTmsShipmentOrderDetailsFiveTx.setAdapter(suitcaseAdapter);
    }

    /**
     * 初始化货物信息
     */
    private void initCargosList() {
        // Cargo rows always show the name, type and the quantity line. Only the dangerous-goods
        // category and the remarks rows are optional.
        cargosAdapter = new CommonAdapter<ShipmentsJsonDataCargosBean>(this, listCargosData,
                R.layout.item_tms_shipemnts_order_deetails_cargos) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsJsonDataCargosBean shipmentsCargosBean) {
                TextView tv_item_tms_shipments_order_details_cargo_desc = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_desc);
                TextView tv_item_tms_shipments_order_details_cargo_name = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_name);
                TextView tv_item_tms_shipments_order_details_cargo_xz = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_xz);
                TextView tv_item_tms_shipments_order_details_cargo_bzgg = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_bzgg);
                LinearLayout ll_item_tms_shipments_order_details_cargo_wxplb = holder.getView(R.id.ll_item_tms_shipments_order_details_cargo_wxplb);
                TextView tv_item_tms_shipments_order_details_cargo_wxplb = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_wxplb);
                LinearLayout ll_item_tms_shipments_order_details_cargo_bz = holder.getView(R.id.ll_item_tms_shipments_order_details_cargo_bz);
                TextView tv_item_tms_shipments_order_details_cargo_bz = holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_bz);

                tv_item_tms_shipments_order_details_cargo_desc.setText("货物" + (holder.getPosition() + 1));
                tv_item_tms_shipments_order_details_cargo_name.setText(shipmentsCargosBean.getCargoName());
                tv_item_tms_shipments_order_details_cargo_xz.setText(shipmentsCargosBean.getCargoType());
                tv_item_tms_shipments_order_details_cargo_bzgg.setText(shipmentsCargosBean.getCargoTotalNum() + "件　"
                        + shipmentsCargosBean.getCargoWeight() + "吨　"
                        + shipmentsCargosBean.getCargoVolume() + "方");

                if (!StringUtils.isEmpty(shipmentsCargosBean.getDangerousName())) {
                    ll_item_tms_shipments_order_details_cargo_wxplb.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_cargo_wxplb.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_cargo_wxplb.setText(shipmentsCargosBean.getDangerousName());

                if (!StringUtils.isEmpty(shipmentsCargosBean.getRemarks())) {
                    ll_item_tms_shipments_order_details_cargo_bz.setVisibility(View.VISIBLE);
                } else {
                    ll_item_tms_shipments_order_details_cargo_bz.setVisibility(View.GONE);
                }
                tv_item_tms_shipments_order_details_cargo_bz.setText(shipmentsCargosBean.getRemarks());
            }
        };
        slvTmsShipmentOrderDetailsFourHwxx.setAdapter(cargosAdapter);
    }

    /**
     * 初始化还箱信息
     */
    private void initReturnBoxList() {
        // Reuses the item layout of the loading rows, with view ids named "sends". The label is
        // the fixed text 还箱地址 with no index, because the list never holds more than one entry.
        returnBoxAdapter = new CommonAdapter<ShipmentsOrderDetailsBean.ReturnBoxInfoBean>(this, listReturnBoxData,
                R.layout.item_tms_shipemnts_order_deetails_returnbox) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsOrderDetailsBean.ReturnBoxInfoBean shipmentsSenderBean) {
                TextView tv_item_tms_shipments_order_details_sends_send_address_desc = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
                TextView tv_item_tms_shipments_order_details_sends_send_address = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
                TextView tv_item_tms_shipments_order_details_sends_send_time = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
                TextView tv_item_tms_shipments_order_details_sends_send_name_phone = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);

                tv_item_tms_shipments_order_details_sends_send_address_desc.setText("还箱地址");
                // Region and address are joined with no separator, so region "R" and address "A"
                // display as "RA". The same join is used for the loading and unloading rows.
                tv_item_tms_shipments_order_details_sends_send_address.setText(shipmentsSenderBean.getRegionName() + shipmentsSenderBean.getReturnBoxAddress());
                tv_item_tms_shipments_order_details_sends_send_time.setText(shipmentsSenderBean.getReturnBoxTime());
                tv_item_tms_shipments_order_details_sends_send_name_phone.setText(shipmentsSenderBean.getReturnBoxName() + "　" + shipmentsSenderBean.getReturnBoxPhone());
            }
        };
        slvTmsShipmentOrderDetailsThreeHx.setAdapter(returnBoxAdapter);
    }

    /**
     * 初始化卸货信息
     */
    private void initReceiverInfosList() {
        // Unloading rows have an optional planned-time row. The loading rows below always show
        // their time.
        receiverAdapter = new CommonAdapter<ShipmentsJsonDataReceiverInfosBean>(this, listReceiverData,
                R.layout.item_tms_shipemnts_order_deetails_receiver) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsJsonDataReceiverInfosBean shipmentsSenderBean) {
                TextView tv_item_tms_shipments_order_details_sends_send_address_desc = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
                TextView tv_item_tms_shipments_order_details_sends_send_address = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
                LinearLayout ll_item_tms_shipments_order_details_sends_send_time = holder.getView(R.id.ll_item_tms_shipments_order_details_sends_send_time);
                TextView tv_item_tms_shipments_order_details_sends_send_time = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
                TextView tv_item_tms_shipments_order_details_sends_send_name_phone = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);

                // The label numbers each unloading address from one, as 卸货地址1, 卸货地址2, based on the
                // holder position.
                tv_item_tms_shipments_order_details_sends_send_address_desc.setText("卸货地址" + (holder.getPosition() + 1));
                tv_item_tms_shipments_order_details_sends_send_address.setText(shipmentsSenderBean.getRegionName() + shipmentsSenderBean.getReceiverAddress());
                // When there is no planned unload time, the row is hidden and its text cleared.
                // Without the clear, a recycled row view could keep the time of another entry in
                // its hidden TextView.
                if (!StringUtils.isEmpty(shipmentsSenderBean.getPlanUnloadTime())) {
                    ll_item_tms_shipments_order_details_sends_send_time.setVisibility(View.VISIBLE);
                    tv_item_tms_shipments_order_details_sends_send_time.setText(shipmentsSenderBean.getPlanUnloadTime());
                } else {
                    ll_item_tms_shipments_order_details_sends_send_time.setVisibility(View.GONE);
                    tv_item_tms_shipments_order_details_sends_send_time.setText("");
                }
                // Name and phone are joined with a full-width space, as in the loading and
                // return-box rows.
                tv_item_tms_shipments_order_details_sends_send_name_phone.setText(shipmentsSenderBean.getReceiverName() + "　" + shipmentsSenderBean.getReceiverPhone());

            }
        };
        slvTmsShipmentOrderDetailsThreeXh.setAdapter(receiverAdapter);
    }

    /**
     * 初始化装货信息
     */
    private void initSenderInfosList() {
        sendAdapter = new CommonAdapter<ShipmentsJsonDataSenderInfosBean>(this, listSendData,
                R.layout.item_tms_shipemnts_order_deetails_sends) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsJsonDataSenderInfosBean shipmentsSenderBean) {
                TextView tv_item_tms_shipments_order_details_sends_send_address_desc = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
                TextView tv_item_tms_shipments_order_details_sends_send_address = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
                TextView tv_item_tms_shipments_order_details_sends_send_time = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
                TextView tv_item_tms_shipments_order_details_sends_send_name_phone = holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);

                // Loading addresses are numbered from one, as 装货地址1 and so on. The planned load
                // time is written unconditionally, with no wrapper to hide.
                tv_item_tms_shipments_order_details_sends_send_address_desc.setText("装货地址" + (holder.getPosition() + 1));
                tv_item_tms_shipments_order_details_sends_send_address.setText(shipmentsSenderBean.getRegionName() + shipmentsSenderBean.getSenderAddress());
                tv_item_tms_shipments_order_details_sends_send_time.setText(shipmentsSenderBean.getPlanLoadTime());
                tv_item_tms_shipments_order_details_sends_send_name_phone.setText(shipmentsSenderBean.getSenderName() + "　" + shipmentsSenderBean.getSenderPhone());
            }
        };
        slvTmsShipmentOrderDetailsThreeZh.setAdapter(sendAdapter);
    }

    /**
     * 初始化接口
     */
    private void initInterFace() {
        // Called from initView and from the login event. Each call asks the presenter for the same
        // orderId, and the result arrives in getShipmentsOrderDetailsSuc or
        // getShipmentsOrderDetailsFail.
        mPresenter.getShipmentsOrderDetailsDate(orderId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field from this activity's views. Until this call
        // those fields are null.
        ButterKnife.bind(this);
    }

    /**
     * This and the following empty callbacks belong to ShipmentsOrderView. This screen shows no
     * loading indicator and does not use list, news-count or update results.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getHomePageNewsListNumberSuccess(String str) {

    }

    @Override
    public void getHomePageNewsListNumberFail(String msg) {

    }

    @Override
    public void getShipmentsOrderListSuc(ShipmentsOrderListBean homePageNewsListNumberBean) {

    }

    @Override
    public void getShipmentsOrderListFail(String msg) {

    }

    /**
     * Fills the screen from one details response. The title button and status colour come first,
     * then the header and customer rows, the totals and remarks, and finally the seven item lists.
     * The response must carry non-null sender, receiver, cargo and receivable-cost lists, because
     * they are passed straight to addAll. The suitcase and transport lists may be null.
     */
    @Override
    public void getShipmentsOrderDetailsSuc(ShipmentsOrderDetailsBean bean) {
        //菜单编辑
        tvTmsShipmentOrderDetailsOneEdit.setVisibility(View.VISIBLE);
        // The size and colour are set on every load, because this shared title-bar view is turned
        // into an action button only here.
        tvTmsShipmentOrderDetailsOneEdit.setTextSize(14);
        tvTmsShipmentOrderDetailsOneEdit.setTextColor(Color.parseColor("#ff419fff"));

        // Maps the status string to the button and the status colour. The switch needs a non-null
        // status, since a null String selector throws. Statuses "0" and "1" show 编辑, "2" shows
        // 重新提交, and "3" to "5" hide the button.
        switch (bean.getWaybillStatus()) {
            case "0":
                tvTmsShipmentOrderDetailsOneEdit.setText("编辑");
                tvTmsShipmentOrderDetailsOneStatus.setTextColor(Color.parseColor("#F67F28"));
                break;
            case "1":
                tvTmsShipmentOrderDetailsOneEdit.setText("编辑");
                tvTmsShipmentOrderDetailsOneStatus.setTextColor(Color.parseColor("#F67F28"));
                break;
            case "2":
                tvTmsShipmentOrderDetailsOneEdit.setText("重新提交");
                tvTmsShipmentOrderDetailsOneStatus.setTextColor(Color.parseColor("#F31331"));
                break;
            case "3":
                tvTmsShipmentOrderDetailsOneEdit.setVisibility(View.GONE);
                tvTmsShipmentOrderDetailsOneStatus.setTextColor(Color.parseColor("#FF7600"));
                break;
            case "4":
                tvTmsShipmentOrderDetailsOneEdit.setVisibility(View.GONE);
                tvTmsShipmentOrderDetailsOneStatus.setTextColor(Color.parseColor("#FF7600"));
                break;
            case "5":
                tvTmsShipmentOrderDetailsOneEdit.setVisibility(View.GONE);
                tvTmsShipmentOrderDetailsOneStatus.setTextColor(Color.parseColor("#01C553"));
                break;
            // For any other status string the button is hidden and the status colour is left as it
            // was before this call.
            default:
                tvTmsShipmentOrderDetailsOneEdit.setVisibility(View.GONE);
                break;
        }
        tvTmsShipmentOrderDetailsOneYdh.setText(bean.getWaybillNo());
        tvTmsShipmentOrderDetailsOneYwlx.setText(bean.getBusinessTypeDesc());
        tvTmsShipmentOrderDetailsOneFbsj.setText(bean.getCreateTime());
        tvTmsShipmentOrderDetailsOneStatus.setText(bean.getWaybillStatusDesc());

        // Both conditions must hold. Flag "1" with status "2" shows the audit-status row and hides
        // the plain one, while flag "1" with status "0", or flag "0" with status "2", keeps the
        // plain status row.
        if ("1".equals(bean.getWaybillFlag()) && "2".equals(bean.getWaybillStatus())) {
            llTmsShipmentOrderDetailsOneShStatus.setVisibility(View.VISIBLE);
            llTmsShipmentOrderDetailsOneStatus.setVisibility(View.GONE);
        } else {
            llTmsShipmentOrderDetailsOneShStatus.setVisibility(View.GONE);
            llTmsShipmentOrderDetailsOneStatus.setVisibility(View.VISIBLE);
        }
        // The audit-status text uses the same status description as the plain status row, so
        // whichever row is visible reads the same.
        tvTmsShipmentOrderDetailsOneShStatus.setText(bean.getWaybillStatusDesc());
        tvTmsShipmentOrderDetailsOneBhyy.setText(bean.getReasonsRejection());

        tvTmsShipmentOrderDetailsTwoKhmc.setText(bean.getCustomerName());

        if (!StringUtils.isEmpty(bean.getProjectName())) {
            llTmsShipmentOrderDetailsTwoXmmc.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoXmmc.setText(bean.getProjectName());
        } else {
            llTmsShipmentOrderDetailsTwoXmmc.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoXmmc.setText("");
        }

        if (!StringUtils.isEmpty(bean.getCustomerContacts())) {
            llTmsShipmentOrderDetailsTwoLxr.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoLxr.setText(bean.getCustomerContacts());
        } else {
            llTmsShipmentOrderDetailsTwoLxr.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoLxr.setText("");
        }
        if (!StringUtils.isEmpty(bean.getCustomerOrderNo())) {
            llTmsShipmentOrderDetailsTwoKhdh.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoKhdh.setText(bean.getCustomerOrderNo());
        } else {
            llTmsShipmentOrderDetailsTwoKhdh.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoKhdh.setText("");
        }

        // The business-category row shows the same description as the business-type field in the
        // first section, but it is hidden when that description is empty.
        if (!StringUtils.isEmpty(bean.getBusinessTypeDesc())) {
            llTmsShipmentOrderDetailsTwoYwfl.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsTwoYwfl.setText(bean.getBusinessTypeDesc());
        } else {
            llTmsShipmentOrderDetailsTwoYwfl.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsTwoYwfl.setText("");
        }

        tvTmsShipmentOrderDetailsFourJmthj.setText(bean.getCargoTotalNumTotal() + "件　"
                + bean.getCargoWeightTotal() + "吨　"
                + bean.getCargoVolumeTotal() + "方");

        tvTmsShipmentOrderDetailsSixYszj.setText(bean.getReceivableAmountTotal() + "元");
        tvTmsShipmentOrderDetailsSixYwfyzj.setText(bean.getReceivableCostTotal() + "元");


        tvTmsShipmentOrderDetailsEightDzydZt.setText(bean.getWaybillFlagDesc());

        if (!StringUtils.isEmpty(bean.getRemark())) {
            llTmsShipmentOrderDetailsEightBz.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsEightBz.setText(bean.getRemark());
        } else {
            llTmsShipmentOrderDetailsEightBz.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsEightBz.setText("");
        }

        if (!StringUtils.isEmpty(bean.getRequireRemark())) {
            llTmsShipmentOrderDetailsEightFwyq.setVisibility(View.VISIBLE);
            tvTmsShipmentOrderDetailsEightFwyq.setText(bean.getRequireRemark().replace(",", "　"));
        } else {
            llTmsShipmentOrderDetailsEightFwyq.setVisibility(View.GONE);
            tvTmsShipmentOrderDetailsEightFwyq.setText("");
        }
        // The loading list is cleared before refilling, so a reload after a login event replaces
        // the rows instead of adding to them.
        listSendData.clear();
        listSendData.addAll(bean.getSenderInfos());
        sendAdapter.upDataList(listSendData);

        listReceiverData.clear();
        listReceiverData.addAll(bean.getReceiverInfos());
        receiverAdapter.upDataList(listReceiverData);

        if (bean.getReturnBoxInfo() == null) {
        } else {
            // The return-box entry is shown only if at least one of its six fields is non-empty.
            // When all are empty, or the object is null, listReturnBoxData keeps its earlier
            // content, which is an empty list on the first load.
            if (StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxName())
                    && StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxPhone())
                    && StringUtils.isEmpty(bean.getReturnBoxInfo().getRegionName())
                    && StringUtils.isEmpty(bean.getReturnBoxInfo().getRegionNames())
                    && StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxAddress())
                    && StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxTime())) {
                //如果都为空，则不赋值
            } else {
                listReturnBoxData.clear();
                listReturnBoxData.add(bean.getReturnBoxInfo());
                returnBoxAdapter.upDataList(listReturnBoxData);
            }
        }

        listCargosData.clear();
        listCargosData.addAll(bean.getCargos());
        // An empty cargo list makes the no-cargo placeholder visible. The adapter is still
        // refreshed with the empty list.
        if (listCargosData.size() < 1) {
            tv_linear_11dp_hw.setVisibility(View.VISIBLE);
        }
        cargosAdapter.upDataList(listCargosData);

        // Hides the pick-up box section for a null or empty list. The list below is cleared either
        // way, and refilled only when the response list is non-null.
        if (bean.getSuitcaseInfos() == null || bean.getSuitcaseInfos().size() <= 0) {
            llTmsShipmentOrderDetailsFiveTx.setVisibility(View.GONE);
        } else {
            llTmsShipmentOrderDetailsFiveTx.setVisibility(View.VISIBLE);
        }
        listSuitcaseData.clear();
        if (bean.getSuitcaseInfos() != null) {
            listSuitcaseData.addAll(bean.getSuitcaseInfos());
        }
        suitcaseAdapter.upDataList(listSuitcaseData);

        listReceivableCostsData.clear();
        listReceivableCostsData.addAll(bean.getReceivableCosts());
        receivableCostsAdapter.upDataList(listReceivableCostsData);

        // The transport section follows the same null-or-empty rule as the pick-up boxes above.
        if (bean.getTransportInfos() == null || bean.getTransportInfos().size() <= 0) {
            llTmsShipmentOrderDetailsSevenYl.setVisibility(View.GONE);
        } else {
            llTmsShipmentOrderDetailsSevenYl.setVisibility(View.VISIBLE);
        }
        listTransportData.clear();
        if (bean.getTransportInfos() != null) {
            listTransportData.addAll(bean.getTransportInfos());
        }
        transportAdapter.upDataList(listTransportData);
    }

    @Override
    public void getShipmentsOrderDetailsFail(String msg) {
        // The failure message is shown as a toast only when it is non-empty. An empty message
        // fails silently and leaves the screen as it was.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void getShipmentsUpdateSuc(String unloadId) {

    }

    @Override
    public void getShipmentsUpdateFail(String msg) {

    }

    /**
     * Builds the edit bean from a freshly fetched response and opens the edit steps with it.
     * Top-level fields are copied directly, and each nested list is rebuilt entry by entry into
     * the edit bean's own lists. The lists returned by the getters on shipmentsJson must already
     * be non-null, since entries are added to them without a check.
     */
    @Override
    public void getShipmentsOrderDetailsSendAginSuc(ShipmentsOrderDetailsBean bean) {
        ShipmentsJsonDataBean shipmentsJson = new ShipmentsJsonDataBean();
        // The orderId comes from this activity's field, not from the response, so the edit screen
        // targets the order this screen was opened for.
        shipmentsJson.setOrderId(orderId);
        shipmentsJson.setBusinessType(bean.getBusinessType());
        shipmentsJson.setBusinessTypeDesc(bean.getBusinessTypeDesc());
        shipmentsJson.setCustomerOrderNo(bean.getCustomerOrderNo());
        shipmentsJson.setCustomerId(bean.getCustomerId());
        shipmentsJson.setCustomerName(bean.getCustomerName());
        shipmentsJson.setProjectId(bean.getProjectId());
        shipmentsJson.setProjectName(bean.getProjectName());
        shipmentsJson.setCustomerContacts(bean.getCustomerContacts());
        shipmentsJson.setRemark(bean.getRemark());
        shipmentsJson.setRequireRemark(bean.getRequireRemark());
        shipmentsJson.setOrderCatalog(bean.getOrderCatalog());
        // The editor's receivable total is filled from getReceivableCostTotal, the value shown on
        // the 应收费用合计 row.
        shipmentsJson.setReceivableTotalAmount(bean.getReceivableCostTotal());
        shipmentsJson.setWaybillFlag(bean.getWaybillFlag());

        // Sender, receiver and cargo lists are iterated without a null check, so the response must
        // contain all three, even if empty.
        for (int i = 0; i < bean.getSenderInfos().size(); i++) {
            ShipmentsJsonDataSenderInfosBean senderInfos = new ShipmentsJsonDataSenderInfosBean();
            senderInfos.setSenderName(bean.getSenderInfos().get(i).getSenderName());
            senderInfos.setSenderPhone(bean.getSenderInfos().get(i).getSenderPhone());
            senderInfos.setRegionName(bean.getSenderInfos().get(i).getRegionNames());
            senderInfos.setRegionNames(bean.getSenderInfos().get(i).getRegionName());
            senderInfos.setSenderAddress(bean.getSenderInfos().get(i).getSenderAddress());
            senderInfos.setPlanLoadTime(bean.getSenderInfos().get(i).getPlanLoadTime());
            // The save, ftype and select values are fixed here rather than copied from the
            // response, so every loading entry enters the editor with the same initial state.
            senderInfos.setSave("");
            senderInfos.setFtype(0);
            senderInfos.setSelect(false);
            shipmentsJson.getSenderInfos().add(senderInfos);
        }

        for (int i = 0; i < bean.getReceiverInfos().size(); i++) {
            ShipmentsJsonDataReceiverInfosBean receiverInfos = new ShipmentsJsonDataReceiverInfosBean();
            receiverInfos.setReceiverName(bean.getReceiverInfos().get(i).getReceiverName());
            receiverInfos.setReceiverPhone(bean.getReceiverInfos().get(i).getReceiverPhone());
            receiverInfos.setRegionName(bean.getReceiverInfos().get(i).getRegionNames());
            receiverInfos.setRegionNames(bean.getReceiverInfos().get(i).getRegionName());
            receiverInfos.setReceiverAddress(bean.getReceiverInfos().get(i).getReceiverAddress());
            receiverInfos.setPlanUnloadTime(bean.getReceiverInfos().get(i).getPlanUnloadTime());
            receiverInfos.setSave("");
            receiverInfos.setFtype(0);
            receiverInfos.setSelect(false);
            shipmentsJson.getReceiverInfos().add(receiverInfos);
        }

        // A return-box bean is always attached to the edit bean, even when the response has none.
        // In that case only setSave("") is applied and every other field keeps the bean's default.
        ShipmentsJsonDataReturnBoxInfoBean returnBoxInfos = new ShipmentsJsonDataReturnBoxInfoBean();
        if (bean.getReturnBoxInfo() != null) {
            returnBoxInfos.setRegionName(bean.getReturnBoxInfo().getRegionNames());
            returnBoxInfos.setRegionNames(bean.getReturnBoxInfo().getRegionName());
            returnBoxInfos.setReturnBoxTime(bean.getReturnBoxInfo().getReturnBoxTime());
            returnBoxInfos.setReturnBoxPhone(bean.getReturnBoxInfo().getReturnBoxPhone());
            returnBoxInfos.setReturnBoxName(bean.getReturnBoxInfo().getReturnBoxName());
            returnBoxInfos.setReturnBoxAddress(bean.getReturnBoxInfo().getReturnBoxAddress());
        }
        returnBoxInfos.setSave("");
        shipmentsJson.setReturnBoxInfo(returnBoxInfos);

        for (int i = 0; i < bean.getCargos().size(); i++) {
            ShipmentsJsonDataCargosBean cargos = new ShipmentsJsonDataCargosBean();
            cargos.setCargoId(bean.getCargos().get(i).getCargoId());
            cargos.setCargoName(bean.getCargos().get(i).getCargoName());
            cargos.setCargoWeight(bean.getCargos().get(i).getCargoWeight());
            cargos.setCargoVolume(bean.getCargos().get(i).getCargoVolume());
            cargos.setSalesUnit(bean.getCargos().get(i).getSalesUnit());
            cargos.setCargoTotalNum(bean.getCargos().get(i).getCargoTotalNum());
            cargos.setPackagingSpec(bean.getCargos().get(i).getPackagingSpec());
            cargos.setDangerousId(bean.getCargos().get(i).getDangerousId());
            cargos.setUnCode(bean.getCargos().get(i).getUnCode());
            cargos.setTransportTemperature(bean.getCargos().get(i).getTransportTemperature());
            cargos.setRemarks(bean.getCargos().get(i).getRemarks());
            // Cargo entries get ftype 0, while receivable-cost and transport entries below copy
            // ftype from the response.
            cargos.setFtype(0);
            cargos.setCargoType(bean.getCargos().get(i).getCargoType());
            cargos.setDangerousName(bean.getCargos().get(i).getDangerousName());
            // The cargo index is copied so the indices carried by the transport entries can be
            // matched to cargo entries in the editor.
            cargos.setCargoIndex(bean.getCargos().get(i).getCargoIndex());
            shipmentsJson.getCargos().add(cargos);
        }

        // The null test sits in the loop condition, so a null suitcase list produces zero
        // iterations and leaves the edit bean's list untouched.
        for (int i = 0; bean.getSuitcaseInfos() != null && i < bean.getSuitcaseInfos().size(); i++) {
            ShipmentsJsonDataSuitcaseInfosBean suitcaseInfos = new ShipmentsJsonDataSuitcaseInfosBean();
            suitcaseInfos.setBillLoadingNo(bean.getSuitcaseInfos().get(i).getBillLoadingNo());
            suitcaseInfos.setShipsName(bean.getSuitcaseInfos().get(i).getShipsName());
            suitcaseInfos.setSealNumber(bean.getSuitcaseInfos().get(i).getSealNumber());
            suitcaseInfos.setShipsOrder(bean.getSuitcaseInfos().get(i).getShipsOrder());
            suitcaseInfos.setBoxNo(bean.getSuitcaseInfos().get(i).getBoxNo());
            suitcaseInfos.setBoxType(bean.getSuitcaseInfos().get(i).getBoxType());
            suitcaseInfos.setMainDocNo(bean.getSuitcaseInfos().get(i).getMainDocNo());
            suitcaseInfos.setSubOrderNo(bean.getSuitcaseInfos().get(i).getSubOrderNo());
            suitcaseInfos.setFtype(0);
            suitcaseInfos.setBoxName(bean.getSuitcaseInfos().get(i).getBoxName());
            shipmentsJson.getSuitcaseInfos().add(suitcaseInfos);
        }

        // Receivable costs keep their id and ftype from the response, unlike loading, unloading
        // and cargo entries, which get fixed values or carry no id.
        for (int i = 0; i < bean.getReceivableCosts().size(); i++) {
            ShipmentsJsonDataReceivableCostsBean receivableCosts = new ShipmentsJsonDataReceivableCostsBean();
            receivableCosts.setExpensesAmount(bean.getReceivableCosts().get(i).getExpensesAmount());
            receivableCosts.setCostName(bean.getReceivableCosts().get(i).getCostName());
            receivableCosts.setRemarks(bean.getReceivableCosts().get(i).getRemarks());
            receivableCosts.setFtype(bean.getReceivableCosts().get(i).getFtype());
            receivableCosts.setId(bean.getReceivableCosts().get(i).getId());
            shipmentsJson.getReceivableCosts().add(receivableCosts);
        }
        // Transport entries copy the carrier, driver, car and escort ids together with their
        // display names. They also copy the sender, receiver, cargo and master-sub indices and
        // names that link each entry to the other lists, and are marked with
        // setClickAbleDis(true).
        for (int i = 0; bean.getTransportInfos() != null && i < bean.getTransportInfos().size(); i++) {
            ShipmentsJsonDataTransportInfosBean transportInfos = new ShipmentsJsonDataTransportInfosBean();
            transportInfos.setCarrierId(bean.getTransportInfos().get(i).getCarrierId());
            transportInfos.setCarrierName(bean.getTransportInfos().get(i).getCarrierName());
            transportInfos.setDriversId(bean.getTransportInfos().get(i).getDriversId());
            transportInfos.setDriversName(bean.getTransportInfos().get(i).getDriversName());
            transportInfos.setCarId(bean.getTransportInfos().get(i).getCarId());
            transportInfos.setCarPlateNo(bean.getTransportInfos().get(i).getCarPlateNo());
            transportInfos.setEscortUserId(bean.getTransportInfos().get(i).getEscortUserId());
            transportInfos.setEscortName(bean.getTransportInfos().get(i).getEscortName());
            transportInfos.setExpensesAmount(bean.getTransportInfos().get(i).getExpensesAmount());
            transportInfos.setCostName(bean.getTransportInfos().get(i).getCostName());
            transportInfos.setRemarks(bean.getTransportInfos().get(i).getRemarks());
            transportInfos.setFtype(bean.getTransportInfos().get(i).getFtype());
            transportInfos.setSenderIndex(bean.getTransportInfos().get(i).getSenderIndex());
            transportInfos.setReceiverIndex(bean.getTransportInfos().get(i).getReceiverIndex());
            transportInfos.setCargoIndex(bean.getTransportInfos().get(i).getCargoIndex());
            transportInfos.setMasterSubIndex(bean.getTransportInfos().get(i).getMasterSubIndex());
            transportInfos.setCargoName(bean.getTransportInfos().get(i).getCargoName());
            transportInfos.setId(bean.getTransportInfos().get(i).getId());
            transportInfos.setClickAbleDis(true);
            transportInfos.setSenderRegionCode(bean.getTransportInfos().get(i).getSenderRegionCode());
            transportInfos.setSenderRegionName(bean.getTransportInfos().get(i).getSenderRegionName());
            transportInfos.setReceiverRegionCode(bean.getTransportInfos().get(i).getReceiverRegionCode());
            transportInfos.setReceiverRegionName(bean.getTransportInfos().get(i).getReceiverRegionName());
            transportInfos.setCargoId(bean.getTransportInfos().get(i).getCargoId());
            transportInfos.setCargoName(bean.getTransportInfos().get(i).getCargoName());
            transportInfos.setMasterSubNo(bean.getTransportInfos().get(i).getMasterSubNo());
            shipmentsJson.getTransportInfos().add(transportInfos);
        }
        // Makes the title button visible again before leaving, whatever the status switch chose on
        // the last details load.
        tvTmsShipmentOrderDetailsOneEdit.setVisibility(View.VISIBLE);

        Intent intent = new Intent(ShipmentOrderDetailsActivity.this, ContainerizationShipmentsEditSelectStepsActivity.class);
        intent.putExtra("shipmentsJson", shipmentsJson);
        // Appending "" makes the extra a String whatever type getWaybillStatus returns, so the
        // edit screen can read it back with getStringExtra.
        intent.putExtra("waybillStatus", bean.getWaybillStatus() + "");
        // Opens the edit steps for a result with request code 1056, carrying the edit bean and the
        // waybill status as extras.
        startActivityForResult(intent, 1056);
    }

    @Override
    public void getShipmentsOrderDetailsSendAginFail(String msg) {
        // Like the details failure, the message is shown as a toast only when it is non-empty, and
        // nothing is opened.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }
}
