/*
 * Activity for one step of a shipment-entry flow, where the user edits a list of transport rows,
 * each holding carrier, driver, car, escort, cost amount, cost name, remarks, loading and
 * unloading address and cargo. It takes the shipment bean from the "shipmentsJson" extra, shows
 * its transport rows in a ScrollListView adapter, and keeps every edit in mYlData. Picker screens
 * are started for result; before each launch listCysPosition records the row, and onActivityResult
 * writes the returned values into that row. Cost names come from the presenter and are chosen in a
 * bottom popup. The next button either saves back to the caller or moves on to the seventh step,
 * after a completeness check.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.mine.tms.MineCarInformationActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineCarriersInformationActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineDriverInformationActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineSupercargoListActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataTransportInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsPresenter;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsView;
import com.zalvilor.speed.tms.utils.CashierInputFilter;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ContainerizationShipmentsSixActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {

    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.slv_containerization_shipments_six)
    ScrollListView slvContainerizationShipmentsSix;
    @BindView(R.id.tv_containerization_shipments_six_back)
    TextView tvContainerizationShipmentsSixBack;
    @BindView(R.id.tv_containerization_shipments_six_next)
    TextView tvContainerizationShipmentsSixNext;
    /**
     * Row adapter built once in initYlList over mYlData, so every change to that list is shown by
     * calling upDataList on it.
     */
    private CommonAdapter<ShipmentsJsonDataTransportInfosBean> ylAdapter;
    /**
     * Backing list for the transport rows; it also becomes the bean's transport infos when the
     * user goes forward, saves or steps back.
     */
    private ArrayList<ShipmentsJsonDataTransportInfosBean> mYlData = new ArrayList<>();
    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    /**
     * Index of the last incomplete row found by isCompleteYlData, used only to build the error
     * toast.
     */
    private int whichItem = 0;
    /**
     * Empty or missing means the normal forward flow; any other value switches the screen into
     * save mode in setViewData.
     */
    private String intentType = "";
    /**
     * Row whose picker or cost popup is open; each row click sets it before launching, and every
     * result handler writes into mYlData at this index.
     */
    private int listCysPosition = -1;
    /**
     * Cost-name options from the presenter; cleared and refilled in place so the popup adapter
     * built over this same list shows the new items.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();
    CommonAdapter<ShipmentsListCodeInfoBean> noteAdapter;

    @Override
    protected ShipmentsPresenter getPresenter() {
        return new ShipmentsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_six;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Title "发货" means "Ship".
        setTitle("发货");
        // May be null when the screen is opened without the extra; setViewData then creates an
        // empty bean.
        shipmentsJsonDataBean = (ShipmentsJsonDataBean) getIntent().getParcelableExtra("shipmentsJson");
        intentType = getIntent().getStringExtra("intentType");
        // Must run before setViewData: it seeds one blank row and creates ylAdapter, which
        // setViewData then refills from the incoming bean.
        initYlList();
        llToolbarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Toolbar back follows the same path as the hardware back key.
                backOne();
            }
        });

        tvContainerizationShipmentsSixBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });

        tvContainerizationShipmentsSixNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The button text doubles as the mode flag set in setViewData: "保存" ("Save") means
                // return to the caller, anything else means go on to the next step.
                if ("保存".equals(tvContainerizationShipmentsSixNext.getText().toString())) {
                    // Both branches block on incomplete rows; the toast text reads "row N: please
                    // fill in the transport info completely", with N one-based.
                    if (!isCompleteYlData(mYlData)) {
                        ToastUtils.showToast(ContainerizationShipmentsSixActivity.this, "第" + (whichItem + 1) + "条运力信息请填写完整");
                        return;
                    }
                    shipmentsJsonDataBean.setTransportInfos(mYlData);
                    Intent intent = new Intent();
                    intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                    // The caller receives result code 83 with the updated bean under
                    // "shipmentsJson".
                    setResult(83, intent);
                    finish();
                    finishActivityAnim();
                } else {
                    if (!isCompleteYlData(mYlData)) {
                        ToastUtils.showToast(ContainerizationShipmentsSixActivity.this, "第" + (whichItem + 1) + "条运力信息请填写完整");
                        return;
                    }
                    shipmentsJsonDataBean.setTransportInfos(mYlData);
                    // Forward path: the seventh step gets the bean with the current rows, and its
                    // reply comes back to onActivityResult under request code 1056.
                    Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, ContainerizationShipmentsSevenActivity.class);
                    intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                    startActivityForResult(intent, 1056);
                }

            }
        });


        // Runs last so the incoming rows and the button mode override the defaults set above.
        setViewData();
    }


    /**
     * In the forward flow, going back still hands the current rows to the previous step through
     * result code 11111 so its copy of the bean keeps them; in save mode the screen just closes
     * without setting a result, so the caller gets the platform's default cancel result and the
     * edits are dropped.
     */
    private void backOne() {
        if (!"保存".equals(tvContainerizationShipmentsSixNext.getText().toString())) {
            shipmentsJsonDataBean.setTransportInfos(mYlData);
            Intent intent = new Intent();
            intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
            setResult(11111, intent);
            finish();
        } else
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of zero reacts only to the first press, so holding the key does not call
        // backOne repeatedly; returning true consumes the event so the default finish does not run
        // as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backOne();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Chooses the data source and the button mode. Incoming rows replace the seeded blank row only
     * when the list is non-empty, so an empty list keeps one blank row to fill in. With a null
     * bean a new bean is made and the button reads "下一步" ("Next"), leaving the back button's
     * visibility as the layout set it.
     */
    private void setViewData() {
        if (shipmentsJsonDataBean != null) {
            if (shipmentsJsonDataBean.getTransportInfos() != null && shipmentsJsonDataBean.getTransportInfos().size() > 0) {
                mYlData.clear();
                mYlData.addAll(shipmentsJsonDataBean.getTransportInfos());
                ylAdapter.upDataList(mYlData);
            }
            // Forward flow shows both buttons; save mode hides the back button and relabels next
            // as "保存".
            if (StringUtils.isEmpty(intentType)) {
                tvContainerizationShipmentsSixBack.setVisibility(View.VISIBLE);
                tvContainerizationShipmentsSixNext.setText("下一步");
            } else {
                tvContainerizationShipmentsSixBack.setVisibility(View.GONE);
                tvContainerizationShipmentsSixNext.setText("保存");
            }
        } else {
            shipmentsJsonDataBean = new ShipmentsJsonDataBean();
            tvContainerizationShipmentsSixNext.setText("下一步");
        }
    }

    /**
     * A row counts as complete when carrier id, expense amount and cost name are all non-empty;
     * driver, car, escort, addresses, cargo and remarks are not checked. The loop does not stop at
     * the first failure, so whichItem ends on the last incomplete row: with rows 0 and 2
     * incomplete it is 2 and the toast shows 3. An empty list returns true with whichItem 0.
     */
    private boolean isCompleteYlData(ArrayList<ShipmentsJsonDataTransportInfosBean> shipmentsJsonDataPsData) {
        // Reset on every call so a stale index from an earlier check is never reported.
        whichItem = 0;
        boolean isComplete = true;
        for (int i = 0; i < shipmentsJsonDataPsData.size(); i++) {
            ShipmentsJsonDataTransportInfosBean shipmentsJsonDataTransportInfosBean = shipmentsJsonDataPsData.get(i);
            if (StringUtils.isEmpty(shipmentsJsonDataTransportInfosBean.getCarrierId())
                    || StringUtils.isEmpty(shipmentsJsonDataTransportInfosBean.getExpensesAmount())
                    || StringUtils.isEmpty(shipmentsJsonDataTransportInfosBean.getCostName())) {
                isComplete = false;
                whichItem = i;
            }
        }
        return isComplete;
    }

    private void initYlList() {
        // Seed row with ftype 0, the same value used for rows added or recreated below.
        ShipmentsJsonDataTransportInfosBean shipmentsJsonDataTransportInfosBean = new ShipmentsJsonDataTransportInfosBean();
        shipmentsJsonDataTransportInfosBean.setFtype(0);
        mYlData.add(shipmentsJsonDataTransportInfosBean);

        // convert runs for each visible row on every refresh, so it rebinds both the values and
        // the listeners from the current bean each time.
        ylAdapter = new CommonAdapter<ShipmentsJsonDataTransportInfosBean>(this, mYlData, R.layout.item_tms_shipments_yl) {
            @Override
            public void convert(ComViewHolder holder, final ShipmentsJsonDataTransportInfosBean shipmentsJsonDataTransportInfosBean) {
                LinearLayout llTmsShipmentsYlCysClick = holder.getView(R.id.ll_tms_shipments_yl_cys_click);
                TextView tvTmsShipmentsYlCys = holder.getView(R.id.tv_tms_shipments_yl_cys);
                LinearLayout llTmsShipmentsYlSjClick = holder.getView(R.id.ll_tms_shipments_yl_sj);
                TextView tvTmsShipmentsYlSj = holder.getView(R.id.tv_tms_shipments_yl_sj);
                LinearLayout llTmsShipmentsYlClxxClick = holder.getView(R.id.ll_tms_shipments_yl_clxx);
                TextView tvTmsShipmentsYlClxx = holder.getView(R.id.tv_tms_shipments_yl_clxx);
                LinearLayout llTmsShipmentsYlYyyClick = holder.getView(R.id.ll_tms_shipments_yl_yyy);
                TextView tvTmsShipmentsYlYyy = holder.getView(R.id.tv_tms_shipments_yl_yyy);
                EditText etTmsShipmentsYlMoney = holder.getView(R.id.et_tms_shipments_yl_money);
                LinearLayout llTmsShipmentsYlFymcClick = holder.getView(R.id.ll_tms_shipments_yl_fymc);
                TextView tvTmsShipmentsYlFymc = holder.getView(R.id.tv_tms_shipments_yl_fymc);
                EditText etTmsShipmentsYlBz = holder.getView(R.id.et_tms_shipments_yl_bz);
                LinearLayout llTmsShipmentsYlZhdzClick = holder.getView(R.id.ll_tms_shipments_yl_zhdz);
                TextView tvTmsShipmentsYlZhdz = holder.getView(R.id.tv_tms_shipments_yl_zhdz);
                LinearLayout llTmsShipmentsYlXhdzClick = holder.getView(R.id.ll_tms_shipments_yl_xhdz);
                TextView tvTmsShipmentsYlXhdz = holder.getView(R.id.tv_tms_shipments_yl_xhdz);
                LinearLayout llTmsShipmentsYlHwxxClick = holder.getView(R.id.ll_tms_shipments_yl_hwxx);
                TextView tvTmsShipmentsYlHwxx = holder.getView(R.id.tv_tms_shipments_yl_hwxx);

                // Rows flagged by getClickAbleDis become read-only: every picker and both text
                // fields are disabled. The else branch enables them again, because list views can
                // be reused between rows.
                if (shipmentsJsonDataTransportInfosBean.getClickAbleDis()) {
                    llTmsShipmentsYlCysClick.setEnabled(false);
                    llTmsShipmentsYlSjClick.setEnabled(false);
                    llTmsShipmentsYlClxxClick.setEnabled(false);
                    llTmsShipmentsYlYyyClick.setEnabled(false);
                    etTmsShipmentsYlMoney.setEnabled(false);
                    llTmsShipmentsYlFymcClick.setEnabled(false);
                    etTmsShipmentsYlBz.setEnabled(false);
                    llTmsShipmentsYlZhdzClick.setEnabled(false);
                    llTmsShipmentsYlXhdzClick.setEnabled(false);
                    llTmsShipmentsYlHwxxClick.setEnabled(false);
                } else {
                    llTmsShipmentsYlCysClick.setEnabled(true);
                    llTmsShipmentsYlSjClick.setEnabled(true);
                    llTmsShipmentsYlClxxClick.setEnabled(true);
                    llTmsShipmentsYlYyyClick.setEnabled(true);
                    etTmsShipmentsYlMoney.setEnabled(true);
                    llTmsShipmentsYlFymcClick.setEnabled(true);
                    etTmsShipmentsYlBz.setEnabled(true);
                    llTmsShipmentsYlZhdzClick.setEnabled(true);
                    llTmsShipmentsYlXhdzClick.setEnabled(true);
                    llTmsShipmentsYlHwxxClick.setEnabled(true);
                }

                TextView tvTmsShipmentsYlAddItem = holder.getView(R.id.tv_tms_shipments_yl_add_item);
                TextView tvTmsShipmentsYlDeleteItem = holder.getView(R.id.tv_tms_shipments_yl_delete_item);

                // The amount field gets the project's CashierInputFilter; the remarks field gets
                // the shared filters from StringUtils.
                etTmsShipmentsYlMoney.setFilters(new InputFilter[]{new CashierInputFilter()});

                etTmsShipmentsYlBz.setFilters(StringUtils.getInputFilters());

                tvTmsShipmentsYlCys.setText(shipmentsJsonDataTransportInfosBean.getCarrierName());
                tvTmsShipmentsYlSj.setText(shipmentsJsonDataTransportInfosBean.getDriversName());
                tvTmsShipmentsYlClxx.setText(shipmentsJsonDataTransportInfosBean.getCarPlateNo());
                tvTmsShipmentsYlYyy.setText(shipmentsJsonDataTransportInfosBean.getEscortName());
                etTmsShipmentsYlMoney.setText(shipmentsJsonDataTransportInfosBean.getExpensesAmount());
                tvTmsShipmentsYlFymc.setText(shipmentsJsonDataTransportInfosBean.getCostName());
                etTmsShipmentsYlBz.setText(shipmentsJsonDataTransportInfosBean.getRemarks());
                // Commas are removed before display, so a stored region "A,B,C" is shown as "ABC";
                // the bean keeps the comma form.
                tvTmsShipmentsYlZhdz.setText(shipmentsJsonDataTransportInfosBean.getSenderRegionName().replace(",",""));
                tvTmsShipmentsYlXhdz.setText(shipmentsJsonDataTransportInfosBean.getReceiverRegionName().replace(",",""));
                tvTmsShipmentsYlHwxx.setText(shipmentsJsonDataTransportInfosBean.getCargoName());
                llTmsShipmentsYlCysClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // The row index is captured before the launch because onActivityResult has
                        // no other way to know which row the picker belongs to.
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, MineCarriersInformationActivity.class);
                        // The current carrier name and id are passed so the picker can show the
                        // existing choice; "intentWay" is set to "shipments" here and in the
                        // driver, car and escort pickers.
                        intent.putExtra("selectCys", "" + mYlData.get(holder.getPosition()).getCarrierName());
                        intent.putExtra("selectCysId", "" + mYlData.get(holder.getPosition()).getCarrierId());
                        intent.putExtra("intentWay", "shipments");
                        // Request code 64 is answered with result code 65, handled in
                        // onActivityResult.
                        startActivityForResult(intent, 64);
                    }
                });

                llTmsShipmentsYlSjClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, MineDriverInformationActivity.class);
                        intent.putExtra("selectSj", "" + mYlData.get(holder.getPosition()).getDriversName());
                        intent.putExtra("selectSjId", "" + mYlData.get(holder.getPosition()).getDriversId());
                        intent.putExtra("intentWay", "shipments");
                        // Request code 66 is answered with result code 67.
                        startActivityForResult(intent, 66);
                    }
                });
                llTmsShipmentsYlClxxClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, MineCarInformationActivity.class);
                        intent.putExtra("selectClId", "" + mYlData.get(holder.getPosition()).getCarId());
                        intent.putExtra("selectClNo", "" + mYlData.get(holder.getPosition()).getCarPlateNo());
                        intent.putExtra("intentWay", "shipments");
                        // Request code 68 is answered with result code 69.
                        startActivityForResult(intent, 68);
                    }
                });
                llTmsShipmentsYlYyyClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, MineSupercargoListActivity.class);
                        intent.putExtra("selectYyyId", "" + mYlData.get(holder.getPosition()).getEscortUserId());
                        intent.putExtra("selectYyyName", "" + mYlData.get(holder.getPosition()).getEscortName());
                        intent.putExtra("intentWay", "shipments");
                        // Request code 70 is answered with result code 71.
                        startActivityForResult(intent, 70);
                    }
                });
                llTmsShipmentsYlFymcClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // The keyboard is closed first because the cost popup opens from the
                        // bottom of the screen once the presenter replies.
                        KeyboardUtils.hideSoftInput(v);
                        listCysPosition = holder.getPosition();
                        // No popup opens yet; it appears only when getShipmentsListCodeInfoFyMcSuc
                        // receives a non-empty list.
                        initListCodeFymcInterFace();
                    }
                });
                llTmsShipmentsYlZhdzClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, ShipmentsSelectFhAddressActivity.class);
                        // Loading address, unloading address and cargo pickers receive the whole
                        // shipment bean rather than the row, and answer with request/result pairs
                        // 72/73, 74/75 and 76/77.
                        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                        startActivityForResult(intent, 72);
                    }
                });
                llTmsShipmentsYlXhdzClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, ShipmentsSelectXhAddressActivity.class);
                        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                        startActivityForResult(intent, 74);
                    }
                });
                llTmsShipmentsYlHwxxClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        listCysPosition = holder.getPosition();
                        Intent intent = new Intent(ContainerizationShipmentsSixActivity.this, ShipmentsSelectHwInfoActivity.class);
                        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                        startActivityForResult(intent, 76);
                    }
                });

                tvTmsShipmentsYlAddItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // Adds a blank row with ftype 0 at the end of the list, whichever row's
                        // add button was tapped.
                        ShipmentsJsonDataTransportInfosBean shipmentsJsonDataTransportInfosBean = new ShipmentsJsonDataTransportInfosBean();
                        shipmentsJsonDataTransportInfosBean.setFtype(0);
                        mYlData.add(shipmentsJsonDataTransportInfosBean);
                        ylAdapter.upDataList(mYlData);
                    }
                });
                tvTmsShipmentsYlDeleteItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // More than one row: remove this row. With exactly one row it is replaced
                        // by a fresh blank row, so the list never becomes empty and validation
                        // always checks at least one row.
                        if (getCount() > 1) {
                            mYlData.remove(holder.getPosition());
                            ylAdapter.upDataList(mYlData);
                        } else {
                            if (getCount() == 1) {
                                mYlData.clear();
                                ShipmentsJsonDataTransportInfosBean shipmentsJsonDataTransportInfosBean = new ShipmentsJsonDataTransportInfosBean();
                                shipmentsJsonDataTransportInfosBean.setFtype(0);
                                mYlData.add(shipmentsJsonDataTransportInfosBean);
                                ylAdapter.upDataList(mYlData);
                            }
                        }
                    }
                });
                // Typed amounts are written straight into the bean at this row's position, so they
                // survive list refreshes and are present when validation reads mYlData.
                replaceTextWatcher(etTmsShipmentsYlMoney, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mYlData.get(holder.getPosition()).setExpensesAmount(s.toString());
                    }
                });

                // Remarks are written back the same way; they are not part of the completeness
                // check.
                replaceTextWatcher(etTmsShipmentsYlBz, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mYlData.get(holder.getPosition()).setRemarks(s.toString());
                    }
                });
            }
        };
        // Setting the adapter renders the seeded blank row until setViewData supplies real rows.
        slvContainerizationShipmentsSix.setAdapter(ylAdapter);
    }

    private void initListCodeFymcInterFace() {
        // "costName" selects the cost-name code list; the reply arrives at
        // getShipmentsListCodeInfoFyMcSuc or getShipmentsListCodeInfoFyMcFail.
        mPresenter.getShipmentsListCodeFyMcInfoDate("costName");
    }

    @Override
    protected void initWindowLoaded() {

    }

    /**
     * Each picker block needs its own request and result pair plus non-null data, writes into the
     * row at listCysPosition, and then refreshes ylAdapter so the row shows the new values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 64 && resultCode == 65 && data != null) {
            String shipments_select_cys_result_id = data.getStringExtra("shipments_select_cys_result_id");
            String shipments_select_cys_result_info_name = data.getStringExtra("shipments_select_cys_result_info_name");
            // Ids are stored as string concatenations, while names such as the driver, car plate
            // and escort below are stored as received.
            mYlData.get(listCysPosition).setCarrierId("" + shipments_select_cys_result_id);
            mYlData.get(listCysPosition).setCarrierName("" + shipments_select_cys_result_info_name);
            ylAdapter.upDataList(mYlData);
        }
        if (requestCode == 66 && resultCode == 67 && data != null) {
            String shipments_select_sj_result_id = data.getStringExtra("shipments_select_sj_result_id");
            String shipments_select_sj_result_info_name = data.getStringExtra("shipments_select_sj_result_info_name");
            String shipments_select_sj_result_info_phone = data.getStringExtra("shipments_select_sj_result_info_phone");
            /**
             * 手机号暂时用不到
             */
            mYlData.get(listCysPosition).setDriversId("" + shipments_select_sj_result_id);
            mYlData.get(listCysPosition).setDriversName(shipments_select_sj_result_info_name);
            ylAdapter.upDataList(mYlData);
        }
        if (requestCode == 68 && resultCode == 69 && data != null) {
            String shipments_select_cl_result_id = data.getStringExtra("shipments_select_cl_result_id");
            String shipments_select_cl_result_info_num = data.getStringExtra("shipments_select_cl_result_info_num");
            mYlData.get(listCysPosition).setCarId("" + shipments_select_cl_result_id);
            mYlData.get(listCysPosition).setCarPlateNo(shipments_select_cl_result_info_num);
            ylAdapter.upDataList(mYlData);
        }
        if (requestCode == 70 && resultCode == 71 && data != null) {
            String shipments_select_yyy_result_id = data.getStringExtra("shipments_select_yyy_result_id");
            String shipments_select_yyy_result_info_name = data.getStringExtra("shipments_select_yyy_result_info_name");
            String shipments_select_yyy_result_info_phone = data.getStringExtra("shipments_select_yyy_result_info_phone");
            mYlData.get(listCysPosition).setEscortUserId("" + shipments_select_yyy_result_id);
            mYlData.get(listCysPosition).setEscortName(shipments_select_yyy_result_info_name);
            ylAdapter.upDataList(mYlData);
        }
        if (requestCode == 72 && resultCode == 73 && data != null) {
            String shipments_select_zh_result_position = data.getStringExtra("shipments_select_zh_result_position");
            String shipments_select_zh_result_address = data.getStringExtra("shipments_select_zh_result_address");
            // The returned position is stored as the row's sender index, next to the address text
            // that convert later shows without commas.
            mYlData.get(listCysPosition).setSenderIndex("" + shipments_select_zh_result_position);
            mYlData.get(listCysPosition).setSenderRegionName(shipments_select_zh_result_address);
            ylAdapter.upDataList(mYlData);
        }
        if (requestCode == 74 && resultCode == 75 && data != null) {
            String shipments_select_xh_result_position = data.getStringExtra("shipments_select_xh_result_position");
            String shipments_select_xh_result_address = data.getStringExtra("shipments_select_xh_result_address");
            // Same pattern for the unloading side: position becomes the receiver index and the
            // address becomes the receiver region name.
            mYlData.get(listCysPosition).setReceiverIndex("" + shipments_select_xh_result_position);
            mYlData.get(listCysPosition).setReceiverRegionName(shipments_select_xh_result_address);
            ylAdapter.upDataList(mYlData);
        }
        if (requestCode == 76 && resultCode == 77 && data != null) {
            // Cargo results are read from the extras named "shipments_select_xh_result_position"
            // and "shipments_select_xh_result_address" and stored as the cargo index and cargo
            // name.
            String shipments_select_xh_result_position = data.getStringExtra("shipments_select_xh_result_position");
            String shipments_select_xh_result_address = data.getStringExtra("shipments_select_xh_result_address");
            mYlData.get(listCysPosition).setCargoIndex("" + shipments_select_xh_result_position);
            mYlData.get(listCysPosition).setCargoName(shipments_select_xh_result_address);
            ylAdapter.upDataList(mYlData);
        }

        // Result 85 from the seventh step is passed straight up with an empty intent, and this
        // step closes too, so the whole flow unwinds.
        if (requestCode == 1056 && resultCode == 85 && data != null) {
            setResult(85, new Intent());
            finish();
        }

        // When the seventh step goes back it returns its copy of the bean, which replaces the
        // local one so later next or back actions carry its changes; mYlData and the list are not
        // reloaded from it.
        if (requestCode == 1056 && resultCode == 11111 && data != null) {
            shipmentsJsonDataBean = (ShipmentsJsonDataBean) data.getParcelableExtra("shipmentsJson");

        }
    }

    /**
     * Of the presenter callbacks on this screen, only the cost-name success and failure ones below
     * do anything; loading and the other lookups are left empty.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getShipmentsSuc(String msg) {

    }

    @Override
    public void getShipmentsFail(String msg) {

    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> data) {

    }

    @Override
    public void getTimeSelectInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoFail(String message) {

    }

    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String message) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    /**
     * An empty reply opens nothing. A non-empty one replaces the options in place and then builds
     * a new popup.
     */
    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> data) {
        if (data.size() > 0) {
            listCodeData.clear();
            listCodeData.addAll(data);
            initShipmentsFyMcSelectDialog();
        }
    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String message) {
        // The failure message is shown only when it is non-empty, so a blank message fails
        // silently.
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String message) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String message) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String message) {

    }

    /**
     * Builds and shows a bottom popup listing listCodeData as single-choice items titled "费用名称"
     * ("cost name"). Cancel only dismisses it. Confirm takes the selected item's name, keeps the
     * popup open with the toast "请选择费用名称" ("please choose a cost name") when nothing is selected,
     * and otherwise stores the name on the row at listCysPosition.
     */
    private void initShipmentsFyMcSelectDialog() {
        View dialogView = View.inflate(this, R.layout.pop_tms_shipments_one_select_ywlx, null);

        // The popup is shown through the project's PopWindowUtil, and the returned window is kept
        // so both buttons can dismiss it.
        PopupWindow popupWindow = PopWindowUtil.getInstance().showBottomWindowFhTime(this, dialogView);

        ScrollListView slPopTmsShipmentsOneSelectYwlx = dialogView.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        initShipmentsYwLxSelectData(slPopTmsShipmentsOneSelectYwlx);

        TextView tvPopTitle = dialogView.findViewById(R.id.tv_pop_title);
        tvPopTitle.setText("费用名称");

        TextView tvPopPopOrderExceptionTypeCancel = dialogView.findViewById(R.id.tv_pop_pop_order_exception_type_cancel);
        tvPopPopOrderExceptionTypeCancel.setOnClickListener(view -> popupWindow.dismiss());

        TextView tvPopPopOrderExceptionTypeSelect = dialogView.findViewById(R.id.tv_pop_pop_order_exception_type_select);
        tvPopPopOrderExceptionTypeSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                String selectInfoName = "";
                // Scans the whole list and keeps the name of the last selected item; the item
                // click handler clears the other flags, so at most one is selected after a tap.
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        listCodeData.get(i).getValue();
                        selectInfoName = listCodeData.get(i).getName();
                    }
                }
                if (StringUtils.isEmpty(selectInfoName)) {
                    ToastUtils.showToast("请选择费用名称");
                    return;
                }
                // Only the cost name is stored on the row; the amount stays whatever the user
                // typed.
                mYlData.get(listCysPosition).setCostName("" + selectInfoName);
                ylAdapter.upDataList(mYlData);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * A new adapter is built over the shared listCodeData each time the popup opens. Selected
     * items are drawn with white text on the select background, all others with grey text on the
     * normal background.
     */
    private void initShipmentsYwLxSelectData(ScrollListView shipmentsSl) {
        noteAdapter = new CommonAdapter<ShipmentsListCodeInfoBean>(this, listCodeData, R.layout.item_pop_tms_shipments_one_select_ywlx) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean mData) {

                TextView tvItemPopTmsShipmentsOneSelectYwlxTitle = holder.getView(R.id.tv_item_pop_tms_shipments_one_select_ywlx_title);
                tvItemPopTmsShipmentsOneSelectYwlxTitle.setText(mData.getName());
                if (mData.isSelect()) {
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_select));
                } else {
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setTextColor(Color.parseColor("#9E9E9E"));
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_nomal));
                }

            }
        };
        shipmentsSl.setAdapter(noteAdapter);
        shipmentsSl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single choice: every flag is cleared before the tapped item is marked, then the
                // list is redrawn to update the colours.
                for (int j = 0; j < listCodeData.size(); j++) {
                    listCodeData.get(j).setSelect(false);
                }
                listCodeData.get(i).setSelect(true);
                noteAdapter.upDataList(listCodeData);
            }
        });
    }

}
