/*
 * Collects the basic data of a shipment: customer, project, contact text, customer order number
 * and business type. All of it goes into one ShipmentsJsonDataBean received through the
 * "shipmentsJson" extra. Customer and project come back from picker screens through
 * onActivityResult, and business types from a presenter request whose success callback opens a
 * bottom popup list. The confirm button then either returns the bean with result code 79 or passes
 * it on to ContainerizationShipmentsTwoActivity under request 1056. The bean is shared state that
 * every handler writes into, and setViewData creates an empty one when none was passed, so it must
 * run before any click can happen.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.mine.tms.MineCustomerInformationActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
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
 * 发货基础信息
 */
public class ContainerizationShipmentsOneActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {

    /**
     * Fields filled by ContainerizationShipmentsOneActivity_ViewBinding; every id must exist in
     * act_containerization_shipments_one or binding throws.
     */
    @BindView(R.id.tvActContainerizationShipmentsOneKhSelect)
    TextView tvActContainerizationShipmentsOneKhSelect;

    @BindView(R.id.tvActContainerizationShipmentsOneProjectSelect)
    TextView tvActContainerizationShipmentsOneProjectSelect;

    @BindView(R.id.etActContainerizationShipmentsOneLxr)
    EditText etActContainerizationShipmentsOneLxr;

    @BindView(R.id.etActContainerizationShipmentsOneKhDh)
    EditText etActContainerizationShipmentsOneKhDh;

    @BindView(R.id.tvActContainerizationShipmentsOneYwFl)
    TextView tvActContainerizationShipmentsOneYwFl;

    @BindView(R.id.tvActContainerizationShipmentsOneGoNext)
    TextView tvActContainerizationShipmentsOneGoNext;

    /**
     * The shipment under edit; replaced wholesale when step two returns result 11111, and copied
     * into every outgoing intent.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean;

    /**
     * Written into the bean on each confirm; getStringExtra can replace this "" default with null
     * when the extra is absent.
     */
    private String orderCatalog = "";

    /**
     * Only the value "Again" is checked; it forces the button into step-two mode.
     */
    private String orderType = "";

    /**
     * Business-type options shown in the popup; the adapter and the popup's select button read the
     * same list, and each item's select flag marks the current choice.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<ShipmentsListCodeInfoBean>();


    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_one;
    }

    @Override
    protected ShipmentsPresenter getPresenter() {
        return new ShipmentsPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("发货");

        // Extras must be read before setViewData, because it decides the button label from the
        // bean and orderType and creates a bean when none came in.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        orderCatalog = getIntent().getStringExtra("orderCatalog");
        orderType = getIntent().getStringExtra("orderType");

        setViewData();

        etActContainerizationShipmentsOneLxr.setFilters(StringUtils.getInputFilters());
        etActContainerizationShipmentsOneKhDh.setFilters(StringUtils.getInputFilters());

        // Opens the customer picker with the current name and id so it can mark them; the answer
        // arrives as request 60 with result 61.
        tvActContainerizationShipmentsOneKhSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsOneActivity.this, MineCustomerInformationActivity.class);

                intent.putExtra("selectKh", tvActContainerizationShipmentsOneKhSelect.getText().toString());
                intent.putExtra("selectKhId", shipmentsJsonDataBean.getCustomerId());
                intent.putExtra("intentWay", "shipments");

                startActivityForResult(intent, 60);
            }
        });

        tvActContainerizationShipmentsOneProjectSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The project picker needs a customer id, so a project can only be chosen after a
                // customer is set.
                if (shipmentsJsonDataBean != null && !StringUtils.isEmpty(shipmentsJsonDataBean.getCustomerId())) {
                    Intent intent = new Intent(ContainerizationShipmentsOneActivity.this, ContainerizationShipmentsOneSelectProjectActivity.class);

                    intent.putExtra("id", shipmentsJsonDataBean.getCustomerId() + "");

                    startActivityForResult(intent, 62);
                } else {
                    ToastUtils.showToast("请先选择客户");
                }
            }
        });

        tvActContainerizationShipmentsOneYwFl.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Hides the keyboard first so the bottom popup is not covered by it.
                KeyboardUtils.hideSoftInput(v);

                // Asynchronous: the popup opens later, from getShipmentsListCodeInfoSuc, and only
                // if the list is non-empty.
                initListCodeInterFace();
            }
        });

        tvActContainerizationShipmentsOneGoNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The mode is chosen by the label setViewData wrote: "保存" saves and returns to the
                // caller, any other label goes on to step two.
                if ("保存".equals(tvActContainerizationShipmentsOneGoNext.getText().toString())) {

                    // Only the customer is required here; contact, customer order number, project
                    // and business type may stay empty.
                    if (StringUtils.isEmpty(tvActContainerizationShipmentsOneKhSelect.getText().toString())) {
                        ToastUtils.showToast(ContainerizationShipmentsOneActivity.this, "请选择客户");
                        return;
                    }

                    // Typed text is copied into the bean only at this point, so edits are lost if
                    // the screen is left another way.
                    shipmentsJsonDataBean.setCustomerContacts(etActContainerizationShipmentsOneLxr.getText().toString());

                    shipmentsJsonDataBean.setCustomerOrderNo(etActContainerizationShipmentsOneKhDh.getText().toString());

                    shipmentsJsonDataBean.setOrderCatalog(orderCatalog);

                    Intent intent = new Intent();

                    intent.putExtra("shipmentsJson", shipmentsJsonDataBean);

                    // Returns the filled bean to the caller under result code 79.
                    setResult(79, intent);

                    finish();
                    finishActivityAnim();
                } else {

                    if (StringUtils.isEmpty(tvActContainerizationShipmentsOneKhSelect.getText().toString())) {
                        ToastUtils.showToast(ContainerizationShipmentsOneActivity.this, "请选择客户");
                        return;
                    }

                    // Same copying as in save mode, so step two sees the latest typed values.
                    shipmentsJsonDataBean.setCustomerContacts(etActContainerizationShipmentsOneLxr.getText().toString());

                    shipmentsJsonDataBean.setCustomerOrderNo(etActContainerizationShipmentsOneKhDh.getText().toString());

                    shipmentsJsonDataBean.setOrderCatalog(orderCatalog);

                    Intent intent = new Intent(ContainerizationShipmentsOneActivity.this, ContainerizationShipmentsTwoActivity.class);

                    intent.putExtra("shipmentsJson", shipmentsJsonDataBean);

                    // Results of request 1056 are handled in onActivityResult: 85 closes this
                    // screen too, and 11111 brings back an updated bean.
                    startActivityForResult(intent, 1056);
                }
            }
        });

    }

    /**
     * Fills only fields that have data; customer, project and business type need both an id and a
     * display text to be shown. The button reads "保存" when isTwoStepType is false and "下一步" when
     * true, and orderType "Again" overrides this. For example, a bean with isTwoStepType false
     * plus orderType "Again" shows "下一步", so confirming opens step two instead of returning.
     */
    private void setViewData() {
        if (shipmentsJsonDataBean != null) {

            if (!StringUtils.isEmpty(shipmentsJsonDataBean.getCustomerId()) && !StringUtils.isEmpty(shipmentsJsonDataBean.getCustomerName()))
                tvActContainerizationShipmentsOneKhSelect.setText(shipmentsJsonDataBean.getCustomerName());

            if (!StringUtils.isEmpty(shipmentsJsonDataBean.getCustomerContacts()))
                etActContainerizationShipmentsOneLxr.setText(shipmentsJsonDataBean.getCustomerContacts());

            if (!StringUtils.isEmpty(shipmentsJsonDataBean.getProjectId()) && !StringUtils.isEmpty(shipmentsJsonDataBean.getProjectName()))
                tvActContainerizationShipmentsOneProjectSelect.setText(shipmentsJsonDataBean.getProjectName());

            if (!StringUtils.isEmpty(shipmentsJsonDataBean.getCustomerOrderNo()))
                etActContainerizationShipmentsOneKhDh.setText(shipmentsJsonDataBean.getCustomerOrderNo());

            if (!StringUtils.isEmpty(shipmentsJsonDataBean.getBusinessType()) && !StringUtils.isEmpty(shipmentsJsonDataBean.getBusinessTypeDesc()))
                tvActContainerizationShipmentsOneYwFl.setText(shipmentsJsonDataBean.getBusinessTypeDesc());

            if (!shipmentsJsonDataBean.isTwoStepType()) {
                tvActContainerizationShipmentsOneGoNext.setText("保存");
            } else {
                tvActContainerizationShipmentsOneGoNext.setText("下一步");
            }

            if (!StringUtils.isEmpty(orderType)) {
                if ("Again".equals(orderType))
                    tvActContainerizationShipmentsOneGoNext.setText("下一步");
            }
        } else {
            // Without an incoming bean an empty one is created, so later setters and getters have
            // an object to work on; this case always means step-two mode.
            shipmentsJsonDataBean = new ShipmentsJsonDataBean();

            tvActContainerizationShipmentsOneGoNext.setText("下一步");
        }

    }

    private void initListCodeInterFace() {
        // Requests the code list for the "businessType" key; results arrive in
        // getShipmentsListCodeInfoSuc or getShipmentsListCodeInfoFail.
        mPresenter.getShipmentsListCodeInfoDate("businessType");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The customer picker answers with result 61; the id goes into the bean and the display
        // text into the customer field.
        if (requestCode == 60 && resultCode == 61) {
            if (data != null) {
                String id = data.getStringExtra("shipments_select_kh_result_id");
                String val = data.getStringExtra("shipments_select_kh_result_info");
                String temporaryInfoName = data.getStringExtra("shipments_select_kh_result_info_name");
                String temporaryInfoPhone = data.getStringExtra("shipments_select_kh_result_info_phonee");

                tvActContainerizationShipmentsOneKhSelect.setText(val);

                // The contact field is overwritten with name and phone joined by one space when
                // either is non-empty, e.g. "A" and "B" give "A B"; otherwise the typed contact
                // stays.
                if (!StringUtils.isEmpty(temporaryInfoName) || !StringUtils.isEmpty(temporaryInfoPhone)) {
                    etActContainerizationShipmentsOneLxr.setText(temporaryInfoName + " " + temporaryInfoPhone);
                }

                shipmentsJsonDataBean.setCustomerId(id);
            }
        }

        // The project picker answers with result 63; the contact field is filled the same way as
        // for the customer, and the project id goes into the bean.
        if (requestCode == 62 && resultCode == 63) {
            if (data != null) {
                String id = data.getStringExtra("shipments_select_xm_result_id");
                String val = data.getStringExtra("shipments_select_xm_result_info");
                String temporaryInfoName = data.getStringExtra("shipments_select_xm_result_info_name");
                String temporaryInfoPhone = data.getStringExtra("shipments_select_xm_result_info_phonee");

                tvActContainerizationShipmentsOneProjectSelect.setText(val);

                if (!StringUtils.isEmpty(temporaryInfoName) || !StringUtils.isEmpty(temporaryInfoPhone)) {
                    etActContainerizationShipmentsOneLxr.setText(temporaryInfoName + " " + temporaryInfoPhone);
                }

                shipmentsJsonDataBean.setProjectId(id);
            }

        }

        //最后一步返回
        if (requestCode == 1056 && resultCode == 85) {
            // Step two finished the whole flow, so result 85 is passed on to this screen's caller
            // and this screen closes as well.
            if (data != null) {
                setResult(85, new Intent());

                finish();
            }
        }

        // Step two came back without finishing; keeping its bean means edits made there survive
        // when the user goes forward again.
        if (requestCode == 1056 && resultCode == 11111) {
            if (data != null) {
                shipmentsJsonDataBean = data.getParcelableExtra("shipmentsJson");
            }
        }
    }

    /**
     * The remaining lifecycle and presenter callbacks below are not used by this screen and do
     * nothing.
     */
    @Override
    protected void initWindowLoaded() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getShipmentsSuc(String bean) {

    }

    @Override
    public void getShipmentsFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> data) {
        // An empty result neither opens the popup nor shows a message.
        if (data.size() > 0) {
            // The list is replaced, not appended, so repeated taps do not duplicate options, and
            // the selection shown follows the freshly loaded items.
            listCodeData.clear();
            listCodeData.addAll(data);
            // Each successful load opens a new popup.
            initShipmentsYwLxSelectDialog();
        }
    }

    @Override
    public void getShipmentsListCodeInfoFail(String msg) {
        // Failures show a toast only when the message has text.
        if (!StringUtils.isEmpty(msg))
            ToastUtils.showToast(msg);
    }

    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> dataList) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> dataList) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> dataList) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> dataList) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String msg) {

    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> timeBeans) {

    }

    @Override
    public void getTimeSelectInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> dataList) {

    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String msg) {

    }

    /**
     * Rebuilt each time the popup opens; it renders listCodeData directly.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> noteAdapter;

    /*业务类型*/
    private void initShipmentsYwLxSelectDialog() {

        // Inflates the popup content and shows it at the bottom through PopWindowUtil; the list
        // inside is filled by initShipmentsYwLxSelectData.
        View view = View.inflate(this, R.layout.pop_tms_shipments_one_select_ywlx, null);

        PopupWindow pop_type_reason = PopWindowUtil.getInstance().showBottomWindowFhTime(this, view);

        ScrollListView slvPopTmsShipmentsOneSelectYwlx = view.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);

        initShipmentsYwLxSelectData(slvPopTmsShipmentsOneSelectYwlx);

        view.findViewById(R.id.tv_pop_pop_order_exception_type_cancel).setOnClickListener(v -> pop_type_reason.dismiss());

        view.findViewById(R.id.tv_pop_pop_order_exception_type_select).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Scans every item and keeps the last one flagged; the item click handler leaves
                // at most one flag set. With nothing chosen the popup stays open and a toast asks
                // for a choice.
                String val = "";
                String name = "";
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        val = listCodeData.get(i).getValue();
                        name = listCodeData.get(i).getName();
                    }
                }

                if (StringUtils.isEmpty(val)) {
                    ToastUtils.showToast("请选择业务类型");
                    return;
                }

                // The name is shown on screen, while only the value is stored in the bean as the
                // business type.
                tvActContainerizationShipmentsOneYwFl.setText(name);
                shipmentsJsonDataBean.setBusinessType(val);

                pop_type_reason.dismiss();
            }
        });

    }

    private void initShipmentsYwLxSelectData(ScrollListView view) {

        // Selected items get white text on the selected drawable, the others grey text on the
        // normal drawable.
        noteAdapter = new CommonAdapter<ShipmentsListCodeInfoBean>(this, listCodeData, R.layout.item_pop_tms_shipments_one_select_ywlx) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean data) {
                TextView tvPopTmsShipmentsOneSelectYwlxName = (TextView) holder.getView(R.id.tv_item_pop_tms_shipments_one_select_ywlx_title);

                tvPopTmsShipmentsOneSelectYwlxName.setText(data.getName());

                if (data.isSelect()) {
                    tvPopTmsShipmentsOneSelectYwlxName.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPopTmsShipmentsOneSelectYwlxName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_select));
                } else {
                    tvPopTmsShipmentsOneSelectYwlxName.setTextColor(Color.parseColor("#9E9E9E"));
                    tvPopTmsShipmentsOneSelectYwlxName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tms_shipments_edit_step_nomal));
                }
            }
        };

        view.setAdapter(noteAdapter);

        // Single choice: every flag is cleared before the tapped item is set, then the adapter
        // redraws from the same list.
        view.setOnItemClickListener((parent, view1, position, id) -> {
            for (int i = 0; i < listCodeData.size(); i++) {
                listCodeData.get(i).setSelect(false);
            }
            listCodeData.get(position).setSelect(true);

            noteAdapter.upDataList(listCodeData);
        });

    }
}
