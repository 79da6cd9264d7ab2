/*
 * Shows the full details of one transport order. It reads the order id from the launching intent,
 * asks OrderListPresenter for the details, and fills a header plus several ScrollListView sections
 * when the presenter calls getOrderDetailsSuc. Each list section pairs a field list with a
 * CommonAdapter built in initView over that same list; the success callback clears and refills the
 * list in place and then passes it to upDataList, so every adapter must exist before the response
 * arrives. The suitcase adapter is the exception: it is rebuilt inside the success callback
 * because its rows read the order's catalog value. Most labelled rows follow one rule: a row is
 * VISIBLE when its value is non-empty per StringUtils.isEmpty and GONE otherwise. The activity
 * also registers with EventBus and leaves the list, failure and loading callbacks of OrderListView
 * empty.
 */
package com.zalvilor.speed.tms.module.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsReceivableAdvancesBean;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsTransportAdvancesBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;
import com.zalvilor.speed.tms.module.order.presenter.OrderListPresenter;
import com.zalvilor.speed.tms.module.order.view.OrderListView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type parameter ties BaseActivitys to OrderListPresenter; getPresenter supplies the
 * instance that initOrderDetailsInterFace later reaches as mPresenter.
 */
public class OrderDetailActivity extends BaseActivitys<OrderListPresenter> implements OrderListView {

  /**
   * ButterKnife fills these fields when onCreate calls bind(this); every id listed here must exist
   * in the layout returned by getResViewId, because ButterKnife fails binding for a required view
   * it cannot find.
   */
  @BindView(R.id.tv_tms_order_details_one_ddh)
  TextView tvTmsOrderDetailsOneDdh;
  @BindView(R.id.tv_tms_order_details_one_ydh)
  TextView tvTmsOrderDetailsOneYdh;
  @BindView(R.id.tv_tms_order_details_one_ywlx)
  TextView tvTmsOrderDetailsOneYwlx;
  @BindView(R.id.tv_tms_order_details_one_fbsj)
  TextView tvTmsOrderDetailsOneFbsj;
  @BindView(R.id.tv_tms_order_details_two_khmc)
  TextView tvTmsOrderDetailsTwoKhmc;
  @BindView(R.id.tv_tms_order_details_two_xmmc)
  TextView tvTmsOrderDetailsTwoXmmc;
  @BindView(R.id.tv_tms_order_details_two_lxr)
  TextView tvTmsOrderDetailsTwoLxr;
  @BindView(R.id.tv_tms_order_details_two_khdh)
  TextView tvTmsOrderDetailsTwoKhdh;
  @BindView(R.id.tv_tms_order_details_two_ywfl)
  TextView tvTmsOrderDetailsTwoYwfl;
  @BindView(R.id.tv_tms_order_details_four_jmthj)
  TextView tvTmsOrderDetailsFourJmthj;
  @BindView(R.id.tv_tms_order_details_six_yszj)
  TextView tvTmsOrderDetailsSixYszj;
  @BindView(R.id.tv_tms_order_details_six_ysywfy)
  TextView tvTmsOrderDetailsSixYsywfy;
  @BindView(R.id.tv_tms_order_details_six_ysddhj)
  TextView tvTmsOrderDetailsSixYsddhj;
  @BindView(R.id.tv_tms_order_details_eight_yfzj)
  TextView tvTmsOrderDetailsEightYfzj;
  @BindView(R.id.tv_tms_order_details_eight_yfywhj)
  TextView tvTmsOrderDetailsEightYfywhj;
  @BindView(R.id.tv_tms_shipment_order_details_nine_ysddhj)
  TextView tvTmsShipmentOrderDetailsNineYsddhj;
  /**
   * Row containers for the optional section-two fields; getOrderDetailsSuc switches each between
   * VISIBLE and GONE, while the TextView inside holds the value.
   */
  @BindView(R.id.llTmsShipmentOrderDetailsTwoXmmc)
  LinearLayout llTmsShipmentOrderDetailsTwoXmmc;
  @BindView(R.id.llTmsShipmentOrderDetailsTwoLxr)
  LinearLayout llTmsShipmentOrderDetailsTwoLxr;
  @BindView(R.id.llTmsShipmentOrderDetailsTwoKhdh)
  LinearLayout llTmsShipmentOrderDetailsTwoKhdh;
  @BindView(R.id.llTmsShipmentOrderDetailsTwoYwfl)
  LinearLayout llTmsShipmentOrderDetailsTwoYwfl;
  /**
   * Each ScrollListView gets exactly one adapter from an init method: ThreeZh gets senders,
   * ThreeXh receivers, ThreeHx the return box, FourHwxx cargos, FiveTx suitcases, SixYsywfy
   * receivable costs, SixYsddhj receivable advances, EightYfywhj transport infos and NineFy
   * transport advances.
   */
  @BindView(R.id.slv_tms_order_details_three_zh)
  ScrollListView slvTmsOrderDetailsThreeZh;
  @BindView(R.id.slv_tms_order_details_three_xh)
  ScrollListView slvTmsOrderDetailsThreeXh;
  @BindView(R.id.slv_tms_order_details_three_hx)
  ScrollListView slvTmsOrderDetailsThreeHx;
  @BindView(R.id.slv_shipment_order_details_four_hwxx)
  ScrollListView slvShipmentOrderDetailsFourHwxx;
  /**
   * Wrapper for the whole suitcase section; getOrderDetailsSuc shows it only when the response
   * carries a non-null suitcase list with at least one entry.
   */
  @BindView(R.id.ll_tms_order_details_five_tx)
  LinearLayout llTmsShipmentOrderDetailsFiveTx;
  @BindView(R.id.slv_tms_order_details_five_tx)
  ScrollListView slvTmsOrderDetailsFiveTx;
  @BindView(R.id.slv_tms_order_details_six_ysywfy)
  ScrollListView slvTmsOrderDetailsSixYsywfy;
  @BindView(R.id.slv_tms_order_details_six_ysddhj)
  ScrollListView slvTmsOrderDetailsSixYsddhj;
  @BindView(R.id.slv_tms_order_details_eight_yfywhj)
  ScrollListView slvTmsOrderDetailsEightYfywhj;
  @BindView(R.id.slv_tms_shipment_order_details_nine_fy)
  ScrollListView slvTmsShipmentOrderDetailsNineFy;
  @BindView(R.id.tv_tms_order_details_one_status)
  TextView tvTmsOrderDetailsOneStatus;
  /**
   * Made visible by getOrderDetailsSuc when the refilled cargo list holds zero rows.
   */
  @BindView(R.id.tv_linear_11dp_hw)
  TextView tv_linear_11dp_hw;
  /**
   * Id sent to the presenter. initView overwrites this empty default with the "orderId" intent
   * extra, and getStringExtra returns null when that extra is absent, so the presenter can receive
   * null.
   */
  private String orderId = "";

  /**
   * Each list is passed to its adapter's constructor in an init method, and getOrderDetailsSuc
   * later clears it, refills it in place and passes it to that adapter's upDataList. The list
   * objects are never reassigned.
   */
  private List<ShipmentsJsonDataSenderInfosBean> listSendData = new ArrayList<>(); //装货地址列表
  private List<ShipmentsJsonDataReceiverInfosBean> listReceiverData = new ArrayList<>(); //卸货地址列表
  private List<ShipmentsJsonDataCargosBean> listCargosData = new ArrayList<>(); //货物信息列表
  private List<ShipmentsJsonDataSuitcaseInfosBean> listSuitcaseData = new ArrayList<>(); //箱信息
  private List<ShipmentsJsonDataReceivableCostsBean> listReceivableCostsData = new ArrayList<>(); //应收费用
  private List<OrderDetailsReceivableAdvancesBean> listReceivableAdvancesData = new ArrayList<>(); //应收垫付
  private List<OrderDetailsBean.TransportInfosBean> listTransportInfosData = new ArrayList<>(); //应付费用
  private List<OrderDetailsTransportAdvancesBean> listTransportAdvancesData = new ArrayList<>(); //应付垫付
  /**
   * Holds at most one element, because getOrderDetailsSuc clears it and then adds only the single
   * return-box object from the response.
   */
  private List<OrderDetailsBean.ReturnBoxInfoBean> listReturnBoxData = new ArrayList<>();


  /**
   * Eight of these adapters are created by the init methods that initView calls. suitcaseAdapter
   * is created by initSuitcaseInfosList on each details response instead. getOrderDetailsSuc calls
   * upDataList on every one of them, so each must be non-null by the time it runs.
   */
  private CommonAdapter<ShipmentsJsonDataSenderInfosBean> sendAdapter;           //装货Adapter
  private CommonAdapter<ShipmentsJsonDataReceiverInfosBean> receiverAdapter;    //卸货Adapter
  private CommonAdapter<ShipmentsJsonDataCargosBean> cargosAdapter;              //货物Adapter
  private CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean> suitcaseAdapter;    //箱Adapter
  private CommonAdapter<ShipmentsJsonDataReceivableCostsBean> receivableCostsAdapter; //应收
  private CommonAdapter<OrderDetailsReceivableAdvancesBean> receivableAdvancesAdapter; //应收垫付
  private CommonAdapter<OrderDetailsBean.TransportInfosBean> transportInfosAdapter; //应付费用
  private CommonAdapter<OrderDetailsTransportAdvancesBean> transportAdvancesAdapter; //应付垫付
  private CommonAdapter<OrderDetailsBean.ReturnBoxInfoBean> returnBoxAdapter; //还箱


  @Override
  protected int getResViewId() {
    return R.layout.act_order_detail;
  }

  /**
   * Left empty; this screen does its setup in initView and getOrderDetailsSuc.
   */
  @Override
  protected void initWindowLoaded() {

  }

  /**
   * Passes this activity, which implements OrderListView, into the presenter it creates.
   */
  @Override
  protected OrderListPresenter getPresenter() {
    return new OrderListPresenter(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding happens only after super.onCreate has returned, so the bound view fields are set
    // from this point on.
    ButterKnife.bind(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle("订单明细");
    // EventBus.register accepts only a class that declares at least one @Subscribe method.
    // onEventMainThread at the end of this class meets that rule, so removing that handler would
    // make this call fail.
    EventBus.getDefault().register(this);
    orderId = getIntent().getStringExtra("orderId");
    initSenderInfosList(); //装货地址
    initReceiverInfosList();//卸货地址
    initReturnBoxList();//还箱
    initCargosList();//货物信息
    initReceivableCostsList();//应收
    initReceivableCostsYsDdList();//应收垫付
    initReceivableCostsYfFyList();//应付费用
    initReceivableCostsYfDdList();//应付垫付
    initOrderDetailsInterFace();
  }

  /**
   * Hands the id to the presenter; the matching callbacks in this class are getOrderDetailsSuc for
   * a result and getOrderDetailsFail for an error.
   */
  private void initOrderDetailsInterFace() {
    mPresenter.getOrderDetailsDate(orderId);
  }

  /**
   * OrderListView requires these list callbacks, but this screen only requests order details, so
   * both bodies are left empty.
   */
  @Override
  public void getOrderListSuc(OrderListInfoBean bean) {

  }

  @Override
  public void getOrderListFail(String msg) {

  }

  /**
   * Fills the screen from one details response in three passes: header fields, then the amount
   * totals, then each list section. Header fields guarded by StringUtils.isEmpty keep whatever
   * text they already had when the value is empty. Order status, customer name and every total are
   * written unconditionally, so an empty value there overwrites the view.
   */
  @Override
  public void getOrderDetailsSuc(OrderDetailsBean bean) {

    if (!StringUtils.isEmpty(bean.getOrderNo())) {
      tvTmsOrderDetailsOneDdh.setText(bean.getOrderNo()); //订单号
    }
    if (!StringUtils.isEmpty(bean.getWaybillNo())) {
      tvTmsOrderDetailsOneYdh.setText(bean.getWaybillNo());//运单号
    }
    if (!StringUtils.isEmpty(bean.getBusinessTypeDesc())) {
      tvTmsOrderDetailsOneYwlx.setText(bean.getBusinessTypeDesc());//业务类型
    }
    if (!StringUtils.isEmpty(bean.getCreateTime())) {
      tvTmsOrderDetailsOneFbsj.setText(bean.getCreateTime());//发布时间
    }

    tvTmsOrderDetailsOneStatus.setText(bean.getOrderStatusDesc());  //订单状态


    tvTmsOrderDetailsTwoKhmc.setText(bean.getCustomerName());

    // In the optional section-two rows, the container and the text always change together. A
    // non-empty value shows the row and sets the text; otherwise the row becomes GONE and the text
    // is cleared, so the row's state depends only on this response.
    if (!StringUtils.isEmpty(bean.getProjectName())) {
      llTmsShipmentOrderDetailsTwoXmmc.setVisibility(View.VISIBLE);
      tvTmsOrderDetailsTwoXmmc.setText(bean.getProjectName());//项目名称
    } else {
      llTmsShipmentOrderDetailsTwoXmmc.setVisibility(View.GONE);
      tvTmsOrderDetailsTwoXmmc.setText("");    //项目名称
    }
    if (!StringUtils.isEmpty(bean.getCustomerContacts())) {
      llTmsShipmentOrderDetailsTwoLxr.setVisibility(View.VISIBLE);
      tvTmsOrderDetailsTwoLxr.setText(bean.getCustomerContacts());   //联系人
    } else {
      llTmsShipmentOrderDetailsTwoLxr.setVisibility(View.GONE);
      tvTmsOrderDetailsTwoLxr.setText("");   //联系人
    }
    if (!StringUtils.isEmpty(bean.getCustomerOrderNo())) {
      llTmsShipmentOrderDetailsTwoKhdh.setVisibility(View.VISIBLE);
      tvTmsOrderDetailsTwoKhdh.setText(bean.getCustomerOrderNo());       //客户单号
    } else {
      llTmsShipmentOrderDetailsTwoKhdh.setVisibility(View.GONE);
      tvTmsOrderDetailsTwoKhdh.setText("");      //客户单号

    }
    // Uses the same business type description as the header field tvTmsOrderDetailsOneYwlx,
    // showing it a second time in section two under its own row rule.
    if (!StringUtils.isEmpty(bean.getBusinessTypeDesc())) {
      llTmsShipmentOrderDetailsTwoYwfl.setVisibility(View.VISIBLE);
      tvTmsOrderDetailsTwoYwfl.setText(bean.getBusinessTypeDesc());          //业务分类
    } else {
      llTmsShipmentOrderDetailsTwoYwfl.setVisibility(View.GONE);
      tvTmsOrderDetailsTwoYwfl.setText("");          //业务分类

    }
    //货物信息总和
    tvTmsOrderDetailsFourJmthj.setText("" + bean.getCargoTotalNumTotal() + "件　" + bean.getCargoWeightTotal() + "吨　"
      + bean.getCargoVolumeTotal() + "方");

    //应收总价
    tvTmsOrderDetailsSixYszj.setText(bean.getReceivableAmountTotal() + "元");       //应收总价
    // Each amount is concatenated with the 元 suffix exactly as the getter returns it, with no
    // rounding or formatting; a cost total of 1200.5 shows as 1200.5元.
    tvTmsOrderDetailsSixYsywfy.setText(bean.getReceivableCostTotal() + "元");      //应收业务费用总价
    tvTmsOrderDetailsSixYsddhj.setText(bean.getReceivableAdvanceTotal() + "元");   //应收订单环节总价

    //应付总价
    tvTmsOrderDetailsEightYfzj.setText(bean.getTransportAmountTotal() + "元");    //应付总价
    tvTmsOrderDetailsEightYfywhj.setText(bean.getTransportCostTotal() + "元");    //应付业务合计
    tvTmsShipmentOrderDetailsNineYsddhj.setText(bean.getTransportAdvanceTotal() + "元");  //订单环节合计


    // Every list section repeats the same three steps: clear, addAll from the bean, upDataList.
    // Clearing first means a second success callback replaces the earlier rows instead of
    // appending to them.
    listSendData.clear();
    listSendData.addAll(bean.getSenderInfos());         //发货人信息
    sendAdapter.upDataList(listSendData);

    listReceiverData.clear();
    listReceiverData.addAll(bean.getReceiverInfos());   //收货人信息
    receiverAdapter.upDataList(listReceiverData);

    // The return-box row is added only when the object exists and at least one of its six text
    // fields is non-empty. In every other case this block never touches listReturnBoxData, so on a
    // first response the return-box section shows no rows.
    if (bean.getReturnBoxInfo() != null) {

      if (!StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxName())
        || !StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxPhone())
        || !StringUtils.isEmpty(bean.getReturnBoxInfo().getRegionName())
        || !StringUtils.isEmpty(bean.getReturnBoxInfo().getRegionNames())
        || !StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxAddress())
        || !StringUtils.isEmpty(bean.getReturnBoxInfo().getReturnBoxTime())) {

        listReturnBoxData.clear();
        listReturnBoxData.add(bean.getReturnBoxInfo());   //还箱信息
        returnBoxAdapter.upDataList(listReturnBoxData);


      }
    }

    listCargosData.clear();
    listCargosData.addAll(bean.getCargos());     //货物信息
    // The check runs after the refill, so the hint view reflects this response's cargo count; a
    // size below 1 means the list is empty.
    if (listCargosData.size()<1){
      tv_linear_11dp_hw.setVisibility(View.VISIBLE);
    }
    cargosAdapter.upDataList(listCargosData);
    // Must run before suitcaseAdapter.upDataList below. It builds a new suitcase adapter that
    // captures this bean for the catalog check and attaches it to slvTmsOrderDetailsFiveTx,
    // replacing the adapter from any earlier response.
    initSuitcaseInfosList(bean);
    // The suitcase section is visible only for a non-null, non-empty list. A null list leaves the
    // suitcase list empty.
    if (bean.getSuitcaseInfos() != null && bean.getSuitcaseInfos().size() > 0) {
      llTmsShipmentOrderDetailsFiveTx.setVisibility(View.VISIBLE);
    } else {
      llTmsShipmentOrderDetailsFiveTx.setVisibility(View.GONE);
    }

    listSuitcaseData.clear();
    if (bean.getSuitcaseInfos() != null) {
      listSuitcaseData.addAll(bean.getSuitcaseInfos());
    }
    suitcaseAdapter.upDataList(listSuitcaseData);        //箱信息

    listReceivableCostsData.clear();
    listReceivableCostsData.addAll(bean.getReceivableCosts());
    receivableCostsAdapter.upDataList(listReceivableCostsData); //应收费用

    listReceivableAdvancesData.clear();
    listReceivableAdvancesData.addAll(bean.getReceivableAdvances());
    receivableAdvancesAdapter.upDataList(listReceivableAdvancesData);//应收垫付

    // Transport infos and transport advances feed slvTmsOrderDetailsEightYfywhj and
    // slvTmsShipmentOrderDetailsNineFy through their adapters, in the same clear, refill and
    // update order as the sections above.
    listTransportInfosData.clear();
    listTransportInfosData.addAll(bean.getTransportInfos());
    transportInfosAdapter.upDataList(listTransportInfosData);       //应付费用

    listTransportAdvancesData.clear();
    listTransportAdvancesData.addAll(bean.getTransportAdvances());
    transportAdvancesAdapter.upDataList(listTransportAdvancesData); //应付垫付

  }


  //应付垫付
  private void initReceivableCostsYfDdList() {
    // Builds the adapter for transport advance rows and attaches it to
    // slvTmsShipmentOrderDetailsNineFy. Each row shows a numbered title and up to six labelled
    // fields, and each field's container hides when its value is empty.
    transportAdvancesAdapter = new CommonAdapter<OrderDetailsTransportAdvancesBean>(this, listTransportAdvancesData,
      R.layout.item_tms_shipemnts_order_deetails_fy_yf_dd) {
      @Override
      public void convert(ComViewHolder holder, OrderDetailsTransportAdvancesBean bean) {
        TextView tvTitleNum = (TextView) holder.getView(R.id.tv_title_num); //费用几
        LinearLayout llType = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_dd_type);//type
        TextView tvType = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_dd_type);
        LinearLayout llMoney = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_dd_money);//money
        TextView tvMoney = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_dd_money);
        LinearLayout llName = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_dd_name);//name
        TextView tvName = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_dd_name);
        LinearLayout llPzlb = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_dd_pzlb);//凭证类别
        TextView tvPzlb = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_dd_pzlb);
        LinearLayout llPzh = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_dd_pzh);//凭证号
        TextView tvPzh = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_dd_pzh);
        LinearLayout llBz = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_dd_bz);//备注
        TextView tvBz = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_dd_bz);

        // The title number is the adapter position plus one, so the first row (position 0) reads
        // 费用1 and the third reads 费用3.
        tvTitleNum.setText("费用" + (holder.getPosition() + 1));

        if (!StringUtils.isEmpty(bean.getApName())) {
          llType.setVisibility(View.VISIBLE);
          tvType.setText(bean.getApName());
        } else {
          llType.setVisibility(View.GONE);
          tvType.setText("");
        }
        // The amount is treated as text: StringUtils.isEmpty decides visibility, and 元 is appended
        // for display, so an amount of 300 shows as 300元.
        if (!StringUtils.isEmpty(bean.getApAmount())) {
          llMoney.setVisibility(View.VISIBLE);
          tvMoney.setText(bean.getApAmount() + "元");
        } else {
          llMoney.setVisibility(View.GONE);
          tvMoney.setText("");
        }
        if (!StringUtils.isEmpty(bean.getPayingParty())) {
          llName.setVisibility(View.VISIBLE);
          tvName.setText(bean.getPayingParty());
        } else {
          llName.setVisibility(View.GONE);
          tvName.setText("");
        }
        // Voucher name and voucher code have separate rows, so either one can show without the
        // other.
        if (!StringUtils.isEmpty(bean.getVoucherName())) {
          llPzlb.setVisibility(View.VISIBLE);
          tvPzlb.setText(bean.getVoucherName());
        } else {
          llPzlb.setVisibility(View.GONE);
          tvPzlb.setText("");
        }
        if (!StringUtils.isEmpty(bean.getVoucherCode())) {
          llPzh.setVisibility(View.VISIBLE);
          tvPzh.setText(bean.getVoucherCode());
        } else {
          llPzh.setVisibility(View.GONE);
          tvPzh.setText("");
        }
        // The remark text is set before the visibility check, so the TextView always holds the raw
        // remark while the container alone decides whether it appears.
        tvBz.setText(bean.getRemarks());
        if (!StringUtils.isEmpty(bean.getRemarks())) {
          llBz.setVisibility(View.VISIBLE);
        } else {
          llBz.setVisibility(View.GONE);
        }
      }
    };
    slvTmsShipmentOrderDetailsNineFy.setAdapter(transportAdvancesAdapter);
  }
  //应付
  private void initReceivableCostsYfFyList() {
    // Builds the adapter for transport info rows shown in slvTmsOrderDetailsEightYfywhj. Besides
    // cost name and amount, each row can show carrier, driver with plate, escort, sender and
    // receiver region, cargo name and remarks, each hidden when empty.
    transportInfosAdapter = new CommonAdapter<OrderDetailsBean.TransportInfosBean>(this, listTransportInfosData,
      R.layout.item_tms_shipemnts_order_deetails_fy_yf) {
      @Override
      public void convert(ComViewHolder holder, OrderDetailsBean.TransportInfosBean bean) {
        TextView tvTitleNum = (TextView) holder.getView(R.id.tv_title_num); //费用几
        LinearLayout llMc = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_mc);//名称
        TextView tvMc = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_mc);
        LinearLayout llMoney = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_money);//money
        TextView tvMoney = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_money);
        LinearLayout llCys = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_cys);//承运商
        TextView tvCys = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_cys);
        LinearLayout llSjcp = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_sjcp);//司机车牌
        TextView tvSjcp = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_sjcp);
        LinearLayout llYyy = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_yyy);//押运员
        TextView tvYyy = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_yyy);
        LinearLayout llZhdz = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_zhdz);//装货地址
        TextView tvZhdz = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_zhdz);
        LinearLayout llXhdz = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_xhdz);//卸货地址
        TextView tvXhdz = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_xhdz);
        LinearLayout llHwxx = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_hwxx);//货物信息
        TextView tvHwxx = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_hwxx);
        LinearLayout llBz = (LinearLayout) holder.getView(R.id.ll_item_tms_order_details_fy_yf_bz);//备注
        TextView tvBz = (TextView) holder.getView(R.id.tv_item_tms_order_details_fy_yf_bz);

        // Same 1-based numbering as the advance rows; position 0 reads 费用1.
        tvTitleNum.setText("费用" + (holder.getPosition() + 1));

        if (!StringUtils.isEmpty(bean.getCostName())) {
          llMc.setVisibility(View.VISIBLE);
          tvMc.setText(bean.getCostName());
        } else {
          llMc.setVisibility(View.GONE);
          tvMc.setText("");
        }
        if (!StringUtils.isEmpty(bean.getExpensesAmount())) {
          llMoney.setVisibility(View.VISIBLE);
          tvMoney.setText(bean.getExpensesAmount() + "元");
        } else {
          llMoney.setVisibility(View.GONE);
          tvMoney.setText("");
        }
        if (!StringUtils.isEmpty(bean.getCarrierName())) {
          llCys.setVisibility(View.VISIBLE);
          tvCys.setText(bean.getCarrierName());
        } else {
          llCys.setVisibility(View.GONE);
          tvCys.setText("");
        }
        // This row hides only when both driver name and plate are empty. If just one is present,
        // the row still shows the joined text; for example, an empty driver name with plate P
        // gives /P.
        if (StringUtils.isEmpty(bean.getDriversName()) && StringUtils.isEmpty(bean.getCarPlateNo())) {
          llSjcp.setVisibility(View.GONE);
          tvSjcp.setText("");
        } else {
          llSjcp.setVisibility(View.VISIBLE);
          tvSjcp.setText(bean.getDriversName() + "/" + bean.getCarPlateNo());
        }
        if (!StringUtils.isEmpty(bean.getEscortName())) {
          llYyy.setVisibility(View.VISIBLE);
          tvYyy.setText(bean.getEscortName());
        } else {
          llYyy.setVisibility(View.GONE);
          tvYyy.setText("");
        }
        if (!StringUtils.isEmpty(bean.getSenderRegionName())) {
          llZhdz.setVisibility(View.VISIBLE);
          tvZhdz.setText(bean.getSenderRegionName());
        } else {
          llZhdz.setVisibility(View.GONE);
          tvZhdz.setText("");
        }
        if (!StringUtils.isEmpty(bean.getReceiverRegionName())) {
          llXhdz.setVisibility(View.VISIBLE);
          tvXhdz.setText(bean.getReceiverRegionName());
        } else {
          llXhdz.setVisibility(View.GONE);
          tvXhdz.setText("");
        }
        if (!StringUtils.isEmpty(bean.getCargoName())) {
          llHwxx.setVisibility(View.VISIBLE);
          tvHwxx.setText(bean.getCargoName());
        } else {
          llHwxx.setVisibility(View.GONE);
          tvHwxx.setText("");
        }
        tvBz.setText(bean.getRemarks());
        if (!StringUtils.isEmpty(bean.getRemarks())) {
          llBz.setVisibility(View.VISIBLE);
        } else {
          llBz.setVisibility(View.GONE);
        }
      }
    };
    slvTmsOrderDetailsEightYfywhj.setAdapter(transportInfosAdapter);
  }

  /**
   * 应收订单环节
   */
  private void initReceivableCostsYsDdList() {
    // Receivable advance rows always write the title, cost name and amount; only the remark
    // container can hide. The row is bound into slvTmsOrderDetailsSixYsddhj.
    receivableAdvancesAdapter = new CommonAdapter<OrderDetailsReceivableAdvancesBean>(this, listReceivableAdvancesData,
      R.layout.item_tms_shipemnts_order_deetails_fy_ysdd) {
      @Override
      public void convert(ComViewHolder holder, OrderDetailsReceivableAdvancesBean bean) {
        TextView tvTitleNum = (TextView) holder.getView(R.id.tv_title_num); //费用几
        TextView tvMc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_fy_mc);
        TextView tvMoney = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_fy_money);
        LinearLayout llBz = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_fy_bz);
        TextView tvBz = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_fy_bz);

        tvTitleNum.setText("费用" + (holder.getPosition() + 1));
        tvMc.setText(bean.getCostName());
        // The amount gets 元 appended without an emptiness check, so an empty amount still shows
        // the suffix on its own.
        tvMoney.setText(bean.getExpensesAmount() + "元");
        tvBz.setText(bean.getRemarks());
        if (!StringUtils.isEmpty(bean.getRemarks())) {
          llBz.setVisibility(View.VISIBLE);
        } else {
          llBz.setVisibility(View.GONE);
        }
      }
    };
    slvTmsOrderDetailsSixYsddhj.setAdapter(receivableAdvancesAdapter);
  }

  /**
   * 应收显示条目
   */
  private void initReceivableCostsList() {
    // Receivable cost rows bind the same view ids as the advance rows but use their own row
    // layout, and are attached to slvTmsOrderDetailsSixYsywfy. Cost name and amount are never
    // hidden.
    receivableCostsAdapter = new CommonAdapter<ShipmentsJsonDataReceivableCostsBean>(this, listReceivableCostsData,
      R.layout.item_tms_shipemnts_order_deetails_fy) {
      @Override
      public void convert(ComViewHolder holder, ShipmentsJsonDataReceivableCostsBean bean) {

        TextView tvTitleNum = (TextView) holder.getView(R.id.tv_title_num); //费用几
        TextView tvMc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_fy_mc);   //费用名称
        TextView tvMoney = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_fy_money);  //金钱
        LinearLayout llBz = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_fy_bz);  //备注
        TextView tvBz = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_fy_bz);  //备注

        // A 1-based title again: the second cost row (position 1) reads 费用2.
        tvTitleNum.setText("费用" + (holder.getPosition() + 1));
        tvMc.setText(bean.getCostName());
        tvMoney.setText(bean.getExpensesAmount() + "元");
        //备注
        tvBz.setText(bean.getRemarks());

        if (!StringUtils.isEmpty(bean.getRemarks())) {
          llBz.setVisibility(View.VISIBLE);
        } else {
          llBz.setVisibility(View.GONE);
        }
      }
    };
    slvTmsOrderDetailsSixYsywfy.setAdapter(receivableCostsAdapter);
  }

  /**
   * Builds the suitcase adapter around the given order bean, because every row's choice of field
   * group reads orderDetailsBean.getOrderCatalog(). The parameter is final so the anonymous
   * adapter can read it. getOrderDetailsSuc calls this on each response, so the attached adapter
   * matches the latest bean.
   */
  private void initSuitcaseInfosList(final OrderDetailsBean orderDetailsBean) {
    suitcaseAdapter = new CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean>(this, listSuitcaseData,
      R.layout.item_tms_shipemnts_order_deetails_suitcase) {
      @Override
      public void convert(ComViewHolder holder, ShipmentsJsonDataSuitcaseInfosBean bean) {

        TextView tvTitleNum = (TextView) holder.getView(R.id.tv_title_num); //箱几
        LinearLayout llXx = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_xx);  //箱型
        TextView tvXx = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_xx);
        LinearLayout llXh = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_xh);  //箱号
        TextView tvXh = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_xh);
        LinearLayout llTdh = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_tdh);  //提单号
        TextView tvTdh = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_tdh);
        LinearLayout llFqh = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_fqh);  //封签号
        TextView tvFqh = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_fqh);
        LinearLayout llCm = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_cm);  //船名
        TextView tvCm = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_cm);
        LinearLayout llCc = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_cc);  //班次
        TextView tvCc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_cc);

        // Two alternative field groups inside one row layout; exactly one of them is VISIBLE after
        // the catalog check below.
        LinearLayout llTypeOne = (LinearLayout) holder.getView(R.id.ll_item_type_one);
        LinearLayout llTypeTwo = (LinearLayout) holder.getView(R.id.ll_item_type_two);

        LinearLayout llZhh = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_zhh);  //主提单号
        TextView tvZhh = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_zhh);
        LinearLayout llFdh = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_suitcase_fdh);  //附提单号
        TextView tvFdh = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_suitcase_fdh);

        // 订单类别 1 或 3 显示第二组字段，其余显示第一组
        if ("3".equals(orderDetailsBean.getOrderCatalog()) || "1".equals(orderDetailsBean.getOrderCatalog())) {
          llTypeTwo.setVisibility(View.VISIBLE);
          llTypeOne.setVisibility(View.GONE);
        } else {
          llTypeTwo.setVisibility(View.GONE);
          llTypeOne.setVisibility(View.VISIBLE);
        }

        // Main and sub document rows use the show-if-non-empty rule, but their text is set after
        // the check either way, so a hidden row still carries the raw value.
        if (!StringUtils.isEmpty(bean.getMainDocNo())) {
          llZhh.setVisibility(View.VISIBLE);

        } else {
          llZhh.setVisibility(View.GONE);
        }
        tvZhh.setText(bean.getMainDocNo());
        if (!StringUtils.isEmpty(bean.getSubOrderNo())) {
          llFdh.setVisibility(View.VISIBLE);

        } else {
          llFdh.setVisibility(View.GONE);
        }
        tvFdh.setText(bean.getSubOrderNo());


        //箱几
        tvTitleNum.setText("提箱" + (holder.getPosition() + 1));
        // The title uses 提箱 plus the position plus one, so position 1 reads 提箱2. The box type, box
        // number, bill of lading, seal, ship name and ship order rows below each hide when empty.
        if (!StringUtils.isEmpty(bean.getBoxName())) {
          llXx.setVisibility(View.VISIBLE);  //箱型
        } else {
          llXx.setVisibility(View.GONE);  //箱型
        }
        tvXx.setText(bean.getBoxName());
        if (!StringUtils.isEmpty(bean.getBoxNo())) {
          llXh.setVisibility(View.VISIBLE);  //箱号
        } else {
          llXh.setVisibility(View.GONE);  //箱号
        }
        tvXh.setText(bean.getBoxNo());

        if (!StringUtils.isEmpty(bean.getBillLoadingNo())) {
          llTdh.setVisibility(View.VISIBLE);  //提单号
        } else {
          llTdh.setVisibility(View.GONE);  //提单号
        }
        tvTdh.setText(bean.getBillLoadingNo());
        if (!StringUtils.isEmpty(bean.getSealNumber())) {
          llFqh.setVisibility(View.VISIBLE);  //封签号
        } else {
          llFqh.setVisibility(View.GONE);  //封签号
        }
        tvFqh.setText(bean.getSealNumber());
        if (!StringUtils.isEmpty(bean.getShipsName())) {
          llCm.setVisibility(View.VISIBLE);//船名
        } else {
          llCm.setVisibility(View.GONE);//船名
        }
        tvCm.setText(bean.getShipsName());
        if (!StringUtils.isEmpty(bean.getShipsOrder())) {
          llCc.setVisibility(View.VISIBLE);  //班次
        } else {
          llCc.setVisibility(View.GONE);  //班次
        }
        tvCc.setText(bean.getShipsOrder());
      }
    };
    slvTmsOrderDetailsFiveTx.setAdapter(suitcaseAdapter);
  }

  /**
   * Cargo rows always write the numbered label, name, type and the quantity line; only the
   * dangerous-goods row and the remarks row hide when their value is empty.
   */
  private void initCargosList() { //货物信息
    cargosAdapter = new CommonAdapter<ShipmentsJsonDataCargosBean>(this, listCargosData,
      R.layout.item_tms_shipemnts_order_deetails_cargos) {
      @Override
      public void convert(ComViewHolder holder, ShipmentsJsonDataCargosBean bean) {

        TextView tvDesc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_desc);
        TextView tvName = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_name);
        TextView tvXz = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_xz);
        TextView tvBzgg = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_bzgg);
        LinearLayout llWxplb = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_cargo_wxplb);
        TextView tvWxplb = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_wxplb);
        LinearLayout llBz = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_cargo_bz);
        TextView tvBz = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_cargo_bz);

        tvDesc.setText("货物" + (holder.getPosition() + 1));     //货物
        tvName.setText(bean.getCargoName());
        tvXz.setText(bean.getCargoType());
        tvBzgg.setText(bean.getCargoTotalNum() + "件　" + bean.getCargoWeight() + "吨　" + bean.getCargoVolume() + "方");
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
    slvShipmentOrderDetailsFourHwxx.setAdapter(cargosAdapter);
  }

  /**
   * Return-box rows reuse the address view ids of the sender layout family. Only one row at most
   * can appear, because getOrderDetailsSuc adds a single object to listReturnBoxData.
   */
  private void initReturnBoxList() { //还箱信息
    returnBoxAdapter = new CommonAdapter<OrderDetailsBean.ReturnBoxInfoBean>(this, listReturnBoxData,
      R.layout.item_tms_shipemnts_order_deetails_returnbox) {
      @Override
      public void convert(ComViewHolder holder, OrderDetailsBean.ReturnBoxInfoBean bean) {

        TextView tvAddressDesc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
        TextView tvTime = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
        TextView tvNamePhone = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);

        // A fixed label with no number, unlike the sender and receiver rows, since the list holds
        // at most one entry.
        tvAddressDesc.setText("还箱地址");
        // Region and address are joined with no separator, so region R and address A read RA. The
        // time is written even when empty.
        tvAddress.setText(bean.getRegionName() + bean.getReturnBoxAddress());
        tvTime.setText(bean.getReturnBoxTime());
        tvNamePhone.setText(bean.getReturnBoxName() + "　" + bean.getReturnBoxPhone());

      }
    };
    slvTmsOrderDetailsThreeHx.setAdapter(returnBoxAdapter);

  }

  /**
   * Receiver rows number their label from 1 and hide the planned unload time row when that value
   * is empty.
   */
  private void initReceiverInfosList() { //收货人信息
    receiverAdapter = new CommonAdapter<ShipmentsJsonDataReceiverInfosBean>(this, listReceiverData,
      R.layout.item_tms_shipemnts_order_deetails_receiver) {
      @Override
      public void convert(ComViewHolder holder, ShipmentsJsonDataReceiverInfosBean bean) {

        TextView tvAddressDesc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
        LinearLayout llTime = (LinearLayout) holder.getView(R.id.ll_item_tms_shipments_order_details_sends_send_time);
        TextView tvTime = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
        TextView tvNamePhone = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);

        tvAddressDesc.setText("卸货地址" + (holder.getPosition() + 1));     //卸货地址
        // Region and address are concatenated directly, as in the sender and return-box rows.
        tvAddress.setText(bean.getRegionName() + bean.getReceiverAddress());
        if (!StringUtils.isEmpty(bean.getPlanUnloadTime())) {
          llTime.setVisibility(View.VISIBLE);
          tvTime.setText(bean.getPlanUnloadTime());
        } else {
          llTime.setVisibility(View.GONE);
          tvTime.setText("");
        }

        // Name and phone are separated by a full-width space; both are written unconditionally.
        tvNamePhone.setText(bean.getReceiverName() + "　" + bean.getReceiverPhone());

      }
    };
    slvTmsOrderDetailsThreeXh.setAdapter(receiverAdapter);
  }

  /**
   * Sender rows mirror the receiver rows, except that the planned load time has no container
   * toggle and is always written.
   */
  private void initSenderInfosList() { //发货人列表
    sendAdapter = new CommonAdapter<ShipmentsJsonDataSenderInfosBean>(this, listSendData,
      R.layout.item_tms_shipemnts_order_deetails_sends) {
      @Override
      public void convert(ComViewHolder holder, ShipmentsJsonDataSenderInfosBean bean) {

        TextView tvAddressDesc = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address_desc);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_address);
        TextView tvTime = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_time);
        TextView tvNamePhone = (TextView) holder.getView(R.id.tv_item_tms_shipments_order_details_sends_send_name_phone);

        // Position 0 reads 装货地址1, so addresses are numbered from 1 in list order.
        tvAddressDesc.setText("装货地址" + (holder.getPosition() + 1));     //装货地址
        tvAddress.setText(bean.getRegionName() + bean.getSenderAddress());
        tvTime.setText(bean.getPlanLoadTime());
        tvNamePhone.setText(bean.getSenderName() + "　" + bean.getSenderPhone());

      }
    };
    slvTmsOrderDetailsThreeZh.setAdapter(sendAdapter);

  }

  /**
   * Left empty: on failure nothing on screen changes, and the lists keep whatever an earlier
   * success put in them.
   */
  @Override
  public void getOrderDetailsFail(String msg) {

  }

  /**
   * The loading callbacks are no-ops, so this screen shows no progress state of its own.
   */
  @Override
  public void showLoading(String msg) {

  }

  @Override
  public void stopLoading() {

  }

  /**
   * Delivered on the main thread because of ThreadMode.MAIN. The body ignores the login event; the
   * method exists so the EventBus registration in initView has a subscriber method.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LoginEventBean refreshEventBean) {

  }
}
