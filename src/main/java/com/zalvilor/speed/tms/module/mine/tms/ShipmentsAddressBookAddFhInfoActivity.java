/*
 * Edits one address book contact: name, phone, region, street address and one of three address
 * types. initView fills the form from intent extras, wires the buttons and builds the list of
 * types. The region comes back from AddressSelectActivity through onActivityResult, and the type
 * comes from a bottom popup built by initShipmentsYwLxSelectDialog and
 * initShipmentsYwLxSelectData. The OK button checks the form and sends a MineAddAddressReQuestBean
 * through MineAddressBookPresenter. getAddAddressSuc then returns result code 78 and closes the
 * screen, while getAddAddressFail only shows the message. The region parts and contractType live
 * in fields because the picker, the popup and the OK handler all read or write them.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.findgood.AddressSelectActivity;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryBean;
import com.zalvilor.speed.tms.module.mine.presenter.MineAddressBookPresenter;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineAddAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.view.MineAddressBookView;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ShipmentsAddressBookAddFhInfoActivity extends BaseActivitys<MineAddressBookPresenter> implements MineAddressBookView {
    @BindView(R.id.tv_shipments_address_book_add_fh_info_name)
    EditText tvShipmentsAddressBookAddFhInfoName;
    @BindView(R.id.tv_shipments_address_book_add_fh_info_phone)
    EditText tvShipmentsAddressBookAddFhInfoPhone;
    @BindView(R.id.tv_shipments_fast_car_page_one_city)
    TextView tvShipmentsFastCarPageOneCity;
    @BindView(R.id.tv_shipments_fast_car_fh_info_select_type)
    TextView tvShipmentsFastCarFhInfoSelectType;
    @BindView(R.id.ll_shipments_fast_car_fh_info_select_type)
    LinearLayout llShipmentsFastCarFhInfoSelectType;
    @BindView(R.id.et_shipments_fast_car_fh_info_address)
    EditText etShipmentsFastCarFhInfoAddress;
    @BindView(R.id.tv_shipments_fast_car_fh_info_ok)
    TextView tvShipmentsFastCarFhInfoOk;
    @BindView(R.id.ll_shipments_address_book_add_fh_info_fh_click)
    LinearLayout llShipmentsAddressBookAddFhInfoFhClick;
    @BindView(R.id.tv_shipments_fast_car_fh_info_cancel)
    TextView tvShipmentsFastCarFhInfoCancel;

    /**
     * Region parts are shown joined by "/" and sent joined by ","; for example, parts A, B and C
     * display as "A/B/C" and are sent as "A,B,C". They are filled from extras and replaced by the
     * picker result.
     */
    private String fhProvinceSelect = "";
    private String fhCitySelect = "";
    private String fhCountySelect = "";
    /**
     * Prefilled street address. It is only copied into the address field, and that field's text is
     * what gets submitted.
     */
    private String fhCountyAddress = "";
    /**
     * Type id taken from titlesId; an empty value means no type was chosen and blocks submission.
     */
    private String contractType = "";

    /**
     * Parallel arrays: index i pairs a type label with its id, and the switch in initView uses the
     * same id-to-label pairs.
     */
    private String[] titles = {"发货人", "收货人", "还箱地"};
    private String[] titlesId = {"1", "2", "3"};
    /**
     * Option rows for the type popup. Their select flags persist between openings, so the last
     * tapped row is still marked when the popup is shown again.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();
    /**
     * Rebuilt each time the popup opens, always over the same listCodeData.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> noteAdapter;

    @Override
    protected MineAddressBookPresenter getPresenter() {
        return new MineAddressBookPresenter(this);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected int getResViewId() {
        return R.layout.act_shipments_address_book_add_fh_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("详细信息");

        // Each extra falls back to "" whenever StringUtils.isEmpty reports it empty, so later code
        // compares against an empty string. contractId is only passed through to the request.
        String contractName = StringUtils.isEmpty(getIntent().getStringExtra("addresss_select_name")) ? "" : getIntent().getStringExtra("addresss_select_name");
        String contractPhone = StringUtils.isEmpty(getIntent().getStringExtra("addresss_select_phone")) ? "" : getIntent().getStringExtra("addresss_select_phone");
        String contractId = StringUtils.isEmpty(getIntent().getStringExtra("contractId")) ? "" : getIntent().getStringExtra("contractId");
        contractType = StringUtils.isEmpty(getIntent().getStringExtra("contractType")) ? "" : getIntent().getStringExtra("contractType");

        fhProvinceSelect = StringUtils.isEmpty(getIntent().getStringExtra("addresss_select_province")) ? "" : getIntent().getStringExtra("addresss_select_province");
        fhCitySelect = StringUtils.isEmpty(getIntent().getStringExtra("addresss_select_city")) ? "" : getIntent().getStringExtra("addresss_select_city");
        fhCountySelect = StringUtils.isEmpty(getIntent().getStringExtra("addresss_select_country")) ? "" : getIntent().getStringExtra("addresss_select_country");
        fhCountyAddress = StringUtils.isEmpty(getIntent().getStringExtra("addresss_select_address")) ? "" : getIntent().getStringExtra("addresss_select_address");

        tvShipmentsAddressBookAddFhInfoName.setFilters(StringUtils.getInputFilters());
        etShipmentsFastCarFhInfoAddress.setFilters(StringUtils.getInputFilters());

        if (!StringUtils.isEmpty(contractName)) {
            tvShipmentsAddressBookAddFhInfoName.setText(contractName);
        }
        if (!StringUtils.isEmpty(contractPhone)) {
            tvShipmentsAddressBookAddFhInfoPhone.setText(contractPhone);
        }
        // The region label is filled only when all three parts arrived. Otherwise it stays empty,
        // and the region check on OK fails until the picker is used.
        if (!StringUtils.isEmpty(fhProvinceSelect) && !StringUtils.isEmpty(fhCitySelect) && !StringUtils.isEmpty(fhCountySelect)) {
            tvShipmentsFastCarPageOneCity.setText(fhProvinceSelect + "/" + fhCitySelect + "/" + fhCountySelect);
        }
        if (!StringUtils.isEmpty(fhCountyAddress)) {
            etShipmentsFastCarFhInfoAddress.setText(fhCountyAddress);
        }

        // An id other than "1", "2" or "3" leaves the type label unchanged, but contractType stays
        // set to that id.
        if (!StringUtils.isEmpty(contractType)) {
            switch (contractType) {
                case "1":
                    tvShipmentsFastCarFhInfoSelectType.setText("发货人");
                    break;
                case "2":
                    tvShipmentsFastCarFhInfoSelectType.setText("收货人");
                    break;
                case "3":
                    tvShipmentsFastCarFhInfoSelectType.setText("还箱地");
                    break;
            }
        }

        etShipmentsFastCarFhInfoAddress.setFilters(StringUtils.getInputFilters());

        tvShipmentsFastCarFhInfoOk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Checks run in order and stop at the first failure with a toast: name, phone
                // present, phone format, region label, address, then type.
                String ETName = tvShipmentsAddressBookAddFhInfoName.getText().toString();
                String ETPhone = tvShipmentsAddressBookAddFhInfoPhone.getText().toString();
                String address = etShipmentsFastCarFhInfoAddress.getText().toString();
                if (StringUtils.isEmpty(ETName)) {
                    showToast("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(ETPhone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!StringUtils.isMobile(ETPhone)) {
                    showToast("请输入正确手机号码");
                    return;
                }
                // The region is checked through the displayed label, not through the three fields;
                // the label is set only from a full prefilled region or from the picker.
                if (StringUtils.isEmpty(tvShipmentsFastCarPageOneCity.getText().toString())) {
                    ToastUtils.showToast("请选择省市区");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    showToast("请输入详细地址");
                    return;
                }
                if (StringUtils.isEmpty(contractType)) {
                    showToast("请选择地址类型");
                    return;
                }

                MineAddAddressReQuestBean mineAddAddressReQuestBean = new MineAddAddressReQuestBean();
                mineAddAddressReQuestBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                mineAddAddressReQuestBean.setContractId(contractId);
                mineAddAddressReQuestBean.setContractName(ETName);
                mineAddAddressReQuestBean.setContractPhone(ETPhone);
                mineAddAddressReQuestBean.setContractType(contractType);
                // Region parts go to the server joined by commas; name, phone and address are sent
                // exactly as typed.
                mineAddAddressReQuestBean.setRegionName(fhProvinceSelect + "," + fhCitySelect + "," + fhCountySelect);
                mineAddAddressReQuestBean.setAddress(address);
                mPresenter.getAddAddressDate(mineAddAddressReQuestBean);
            }
        });

        llShipmentsAddressBookAddFhInfoFhClick.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ShipmentsAddressBookAddFhInfoActivity.this, AddressSelectActivity.class);
                intent.putExtra("address_select_request", "fhr");
                // Request code 9001 links the picker's reply to the check in onActivityResult.
                startActivityForResult(intent, 9001);
            }
        });

        tvShipmentsFastCarFhInfoCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                finish();
                finishActivityAnim();
            }
        });

        // Builds the three option rows once per initView call, all unselected, even when
        // contractType was prefilled.
        for (int i = 0; i < titles.length; i++) {
            ShipmentsListCodeInfoBean shipmentsListCodeInfoBean = new ShipmentsListCodeInfoBean();
            shipmentsListCodeInfoBean.setName(titles[i]);
            shipmentsListCodeInfoBean.setValue(titlesId[i]);
            shipmentsListCodeInfoBean.setSelect(false);
            listCodeData.add(shipmentsListCodeInfoBean);
        }

        llShipmentsFastCarFhInfoSelectType.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The keyboard is hidden first so it does not cover the bottom popup.
                KeyboardUtils.hideSoftInput(view);
                initShipmentsYwLxSelectDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, leaving the previous region in
        // place. The three parts are copied into the fields that the OK handler sends.
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            String slectProvince = data.getStringExtra("slect_province");
            String slectCity = data.getStringExtra("slect_city");
            String slectCounties = data.getStringExtra("slect_counties");
            data.getStringExtra("slect_streets");

            fhProvinceSelect = slectProvince;
            fhCitySelect = slectCity;
            fhCountySelect = slectCounties;

            tvShipmentsFastCarPageOneCity.setText(slectProvince + "/" + slectCity + "/" + slectCounties);
        }
    }

    /**
     * These presenter callbacks do nothing here; this screen reacts only to the add-address
     * results.
     */
    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void getContractListFail(String errorMessage) {

    }

    @Override
    public void getContractListSuc(ConsignorOrderAddressQueryBean consignorOrderAddressQueryBean) {

    }

    @Override
    public void getDeleteAddressFail(String errorMessage) {

    }

    @Override
    public void getDeleteAddressSuc(String baseResultBean) {

    }

    @Override
    public void getAddAddressSuc(String baseResultBean) {
        // Result code 78 with an empty intent tells the caller the save succeeded; no contact data
        // is returned.
        setResult(78, new Intent());
        finish();
        finishActivityAnim();
    }

    @Override
    public void getAddAddressFail(String errorMessage) {
        if (!StringUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        }
    }

    private void initShipmentsYwLxSelectDialog() {
        // A new popup and a new list adapter are built on every tap; only listCodeData carries
        // state from one opening to the next.
        View popView = View.inflate(ShipmentsAddressBookAddFhInfoActivity.this, R.layout.pop_tms_shipments_one_select_ywlx, null);
        PopWindowUtil popWindowUtil = PopWindowUtil.getInstance();
        PopupWindow popupWindow = popWindowUtil.showBottomWindow(ShipmentsAddressBookAddFhInfoActivity.this, popView);
        ScrollListView scrollListView = popView.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        initShipmentsYwLxSelectData(scrollListView);
        TextView tv_pop_title = popView.findViewById(R.id.tv_pop_title);
        tv_pop_title.setText("地址类型");
        TextView tv_pop_pop_order_exception_type_cancel = popView.findViewById(R.id.tv_pop_pop_order_exception_type_cancel);
        TextView tv_pop_pop_order_exception_type_select = popView.findViewById(R.id.tv_pop_pop_order_exception_type_select);

        // Cancel closes the popup without changing contractType, but rows tapped inside it stay
        // marked in listCodeData.
        tv_pop_pop_order_exception_type_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        tv_pop_pop_order_exception_type_select.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                String selectId = "";
                String selectName = "";
                // The loop keeps the last flagged row. Row taps clear every other flag, so at most
                // one row is flagged.
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        selectId = listCodeData.get(i).getValue();
                        selectName = listCodeData.get(i).getName();
                    }
                }
                // With nothing flagged the popup stays open; otherwise the label and contractType
                // are updated together.
                if (StringUtils.isEmpty(selectId)) {
                    ToastUtils.showToast("请选择地址类型");
                    return;
                }
                tvShipmentsFastCarFhInfoSelectType.setText(selectName);
                contractType = selectId;
                popupWindow.dismiss();
            }
        });
    }

    private void initShipmentsYwLxSelectData(ScrollListView scrollListView) {
        noteAdapter = new CommonAdapter<ShipmentsListCodeInfoBean>(ShipmentsAddressBookAddFhInfoActivity.this, listCodeData, R.layout.item_pop_tms_shipments_one_select_ywlx) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean shipmentsListCodeInfoBean) {
                TextView tv_item_pop_tms_shipments_one_select_ywlx_title = holder.getView(R.id.tv_item_pop_tms_shipments_one_select_ywlx_title);
                tv_item_pop_tms_shipments_one_select_ywlx_title.setText(shipmentsListCodeInfoBean.getName());

                // The selected row gets white text on the selected background; the others get grey
                // text on the normal one.
                if (shipmentsListCodeInfoBean.isSelect()) {
                    tv_item_pop_tms_shipments_one_select_ywlx_title.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_pop_tms_shipments_one_select_ywlx_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_select));
                } else {
                    tv_item_pop_tms_shipments_one_select_ywlx_title.setTextColor(Color.parseColor("#9E9E9E"));
                    tv_item_pop_tms_shipments_one_select_ywlx_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_nomal));
                }
            }
        };

        scrollListView.setAdapter(noteAdapter);
        scrollListView.setOnItemClickListener((parent, view, position, id) -> {
            // Single choice: all flags are cleared before the tapped row is marked, then the list
            // is handed to the adapter again.
            for (int i = 0; i < listCodeData.size(); i++) {
                listCodeData.get(i).setSelect(false);
            }
            listCodeData.get(position).setSelect(true);
            noteAdapter.upDataList(listCodeData);
        });
    }
}
