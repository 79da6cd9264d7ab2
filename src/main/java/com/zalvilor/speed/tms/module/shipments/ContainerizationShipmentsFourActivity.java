/*
 * Edits the container entries of a shipment, one list row per entry, and passes the edited
 * shipment bean on or back. The bean arrives as the "shipmentsJson" extra, and its suitcase list
 * is copied into mTdData, which backs a CommonAdapter. Each row's text watchers write edits
 * straight into the matching bean in mTdData. The box type of a row is picked from a bottom popup
 * that is filled from the presenter's "boxType" code list. The button text set from intentType
 * decides the mode. In step mode, Next forwards to ContainerizationShipmentsFiveActivity and back
 * returns the bean; in save mode, the button returns the bean with result 81.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsPresenter;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:   集装箱发货 箱信息编辑
 */

public class ContainerizationShipmentsFourActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {


    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    /**
     * Shows one row per entry in mTdData, through tdAdapter.
     */
    @BindView(R.id.slv_containerization_shipments_four)
    ScrollListView slvContainerizationShipmentsThree;
    @BindView(R.id.tv_containerization_shipments_four_back)
    TextView tvContainerizationShipmentsFourBack;
    @BindView(R.id.tv_containerization_shipments_four_next)
    TextView tvContainerizationShipmentsThreeNext;
    /**
     * The shipment carried between screens; row edits reach it only when a button or backOne hands
     * mTdData to it.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    /**
     * Backing list of tdAdapter; rows edit these beans in place, and it always holds at least the
     * one row added by initTxList.
     */
    private ArrayList<ShipmentsJsonDataSuitcaseInfosBean> mTdData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean> tdAdapter;
    /**
     * Empty or null selects step mode with the label "下一步"; any other value selects save mode with
     * the label "保存".
     */
    private String intentType = "";
    /**
     * Index in mTdData of the row whose box type is being chosen; it stays -1 until a row's box
     * type field is clicked.
     */
    private int listXxPosition = -1;
    /**
     * Adapter of the box type popup; it is rebuilt each time the popup opens.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> noteAdapter;
    /**
     * Box type codes from the presenter; item clicks in the popup set their select flags.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_four;
    }

    @Override
    protected ShipmentsPresenter getPresenter() {
        return new ShipmentsPresenter(this);
    }

    @Override
    protected void initWindowLoaded() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("发货");
        // May be null; setViewData then puts an empty bean in its place.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        intentType = getIntent().getStringExtra("intentType");
        //初始化 tdList
        initTxList();

        llToolbarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });

        tvContainerizationShipmentsFourBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });

        tvContainerizationShipmentsThreeNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The mode is read back from the label that setViewData chose, so a change to
                // those strings must be made in both places.
                if ("保存".equals(tvContainerizationShipmentsThreeNext.getText().toString())) {
                    // The bean is given mTdData itself, not a copy, so the removals below also
                    // drop the blank rows from mTdData.
                    shipmentsJsonDataBean.setSuitcaseInfos(mTdData);
                    // An entry is dropped only when all nine fields are empty. After a remove, i
                    // steps back so that the entry shifted into slot i is checked too. Example:
                    // for [blank A, blank B, filled C], i=0 removes A; i goes to -1 and then 0,
                    // and B is removed; i goes to -1 and then 0 again, and C is kept.
                    for (int i = 0; i < shipmentsJsonDataBean.getSuitcaseInfos().size(); i++) {
                        if (StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBillLoadingNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getShipsName())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getSealNumber())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getShipsOrder())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxType())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getMainDocNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getSubOrderNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxName())
                        ) {
                            shipmentsJsonDataBean.getSuitcaseInfos().remove(i);
                            i--;
                        }
                    }
                    Intent mIntent = new Intent();
                    mIntent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                    // Result 81 carries the cleaned bean back to the caller; finishActivityAnim
                    // runs after finish.
                    setResult(81, mIntent);
                    finish();
                    finishActivityAnim();
                } else {
                    // Here a copy is passed, so blank entries vanish only from the forwarded bean,
                    // and the rows on this screen keep them if the user comes back.
                    shipmentsJsonDataBean.setSuitcaseInfos(new ArrayList<>(mTdData));
                    for (int i = 0; i < shipmentsJsonDataBean.getSuitcaseInfos().size(); i++) {
                        if (StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBillLoadingNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getShipsName())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getSealNumber())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getShipsOrder())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxType())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getMainDocNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getSubOrderNo())
                                && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxName())
                        ) {
                            shipmentsJsonDataBean.getSuitcaseInfos().remove(i);
                            i--;
                        }
                    }
                    // The cleaned bean goes to the next step. Request code 1056 is what
                    // onActivityResult matches.
                    Intent mIntent = new Intent(ContainerizationShipmentsFourActivity.this, ContainerizationShipmentsFiveActivity.class);
                    mIntent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                    startActivityForResult(mIntent, 1056);
                }

            }
        });
        setViewData();
    }

    /**
     * In step mode, it strips blank entries from mTdData in the same way as the save branch and
     * returns the bean with result 11111. In save mode, it finishes without setting a result or
     * touching the bean.
     */
    private void backOne() {
        if (!"保存".equals(tvContainerizationShipmentsThreeNext.getText().toString())) {
            shipmentsJsonDataBean.setSuitcaseInfos(mTdData);
            for (int i = 0; i < shipmentsJsonDataBean.getSuitcaseInfos().size(); i++) {
                if (StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBillLoadingNo())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getShipsName())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getSealNumber())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getShipsOrder())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxNo())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxType())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getMainDocNo())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getSubOrderNo())
                        && StringUtils.isEmpty(shipmentsJsonDataBean.getSuitcaseInfos().get(i).getBoxName())
                ) {
                    shipmentsJsonDataBean.getSuitcaseInfos().remove(i);
                    i--;
                }
            }
            Intent mIntent = new Intent();
            mIntent.putExtra("shipmentsJson", shipmentsJsonDataBean);
            setResult(11111, mIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // A repeat count of 0 limits this to the first event of a held key. Returning true stops
        // the default back handling, so backOne is the only exit path for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backOne();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the incoming entries into the rows and sets the buttons for the mode. A null or empty
     * suitcase list keeps the single blank row from initTxList.
     */
    private void setViewData() {
        if (shipmentsJsonDataBean != null) {
            //箱信息
            if (shipmentsJsonDataBean.getSuitcaseInfos() != null && shipmentsJsonDataBean.getSuitcaseInfos().size() > 0) {
                // The blank row added by initTxList is cleared so that the incoming entries
                // replace it rather than follow it.
                mTdData.clear();
                mTdData.addAll(shipmentsJsonDataBean.getSuitcaseInfos());
                tdAdapter.upDataList(mTdData);
            }

            // An empty or null intentType is step mode: the back button is shown and the label is
            // "下一步". Otherwise it is save mode: the back button is hidden and the label is "保存".
            if (StringUtils.isEmpty(intentType)) {
                tvContainerizationShipmentsFourBack.setVisibility(View.VISIBLE);
                tvContainerizationShipmentsThreeNext.setText("下一步");
            } else {
                tvContainerizationShipmentsFourBack.setVisibility(View.GONE);
                tvContainerizationShipmentsThreeNext.setText("保存");
            }
        } else {
            // With no incoming bean, an empty one is created so that the button handlers and
            // convert always have a bean. The back button keeps its layout visibility here.
            shipmentsJsonDataBean = new ShipmentsJsonDataBean();
            tvContainerizationShipmentsThreeNext.setText("下一步");
        }
    }

    /**
     * Builds tdAdapter over mTdData, seeded with one blank entry of Ftype 0, and binds it to the
     * list. convert wires each row's fields and buttons to the entry at that row's position.
     */
    private void initTxList() {
        ShipmentsJsonDataSuitcaseInfosBean mTdBean = new ShipmentsJsonDataSuitcaseInfosBean();
        mTdBean.setFtype(0);
        mTdData.add(mTdBean);
        tdAdapter = new CommonAdapter<ShipmentsJsonDataSuitcaseInfosBean>(this, mTdData, R.layout.item_tms_shipments_td) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataSuitcaseInfosBean shipmentsJsonDataSuitcaseInfosBean) {
                LinearLayout llHk = holder.getView(R.id.ll_tms_item_tms_shipments_td_hk);
                EditText etZdhHk = holder.getView(R.id.et_tms_item_tms_shipments_td_hk_zdh);
                EditText etFdhHk = holder.getView(R.id.et_tms_item_tms_shipments_td_hk_fdh);
                LinearLayout llJy = holder.getView(R.id.ll_tms_item_tms_shipments_td_jy);
                EditText etTdh = holder.getView(R.id.et_tms_item_tms_shipments_td_tdh);
                LinearLayout llXx = holder.getView(R.id.ll_tms_item_tms_shipments_td_xx_click);
                TextView tvXx = holder.getView(R.id.tv_tms_item_tms_shipments_td_xx);
                EditText etXh = holder.getView(R.id.et_tms_item_tms_shipments_td_xh);
                EditText etFqh = holder.getView(R.id.et_tms_item_tms_shipments_td_fqh);
                EditText etCm = holder.getView(R.id.et_tms_item_tms_shipments_td_cm);
                EditText etCc = holder.getView(R.id.et_tms_item_tms_shipments_td_cc);
                TextView tvAddItem = holder.getView(R.id.tv_tms_item_tms_shipments_td_add_item);
                TextView tvDeleteItem = holder.getView(R.id.tv_tms_item_tms_shipments_td_delete_item);

                // orderCatalog "3" or "1" shows the group holding the two document number fields;
                // any other value shows the group holding the bill of lading field. Both groups
                // keep writing to their own bean fields.
                if ("3".equals(shipmentsJsonDataBean.getOrderCatalog()) || "1".equals(shipmentsJsonDataBean.getOrderCatalog())) {
                    llHk.setVisibility(View.VISIBLE);
                    llJy.setVisibility(View.GONE);
                } else {
                    llHk.setVisibility(View.GONE);
                    llJy.setVisibility(View.VISIBLE);
                }
                // The StringUtils input filters are set again on every bind, because row views are
                // reused.
                etZdhHk.setFilters(StringUtils.getInputFilters());
                etFdhHk.setFilters(StringUtils.getInputFilters());
                etTdh.setFilters(StringUtils.getInputFilters());
                etXh.setFilters(StringUtils.getInputFilters());
                etFqh.setFilters(StringUtils.getInputFilters());
                etCm.setFilters(StringUtils.getInputFilters());
                etCc.setFilters(StringUtils.getInputFilters());
                // The field values are written before this bind's watchers are attached below, so
                // loading them does not go through those watchers.
                etZdhHk.setText(shipmentsJsonDataSuitcaseInfosBean.getMainDocNo());
                etFdhHk.setText(shipmentsJsonDataSuitcaseInfosBean.getSubOrderNo());
                etTdh.setText(shipmentsJsonDataSuitcaseInfosBean.getBillLoadingNo());
                tvXx.setText(shipmentsJsonDataSuitcaseInfosBean.getBoxName());
                etXh.setText(shipmentsJsonDataSuitcaseInfosBean.getBoxNo());
                etFqh.setText(shipmentsJsonDataSuitcaseInfosBean.getSealNumber());
                etCm.setText(shipmentsJsonDataSuitcaseInfosBean.getShipsName());
                etCc.setText(shipmentsJsonDataSuitcaseInfosBean.getShipsOrder());

                llXx.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        KeyboardUtils.hideSoftInput(view);
                        // The row index is stored in a field because the popup's select button
                        // runs later and has to know which entry to update.
                        listXxPosition = holder.getPosition();
                        initListCodeXxInterFace();
                    }
                });

                tvAddItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // 当前已有多少个箱信息
                        if (tdAdapter.getCount() > 4) {
                            ToastUtils.showToast(ContainerizationShipmentsFourActivity.this, "最多五个提箱信息");
                        } else {
                            ShipmentsJsonDataSuitcaseInfosBean mTdBean = new ShipmentsJsonDataSuitcaseInfosBean();
                            mTdBean.setFtype(0);
                            mTdData.add(mTdBean);
                            tdAdapter.upDataList(mTdData);
                        }
                    }
                });

                tvDeleteItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // Deleting is ignored when only one row is left, which keeps mTdData from
                        // becoming empty.
                        if (getCount() > 1) {
                            mTdData.remove(holder.getPosition());
                            tdAdapter.upDataList(mTdData);
                        }
                    }
                });

                replaceTextWatcher(etZdhHk, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The watcher looks up the entry by holder.getPosition() when the text
                        // changes, not by the bean passed to convert, so it writes to whichever
                        // row the holder shows at that moment.
                        mTdData.get(holder.getPosition()).setMainDocNo(s.toString());
                    }
                });

                replaceTextWatcher(etFdhHk, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same pattern: the sub order number goes to the entry at the holder's
                        // current position.
                        mTdData.get(holder.getPosition()).setSubOrderNo(s.toString());
                    }
                });

                replaceTextWatcher(etTdh, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The bill of lading number is stored on the current row's entry.
                        mTdData.get(holder.getPosition()).setBillLoadingNo(s.toString());
                    }
                });

                replaceTextWatcher(etXh, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The box number is stored on the current row's entry.
                        mTdData.get(holder.getPosition()).setBoxNo(s.toString());
                    }
                });

                replaceTextWatcher(etFqh, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The seal number is stored on the current row's entry.
                        mTdData.get(holder.getPosition()).setSealNumber(s.toString());
                    }
                });

                replaceTextWatcher(etCm, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The ship name is stored on the current row's entry.
                        mTdData.get(holder.getPosition()).setShipsName(s.toString());
                    }
                });

                replaceTextWatcher(etCc, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The voyage field (ShipsOrder) is stored on the current row's entry.
                        mTdData.get(holder.getPosition()).setShipsOrder(s.toString());
                    }
                });
            }
        };

        slvContainerizationShipmentsThree.setAdapter(tdAdapter);
    }

    /**
     * Asks the presenter for the "boxType" code list; the answer comes back through
     * getShipmentsListCodeInfoXxSuc or getShipmentsListCodeInfoXxFail.
     */
    private void initListCodeXxInterFace() {
        mPresenter.getShipmentsListCodeXxInfoDate("boxType");
    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> listBeans) {
        // An empty list opens no popup and shows no message. Otherwise the old codes are replaced
        // before the popup's adapter is built over listCodeData.
        if (listBeans.size() > 0) {
            listCodeData.clear();
            listCodeData.addAll(listBeans);
            initShipmentsXxSelectDialog();
        }
    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String msg) {
        // Failures with an empty message are silent.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }
    /**
     * Builds the box type popup over listCodeData. Select writes the chosen code and name into the
     * row at listXxPosition; Cancel only dismisses the popup.
     */
    private void initShipmentsXxSelectDialog() {
        View tempView = View.inflate(this, R.layout.pop_tms_shipments_one_select_ywlx, null);
        // The returned PopupWindow is kept so that both buttons can dismiss it.
        PopupWindow popupWindow = PopWindowUtil.getInstance().showBottomWindowFhTime(this, tempView);

        ScrollListView lvNote = tempView.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        initShipmentsYwLxSelectData(lvNote);
        TextView tvTitle = tempView.findViewById(R.id.tv_pop_title);
        tvTitle.setText("箱型");
        TextView tvCancel = tempView.findViewById(R.id.tv_pop_pop_order_exception_type_cancel);
        tvCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        TextView tvSelect = tempView.findViewById(R.id.tv_pop_pop_order_exception_type_select);
        tvSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                String tempCode = "";
                String tempName = "";
                // The loop keeps the last selected item. The item click handler allows only one
                // selected item, so this is the single choice.
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        tempCode = listCodeData.get(i).getValue();
                        tempName = listCodeData.get(i).getName();
                    }
                }
                // With nothing selected, a toast asks for a box type and the popup stays open.
                if (StringUtils.isEmpty(tempCode)) {
                    ToastUtils.showToast("请选择箱型");
                    return;
                }

                // BoxType gets the code and BoxName gets the shown name. The refresh makes the
                // row's box type text show the new name.
                mTdData.get(listXxPosition).setBoxType(""+tempCode);
                mTdData.get(listXxPosition).setBoxName(""+tempName);
                tdAdapter.upDataList(mTdData);
                popupWindow.dismiss();
            }
        });
    }
    private void initShipmentsYwLxSelectData(ScrollListView paramListView) {

        // Selected items use white text on the select drawable; the others use grey text on the
        // normal drawable.
        noteAdapter = new CommonAdapter<ShipmentsListCodeInfoBean>(this, listCodeData, R.layout.item_pop_tms_shipments_one_select_ywlx) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean shipmentsListCodeInfoBean) {
                TextView tvTitle = holder.getView(R.id.tv_item_pop_tms_shipments_one_select_ywlx_title);
                tvTitle.setText(shipmentsListCodeInfoBean.getName());
                if (shipmentsListCodeInfoBean.isSelect()) {
                    tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    tvTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_select));
                } else {
                    tvTitle.setTextColor(Color.parseColor("#9E9E9E"));
                    tvTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_nomal));
                }
            }
        };

        paramListView.setAdapter(noteAdapter);

        paramListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared before the clicked one is set, so exactly one item is
                // selected after any click.
                for (int i = 0; i < listCodeData.size(); i++) {
                    listCodeData.get(i).setSelect(false);
                }
                listCodeData.get(position).setSelect(true);
                noteAdapter.upDataList(listCodeData);
            }
        });

    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 85 from the next step closes this screen too, passing 85 back with an empty
        // Intent.
        if (requestCode == 1056 && resultCode == 85 && data != null) {
            setResult(85, new Intent());
            finish();
        }
        // Result 11111 from the next step replaces the bean. mTdData and the rows keep their own
        // entries, and the next button press or backOne writes them back into this bean.
        if (requestCode == 1056 && resultCode == 11111 && data != null) {
            shipmentsJsonDataBean = data.getParcelableExtra("shipmentsJson");
        }
    }

    /**
     * This screen uses only the box type code list, so the remaining ShipmentsView callbacks below
     * are left empty.
     */
    @Override
    public void showLoading(String msg) {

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

    /**
     * The general code list callbacks belong to other screens that share ShipmentsPresenter; they
     * are not triggered here.
     */
    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> listBeans) {

    }

    @Override
    public void getShipmentsListCodeInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> listBeans) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String msg) {

    }

    /**
     * No request from this screen leads to these category, time, fee name or goods nature
     * callbacks, so they stay empty.
     */
    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> listBeans) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String msg) {

    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> timeBeans) {

    }

    @Override
    public void getTimeSelectInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> listBeans) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> listBeans) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String msg) {

    }
}
