/*
 * Shows a paged list of shipment orders for one waybill status, with filters for search text, a
 * creation time range and a single order catalog. Each user action sets `pageNo` and the filter
 * fields, then calls `initInterFace`, which builds a request and passes it to the presenter. The
 * presenter answers through the `ShipmentsOrderView` callbacks, which replace or extend `listData`
 * and redraw the list. A row's button fetches that order's details, copies them into a
 * `ShipmentsJsonDataBean` and opens a shipment activity flagged "Again". EventBus registration in
 * `initView` is undone in `onDestroyView`.
 */
package com.zalvilor.speed.tms.module.shipments;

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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReturnBoxInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataTransportInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListReQuestBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsOrderPresenter;
import com.zalvilor.speed.tms.module.shipments.view.ShipmentsOrderView;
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
 * Implements `ShipmentsOrderView` so that the presenter made in `getPresenter` can report list and
 * detail results back through the callbacks at the end of the class.
 */
public class ShipmentsOrderFragment extends BaseFragment<ShipmentsOrderPresenter> implements ShipmentsOrderView{
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    @BindView(R.id.slv_shipments_order)
    ScrollListView slvShipmentsOrder;
    @BindView(R.id.iv_address_search_close)
    ImageView ivAddressSearchClose;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    @BindView(R.id.ll_order_list_no_data)
    LinearLayout llOrderListNoData;
    /**
     * Backed by the same `listData` instance that is later passed to `upDataList`, so rows always
     * reflect that list.
     */
    private CommonAdapter<ShipmentsOrderListBean.DataBean> adpter;
    /**
     * Holds every page loaded since the last page-1 reply; it is cleared only when a page-1 reply
     * arrives.
     */
    private List<ShipmentsOrderListBean.DataBean> listData = new ArrayList<>();
    /**
     * One-based page of the latest request; every filter change, refresh or login event resets it
     * to 1 before requesting.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    /**
     * Waybill status taken from the fragment arguments in `initView`; nothing in this class
     * changes it afterward.
     */
    private String orderStatus = "";
    /**
     * Applied time bounds; they change only when the popup's select button is pressed (copied from
     * its fields) or cancel is pressed (emptied).
     */
    private String createTimeStart = "";
    private String createTimeEnd = "";
    /**
     * Applied catalog value: "3", "2", "1", or empty when no catalog is chosen.
     */
    private String orderCatalog = "";
    PopupWindow window;
    private CustomDatePicker birthdayPicker;
    /**
     * Computed once when the fragment is built: the pattern gives "yyyy-MM-dd HH:mm" and splitting
     * on the space keeps only the "yyyy-MM-dd" part, which the date pickers receive in `show`.
     */
    private String mBirthdayStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            .format(new Date()).split(" ")[0];
    /**
     * Rebuilt with three entries each time the popup opens; the grid click handler keeps at most
     * one of them selected.
     */
    List<ShipmentsListCodeInfoBean> listCodeData=new ArrayList<>();
    /**
     * Stays null until `initYwTypeList` runs inside `initSearchPop`, so the popup handlers that
     * use it can only fire after it is set.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> wyTypeadapter = null;

    public final static String COUPON_USE_TYPE = "type";

    /**
     * Pairs with the `register` call in `initView`, so each view creation registers once and each
     * view destruction unregisters once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Reloads from page 1 only for login statuses 55 and 54, and only while the fragment is
     * visible; other statuses and hidden fragments cause no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
        if (loginEventBean.getLoginStatus() == 55 && isVisible()) {
            pageNo = 1;
            initInterFace();
        }
        if (loginEventBean.getLoginStatus() == 54 && isVisible()) {
            pageNo = 1;
            initInterFace();
        }
    }
    /**
     * The type is stored under `COUPON_USE_TYPE` and read back in `initView` as `orderStatus`, so
     * instances should be made here for that argument to exist.
     */
    public static ShipmentsOrderFragment newInstance(String type) {
        ShipmentsOrderFragment fragment = new ShipmentsOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_USE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected ShipmentsOrderPresenter getPresenter() {return new ShipmentsOrderPresenter(this);}

    @Override
    protected int getViewResId() {return R.layout.frag_shipments_order;}

    /**
     * `initList` runs before the first `initInterFace` call, so `adpter` and the row click
     * handling exist before any list reply is handled.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        orderStatus =getArguments().getString(COUPON_USE_TYPE);
        initList();
        etAddressSearch.setFilters(StringUtils.getInputFilters());
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's send action or a hardware Enter key; `event` can
                // be null for keyboard actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    pageNo = 1;
                    initInterFace();
                    return true;
                }
                return false;
            }
        });
        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once instead of waiting for the network
                // reply.
                refreshSmart.finishRefresh();
                pageNo = 1;
                initInterFace();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshSmart.finishLoadMore();
                // While a page-1 request is pending, load-more is ignored. Otherwise: refresh sets
                // `pageNo` to 1, load-more raises it to 2, the page-1 reply then sees `pageNo` 2,
                // skips the clear and appends fresh results to the old list.
                if (firstPageLoading) {
                    return;
                }
                pageNo++;
                initInterFace();
            }
        });
        // Initial load for the first display of the view.
        pageNo = 1;
        initInterFace();
        ivAddressSearchClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                initSearchPop();
            }
        });
    }

    /**
     * Rebuilds the three catalog options on every open and marks the one equal to `orderCatalog`.
     * For example, `orderCatalog` "2" marks only the second entry, and an empty catalog marks
     * none. A new view is inflated each time, so unapplied field text from an earlier open is not
     * kept.
     */
    private void initSearchPop() {
        listCodeData.clear();
        ShipmentsListCodeInfoBean dataBean0=new ShipmentsListCodeInfoBean();
        dataBean0.setName("航空");
        dataBean0.setValue("3");
        if(orderCatalog.equals("3")){
            dataBean0.setSelect(true);
        }
        listCodeData.add(dataBean0);

        ShipmentsListCodeInfoBean dataBean1=new ShipmentsListCodeInfoBean();
        dataBean1.setName("集运");
        dataBean1.setValue("2");
        if(orderCatalog.equals("2")){
            dataBean1.setSelect(true);
        }
        listCodeData.add(dataBean1);

        ShipmentsListCodeInfoBean dataBean2=new ShipmentsListCodeInfoBean();
        dataBean2.setName("托运");
        dataBean2.setValue("1");
        if(orderCatalog.equals("1")){
            dataBean2.setSelect(true);
        }
        listCodeData.add(dataBean2);

        View view = View.inflate(mContext, R.layout.pop_shipments_order_search, null);
        // Kept in `window` so the select handler can dismiss it.
        window = PopWindowUtil.getInstance().showBottomWindow(getActivity(), view);
        TextView cancel = view.findViewById(R.id.tv_pop_shipments_order_search_cancel);
        TextView select = view.findViewById(R.id.tv_pop_shipments_order_search_select);
        TextView tv_time_start = view.findViewById(R.id.tv_tms_pop_shipments_order_search_time_start);
        // Prefills only the applied start time; the field stays empty when no start bound is set.
        if(!StringUtils.isEmpty(createTimeStart)){tv_time_start.setText(createTimeStart);}
        tv_time_start.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // A new picker is built on each tap; its callback writes only into this text
                // field, and nothing is applied until select is pressed.
                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", time + "");
                    LogUtil.e("11111111time2", time.split(" ")[0] + "");
                    tv_time_start.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
                // The picker is shown at today's date and then, if the field already has text,
                // moved to that time.
                birthdayPicker.show(mBirthdayStr);
                if(!StringUtils.isEmpty(tv_time_start.getText().toString())){birthdayPicker.setSelectedTime(tv_time_start.getText().toString());}

            }
        });
        TextView tv_time_end = view.findViewById(R.id.tv_tms_pop_shipments_order_search_time_end);
        if(!StringUtils.isEmpty(createTimeEnd)){tv_time_end.setText(createTimeEnd);}
        tv_time_end.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Same flow as the start field, but for the end bound.
                birthdayPicker = new CustomDatePicker(getActivity(), time -> {
                    LogUtil.e("11111111time", time + "");
                    LogUtil.e("11111111time2", time.split(" ")[0] + "");
                    tv_time_end.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
                birthdayPicker.show(mBirthdayStr);
                if(!StringUtils.isEmpty(tv_time_end.getText().toString())){birthdayPicker.setSelectedTime(tv_time_end.getText().toString());}

            }
        });

        // Must run before cancel or select can be tapped, since both read `wyTypeadapter` and
        // `listCodeData`, which this call ties to the grid.
        initYwTypeList(view.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type));


        cancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Clears the fields and the applied time and catalog filters immediately, and
                // reloads page 1 without them. It does not dismiss the popup.
                tv_time_start.setText("");
                tv_time_end.setText("");
                createTimeStart="";
                createTimeEnd="";
                for(int x=0; x<listCodeData.size(); x++){
                    listCodeData.get(x).setSelect(false);
                }
                wyTypeadapter.upDataList(listCodeData);
                orderCatalog="";
                pageNo = 1;
                initInterFace();
            }
        });
        select.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Applies whatever text the fields hold, including empty text, which removes that
                // bound.
                createTimeStart=tv_time_start.getText().toString();
                createTimeEnd=tv_time_end.getText().toString();
                boolean  isLected = false;
                // Maps the selected entry to its catalog by its display name, using the same names
                // set in `initSearchPop`. The grid keeps at most one entry selected, so at most
                // one assignment happens.
                for(int x=0; x<listCodeData.size(); x++){
                    if(listCodeData.get(x).isSelect()){
                        isLected = true;
                        switch (listCodeData.get(x).getName()){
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
                // No entry selected means no catalog filter.
                if(!isLected){
                    orderCatalog="";
                }
                // The reload is sent before the popup closes; closing does not depend on the
                // reply.
                pageNo = 1;
                initInterFace();
                window.dismiss();

            }
        });
    }
    /**
     * Draws each catalog option with the selected or normal background and text colour according
     * to `isSelect`, over the shared `listCodeData`.
     */
    private void initYwTypeList(ScrollGridView sgv_phone){
        wyTypeadapter = new CommonAdapter<ShipmentsListCodeInfoBean>(getActivity(), listCodeData, R.layout.item_pop_shipments_order_search) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean data) {
                TextView tv_goods = holder.getView(R.id.tv_item_shipments_steps_two_goods);
                tv_goods.setText(data.getName());
                if(data.isSelect()){
                    tv_goods.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_shipemnts_two_goods_text_select));
                    tv_goods.setTextColor(Color.parseColor("#FFFFFF"));
                }else{
                    tv_goods.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_shipemnts_two_goods_text_nomal));
                    tv_goods.setTextColor(Color.parseColor("#343434"));
                }
            }
        };
        sgv_phone.setAdapter(wyTypeadapter);
        sgv_phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-choice toggle: tapping the selected entry clears it and leaves none
                // selected; tapping another clears all entries and then selects it. For example,
                // with entry 0 selected, tapping entry 2 leaves only entry 2 selected.
                if(listCodeData.get(position).isSelect()){listCodeData.get(position).setSelect(false);}else{
                    for(int x=0; x<listCodeData.size(); x++){
                        listCodeData.get(x).setSelect(false);
                    }
                    listCodeData.get(position).setSelect(true);
                }
                wyTypeadapter.upDataList(listCodeData);
            }
        });
    }

    /**
     * Builds the request from the current field values, so callers must set `pageNo` and the
     * filters before calling. Pages are fixed at 10 rows, and the user id is read from stored
     * login info and turned into a string by concatenation.
     */
    private void initInterFace(){
        ShipmentsOrderListReQuestBean bean=new ShipmentsOrderListReQuestBean();
        ShipmentsOrderListReQuestBean.DataBean dataBean=new ShipmentsOrderListReQuestBean.DataBean();
        dataBean.setUserId(""+ UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        dataBean.setSearchContent(etAddressSearch.getText().toString());
        dataBean.setWaybillStatus(orderStatus);
        dataBean.setCreateTimeStart(createTimeStart);
        dataBean.setCreateTimeEnd(createTimeEnd);
        dataBean.setOrderCatalog(orderCatalog);
        bean.setPageNo(pageNo);
        bean.setPageSize(10);
        bean.setData(dataBean);

        // True only for page-1 requests; a later-page request sets it false. Both reply callbacks
        // clear it again.
        firstPageLoading = pageNo == 1;
        mPresenter.getShipmentsOrderListDate(bean);
    }

    /**
     * The list items show the waybill number, catalog description, customer, contact and creation
     * time of each order.
     */
    private void initList(){
        adpter = new CommonAdapter<ShipmentsOrderListBean.DataBean>(getActivity(), listData, R.layout.item_tms_frag_shipments_order) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsOrderListBean.DataBean data) {
                TextView tv_ydh = holder.getView(R.id.tv_item_tms_frag_shipments_order_ydh);
                TextView tv_ywlx = holder.getView(R.id.tv_item_tms_frag_shipments_order_ywlx);
                TextView tv_khmc = holder.getView(R.id.tv_item_tms_frag_shipments_order_khmc);
                TextView tv_lxr = holder.getView(R.id.tv_item_tms_frag_shipments_order_lxr);
                TextView tv_fbsj = holder.getView(R.id.tv_item_tms_frag_shipments_order_fbsj);
                TextView tv_zlyd = holder.getView(R.id.tv_item_tms_frag_shipments_order_zlyd);

                tv_ydh.setText(data.getWaybillNo());
                tv_ywlx.setText(data.getOrderCatalogDesc());
                tv_khmc.setText(data.getCustomerName());
                tv_lxr.setText(data.getCustomerContacts());
                tv_fbsj.setText(data.getCreateTime());

                // The listener is set again on every `convert`, so a reused row always acts on its
                // current item. The details reply arrives in `getShipmentsOrderDetailsSuc`.
                tv_zlyd.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        mPresenter.getShipmentsOrderDetailsDate(data.getId());
                    }
                });

            }
        };
        slvShipmentsOrder.setAdapter(adpter);
        // Row taps open the details screen, passing the id as a string extra under "orderId" and
        // looking the item up by position in `listData`.
        slvShipmentsOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), ShipmentOrderDetailsActivity.class);
                intent.putExtra("orderId",""+listData.get(position).getId());
                startActivity(intent);
            }
        });


    }

    /**
     * A page-1 reply replaces the list and switches between the empty view and the list based on
     * its size. Later pages only append, so an empty later page leaves the visible list alone. For
     * example, page 1 with 10 rows followed by page 2 with 3 rows gives 13 rows.
     */
    @Override
    public void getShipmentsOrderListSuc(ShipmentsOrderListBean bean) {
        firstPageLoading = false;
        if(pageNo==1){
            listData.clear();
            if(bean.getData().size()>0){
                llOrderListNoData.setVisibility(View.GONE);
                slvShipmentsOrder.setVisibility(View.VISIBLE);
            }else{
                llOrderListNoData.setVisibility(View.VISIBLE);
                slvShipmentsOrder.setVisibility(View.GONE);
            }
        }
        listData.addAll(bean.getData());
        adpter.upDataList(listData);
    }
    /**
     * Copies the fetched order field by field into a new `ShipmentsJsonDataBean` with an empty
     * order id, then opens the shipment activity with it. Sender, receiver, cargo and suitcase
     * entries get `ftype` 0, while receivable costs and transport entries keep the source `ftype`.
     */
    @Override
    public void getShipmentsOrderDetailsSuc(ShipmentsOrderDetailsBean bean) {
        ShipmentsJsonDataBean shipmentsJsonDataBean = new ShipmentsJsonDataBean();
        shipmentsJsonDataBean.setOrderId("");
        shipmentsJsonDataBean.setBusinessType(bean.getBusinessType());
        shipmentsJsonDataBean.setBusinessTypeDesc(bean.getBusinessTypeDesc());
        shipmentsJsonDataBean.setCustomerOrderNo(bean.getCustomerOrderNo());
        shipmentsJsonDataBean.setCustomerId(bean.getCustomerId());
        shipmentsJsonDataBean.setCustomerName(bean.getCustomerName());
        shipmentsJsonDataBean.setProjectId(bean.getProjectId());
        shipmentsJsonDataBean.setProjectName(bean.getProjectName());
        shipmentsJsonDataBean.setCustomerContacts(bean.getCustomerContacts());
        shipmentsJsonDataBean.setRemark(bean.getRemark());
        shipmentsJsonDataBean.setRequireRemark(bean.getRequireRemark());
        shipmentsJsonDataBean.setOrderCatalog(bean.getOrderCatalog());//订单目录:1-托运,2-集运,3-航空
        shipmentsJsonDataBean.setReceivableTotalAmount(bean.getReceivableCostTotal());
        shipmentsJsonDataBean.setWaybillFlag(bean.getWaybillFlag());
        // Each sender is copied with `save` empty and not selected; receivers below follow the
        // same pattern.
        for(int x=0;x<bean.getSenderInfos().size();x++){
            ShipmentsJsonDataSenderInfosBean bean1=new ShipmentsJsonDataSenderInfosBean();
            bean1.setSenderName(bean.getSenderInfos().get(x).getSenderName());
            bean1.setSenderPhone(bean.getSenderInfos().get(x).getSenderPhone());
            bean1.setRegionName(bean.getSenderInfos().get(x).getRegionNames());
            bean1.setRegionNames(bean.getSenderInfos().get(x).getRegionName());
            bean1.setSenderAddress(bean.getSenderInfos().get(x).getSenderAddress());
            bean1.setPlanLoadTime(bean.getSenderInfos().get(x).getPlanLoadTime());
            bean1.setSave("");
            bean1.setFtype(0);
            bean1.setSelect(false);
            shipmentsJsonDataBean.getSenderInfos().add(bean1);
        }
        for(int x=0;x<bean.getReceiverInfos().size();x++){
            ShipmentsJsonDataReceiverInfosBean bean1=new ShipmentsJsonDataReceiverInfosBean();
            bean1.setReceiverName(bean.getReceiverInfos().get(x).getReceiverName());
            bean1.setReceiverPhone(bean.getReceiverInfos().get(x).getReceiverPhone());
            bean1.setRegionName(bean.getReceiverInfos().get(x).getRegionNames());
            bean1.setRegionNames(bean.getReceiverInfos().get(x).getRegionName());
            bean1.setReceiverAddress(bean.getReceiverInfos().get(x).getReceiverAddress());
            bean1.setPlanUnloadTime(bean.getReceiverInfos().get(x).getPlanUnloadTime());
            bean1.setSave("");
            bean1.setFtype(0);
            bean1.setSelect(false);
            shipmentsJsonDataBean.getReceiverInfos().add(bean1);
        }
        // The return-box info is one object, not a list, and is copied directly.
        ShipmentsJsonDataReturnBoxInfoBean bean2=new ShipmentsJsonDataReturnBoxInfoBean();
        bean2.setRegionName(bean.getReturnBoxInfo().getRegionNames());
        bean2.setRegionNames(bean.getReturnBoxInfo().getRegionName());
        bean2.setReturnBoxTime(bean.getReturnBoxInfo().getReturnBoxTime());
        bean2.setReturnBoxPhone(bean.getReturnBoxInfo().getReturnBoxPhone());
        bean2.setReturnBoxName(bean.getReturnBoxInfo().getReturnBoxName());
        bean2.setReturnBoxAddress(bean.getReturnBoxInfo().getReturnBoxAddress());
        bean2.setSave("");
        shipmentsJsonDataBean.setReturnBoxInfo(bean2);
        for(int x=0;x<bean.getCargos().size();x++){
            ShipmentsJsonDataCargosBean bean3=new ShipmentsJsonDataCargosBean();
            bean3.setCargoId(bean.getCargos().get(x).getCargoId());
            bean3.setCargoName(bean.getCargos().get(x).getCargoName());
            bean3.setCargoWeight(bean.getCargos().get(x).getCargoWeight());
            bean3.setCargoVolume(bean.getCargos().get(x).getCargoVolume());
            bean3.setSalesUnit(bean.getCargos().get(x).getSalesUnit());
            bean3.setCargoTotalNum(bean.getCargos().get(x).getCargoTotalNum());
            bean3.setPackagingSpec(bean.getCargos().get(x).getPackagingSpec());
            bean3.setDangerousId(bean.getCargos().get(x).getDangerousId());
            bean3.setUnCode(bean.getCargos().get(x).getUnCode());
            bean3.setTransportTemperature(bean.getCargos().get(x).getTransportTemperature());
            bean3.setRemarks(bean.getCargos().get(x).getRemarks());
            bean3.setFtype(0);
            bean3.setCargoType(bean.getCargos().get(x).getCargoType());
            bean3.setDangerousName(bean.getCargos().get(x).getDangerousName());
            bean3.setCargoIndex(bean.getCargos().get(x).getCargoIndex());
            shipmentsJsonDataBean.getCargos().add(bean3);
        }
        for(int x=0;x<bean.getSuitcaseInfos().size();x++){
            ShipmentsJsonDataSuitcaseInfosBean bean4=new ShipmentsJsonDataSuitcaseInfosBean();
            bean4.setBillLoadingNo(bean.getSuitcaseInfos().get(x).getBillLoadingNo());
            bean4.setShipsName(bean.getSuitcaseInfos().get(x).getShipsName());
            bean4.setSealNumber(bean.getSuitcaseInfos().get(x).getSealNumber());
            bean4.setShipsOrder(bean.getSuitcaseInfos().get(x).getShipsOrder());
            bean4.setBoxNo(bean.getSuitcaseInfos().get(x).getBoxNo());
            bean4.setBoxType(bean.getSuitcaseInfos().get(x).getBoxType());
            bean4.setMainDocNo(bean.getSuitcaseInfos().get(x).getMainDocNo());
            bean4.setSubOrderNo(bean.getSuitcaseInfos().get(x).getSubOrderNo());
            bean4.setFtype(0);
            bean4.setBoxName(bean.getSuitcaseInfos().get(x).getBoxName());
            shipmentsJsonDataBean.getSuitcaseInfos().add(bean4);
        }
        for(int x=0;x<bean.getReceivableCosts().size();x++){
            ShipmentsJsonDataReceivableCostsBean bean5=new ShipmentsJsonDataReceivableCostsBean();
            bean5.setExpensesAmount(bean.getReceivableCosts().get(x).getExpensesAmount());
            bean5.setCostName(bean.getReceivableCosts().get(x).getCostName());
            bean5.setRemarks(bean.getReceivableCosts().get(x).getRemarks());
            bean5.setFtype(bean.getReceivableCosts().get(x).getFtype());
            bean5.setId(bean.getReceivableCosts().get(x).getId());
            shipmentsJsonDataBean.getReceivableCosts().add(bean5);
        }
        // Each transport entry keeps its sender, receiver, cargo and master-sub indices from the
        // source and gets `clickAbleDis` set to true.
        for(int x=0;x<bean.getTransportInfos().size();x++){
            ShipmentsJsonDataTransportInfosBean bean6=new ShipmentsJsonDataTransportInfosBean();
            bean6.setCarrierId(bean.getTransportInfos().get(x).getCarrierId());
            bean6.setCarrierName(bean.getTransportInfos().get(x).getCarrierName());
            bean6.setDriversId(bean.getTransportInfos().get(x).getDriversId());
            bean6.setDriversName(bean.getTransportInfos().get(x).getDriversName());
            bean6.setCarId(bean.getTransportInfos().get(x).getCarId());
            bean6.setCarPlateNo(bean.getTransportInfos().get(x).getCarPlateNo());
            bean6.setEscortUserId(bean.getTransportInfos().get(x).getEscortUserId());
            bean6.setEscortName(bean.getTransportInfos().get(x).getEscortName());
            bean6.setExpensesAmount(bean.getTransportInfos().get(x).getExpensesAmount());
            bean6.setCostName(bean.getTransportInfos().get(x).getCostName());
            bean6.setRemarks(bean.getTransportInfos().get(x).getRemarks());
            bean6.setFtype(bean.getTransportInfos().get(x).getFtype());



            bean6.setSenderIndex(bean.getTransportInfos().get(x).getSenderIndex());
            bean6.setReceiverIndex(bean.getTransportInfos().get(x).getReceiverIndex());
            bean6.setCargoIndex(bean.getTransportInfos().get(x).getCargoIndex());
            bean6.setMasterSubIndex(bean.getTransportInfos().get(x).getMasterSubIndex());
            bean6.setCargoName(bean.getTransportInfos().get(x).getCargoName());
            bean6.setId(bean.getTransportInfos().get(x).getId());
            bean6.setClickAbleDis(true);
            bean6.setSenderRegionCode(bean.getTransportInfos().get(x).getSenderRegionCode());
            bean6.setSenderRegionName(bean.getTransportInfos().get(x).getSenderRegionName());
            bean6.setReceiverRegionCode(bean.getTransportInfos().get(x).getReceiverRegionCode());
            bean6.setReceiverRegionName(bean.getTransportInfos().get(x).getReceiverRegionName());

            bean6.setCargoId(bean.getTransportInfos().get(x).getCargoId());
            bean6.setCargoName(bean.getTransportInfos().get(x).getCargoName());
            bean6.setMasterSubNo(bean.getTransportInfos().get(x).getMasterSubNo());
            shipmentsJsonDataBean.getTransportInfos().add(bean6);
        }

        // Sends the built bean plus the catalog and an "Again" order type, and starts the activity
        // with request code 1056 so a result can come back to this fragment.
        Intent intent = new Intent(getActivity(),ContainerizationShipmentsOneActivity.class);
        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
        intent.putExtra("orderCatalog", bean.getOrderCatalog());
        intent.putExtra("orderType", "Again");
        startActivityForResult(intent, 1056);
    }

    /**
     * The update, resend and news-count callbacks of the view interface do nothing here.
     */
    @Override
    public void getShipmentsUpdateSuc(String bean) {
    }
    @Override
    public void getShipmentsOrderDetailsSendAginSuc(ShipmentsOrderDetailsBean bean) {
    }
    @Override
    public void getHomePageNewsListNumberSuccess(String result) {
    }
    @Override
    public void getHomePageNewsListNumberFail(String message) {
    }

    @Override
    public void getShipmentsUpdateFail(String message) {
    }
    @Override
    public void getShipmentsOrderDetailsSendAginFail(String message) {
    }

    /**
     * No loading indicator is shown or hidden by this fragment.
     */
    @Override
    public void showLoading(String message) {
    }
    @Override
    public void stopLoading() {
    }

    /**
     * Clears the pending flag and steps a later page back, so the next load-more asks for the same
     * page again. For example, if page 3 fails, `pageNo` goes to 2 and the next load-more requests
     * 3. A failed page 1 stays at 1.
     */
    @Override
    public void getShipmentsOrderListFail(String msg) {
        firstPageLoading = false;
        if (pageNo > 1) { pageNo--; }
    }
    /**
     * A failed detail fetch does nothing, and the shipment activity is not opened.
     */
    @Override
    public void getShipmentsOrderDetailsFail(String msg) {
    }
}
