/*
 * Collects the cargo rows of a shipment on one step of a multi-step form: it reads a shipment bean
 * from the launching intent, edits its cargo list in a scrolling list, and then passes the bean
 * forward or back. Each row is a bean in mHwData, which backs the list adapter. Inline fields
 * write into the rows through text watchers, while count/weight/volume and unit/spec are edited in
 * bottom popups, and cargo type and dangerous-goods category are picked from dictionary lists
 * fetched through the presenter. A dictionary pick is asynchronous: the tapped row index is stored
 * in listHwPosition, the presenter's success callback fills listCodeData and opens a selection
 * popup, and confirming that popup writes into that row. The intentType extra switches between a
 * next-step mode, which starts the following step for a result, and a save mode, which returns the
 * bean with result code 81.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsPresenter;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.viewmodel.NumberDecimalFilter;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view. The callbacks that do work are the generic dictionary failure and
 * the cargo-type and dangerous-category success and failure ones. Every other ShipmentsView
 * callback has an empty body.
 */
public class ContainerizationShipmentsThreeActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {

    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.slv_containerization_shipments_three)
    ScrollListView slvContainerizationShipmentsThree;
    @BindView(R.id.tv_containerization_shipments_three_next)
    TextView tvContainerizationShipmentsThreeNext;
    @BindView(R.id.tv_containerization_shipments_three_back)
    TextView tv_containerization_shipments_three_back;
    /**
     * Built once in initHwList and bound to the list view. Every change to the rows is followed by
     * upDataList(mHwData).
     */
    private CommonAdapter<ShipmentsJsonDataCargosBean> hwAdapter;
    /**
     * The working cargo rows, indexed by adapter position. They start as one seeded row,
     * setViewData may replace them with the bean's cargos, and they are written onto the bean with
     * setCargos when leaving. The delete button refuses to remove the last row.
     */
    private ArrayList<ShipmentsJsonDataCargosBean> mHwData = new ArrayList<>();
    /**
     * Row index that isCompleteHwData last found incomplete. The toasts show it as a 1-based item
     * number.
     */
    private int whichItem = 0;

    @Override
    protected ShipmentsPresenter getPresenter() {
        // Hands this activity to the presenter as its view, so the dictionary replies come back to
        // the callbacks below.
        return new ShipmentsPresenter(this);
    }

    /**
     * The shipment being edited. It comes from the "shipmentsJson" extra, is replaced by a new
     * empty bean when that extra is absent, and is replaced again by the bean a later step returns
     * with code 11111.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    /**
     * Decides the screen mode in setViewData: an empty value selects next-step mode, and any
     * non-empty value selects save mode.
     */
    private String intentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views, so the listeners set in initView
        // can reach the toolbar, list and buttons.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_three;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("发货");
        // May be null when the extra is missing; setViewData handles that case by creating a new
        // bean.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        intentType = getIntent().getStringExtra("intentType");
        // Must run before setViewData, because setViewData calls hwAdapter.upDataList. It also
        // seeds the single default row that is shown when the bean brings no cargos.
        initHwList();
        // The toolbar back area, the bottom back button and the hardware back key all go through
        // backOne, so every exit path behaves the same in each mode.
        llToolbarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });
        tv_containerization_shipments_three_back.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });
        tvContainerizationShipmentsThreeNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The mode is read back from the button label set in setViewData: "保存" (save)
                // means edit-and-return, and any other label means continue to the next step.
                if ("保存".equals(tvContainerizationShipmentsThreeNext.getText().toString())) {
                    // In save mode the rows are written onto the bean and returned only if every
                    // row passes validation. Otherwise the screen stays open.
                    if (isCompleteHwData(mHwData)) {
                        shipmentsJsonDataBean.setCargos(mHwData);
                        Intent intent = new Intent();
                        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                        // Result code 81 carries the updated bean back to whichever screen opened
                        // this one in save mode.
                        setResult(81, intent);
                        finish();
                        finishActivityAnim();
                    } else {
                        // The item number is 1-based. For example, whichItem 2 produces a toast
                        // about item 3.
                        ToastUtils.showToast(ContainerizationShipmentsThreeActivity.this, "第" + (whichItem + 1) + "条货物信息请填写完整");
                    }
                } else {
                    // Next-step mode uses the same validation and then opens
                    // ContainerizationShipmentsFourActivity with request code 1056. This screen
                    // stays on the stack, and the outcome is handled in onActivityResult.
                    if (isCompleteHwData(mHwData)) {
                        shipmentsJsonDataBean.setCargos(mHwData);
                        Intent intent = new Intent(ContainerizationShipmentsThreeActivity.this, ContainerizationShipmentsFourActivity.class);
                        intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                        startActivityForResult(intent, 1056);
                    } else {
                        ToastUtils.showToast(ContainerizationShipmentsThreeActivity.this, "第" + (whichItem + 1) + "条货物信息请填写完整");
                    }
                }
            }
        });
        // Runs last, so the mode label it sets decides which branch the click listener above
        // takes.
        setViewData();
    }

    @Override
    protected void initWindowLoaded() {

    }

    /**
     * In save mode it closes without calling setResult, so the opener receives no bean. In
     * next-step mode it copies the current rows onto the bean, without validating them, and
     * returns code 11111 so the previous step keeps the edits.
     */
    private void backOne() {
        if ("保存".equals(tvContainerizationShipmentsThreeNext.getText().toString())) {
            finish();
        } else {
            shipmentsJsonDataBean.setCargos(mHwData);
            Intent intent = new Intent();
            intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
            setResult(11111, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press (repeat count 0) is handled and consumed. Held-key
        // repeats and all other keys go to the default handling.
        int repeatCount = event.getRepeatCount();
        if (keyCode == KeyEvent.KEYCODE_BACK && repeatCount == 0) {
            backOne();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setViewData() {
        if (shipmentsJsonDataBean != null) {
            // The bean's cargos replace the seeded default row only when the list is non-null and
            // non-empty. Otherwise the single default row stays.
            if (shipmentsJsonDataBean.getCargos() != null && shipmentsJsonDataBean.getCargos().size() > 0) {
                mHwData.clear();
                mHwData.addAll(shipmentsJsonDataBean.getCargos());
                hwAdapter.upDataList(mHwData);
            }
            // An empty intentType shows the back button with the "下一步" (next) label. A non-empty
            // one hides the back button and shows "保存" (save), which switches the click handler
            // and backOne to save mode.
            if (StringUtils.isEmpty(intentType)) {
                tv_containerization_shipments_three_back.setVisibility(View.VISIBLE);
                tvContainerizationShipmentsThreeNext.setText("下一步");
            } else {
                tv_containerization_shipments_three_back.setVisibility(View.GONE);
                tvContainerizationShipmentsThreeNext.setText("保存");
            }
        } else {
            // Without an incoming bean, an empty one is created so that the later setCargos calls
            // have a target. The back button's visibility is left as the layout defines it.
            shipmentsJsonDataBean = new ShipmentsJsonDataBean();
            tvContainerizationShipmentsThreeNext.setText("下一步");
        }
    }

    /**
     * 验证货物信息
     */
    private boolean isCompleteHwData(ArrayList<ShipmentsJsonDataCargosBean> list) {
        whichItem = 0;
        boolean alIsEmpty = false;
        // Checks every row without stopping early, so whichItem ends at the last failing index.
        // For example, if row 0 is complete, row 1 lacks weight, and row 2 is "危险品" without a UN
        // code, the result is false and whichItem is 2.
        for (int i = 0; i < list.size(); i++) {
            ShipmentsJsonDataCargosBean shipmentsJsonDataCargosBean = list.get(i);
            // These four fields are required on every row. Name, unit, spec, temperature and
            // remarks are not checked. An empty list passes.
            if (StringUtils.isEmpty(shipmentsJsonDataCargosBean.getCargoId())
                    || StringUtils.isEmpty(shipmentsJsonDataCargosBean.getCargoWeight())
                    || StringUtils.isEmpty(shipmentsJsonDataCargosBean.getCargoVolume())
                    || StringUtils.isEmpty(shipmentsJsonDataCargosBean.getCargoTotalNum())) {
                whichItem = i;
                alIsEmpty = true;
            }
            // Rows whose cargo type is "危险品" (dangerous goods) must also carry a dangerous-goods
            // category id and a UN code.
            if (!StringUtils.isEmpty(shipmentsJsonDataCargosBean.getCargoType()) &&
                    "危险品".equals(shipmentsJsonDataCargosBean.getCargoType())) {
                if (StringUtils.isEmpty(shipmentsJsonDataCargosBean.getDangerousId())
                        || StringUtils.isEmpty(shipmentsJsonDataCargosBean.getUnCode())) {
                    whichItem = i;
                    alIsEmpty = true;
                }
            }
        }
        // True only when no row failed either check.
        return !alIsEmpty;
    }


    /**
     * 货物信息adapter
     */
    private void initHwList() {
        // The seeded row has ftype 0 and cargo id "1". It is added before the adapter is built, so
        // the list opens with one row.
        final ShipmentsJsonDataCargosBean shipmentsJsonDataCargosBean = new ShipmentsJsonDataCargosBean();
        shipmentsJsonDataCargosBean.setFtype(0);
        shipmentsJsonDataCargosBean.setCargoId("1");
        mHwData.add(shipmentsJsonDataCargosBean);
        // convert rebinds every field and listener of a row from its bean each time the row is
        // drawn. All handlers look up the row by the holder's position at event time, except the
        // copy button, which reads the captured data bean.
        hwAdapter = new CommonAdapter<ShipmentsJsonDataCargosBean>(this, mHwData, R.layout.item_tms_shipments_hw) {
            @Override
            public void convert(final ComViewHolder holder, final ShipmentsJsonDataCargosBean data) {
                LinearLayout llHwxzClick = holder.getView(R.id.ll_item_tms_shipments_hw_hwxz_click);
                TextView tvHwxz = holder.getView(R.id.tv_item_tms_shipments_hw_hwxz);
                EditText etHwmc = holder.getView(R.id.et_item_tms_shipments_hw_hwmc);
                LinearLayout llZltjzl = holder.getView(R.id.ll_item_tms_shipments_hw_zltjzl);
                TextView tvZltjzl = holder.getView(R.id.tv_item_tms_shipments_hw_zltjzl);
                LinearLayout llDw = holder.getView(R.id.ll_item_tms_shipments_hw_dw);
                TextView tvDw = holder.getView(R.id.tv_item_tms_shipments_hw_dw);
                LinearLayout llWxp = holder.getView(R.id.ll_item_tms_shipments_hw_wxp);
                LinearLayout llWxplb = holder.getView(R.id.ll_item_tms_shipments_hw_wxplb);
                TextView tvWxplb = holder.getView(R.id.tv_item_tms_shipments_hw_wxplb);
                EditText etUnh = holder.getView(R.id.et_item_tms_shipments_hw_unh);
                EditText etWd = holder.getView(R.id.et_item_tms_shipments_hw_wd);
                EditText etBz = holder.getView(R.id.et_item_tms_shipments_hw_bz);
                TextView tvAddItem = holder.getView(R.id.tv_item_tms_shipments_hw_add_item);
                TextView tvAddCopy = holder.getView(R.id.tv_item_tms_shipments_hw_add_copy);
                TextView tvDeleteItem = holder.getView(R.id.tv_item_tms_shipments_hw_delete_item);
                // All four free-text fields use the same filter set from StringUtils.
                etHwmc.setFilters(StringUtils.getInputFilters());
                etUnh.setFilters(StringUtils.getInputFilters());
                etWd.setFilters(StringUtils.getInputFilters());
                etBz.setFilters(StringUtils.getInputFilters());
                // The dangerous-goods block, with category and UN code, is shown only for rows
                // typed "危险品". This matches the extra check in isCompleteHwData.
                if (!StringUtils.isEmpty(data.getCargoType()) && "危险品".equals(data.getCargoType())) {
                    llWxp.setVisibility(View.VISIBLE);
                } else {
                    llWxp.setVisibility(View.GONE);
                }
                // The field values are set before the watchers are attached below, so these
                // setText calls do not reach the new watchers.
                tvHwxz.setText(data.getCargoType());
                etHwmc.setText(data.getCargoName());
                // Builds the summary text. For example, count "10", weight "2.5" and volume "3"
                // give "10件/2.5吨/3方". With the count empty and only weight set, the text is
                // "/2.5吨".
                String hwztjzl = "";
                if (!StringUtils.isEmpty(data.getCargoTotalNum())) {
                    hwztjzl = data.getCargoTotalNum() + "件";
                }
                if (!StringUtils.isEmpty(data.getCargoWeight())) {
                    hwztjzl += "/" + data.getCargoWeight() + "吨";
                }
                if (!StringUtils.isEmpty(data.getCargoVolume())) {
                    hwztjzl += "/" + data.getCargoVolume() + "方";
                }
                tvZltjzl.setText(hwztjzl);
                // Unit and spec are joined the same way. For example, "箱" and "24瓶" give "箱/24瓶",
                // and a spec without a unit gives "/24瓶".
                String dwbzgg = "";
                if (!StringUtils.isEmpty(data.getSalesUnit())) {
                    dwbzgg = data.getSalesUnit();
                }
                if (!StringUtils.isEmpty(data.getPackagingSpec())) {
                    dwbzgg += "/" + data.getPackagingSpec();
                }
                tvDw.setText(dwbzgg);
                tvWxplb.setText(data.getDangerousName());
                etUnh.setText(data.getUnCode());
                etWd.setText(data.getTransportTemperature());
                etBz.setText(data.getRemarks());
                llHwxzClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        KeyboardUtils.hideSoftInput(view);
                        // The row index is stored because the dictionary reply arrives later, in
                        // getShipmentsListCodeInfoHwxzSuc, and the selection dialog writes into
                        // mHwData at this index.
                        listHwPosition = holder.getPosition();
                        initListCodeHwxzInterFace();
                    }
                });
                llZltjzl.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        listHwZltjPosition = holder.getPosition();
                        // The popup receives the position directly and captures it for its save
                        // button.
                        initWeightVolumePop(holder.getPosition());
                    }
                });
                llDw.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        initPopDwBzWd(holder.getPosition());
                    }
                });
                llWxplb.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        KeyboardUtils.hideSoftInput(view);
                        // Shares listHwPosition with the cargo-type picker. The dialog type passed
                        // later decides which fields of that row are written.
                        listHwPosition = holder.getPosition();
                        initListCodeWxpLbInterFace();
                    }
                });
                tvAddItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // The limit is five rows. Once the adapter reports more than four, both
                        // add and copy are refused with a toast.
                        if (hwAdapter.getCount() > 4) {
                            ToastUtils.showToast(ContainerizationShipmentsThreeActivity.this, "最多五个货物信息");
                            return;
                        }
                        // A new blank row has only ftype 0 and no cargo id, so it fails validation
                        // until a cargo type is picked or the fields are filled.
                        ShipmentsJsonDataCargosBean beanAdd = new ShipmentsJsonDataCargosBean();
                        beanAdd.setFtype(0);
                        mHwData.add(beanAdd);
                        hwAdapter.upDataList(mHwData);
                    }
                });
                tvAddCopy.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        if (hwAdapter.getCount() > 4) {
                            ToastUtils.showToast(ContainerizationShipmentsThreeActivity.this, "最多五个货物信息");
                            return;
                        }
                        // Copies the listed fields of this row, including its type,
                        // dangerous-goods data and cargo index, into a new row appended at the
                        // end. The copy therefore passes validation exactly when the source row
                        // does.
                        ShipmentsJsonDataCargosBean shipmentsJsonDataCargosBean1 = new ShipmentsJsonDataCargosBean();
                        shipmentsJsonDataCargosBean1.setCargoId(data.getCargoId());
                        shipmentsJsonDataCargosBean1.setCargoName(data.getCargoName());
                        shipmentsJsonDataCargosBean1.setCargoWeight(data.getCargoWeight());
                        shipmentsJsonDataCargosBean1.setSalesUnit(data.getSalesUnit());
                        shipmentsJsonDataCargosBean1.setCargoTotalNum(data.getCargoTotalNum());
                        shipmentsJsonDataCargosBean1.setPackagingSpec(data.getPackagingSpec());
                        shipmentsJsonDataCargosBean1.setDangerousId(data.getDangerousId());
                        shipmentsJsonDataCargosBean1.setUnCode(data.getUnCode());
                        shipmentsJsonDataCargosBean1.setTransportTemperature(data.getTransportTemperature());
                        shipmentsJsonDataCargosBean1.setRemarks(data.getRemarks());
                        shipmentsJsonDataCargosBean1.setFtype(0);
                        shipmentsJsonDataCargosBean1.setCargoType(data.getCargoType());
                        shipmentsJsonDataCargosBean1.setDangerousName(data.getDangerousName());
                        shipmentsJsonDataCargosBean1.setCargoIndex(data.getCargoIndex());
                        shipmentsJsonDataCargosBean1.setCargoVolume(data.getCargoVolume());
                        mHwData.add(shipmentsJsonDataCargosBean1);
                        hwAdapter.upDataList(mHwData);
                    }
                });
                tvDeleteItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // getCount here is the row adapter's count. A row is removed only while
                        // more than one exists, so the list never becomes empty through deletion.
                        if (getCount() > 1) {
                            mHwData.remove(holder.getPosition());
                            hwAdapter.upDataList(mHwData);
                        }
                    }
                });
                // Each watcher writes the edited text into the row at the holder's current
                // position on every change, keeping mHwData in step with the visible fields.
                replaceTextWatcher(etHwmc, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        mHwData.get(holder.getPosition()).setCargoName(editable.toString());
                    }
                });
                replaceTextWatcher(etUnh, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        mHwData.get(holder.getPosition()).setUnCode(editable.toString());
                    }
                });
                replaceTextWatcher(etWd, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        mHwData.get(holder.getPosition()).setTransportTemperature(editable.toString());
                    }
                });
                replaceTextWatcher(etBz, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        mHwData.get(holder.getPosition()).setRemarks(editable.toString());
                    }
                });
            }
        };
        slvContainerizationShipmentsThree.setAdapter(hwAdapter);
    }

    /**
     * 单位/包装规格弹框
     */
    private void initPopDwBzWd(final int position) {
        // Bottom popup for the row's unit and packaging spec. The position is captured when the
        // popup opens, and the save button writes to that row.
        View pop_tms_shipments_three_hw_dw_bz_wd = View.inflate(mContext, R.layout.pop_tms_shipments_three_hw_dw_bz_wd, null);
        final PopupWindow popupWindow_dw_bz_wd = PopWindowUtil.getInstance().showBottomWindowSFCFh(ContainerizationShipmentsThreeActivity.this, pop_tms_shipments_three_hw_dw_bz_wd);
        TextView tvBack = pop_tms_shipments_three_hw_dw_bz_wd.findViewById(R.id.tv_back);
        final EditText et_tms_pop_salesunit = (EditText) pop_tms_shipments_three_hw_dw_bz_wd.findViewById(R.id.et_tms_pop_dw);
        final EditText et_tms_pop_packagingspec = (EditText) pop_tms_shipments_three_hw_dw_bz_wd.findViewById(R.id.et_tms_pop_bz_gg);
        // Posting with a 50 ms delay runs the keyboard opening after this method, including
        // requestFocus below, has finished on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StringUtils.openKeybord(et_tms_pop_salesunit, ContainerizationShipmentsThreeActivity.this);
            }
        }, 50);
        // The fields are pre-filled from the row, and the cursor is then placed at the end of the
        // unit text.
        if (!StringUtils.isEmpty(mHwData.get(position).getSalesUnit())) {
            et_tms_pop_salesunit.setText(mHwData.get(position).getSalesUnit());
        }
        if (!StringUtils.isEmpty(mHwData.get(position).getPackagingSpec())) {
            et_tms_pop_packagingspec.setText(mHwData.get(position).getPackagingSpec());
        }
        et_tms_pop_salesunit.requestFocus();
        et_tms_pop_salesunit.setSelection(et_tms_pop_salesunit.getText().length());
        // Back closes the popup without writing anything to the row.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                popupWindow_dw_bz_wd.dismiss();
                setDarkWindow(false);
            }
        });
        pop_tms_shipments_three_hw_dw_bz_wd.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_dw = et_tms_pop_salesunit.getText().toString();
                String s_bz_gg = et_tms_pop_packagingspec.getText().toString();
                // Both fields are required and checked in order. The first empty one produces a
                // toast, and nothing is saved.
                if (StringUtils.isEmpty(s_dw)) {
                    ToastUtils.showToast("请输入单位、如：台、盒");
                } else if (StringUtils.isEmpty(s_bz_gg)) {
                    ToastUtils.showToast("请输入包装规格、如：克、升");
                } else {
                    // On success the row is updated and the list redrawn, so the "unit/spec"
                    // summary in the row reflects the new values.
                    mHwData.get(position).setSalesUnit(s_dw);
                    mHwData.get(position).setPackagingSpec(s_bz_gg);
                    hwAdapter.upDataList(mHwData);
                    KeyboardUtils.hideSoftInput(v);
                    popupWindow_dw_bz_wd.dismiss();
                    setDarkWindow(false);
                }
            }
        });
        // Any dismissal also calls StringUtils.KeyBoardCancle and setDarkWindow(false), including
        // dismissals by touching outside.
        popupWindow_dw_bz_wd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StringUtils.KeyBoardCancle(popupWindow_dw_bz_wd);
                popupWindow_dw_bz_wd.dismiss();
                setDarkWindow(false);
            }
        });
    }

    /**
     * 重量体积弹框
     */
    private void initWeightVolumePop(final int position) {
        // Bottom popup for count, weight and volume, following the same open, pre-fill, validate
        // and save sequence as the unit popup.
        View pop_shipments_fast_car_weight_volume = View.inflate(mContext, R.layout.pop_shipments_fast_car_weight_volume, null);
        final PopupWindow popupWindow_weight_volume = PopWindowUtil.getInstance().showBottomWindowSFCFh(ContainerizationShipmentsThreeActivity.this, pop_shipments_fast_car_weight_volume);
        TextView tvBack = pop_shipments_fast_car_weight_volume.findViewById(R.id.tv_back);
        final EditText et_tms_pop_num = (EditText) pop_shipments_fast_car_weight_volume.findViewById(R.id.et_tms_pop_num);
        final EditText et_tms_pop_weight = (EditText) pop_shipments_fast_car_weight_volume.findViewById(R.id.et_tms_pop_weight);
        final EditText et_tms_pop_volume = (EditText) pop_shipments_fast_car_weight_volume.findViewById(R.id.et_tms_pop_volume);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StringUtils.openKeybord(et_tms_pop_num, ContainerizationShipmentsThreeActivity.this);
            }
        }, 50);
        // Count and volume use NumberDecimalFilter with setDigits(2), and weight uses
        // setDigits(4). These replace any filters defined in the layout.
        et_tms_pop_num.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        et_tms_pop_weight.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(4)});
        et_tms_pop_volume.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        if (!StringUtils.isEmpty(mHwData.get(position).getCargoTotalNum())) {
            et_tms_pop_num.setText(mHwData.get(position).getCargoTotalNum());
        }
        if (!StringUtils.isEmpty(mHwData.get(position).getCargoWeight())) {
            et_tms_pop_weight.setText(mHwData.get(position).getCargoWeight());
        }
        if (!StringUtils.isEmpty(mHwData.get(position).getCargoVolume())) {
            et_tms_pop_volume.setText(mHwData.get(position).getCargoVolume());
        }
        et_tms_pop_num.requestFocus();
        et_tms_pop_num.setSelection(et_tms_pop_num.getText().length());
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                popupWindow_weight_volume.dismiss();
                setDarkWindow(false);
            }
        });
        pop_shipments_fast_car_weight_volume.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_tms_pop_num = et_tms_pop_num.getText().toString();
                String s_tms_pop_weight = et_tms_pop_weight.getText().toString();
                String s_tms_pop_volume = et_tms_pop_volume.getText().toString();
                // All three values are required and checked in the order count, weight, volume.
                // The first empty one produces a toast, and the row is left unchanged.
                if (StringUtils.isEmpty(s_tms_pop_num)) {
                    ToastUtils.showToast("请输入数量(件)");
                } else if (StringUtils.isEmpty(s_tms_pop_weight)) {
                    ToastUtils.showToast("请输入重量(吨)");
                } else if (StringUtils.isEmpty(s_tms_pop_volume)) {
                    ToastUtils.showToast("请输入体积(方)");
                } else {
                    // Filling all three also satisfies three of the four fields that
                    // isCompleteHwData requires on every row.
                    mHwData.get(position).setCargoTotalNum(s_tms_pop_num);
                    mHwData.get(position).setCargoWeight(s_tms_pop_weight);
                    mHwData.get(position).setCargoVolume(s_tms_pop_volume);
                    hwAdapter.upDataList(mHwData);
                    KeyboardUtils.hideSoftInput(v);
                    popupWindow_weight_volume.dismiss();
                    setDarkWindow(false);
                }
            }
        });
        popupWindow_weight_volume.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StringUtils.KeyBoardCancle(popupWindow_weight_volume);
                popupWindow_weight_volume.dismiss();
                setDarkWindow(false);
            }
        });
    }

    /**
     * Requests the dictionary with key "dangerousType". The reply arrives in
     * getShipmentsListCodeInfoWxpLbSuc or the matching failure callback.
     */
    private void initListCodeWxpLbInterFace() {
        mPresenter.getShipmentsListCodeWxpLbInfoDate("dangerousType");
    }

    /**
     * Requests the dictionary with key "cargoType". The reply arrives in
     * getShipmentsListCodeInfoHwxzSuc or the matching failure callback.
     */
    private void initListCodeHwxzInterFace() {
        mPresenter.getShipmentsListCodeHwxzInfoDate("cargoType");
    }

    /**
     * The row waiting for a dictionary selection. It is -1 until a type or category field is
     * tapped, and the dialog's select button reads it.
     */
    private int listHwPosition = -1;
    private int listHwZltjPosition = -1;

    @Override
    public void getShipmentsSuc(String messag) {

    }

    @Override
    public void getShipmentsFail(String message) {

    }

    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> dictListList) {

    }

    @Override
    public void getShipmentsListCodeInfoFail(String message) {
        // Shows the presenter's failure text only when it is non-empty.
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> hwxzList) {
        // An empty reply opens nothing. A non-empty one replaces the shared listCodeData and opens
        // the dialog in cargo-type mode.
        if (hwxzList.size() > 0) {
            listCodeData.clear();
            listCodeData.addAll(hwxzList);
            initShipmentsYwLxSelectDialog("cargoType");
        }
    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> wxpdjList) {
        // Same as the cargo-type reply, except the dialog opens in dangerous-category mode. Both
        // share listCodeData, so it always holds the latest reply.
        if (wxpdjList.size() > 0) {
            listCodeData.clear();
            listCodeData.addAll(wxpdjList);
            initShipmentsYwLxSelectDialog("dangerousType");
        }
    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> timeList) {

    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> xxjcfyData) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> fymcList) {

    }

    @Override
    public void getTimeSelectInfoFail(String message) {

    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String message) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String message) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> requireList) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String message) {

    }

    /**
     * Created anew for each selection dialog, over the shared listCodeData.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> noteAdapter;
    /**
     * Items of the last dictionary reply. Their select flags drive both the highlighting and the
     * value that is confirmed.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();

    /**
     * The type argument sets the popup title, the empty-selection toast, and which pair of row
     * fields is written on confirm.
     */
    private void initShipmentsYwLxSelectDialog(final String type) {
        View pop_tms_shipments_one_select_ywlx = View.inflate(ContainerizationShipmentsThreeActivity.this, R.layout.pop_tms_shipments_one_select_ywlx, null);
        final PopupWindow window = PopWindowUtil.getInstance().showBottomWindowFhTime(ContainerizationShipmentsThreeActivity.this, pop_tms_shipments_one_select_ywlx);

        ScrollListView sl_pop_tms_shipments_one_select_ywlx = pop_tms_shipments_one_select_ywlx.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        // Binds a fresh adapter and item-click handler to this popup's list before the popup is
        // used.
        initShipmentsYwLxSelectData(sl_pop_tms_shipments_one_select_ywlx);
        TextView tv_pop_title = pop_tms_shipments_one_select_ywlx.findViewById(R.id.tv_pop_title);
        if ("cargoType".equals(type)) {
            tv_pop_title.setText("货物性质");
        } else if ("dangerousType".equals(type)) {
            tv_pop_title.setText("危险品类别");
        }
        TextView tv_pop_pop_order_exception_type_cancel = pop_tms_shipments_one_select_ywlx.findViewById(R.id.tv_pop_pop_order_exception_type_cancel);
        // Cancel only dismisses the popup and leaves the row unchanged.
        tv_pop_pop_order_exception_type_cancel.setOnClickListener(view -> {
            window.dismiss();
        });
        TextView tv_pop_pop_order_exception_type_select = pop_tms_shipments_one_select_ywlx.findViewById(R.id.tv_pop_pop_order_exception_type_select);
        tv_pop_pop_order_exception_type_select.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                String value = "";
                String name = "";
                // Takes the last flagged item. The item-click handler keeps at most one item
                // flagged.
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        value = listCodeData.get(i).getValue();
                        name = listCodeData.get(i).getName();
                    }
                }
                // With nothing selected, the popup stays open and a toast names the missing
                // choice.
                if (StringUtils.isEmpty(value)) {
                    if ("cargoType".equals(type)) {
                        ToastUtils.showToast("请选择货物性质");
                    } else if ("dangerousType".equals(type)) {
                        ToastUtils.showToast("请选择危险品类别");
                    }
                } else {
                    // A cargo-type pick stores the item value as cargoId and its name as
                    // cargoType, so it also fills the cargo id that validation requires. A
                    // category pick stores dangerousId and dangerousName.
                    if ("cargoType".equals(type)) {
                        mHwData.get(listHwPosition).setCargoId("" + value);
                        mHwData.get(listHwPosition).setCargoType("" + name);
                        hwAdapter.upDataList(mHwData);
                    } else if ("dangerousType".equals(type)) {
                        mHwData.get(listHwPosition).setDangerousId("" + value);
                        mHwData.get(listHwPosition).setDangerousName("" + name);
                        hwAdapter.upDataList(mHwData);
                    }
                    window.dismiss();
                }
            }
        });
    }

    private void initShipmentsYwLxSelectData(ScrollListView feedListView) {
        noteAdapter = new CommonAdapter<ShipmentsListCodeInfoBean>(ContainerizationShipmentsThreeActivity.this, listCodeData, R.layout.item_pop_tms_shipments_one_select_ywlx) {
            @Override
            public void convert(final ComViewHolder holder, ShipmentsListCodeInfoBean carBean) {
                TextView tv_title = holder.getView(R.id.tv_item_pop_tms_shipments_one_select_ywlx_title);
                tv_title.setText(carBean.getName());
                // A selected item gets white text on the "select" drawable. Others get grey text
                // on the "nomal" drawable.
                if (carBean.isSelect()) {
                    tv_title.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_select));
                } else {
                    tv_title.setTextColor(Color.parseColor("#9E9E9E"));
                    tv_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_nomal));
                }
            }
        };
        feedListView.setAdapter(noteAdapter);
        feedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears every flag before setting the tapped one, so a tap moves the single
                // selection and the list redraws.
                for (int j = 0; j < listCodeData.size(); j++) {
                    listCodeData.get(j).setSelect(false);
                }
                listCodeData.get(i).setSelect(true);
                noteAdapter.upDataList(listCodeData);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the next step returns 85 with data, this screen forwards 85 with an empty intent
        // and closes as well, so the chain of steps unwinds together.
        if (requestCode == 1056 && resultCode == 85 && data != null) {
            Intent intent = new Intent();
            setResult(85, intent);
            finish();
        }
        // Code 11111 is what a later step's back path returns. Only the bean field is replaced,
        // and mHwData is not reloaded, so the next tap on the next button writes the current rows
        // onto the returned bean.
        if (requestCode == 1056 && resultCode == 11111 && data != null) {
            shipmentsJsonDataBean = data.getParcelableExtra("shipmentsJson");
        }
    }
}
