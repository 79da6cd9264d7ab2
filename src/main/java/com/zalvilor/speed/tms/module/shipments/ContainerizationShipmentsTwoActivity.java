/*
 * Second step of a shipment form. It reads a ShipmentsJsonDataBean from the launching intent and
 * lets the user edit up to three loading rows and up to three unloading rows. When the order
 * catalog is "2" it also shows a return-box section. Each list is an ArrayList drawn by a
 * CommonAdapter, and row text watchers, time pickers and activity results all write straight into
 * those lists. The address and region pickers route their results back to the right row through
 * fields that are set just before each launch. Once completeness and time-order checks pass, the
 * next button either sends the bean on to ContainerizationShipmentsThreeActivity or, in save mode,
 * returns it with result code 80; backing out in next-step mode returns it with code 11111.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.findgood.AddressSelectActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineAddressBookListActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsPresenter;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsView;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.datepicker.CustomDatePicker;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Of the ShipmentsView callbacks implemented near the end, only getTimeSelectInfoFail has a body.
 */
public class ContainerizationShipmentsTwoActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {

    /**
     * initView shows this return-box block only when the order catalog is "2". The next, save and
     * back paths still copy the return-box inputs into the bean whether or not the block is
     * visible.
     */
    @BindView(R.id.ll_containerization_shipments_two_hx_info)
    LinearLayout llContainerizationShipmentsTwoHxInfo;

    /**
     * Opens the address book with request 9006; its result fills the return-box name, phone,
     * address and region in one step.
     */
    @BindView(R.id.tv_tms_item_shipments_two_hx_dzb)
    TextView tvTmsItemShipmentsTwoHxDzb;

    //还箱-名字
    @BindView(R.id.et_tms_item_shipments_two_hx_name)
    EditText etTmsItemShipmentsTwoHxName;

    //还箱-号码
    @BindView(R.id.et_tms_item_shipments_two_hx_phone)
    EditText etTmsItemShipmentsTwoHxPhone;

    //还箱-城市
    @BindView(R.id.ll_tms_item_shipments_two_hx_city_select)
    LinearLayout llTmsItemShipmentsTwoHxCitySelect;

    //还箱-城市
    @BindView(R.id.tv_tms_item_shipments_two_hx_city)
    TextView tvTmsItemShipmentsTwoHxCity;

    //还箱-地址
    @BindView(R.id.et_tms_item_shipments_two_hx_address)
    EditText etTmsItemShipmentsTwoHxAddress;

    /**
     * Opens a date-time picker whose chosen value is written only into
     * tvTmsItemShipmentsTwoHxTime.
     */
    @BindView(R.id.ll_tms_item_shipments_two_hx_time_click)
    LinearLayout llTmsItemShipmentsTwoHxTimeClick;

    //还箱时间
    @BindView(R.id.tv_tms_item_shipments_two_hx_time)
    TextView tvTmsItemShipmentsTwoHxTime;

    //装货人list
    @BindView(R.id.slv_containerization_shipments_two_zh)
    ScrollListView slvContainerizationShipmentsTwoZh;

    //卸货人list
    @BindView(R.id.slv_containerization_shipments_two_xh)
    ScrollListView slvContainerizationShipmentsTwoXh;

    /**
     * setViewData hides this back button in save mode, leaving the toolbar and the hardware back
     * key as the ways out.
     */
    @BindView(R.id.tv_containerization_shipments_two_back)
    TextView tvContainerizationShipmentsTwoBack;

    /**
     * setViewData sets its label to "下一步" or "保存", and the click handler and backOne later read
     * that label back as the screen's mode flag.
     */
    @BindView(R.id.tv_containerization_shipments_two_next)
    TextView tvContainerizationShipmentsTwoNext;

    /**
     * The toolbar arrow goes through backOne, the same path as the hardware back key, so both
     * return the same result.
     */
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;

    /**
     * Built in initZhList and initXhList over fhListData and shListData. They must exist before
     * setViewData runs, because it calls upDataList on them.
     */
    private CommonAdapter<ShipmentsJsonDataSenderInfosBean> fhAdapter;
    private CommonAdapter<ShipmentsJsonDataReceiverInfosBean> shAdapter;
    /**
     * Holds the most recently opened picker; every time-field click creates a fresh one.
     */
    private CustomDatePicker birthdayPicker;
    /**
     * Working copy of the whole form. setViewData creates an empty one when the intent carried
     * none, and a result from request 1056 can replace it.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    /**
     * Written by isCompleteFhData and isCompleteXhData and read straight away to build the toast;
     * it holds a zero-based row index.
     */
    private int whichItem = 0; //哪一条数据未填写完成
    /**
     * initView overwrites this with the intent extra. setViewData picks next-step mode when
     * StringUtils.isEmpty holds for it and save mode otherwise.
     */
    private String intentType = "";//进入页面的状态
    /**
     * The adapters draw these same list instances, so a change made here followed by upDataList
     * shows on screen. Each list starts with one blank row, added in initZhList or initXhList.
     */
    private ArrayList<ShipmentsJsonDataSenderInfosBean> fhListData = new ArrayList<>();
    private ArrayList<ShipmentsJsonDataReceiverInfosBean> shListData = new ArrayList<>();


    /**
     * Set together with listCityPosition just before request 9001 is launched. Both lists use that
     * one request code, so onActivityResult needs these two fields to know which list and row the
     * chosen region belongs to.
     */
    private int listCityType = -1; //1.发货地址 2.收货地址
    private int listCityPosition = -1;
    /**
     * addressSelectPosition stores the row that opened the address book. The request code, 9004
     * for loading or 9005 for unloading, tells which list that index refers to.
     */
    private int addressSelectType = -1;
    private int addressSelectPosition = -1;
    /**
     * Formatting gives text in the form "yyyy-MM-dd HH:mm", and split(" ")[0] keeps only the date
     * before the space. It is computed once, when the activity object is created, and passed to
     * every picker's show call.
     */
    private String mBirthdayStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];

    @Override
    protected ShipmentsPresenter getPresenter() {
        return new ShipmentsPresenter(this);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("发货");
        // May be absent from the intent; setViewData then creates an empty bean, so later code can
        // rely on the field being set.
        shipmentsJsonDataBean = (ShipmentsJsonDataBean) getIntent().getParcelableExtra("shipmentsJson");
        intentType = getIntent().getStringExtra("intentType");
        // Only catalog "2" shows the return-box block; a missing bean or any other catalog hides
        // it.
        if (shipmentsJsonDataBean != null && !StringUtils.isEmpty(shipmentsJsonDataBean.getOrderCatalog()) && "2".equals(shipmentsJsonDataBean.getOrderCatalog())) {
            llContainerizationShipmentsTwoHxInfo.setVisibility(View.VISIBLE);
        } else {
            llContainerizationShipmentsTwoHxInfo.setVisibility(View.GONE);
        }
        // The same StringUtils input filters are applied to each row's name and address fields
        // inside convert.
        etTmsItemShipmentsTwoHxName.setFilters(StringUtils.getInputFilters());
        etTmsItemShipmentsTwoHxAddress.setFilters(StringUtils.getInputFilters());

        // Both lists must be built before setViewData at the end of this method. setViewData swaps
        // their blank starting rows for the bean's rows and calls the adapters.
        initZhList();
        initXhList();
        tvTmsItemShipmentsTwoHxDzb.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                Intent intent = new Intent(ContainerizationShipmentsTwoActivity.this, MineAddressBookListActivity.class);
                intent.putExtra("address_select_request", "shipments");
                // Request 9006 is handled in onActivityResult and fills the whole return-box
                // section.
                startActivityForResult(intent, 9006);
            }
        });
        llTmsItemShipmentsTwoHxCitySelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                Intent intent = new Intent(ContainerizationShipmentsTwoActivity.this, AddressSelectActivity.class);
                intent.putExtra("address_select_request", "fhr");
                // Request 9003 sets the return-box region. Unlike 9001 it targets a single
                // section, so no row bookkeeping is needed.
                startActivityForResult(intent, 9003);
            }
        });
        llTmsItemShipmentsTwoHxTimeClick.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //时间选择器
                birthdayPicker = new CustomDatePicker(ContainerizationShipmentsTwoActivity.this, (time) -> {
                    LogUtil.e("11111111time", time + "");
                    LogUtil.e("11111111time2", time.split(" ")[0] + "");
                    tvTmsItemShipmentsTwoHxTime.setText(time);
                });
                birthdayPicker.showSpecificTime(true);
                // The picker opens on today's date and then moves to the time already shown, if
                // there is one.
                birthdayPicker.show(mBirthdayStr);
                if (!StringUtils.isEmpty(tvTmsItemShipmentsTwoHxTime.getText().toString())) {
                    birthdayPicker.setSelectedTime(tvTmsItemShipmentsTwoHxTime.getText().toString());
                }
            }
        });

        tvContainerizationShipmentsTwoBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                backOne();

            }
        });

        tvContainerizationShipmentsTwoNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Save mode: the bean goes back to the caller instead of moving on to the third
                // step.
                if ("保存".equals(tvContainerizationShipmentsTwoNext.getText().toString())) {
                    // The checks run in a fixed order. isTimeCheck parses every load time without
                    // an empty check and reads element 0 of both lists, so the size check and
                    // isCompleteFhData must come first.
                    if (fhListData.size() < 1 || shListData.size() < 1) {
                        ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "发货或收货人信息不能为空");
                        return;
                    } else if (!isCompleteFhData(fhListData)) {
                        // whichItem is zero-based. If the second and third rows are incomplete it
                        // ends as 2, and the toast names row 3.
                        ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "第" + (whichItem + 1) + "条发货信息请填写完整");
                        return;
                    } else if (!isCompleteXhData(shListData)) {
                        ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "第" + (whichItem + 1) + "条卸货信息请填写完整");
                        return;
                    } else if (!isTimeCheck()) {
                        ToastUtils.showToast("卸货时间不能早于装货时间");
                        return;
                    } else {
                        // The return-box values are copied into the bean before isTimeHxCheck
                        // because that check reads the return time from the bean, not from the
                        // view. If the check fails, the bean keeps these copied values.
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxName("" + etTmsItemShipmentsTwoHxName.getText().toString());
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxPhone("" + etTmsItemShipmentsTwoHxPhone.getText().toString());
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxAddress("" + etTmsItemShipmentsTwoHxAddress.getText().toString());
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxTime("" + tvTmsItemShipmentsTwoHxTime.getText().toString());
                        if (!isTimeHxCheck()) {
                            ToastUtils.showToast("还箱时间不能早于所有卸货/装货时间");
                            return;
                        }
                        // Lists are handed to the bean only after every check has passed.
                        shipmentsJsonDataBean.setSenderInfos(fhListData);
                        shipmentsJsonDataBean.setReceiverInfos(shListData);
                        Intent intent = new Intent();
                        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                        // Result code 80 carries the updated bean to whichever screen opened this
                        // one in save mode.
                        setResult(80, intent);
                        finish();
                        finishActivityAnim();
                    }
                } else {
                    // Next-step mode runs the same checks and copies in the same order as the save
                    // branch above.
                    if (fhListData.size() < 1 || shListData.size() < 1) {
                        ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "发货或收货人信息不能为空");
                        return;
                    } else if (!isCompleteFhData(fhListData)) {
                        ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "第" + (whichItem + 1) + "条发货信息请填写完整");
                        return;
                    } else if (!isCompleteXhData(shListData)) {
                        ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "第" + (whichItem + 1) + "条卸货信息请填写完整");
                        return;
                    } else if (!isTimeCheck()) {
                        ToastUtils.showToast("卸货时间不能早于装货时间");
                        return;
                    } else {
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxName("" + etTmsItemShipmentsTwoHxName.getText().toString());
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxPhone("" + etTmsItemShipmentsTwoHxPhone.getText().toString());
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxAddress("" + etTmsItemShipmentsTwoHxAddress.getText().toString());
                        shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxTime("" + tvTmsItemShipmentsTwoHxTime.getText().toString());
                        if (!isTimeHxCheck()) {
                            ToastUtils.showToast("还箱时间不能早于所有卸货/装货时间");
                            return;
                        }
                        shipmentsJsonDataBean.setSenderInfos(fhListData);
                        shipmentsJsonDataBean.setReceiverInfos(shListData);
                        // Request 1056 opens the third step; onActivityResult handles its results
                        // 85 and 11111.
                        startActivityForResult(new Intent(ContainerizationShipmentsTwoActivity.this, ContainerizationShipmentsThreeActivity.class).putExtra("shipmentsJson", shipmentsJsonDataBean), 1056);
                    }
                }
            }
        });
        llToolbarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                backOne();
            }
        });
        setViewData();
    }

    /**
     * Leaving the screen. In next-step mode every field and both lists go back in the bean with
     * code 11111, so the previous step can restore them. In save mode the activity just finishes.
     */
    private void backOne() {
        if (!"保存".equals(tvContainerizationShipmentsTwoNext.getText().toString())){
            shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxName("" + etTmsItemShipmentsTwoHxName.getText().toString());
            shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxPhone("" + etTmsItemShipmentsTwoHxPhone.getText().toString());
            shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxAddress("" + etTmsItemShipmentsTwoHxAddress.getText().toString());
            shipmentsJsonDataBean.getReturnBoxInfo().setReturnBoxTime("" + tvTmsItemShipmentsTwoHxTime.getText().toString());
            shipmentsJsonDataBean.setSenderInfos(fhListData);
            shipmentsJsonDataBean.setReceiverInfos(shListData);
            // The two-step flag is set on the bean only on this back path, not on the next or save
            // paths.
            shipmentsJsonDataBean.setTwoStepType(true);
            Intent intent = new Intent();
            intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
            // 11111 is also the code onActivityResult accepts from request 1056, when the third
            // step hands its bean back.
            setResult(11111, intent);
            finish();
        }else {
            // No result is set here, so the caller gets the platform default, RESULT_CANCELED, and
            // no bean.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event goes to backOne and is consumed. Repeats from a held key
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            backOne();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Fills the screen from the bean and sets the mode. A list that is missing or empty in the
     * bean keeps its single blank row; otherwise the bean's rows replace it.
     */
    private void setViewData() {
        if (shipmentsJsonDataBean != null) {
            if (shipmentsJsonDataBean.getSenderInfos() != null && shipmentsJsonDataBean.getSenderInfos().size() > 0) {
                fhListData.clear();
                fhListData.addAll(shipmentsJsonDataBean.getSenderInfos());
                fhAdapter.upDataList(fhListData);
            }
            if (shipmentsJsonDataBean.getReceiverInfos() != null && shipmentsJsonDataBean.getReceiverInfos().size() > 0) {
                shListData.clear();
                shListData.addAll(shipmentsJsonDataBean.getReceiverInfos());
                shAdapter.upDataList(shListData);
            }
            // Return-box fields are overwritten only by non-empty values. The city text is always
            // set, with commas removed, so a stored "P,C,D" shows as "PCD".
            if (shipmentsJsonDataBean.getReturnBoxInfo() != null) {
                if (!StringUtils.isEmpty(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxName())) {
                    etTmsItemShipmentsTwoHxName.setText(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxName());
                }
                if (!StringUtils.isEmpty(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxPhone())) {
                    etTmsItemShipmentsTwoHxPhone.setText(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxPhone());
                }
                if (!StringUtils.isEmpty(shipmentsJsonDataBean.getReturnBoxInfo().getRegionName())) {
                    tvTmsItemShipmentsTwoHxCity.setText(shipmentsJsonDataBean.getReturnBoxInfo().getRegionName().replace(",", ""));
                } else {
                    tvTmsItemShipmentsTwoHxCity.setText("");
                }
                if (!StringUtils.isEmpty(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxAddress())) {
                    etTmsItemShipmentsTwoHxAddress.setText(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxAddress());
                }
                if (!StringUtils.isEmpty(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxTime())) {
                    tvTmsItemShipmentsTwoHxTime.setText(shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxTime());
                }
            }
            // The mode chosen here lives on as the next button's label, which the click handler
            // and backOne test.
            if (StringUtils.isEmpty(intentType)) {
                tvContainerizationShipmentsTwoBack.setVisibility(View.VISIBLE);
                tvContainerizationShipmentsTwoNext.setText("下一步");
            } else {
                tvContainerizationShipmentsTwoBack.setVisibility(View.GONE);
                tvContainerizationShipmentsTwoNext.setText("保存");
            }
        } else {
            // With no incoming bean the screen always runs in next-step mode, whatever intentType
            // holds.
            shipmentsJsonDataBean = new ShipmentsJsonDataBean();
            tvContainerizationShipmentsTwoBack.setVisibility(View.VISIBLE);
            tvContainerizationShipmentsTwoNext.setText("下一步");
        }
    }

    //还箱时间是否时间不早于所有卸货/装货时间
    private boolean isTimeHxCheck() {
        // Passes when the return time is strictly later than the latest load time and no earlier
        // than the latest unload time. An empty return time, or no unload time at all, also
        // passes. Example on one day, with loads at 08:00 and 09:30 and unloads at 11:00 and
        // 14:00: a return at 14:00 passes, 13:59 fails against the unloads, and 09:30 fails
        // against the loads.
        boolean flag = true;
        long xxTime = 0L;
        long zhTime = 0L;

        long hxtime = 0L;
        long xxTimeEnd = 0L;
        long zhTimeEnd = 0L;
        // Times are parsed with pattern yyyy-MM-dd HH:mm. Text that does not parse throws, the
        // catch below swallows it, and the method returns true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            String hxTime = shipmentsJsonDataBean.getReturnBoxInfo().getReturnBoxTime();
            if (!StringUtils.isEmpty(hxTime)) {
                hxtime = sdf.parse(hxTime).getTime();
            }
            // A zero hxtime means no return time was entered, so none of the comparisons run and
            // the result stays true.
            if (hxtime != 0L) {
                zhTime = sdf.parse(fhListData.get(0).getPlanLoadTime()).getTime();
                for (int i = 0; i < fhListData.size(); i++) {
                    long forTime = sdf.parse(fhListData.get(i).getPlanLoadTime()).getTime();
                    if (zhTime > forTime) {
                        zhTime = forTime;
                    }
                }
                // Unload times may be empty. 0L stands for "none yet", and the first non-empty
                // time seeds the running minimum.
                if (!StringUtils.isEmpty(shListData.get(0).getPlanUnloadTime())) {
                    xxTime = sdf.parse(shListData.get(0).getPlanUnloadTime()).getTime();
                }
                for (int i = 0; i < shListData.size(); i++) {
                    if (!StringUtils.isEmpty(shListData.get(i).getPlanUnloadTime())) {
                        long forTime = sdf.parse(shListData.get(i).getPlanUnloadTime()).getTime();
                        if (xxTime == 0L) {
                            xxTime = forTime;
                        }
                        if (xxTime > forTime) {
                            xxTime = forTime;
                        }
                    }
                }
                // Latest load time: the last row seeds the value, and every row can raise it.
                // isCompleteFhData has already made sure each load time is non-empty.
                zhTimeEnd = sdf.parse(fhListData.get(fhListData.size() - 1).getPlanLoadTime()).getTime();
                for (int i = 0; i < fhListData.size(); i++) {
                    long forTime = sdf.parse(fhListData.get(i).getPlanLoadTime()).getTime();
                    if (zhTimeEnd < forTime) {
                        zhTimeEnd = forTime;
                    }
                }
                // Latest unload time, skipping empty entries; it stays 0L when no row has an
                // unload time.
                if (!StringUtils.isEmpty(shListData.get(shListData.size() - 1).getPlanUnloadTime())) {
                    xxTimeEnd = sdf.parse(shListData.get(shListData.size() - 1).getPlanUnloadTime()).getTime();
                }
                for (int i = 0; i < shListData.size(); i++) {
                    if (!StringUtils.isEmpty(shListData.get(i).getPlanUnloadTime())) {
                        long forTime = sdf.parse(shListData.get(i).getPlanUnloadTime()).getTime();
                        if (xxTimeEnd == 0L) {
                            xxTimeEnd = forTime;
                        }
                        if (xxTimeEnd < forTime) {
                            xxTimeEnd = forTime;
                        }
                    }
                }
                // Without any unload time there is nothing to check against, so the method passes
                // before comparing with loads.
                if (xxTimeEnd == 0L) {
                    return true;
                }
                // The load comparison uses <= and the unload comparison uses <, so a return equal
                // to the latest load time fails while one equal to the latest unload time passes.
                if (hxtime <= zhTimeEnd) {
                    return false;
                }
                if (hxtime < xxTimeEnd) {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a ParseException, leaves flag true, so a time that cannot be
            // parsed does not block the step.
            e.printStackTrace();
        }
        return flag;
    }

    //判断卸时间不早于装时间
    private boolean isTimeCheck() {
        // Requires the earliest unload time to be strictly later than the latest load time,
        // skipping empty unload times; with no unload times it passes. Example: loads at 08:00 and
        // 09:30 with unloads at 09:00 and 12:00 fail, because 09:00 <= 09:30; unloads at 10:00 and
        // 12:00 pass.
        boolean flag = true;
        long xxTime = 0L;
        long zhTime = 0L;

        long xxTimeEnd = 0L;
        long zhTimeEnd = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {

            // Load times are parsed with no empty check, which relies on isCompleteFhData having
            // passed first.
            zhTime = sdf.parse(fhListData.get(0).getPlanLoadTime()).getTime();
            for (int i = 0; i < fhListData.size(); i++) {
                long forTime = sdf.parse(fhListData.get(i).getPlanLoadTime()).getTime();
                if (zhTime > forTime) {
                    zhTime = forTime;
                }
            }
            if (!StringUtils.isEmpty(shListData.get(0).getPlanUnloadTime())) {
                xxTime = sdf.parse(shListData.get(0).getPlanUnloadTime()).getTime();
            }
            for (int i = 0; i < shListData.size(); i++) {
                if (!StringUtils.isEmpty(shListData.get(i).getPlanUnloadTime())) {
                    long forTime = sdf.parse(shListData.get(i).getPlanUnloadTime()).getTime();
                    if (xxTime == 0L) {
                        xxTime = forTime;
                    }
                    if (xxTime > forTime) {
                        xxTime = forTime;
                    }
                }
            }
            // No row has an unload time, so the order rule cannot apply and the check passes.
            if (xxTime == 0L) {
                return true;
            }

            // Same maximum search as in isTimeHxCheck: the last row seeds the value and any later
            // time raises it.
            zhTimeEnd = sdf.parse(fhListData.get(fhListData.size() - 1).getPlanLoadTime()).getTime();
            for (int i = 0; i < fhListData.size(); i++) {
                long forTime = sdf.parse(fhListData.get(i).getPlanLoadTime()).getTime();
                if (zhTimeEnd < forTime) {
                    zhTimeEnd = forTime;
                }
            }
            if (!StringUtils.isEmpty(shListData.get(shListData.size() - 1).getPlanUnloadTime())) {
                xxTimeEnd = sdf.parse(shListData.get(shListData.size() - 1).getPlanUnloadTime()).getTime();
            }
            for (int i = 0; i < shListData.size(); i++) {
                if (!StringUtils.isEmpty(shListData.get(i).getPlanUnloadTime())) {
                    long forTime = sdf.parse(shListData.get(i).getPlanUnloadTime()).getTime();
                    if (xxTimeEnd == 0L) {
                        xxTimeEnd = forTime;
                    }
                    if (xxTimeEnd < forTime) {
                        xxTimeEnd = forTime;
                    }
                }
            }
            if (xxTimeEnd == 0L) {
                return true;
            }
            // The earliest unload equal to the latest load counts as too early, because the
            // comparison is <=.
            if (xxTime <= zhTimeEnd) {
                //卸货时间不能早于装货时间
                return false;
            }

        } catch (Exception e) {
            // A parse failure is swallowed and the method returns true.
            e.printStackTrace();
        }
        return flag;
    }


    //卸货人信息是否填写完整
    private boolean isCompleteXhData(ArrayList<ShipmentsJsonDataReceiverInfosBean> completeList) {
        // A row is incomplete when its name, phone, region or address is empty; the unload time is
        // not required. The loop does not stop early, so whichItem ends on the last incomplete
        // row. For example, if rows 0 and 2 are incomplete it holds 2.
        boolean flag = true;
        // Reset so that a list with no incomplete row leaves no stale index from an earlier call.
        whichItem = 0;
        for (int i = 0; i < completeList.size(); i++) {
            ShipmentsJsonDataReceiverInfosBean data = completeList.get(i);
            if (StringUtils.isEmpty(data.getReceiverName()) || StringUtils.isEmpty(data.getReceiverPhone()) || StringUtils.isEmpty(data.getRegionName()) || StringUtils.isEmpty(data.getReceiverAddress())) {
                whichItem = i;
                flag = false;
            }
        }
        return flag;
    }

    //装货人信息是否填写完整
    private boolean isCompleteFhData(ArrayList<ShipmentsJsonDataSenderInfosBean> completeList) {
        // Loading rows also need a plan load time, and both time checks depend on that to parse
        // every load time safely.
        boolean flag = true;
        whichItem = 0;
        for (int i = 0; i < completeList.size(); i++) {
            ShipmentsJsonDataSenderInfosBean data = completeList.get(i);
            if (StringUtils.isEmpty(data.getSenderName()) || StringUtils.isEmpty(data.getSenderPhone()) || StringUtils.isEmpty(data.getSenderAddress())
                    || StringUtils.isEmpty(data.getRegionName()) || StringUtils.isEmpty(data.getPlanLoadTime())) {
                whichItem = i;
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Sets up the loading list. convert runs on every bind of a row, and each bind's text watchers
     * replace the row's old ones. They resolve their row through holder.getPosition() when they
     * fire, not when they are created.
     */
    private void initZhList() {
        // The blank first row ensures the list shows one editable entry even before setViewData
        // runs.
        ShipmentsJsonDataSenderInfosBean shipmentsJsonDataSenderInfosBean = new ShipmentsJsonDataSenderInfosBean();
        shipmentsJsonDataSenderInfosBean.setFtype(0);
        fhListData.add(shipmentsJsonDataSenderInfosBean);
        // The adapter draws fhListData itself, so every change to the list must be followed by
        // upDataList to appear on screen.
        fhAdapter = new CommonAdapter<ShipmentsJsonDataSenderInfosBean>(ContainerizationShipmentsTwoActivity.this, fhListData, R.layout.item_tms_shipments_fh) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataSenderInfosBean data) {
                TextView tvDzb = holder.getView(R.id.tv_tms_item_shipments_two_zh_dzb);
                EditText etName = holder.getView(R.id.et_tms_item_shipments_two_zh_name);
                EditText etPhone = holder.getView(R.id.et_tms_item_shipments_two_zh_phone);
                LinearLayout llCitySelect = holder.getView(R.id.ll_tms_item_shipments_two_zh_city_select);
                TextView tvCity = holder.getView(R.id.tv_tms_item_shipments_two_zh_city);
                EditText etAddress = holder.getView(R.id.et_tms_item_shipments_two_zh_address);
                LinearLayout llTimeClick = holder.getView(R.id.ll_tms_item_shipments_two_zh_time_click);
                TextView tvTime = holder.getView(R.id.tv_tms_item_shipments_two_zh_time);

                TextView tvAddItem = holder.getView(R.id.tv_tms_item_shipments_two_zh_add_item);
                TextView tvDeleteItem = holder.getView(R.id.tv_tms_item_shipments_two_zh_delete_item);
                etName.setFilters(StringUtils.getInputFilters());
                etAddress.setFilters(StringUtils.getInputFilters());
                // For an empty name, any composing text left from the previous row bound to this
                // view is cleared as well.
                if (!StringUtils.isEmpty(data.getSenderName())) {
                    etName.setText(data.getSenderName());
                } else {
                    etName.setText("");
                    etName.clearComposingText();
                }
                etPhone.setText(data.getSenderPhone());
                etAddress.setText(data.getSenderAddress());
                if (!StringUtils.isEmpty(data.getRegionName())) {
                    tvCity.setText(data.getRegionName().replace(",", ""));
                } else {
                    tvCity.setText("");
                }
                // The time text comes only from the bean. The picker callback changes the bean and
                // refreshes the adapter, and that rebind is what shows the new time.
                tvTime.setText(data.getPlanLoadTime());
                tvDzb.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // Records the row so that the 9004 result can fill the right loading
                        // entry.
                        addressSelectType = 1;
                        addressSelectPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsTwoActivity.this, MineAddressBookListActivity.class);
                        intent.putExtra("address_select_request", "shipments");
                        startActivityForResult(intent, 9004);
                    }
                });
                llCitySelect.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCityType = 1;
                        // listCityType 1 tells the 9001 result to write into fhListData at this
                        // position.
                        listCityPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsTwoActivity.this, AddressSelectActivity.class);
                        intent.putExtra("address_select_request", "fhr");
                        startActivityForResult(intent, 9001);
                    }
                });
                llTimeClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        //时间选择器
                        birthdayPicker = new CustomDatePicker(ContainerizationShipmentsTwoActivity.this, (time) -> {
                            LogUtil.e("11111111time", time + "");
                            LogUtil.e("11111111time2", time.split(" ")[0] + "");
                            // The row is looked up when the picker returns, not when it opened,
                            // and the adapter is refreshed so the new time is displayed.
                            fhListData.get(holder.getPosition()).setPlanLoadTime(time);
                            fhAdapter.upDataList(fhListData);
                        });
                        birthdayPicker.showSpecificTime(true);
                        birthdayPicker.show(mBirthdayStr);
                        // The preselected time comes from the row data captured when this view was
                        // last bound.
                        if (!StringUtils.isEmpty(data.getPlanLoadTime())) {
                            birthdayPicker.setSelectedTime(data.getPlanLoadTime());
                        }
                    }
                });
                tvAddItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // A count above 2 means three rows already exist, so a fourth is refused;
                        // this caps each list at three.
                        if (fhAdapter.getCount() > 2) {
                            ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "最多三装三卸");
                            return;
                        }
                        // A new loading row starts with empty strings for its text fields. A new
                        // unloading row, by contrast, only has its ftype set.
                        ShipmentsJsonDataSenderInfosBean bean = new ShipmentsJsonDataSenderInfosBean();
                        bean.setFtype(0);
                        bean.setSenderName("");
                        bean.setSenderAddress("");
                        bean.setPlanLoadTime("");
                        bean.setRegionName("");
                        bean.setSave("");
                        bean.setPlanLoadTime("");
                        bean.setSelect(false);
                        fhListData.add(bean);
                        fhAdapter.upDataList(fhListData);
                    }
                });
                tvDeleteItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // getCount here is this adapter's own count. Delete is ignored on the last
                        // remaining row, so the list never drops below one entry, which the
                        // validation and the time checks depend on.
                        if (getCount() > 1) {
                            fhListData.remove(holder.getPosition());
                            fhAdapter.upDataList(fhListData);
                        }
                    }
                });

                // Each watcher writes into the row at holder.getPosition() at the moment it fires,
                // so typing updates fhListData without a refresh.
                replaceTextWatcher(etName, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fhListData.get(holder.getPosition()).setSenderName(s.toString());

                    }
                });
                replaceTextWatcher(etPhone, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fhListData.get(holder.getPosition()).setSenderPhone(s.toString());

                    }
                });
                replaceTextWatcher(etAddress, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fhListData.get(holder.getPosition()).setSenderAddress(s.toString());

                    }
                });
            }
        };
        // The ScrollListView shows the rows that convert binds from fhListData.
        slvContainerizationShipmentsTwoZh.setAdapter(fhAdapter);

    }

    /**
     * Unloading-list twin of initZhList. It differs in four ways: new rows get ftype 1, the
     * address book uses request 9005, region picks set listCityType 2, and the unload time is
     * optional in validation.
     */
    private void initXhList() {
        ShipmentsJsonDataReceiverInfosBean shipmentsJsonDataReceiverInfosBean = new ShipmentsJsonDataReceiverInfosBean();
        shipmentsJsonDataReceiverInfosBean.setFtype(1);
        shListData.add(shipmentsJsonDataReceiverInfosBean);
        shAdapter = new CommonAdapter<ShipmentsJsonDataReceiverInfosBean>(ContainerizationShipmentsTwoActivity.this, shListData, R.layout.item_tms_shipments_xh) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataReceiverInfosBean data) {
                TextView tvDzb = holder.getView(R.id.tv_tms_item_shipments_two_xh_dzb);
                EditText etName = holder.getView(R.id.et_tms_item_shipments_two_xh_name);
                EditText etPhone = holder.getView(R.id.et_tms_item_shipments_two_xh_phone);
                LinearLayout llCitySelect = holder.getView(R.id.ll_tms_item_shipments_two_xh_city_select);
                TextView tvCity = holder.getView(R.id.tv_tms_item_shipments_two_xh_city);
                EditText etAddress = holder.getView(R.id.et_tms_item_shipments_two_xh_address);
                LinearLayout llTimeClick = holder.getView(R.id.ll_tms_item_shipments_two_xh_time_click);
                TextView tvTime = holder.getView(R.id.tv_tms_item_shipments_two_xh_time);

                TextView tvAddItem = holder.getView(R.id.tv_tms_item_shipments_two_xh_add_item);
                TextView tvDeleteItem = holder.getView(R.id.tv_tms_item_shipments_two_xh_delete_item);
                etName.setFilters(StringUtils.getInputFilters());
                etAddress.setFilters(StringUtils.getInputFilters());
                etName.setText(data.getReceiverName());
                etPhone.setText(data.getReceiverPhone());
                etAddress.setText(data.getReceiverAddress());
                if (!StringUtils.isEmpty(data.getRegionName())) {
                    tvCity.setText(data.getRegionName().replace(",", ""));
                } else {
                    tvCity.setText("");
                }
                tvTime.setText(data.getPlanUnloadTime());
                tvDzb.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // addressSelectType is set to 1 here as well; it is request code 9005 that
                        // routes the result to shListData.
                        addressSelectType = 1;
                        addressSelectPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsTwoActivity.this, MineAddressBookListActivity.class);
                        intent.putExtra("address_select_request", "shipments");
                        startActivityForResult(intent, 9005);
                    }
                });
                llCitySelect.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // listCityType 2 routes the shared 9001 result into shListData.
                        listCityType = 2;
                        listCityPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsTwoActivity.this, AddressSelectActivity.class);
                        intent.putExtra("address_select_request", "fhr");
                        startActivityForResult(intent, 9001);
                    }
                });
                llTimeClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        //时间选择器
                        birthdayPicker = new CustomDatePicker(ContainerizationShipmentsTwoActivity.this, (time) -> {
                            LogUtil.e("11111111time", time + "");
                            LogUtil.e("11111111time2", time.split(" ")[0] + "");
                            // The row is resolved when the picker returns, the same as for loading
                            // rows.
                            shListData.get(holder.getPosition()).setPlanUnloadTime(time);
                            shAdapter.upDataList(shListData);
                        });
                        birthdayPicker.showSpecificTime(true);
                        birthdayPicker.show(mBirthdayStr);
                        if (!StringUtils.isEmpty(data.getPlanUnloadTime())) {
                            birthdayPicker.setSelectedTime(data.getPlanUnloadTime());
                        }
                    }
                });
                tvAddItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // The same three-row cap as the loading list.
                        if (shAdapter.getCount() > 2) {
                            ToastUtils.showToast(ContainerizationShipmentsTwoActivity.this, "最多三装三卸");
                            return;
                        }
                        ShipmentsJsonDataReceiverInfosBean bean = new ShipmentsJsonDataReceiverInfosBean();
                        bean.setFtype(1);
                        shListData.add(bean);
                        shAdapter.upDataList(shListData);
                    }
                });
                tvDeleteItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // getCount is this adapter's own count, so the last unloading row cannot
                        // be removed.
                        if (getCount() > 1) {
                            shListData.remove(holder.getPosition());
                            shAdapter.upDataList(shListData);
                        }
                    }
                });

                // These watchers write receiver name, phone and address into shListData at the
                // row's position when they fire.
                replaceTextWatcher(etName, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        shListData.get(holder.getPosition()).setReceiverName(s.toString());

                    }
                });
                replaceTextWatcher(etPhone, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        shListData.get(holder.getPosition()).setReceiverPhone(s.toString());

                    }
                });
                replaceTextWatcher(etAddress, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        shListData.get(holder.getPosition()).setReceiverAddress(s.toString());

                    }
                });
            }
        };
        // The ScrollListView shows the rows that convert binds from shListData.
        slvContainerizationShipmentsTwoXh.setAdapter(shAdapter);
    }

    /**
     * These presenter callbacks take no action on this screen.
     */
    @Override
    public void getShipmentsSuc(String msg) {

    }

    @Override
    public void getShipmentsFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> codeInfoList) {

    }

    @Override
    public void getShipmentsListCodeInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> codeInfoXxList) {

    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> codeInfoFyMcList) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> codeInfoHwxzList) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> codeInfoWxpLb) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> shipmentsList) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String msg) {

    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> timeList) {

    }

    @Override
    public void getTimeSelectInfoFail(String msg) {
        // Only a failed time-select request gives the user any feedback, as a toast.
        showToast(msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Sends each picker result back by request code. 9001 and 9003 set a region, 9004 and 9005
     * fill a row from the address book, 9006 fills the return box, and 1056 covers the third
     * step's outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Province, city and county are stored joined with commas. "P", "C" and "D" become
        // "P,C,D", which convert later shows as "PCD".
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            String Pname = data.getStringExtra("slect_province");
            String cityName = data.getStringExtra("slect_city");
            String districtName = data.getStringExtra("slect_counties");
            data.getStringExtra("slect_streets");
            if (listCityType == 1) {
                fhListData.get(listCityPosition).setRegionName(Pname + "," + cityName + "," + districtName);
                fhAdapter.upDataList(fhListData);

            }
            if (listCityType == 2) {
                shListData.get(listCityPosition).setRegionName(Pname + "," + cityName + "," + districtName);
                shAdapter.upDataList(shListData);

            }
        }

        // The return-box city shows the three parts run together, while the bean keeps the
        // comma-joined form used by setViewData.
        if (requestCode == 9003 && resultCode == RESULT_OK) {
            String Pname = data.getStringExtra("slect_province");
            String cityName = data.getStringExtra("slect_city");
            String districtName = data.getStringExtra("slect_counties");
            data.getStringExtra("slect_streets");
            tvTmsItemShipmentsTwoHxCity.setText(Pname + cityName + districtName);
            shipmentsJsonDataBean.getReturnBoxInfo().setRegionName(Pname + "," + cityName + "," + districtName);
        }

        // Overwrites name, phone, address and region of the loading row recorded in
        // addressSelectPosition. regionNames gets the parts without commas, and ftype is set to 1.
        if (requestCode == 9004 && resultCode == RESULT_OK && data != null) {
            String contractName = data.getStringExtra("contractName");
            String contractPhone = data.getStringExtra("contractPhone");
            String address = data.getStringExtra("address");
            String Pname = data.getStringExtra("province");
            String cityName = data.getStringExtra("city");
            String districtName = data.getStringExtra("country");
            fhListData.get(addressSelectPosition).setSenderName(contractName);
            fhListData.get(addressSelectPosition).setSenderPhone(contractPhone);
            fhListData.get(addressSelectPosition).setSenderAddress(address);
            fhListData.get(addressSelectPosition).setRegionName(Pname + "," + cityName + "," + districtName);
            fhListData.get(addressSelectPosition).setRegionNames(Pname + cityName + districtName);
            fhListData.get(addressSelectPosition).setFtype(1);
            fhAdapter.upDataList(fhListData);
        }
        // The same fill as 9004, applied to the unloading row recorded in addressSelectPosition.
        if (requestCode == 9005 && resultCode == RESULT_OK && data != null) {
            String contractName = data.getStringExtra("contractName");
            String contractPhone = data.getStringExtra("contractPhone");
            String address = data.getStringExtra("address");
            String Pname = data.getStringExtra("province");
            String cityName = data.getStringExtra("city");
            String districtName = data.getStringExtra("country");
            shListData.get(addressSelectPosition).setReceiverName(contractName);
            shListData.get(addressSelectPosition).setReceiverPhone(contractPhone);
            shListData.get(addressSelectPosition).setReceiverAddress(address);
            shListData.get(addressSelectPosition).setRegionName(Pname + "," + cityName + "," + districtName);
            shListData.get(addressSelectPosition).setRegionNames(Pname + cityName + districtName);
            shListData.get(addressSelectPosition).setFtype(1);
            shAdapter.upDataList(shListData);
        }

        // Name, phone and address go only into the text fields and reach the bean on the next,
        // save or back path. The region goes into the bean at once.
        if (requestCode == 9006 && resultCode == RESULT_OK && data != null) {
            String contractName = data.getStringExtra("contractName");
            String contractPhone = data.getStringExtra("contractPhone");
            String address = data.getStringExtra("address");
            String Pname = data.getStringExtra("province");
            String cityName = data.getStringExtra("city");
            String districtName = data.getStringExtra("country");
            etTmsItemShipmentsTwoHxName.setText(contractName);
            etTmsItemShipmentsTwoHxPhone.setText(contractPhone);
            etTmsItemShipmentsTwoHxAddress.setText(address);
            tvTmsItemShipmentsTwoHxCity.setText(Pname + cityName + districtName);
            shipmentsJsonDataBean.getReturnBoxInfo().setRegionName(Pname + "," + cityName + "," + districtName);
        }
        // Code 85 from the third step is passed straight up to this screen's caller, and this
        // screen closes too.
        if (requestCode == 1056 && resultCode == 85 && data != null) {
            setResult(85, new Intent());
            finish();
        }
        // The third step backed out with its own copy of the bean, so this screen adopts it. The
        // next forward or back move from here then carries the third step's edits.
        if (requestCode == 1056 && resultCode == 11111 && data != null) {
            shipmentsJsonDataBean = (ShipmentsJsonDataBean) data.getParcelableExtra("shipmentsJson");
        }
    }

}
