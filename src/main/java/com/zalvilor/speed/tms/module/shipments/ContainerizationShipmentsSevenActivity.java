/*
 * Runs the final step of a containerization shipment form. It edits a yes/no waybill flag, a
 * free-text remark and a multi-select set of service-requirement tags, all kept on the
 * ShipmentsJsonDataBean received through the "shipmentsJson" extra. initView reads the extras,
 * builds the tag grid, wires the buttons and asks the presenter for the "serviceRequire" tag list.
 * getShipmentsListCodeRequireInfoSuc then fills listCodeData and reselects tags already named in
 * the bean. Whether "intentType" is empty sets the next button's label, and that label picks the
 * mode. The button either submits through the presenter (result 85 on success) or hands the edited
 * bean back to the caller (result 84).
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsPresenter;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.ScrollGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContainerizationShipmentsSevenActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {

    @BindView(R.id.rgp_tms_shipments_containerization_shipments_seven_group)
    RadioGroup rgpTmsShipmentsContainerizationShipmentsSevenGroup;
    @BindView(R.id.rbt_tms_shipments_containerization_shipments_seven_need)
    RadioButton rbtTmsShipmentsContainerizationShipmentsSevenNeed;
    @BindView(R.id.rbt_tms_shipments_containerization_shipments_seven_no_need)
    RadioButton rbtTmsShipmentsContainerizationShipmentsSevenNoNeed;
    @BindView(R.id.et_tms_shipments_containerization_shipments_seven_bz)
    EditText etTmsShipmentsContainerizationShipmentsSevenBz;
    @BindView(R.id.sgv_tms_shipments_containerization_shipments_seven_remark)
    ScrollGridView sgvTmsShipmentsContainerizationShipmentsSevenRemark;
    @BindView(R.id.tv_tms_shipments_containerization_shipments_seven_back)
    TextView tvTmsShipmentsContainerizationShipmentsSevenBack;
    @BindView(R.id.tv_tms_shipments_containerization_shipments_seven_next)
    TextView tvTmsShipmentsContainerizationShipmentsSevenNext;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;

    /**
     * Built by initRemarkNoteGridView, which initView calls before initListCodeRequireInterFace.
     * getShipmentsListCodeRequireInfoSuc calls upDataList on this adapter, so it has to exist
     * before the tag list can arrive.
     */
    CommonAdapter<ShipmentsListCodeInfoBean> adapter = null;
    /**
     * Backs the tag grid. Each item's isSelect flag is the only record of which tags are chosen,
     * and it is read back whenever requireRemark is rebuilt.
     */
    List<ShipmentsListCodeInfoBean> listCodeData = new ArrayList<>();

    /**
     * Mutated in place by the radio listener, the next button and backOne, then returned or
     * submitted as a whole.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    /**
     * Decides the page mode in initView: an empty value means submit mode ("提交" label, back button
     * shown), anything else means save mode ("保存" label, back button hidden).
     */
    private String intentType = "";

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_shipments_containerization_shipments_seven;
    }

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
    protected void initWindowLoaded() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setTitle("发货");

        // Every later step dereferences this bean, so the caller must always put a "shipmentsJson"
        // extra on the intent.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        intentType = getIntent().getStringExtra("intentType");

        // Defaulting to "0" lets setViewData below check the no-need button when the caller sent
        // no flag.
        if (StringUtils.isEmpty(shipmentsJsonDataBean.getWaybillFlag())){
            shipmentsJsonDataBean.setWaybillFlag("0");
        }

        // Must run before initListCodeRequireInterFace so that adapter is set when the tag list
        // comes back.
        initRemarkNoteGridView();

        etTmsShipmentsContainerizationShipmentsSevenBz.setFilters(StringUtils.getInputFilters());
        // Restores a remark entered earlier, for example one returned through backOne with result
        // 11111.
        if (!StringUtils.isEmpty(shipmentsJsonDataBean.getRemark()))
            etTmsShipmentsContainerizationShipmentsSevenBz.setText(shipmentsJsonDataBean.getRemark());

        llToolbarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });


        tvTmsShipmentsContainerizationShipmentsSevenBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                backOne();
            }
        });

        tvTmsShipmentsContainerizationShipmentsSevenNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The button's own label serves as the mode flag; initView sets it at its end from
                // intentType.
                if ("保存".equals(tvTmsShipmentsContainerizationShipmentsSevenNext.getText().toString())) {

                    String bz = etTmsShipmentsContainerizationShipmentsSevenBz.getText().toString();
                    String note = "";
                    // Joins the selected tag names with commas and drops the trailing one, so
                    // selected "A" and "C" give "A,C," and then "A,C". If nothing is selected,
                    // note stays "" and clears any earlier requireRemark. If the tag list never
                    // loaded, requireRemark is left unchanged.
                    if (listCodeData.size() > 0) {
                        for (int i = 0; i < listCodeData.size(); i++) {
                            if (listCodeData.get(i).isSelect()) {
                                note = note + listCodeData.get(i).getName() + ",";
                            }
                        }
                        if (!StringUtils.isEmpty(note))
                            note = note.substring(0, note.length() - 1);
                        shipmentsJsonDataBean.setRequireRemark(note);
                    }

                    shipmentsJsonDataBean.setRemark(bz);
                    // The user id is taken from the stored login info each time, not from the
                    // incoming bean.
                    shipmentsJsonDataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());

                    Intent intentData = new Intent();
                    intentData.putExtra("shipmentsJson", shipmentsJsonDataBean);
                    // Save mode sends nothing to the server. It returns the edited bean to the
                    // caller with result code 84.
                    setResult(84, intentData);
                    finish();
                    finishActivityAnim();

                } else {
                    String bz = etTmsShipmentsContainerizationShipmentsSevenBz.getText().toString();
                    String note = "";
                    if (listCodeData.size() > 0) {
                        for (int i = 0; i < listCodeData.size(); i++) {
                            if (listCodeData.get(i).isSelect()) {
                                note = note + listCodeData.get(i).getName() + ",";
                            }
                        }
                        if (!StringUtils.isEmpty(note))
                            note = note.substring(0, note.length() - 1);
                        shipmentsJsonDataBean.setRequireRemark(note);
                    }

                    shipmentsJsonDataBean.setRemark(bz);
                    shipmentsJsonDataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());

                    // Submit mode sends the whole bean. The outcome arrives in getShipmentsSuc or
                    // getShipmentsFail, and the page stays open until success.
                    mPresenter.getShipmentsDate(shipmentsJsonDataBean);
                }
            }
        });


        initListCodeRequireInterFace();

        // Registered before setViewData, so the setChecked calls there also fire this listener,
        // which writes the same flag value back.
        rgpTmsShipmentsContainerizationShipmentsSevenGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        setViewData();

        // Sets the label that the next button and backOne later compare against "保存".
        if (StringUtils.isEmpty(intentType)){
            tvTmsShipmentsContainerizationShipmentsSevenBack.setVisibility(View.VISIBLE);
            tvTmsShipmentsContainerizationShipmentsSevenNext.setText("提交");
        }else {
            tvTmsShipmentsContainerizationShipmentsSevenBack.setVisibility(View.GONE);
            tvTmsShipmentsContainerizationShipmentsSevenNext.setText("保存");
        }


    }

    /**
     * In submit mode, the remark and tag selection are written into the bean, which goes back with
     * result 11111 so the caller can keep what was entered. Unlike the next button, it does not
     * set the user id. In save mode, the page closes without setting a result.
     */
    private void backOne() {
        if (!"保存".equals(tvTmsShipmentsContainerizationShipmentsSevenNext.getText().toString())) {


            String bz = etTmsShipmentsContainerizationShipmentsSevenBz.getText().toString();
            String note = "";
            if (listCodeData.size() > 0) {
                for (int i = 0; i < listCodeData.size(); i++) {
                    if (listCodeData.get(i).isSelect()) {
                        note = note + listCodeData.get(i).getName() + ",";
                    }
                }
                if (!StringUtils.isEmpty(note))
                    note = note.substring(0, note.length() - 1);
                shipmentsJsonDataBean.setRequireRemark(note);
            }

            shipmentsJsonDataBean.setRemark(bz);

            Intent intentData = new Intent();
            intentData.putExtra("shipmentsJson", shipmentsJsonDataBean);
            setResult(11111, intentData);
            finish();

        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held key runs backOne only once. Returning true consumes the
        // event, so the default back handling never runs after backOne.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            backOne();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps waybillFlag "0" to the no-need button and "1" to the need button. Any other value
     * leaves both buttons as the layout sets them.
     */
    private void setViewData() {
        if (shipmentsJsonDataBean == null)
            return;

        if (StringUtils.isEmpty(shipmentsJsonDataBean.getWaybillFlag()))
            return;

        if ("0".equals(shipmentsJsonDataBean.getWaybillFlag())) {
            rbtTmsShipmentsContainerizationShipmentsSevenNeed.setChecked(false);
            rbtTmsShipmentsContainerizationShipmentsSevenNoNeed.setChecked(true);
        } else if ("1".equals(shipmentsJsonDataBean.getWaybillFlag())) {
            rbtTmsShipmentsContainerizationShipmentsSevenNeed.setChecked(true);
            rbtTmsShipmentsContainerizationShipmentsSevenNoNeed.setChecked(false);
        }
    }

    //备注
    private void initRemarkNoteGridView() {
        // Renders each tag with the selected background and white text when isSelect is true, and
        // with the normal background and #343434 text otherwise.
        adapter = new CommonAdapter<ShipmentsListCodeInfoBean>(
                ContainerizationShipmentsSevenActivity.this,
                listCodeData, R.layout.item_shipments_steps_two_goods) {

            @Override
            public void convert(ComViewHolder viewHolder, ShipmentsListCodeInfoBean item) {
                TextView tvItemShipmentsStepsTwoGoods = viewHolder.getView(R.id.tv_item_shipments_steps_two_goods);
                tvItemShipmentsStepsTwoGoods.setText(item.getName());
                if (item.isSelect()) {
                    tvItemShipmentsStepsTwoGoods.setBackground(ContextCompat.getDrawable(ContainerizationShipmentsSevenActivity.this, R.drawable.bg_shipemnts_two_goods_text_select));
                    tvItemShipmentsStepsTwoGoods.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvItemShipmentsStepsTwoGoods.setBackground(ContextCompat.getDrawable(ContainerizationShipmentsSevenActivity.this, R.drawable.bg_shipemnts_two_goods_text_nomal));
                    tvItemShipmentsStepsTwoGoods.setTextColor(Color.parseColor("#343434"));
                }

            }
        };

        sgvTmsShipmentsContainerizationShipmentsSevenRemark.setAdapter(adapter);


        // A tap flips isSelect on the tapped item and redraws the whole list, so the grid always
        // reflects listCodeData.
        sgvTmsShipmentsContainerizationShipmentsSevenRemark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!listCodeData.get(position).isSelect()) {
                    listCodeData.get(position).setSelect(true);
                } else {
                    listCodeData.get(position).setSelect(false);
                }

                adapter.upDataList(listCodeData);
            }
        });
    }


    /**
     * Keeps waybillFlag in step with the radio group: "1" for the need button, "0" for the no-need
     * button. Other ids change nothing.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rbt_tms_shipments_containerization_shipments_seven_need:  //需要
                    shipmentsJsonDataBean.setWaybillFlag("1");
                    break;
                case R.id.rbt_tms_shipments_containerization_shipments_seven_no_need:  //不需要
                    shipmentsJsonDataBean.setWaybillFlag("0");
                    break;
                default:
                    break;
            }
        }
    };


    //通用的服务备注
    private void initListCodeRequireInterFace() {
        // Loads the tag list; the result comes back through getShipmentsListCodeRequireInfoSuc or
        // getShipmentsListCodeRequireInfoFail.
        mPresenter.getShipmentsListCodeRequireDate("serviceRequire");
    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> data) {
        // An empty response keeps whatever listCodeData already holds instead of clearing it.
        if (data.size() > 0) {
            listCodeData.clear();
            listCodeData.addAll(data);
        }

        adapter.upDataList(listCodeData);

        // The tag selection is restored here, after the tag list has loaded, because selection can
        // only be matched against loaded names. initView has already restored the remark.
        if (!StringUtils.isEmpty(shipmentsJsonDataBean.getRequireRemark())) {
            // Splits the stored names on commas and matches each one exactly against the loaded
            // names, so "A,C" selects the items named A and C. A stored name missing from the
            // loaded list selects nothing, and it drops out the next time requireRemark is
            // rebuilt.
            String[] split = shipmentsJsonDataBean.getRequireRemark().split(",");

            List<String> strings = new ArrayList<>(Arrays.asList(split));
            if (strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < listCodeData.size(); j++) {
                        if (strings.get(i).equals(listCodeData.get(j).getName())) {
                            listCodeData.get(j).setSelect(true);
                        }
                    }
                }
            }
            adapter.upDataList(listCodeData);
        }
    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String msg) {
        // Shows the message only when one is present, so an empty failure is silent.
        if (!StringUtils.isEmpty(msg))
            ToastUtils.showToast(msg);
    }

    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoFail(String msg) {

    }

    @Override
    public void getShipmentsSuc(String data) {
        // On success it shows a toast, posts a LoginEventBean with code 55 on the default
        // EventBus, and finishes with result 85 and an empty intent.
        ToastUtils.showToast("发货成功");
        EventBus.getDefault().post(new LoginEventBean((byte) 55));
        setResult(85, new Intent());
        finish();
    }

    @Override
    public void getShipmentsFail(String msg) {
        if (!StringUtils.isEmpty(msg))
            ToastUtils.showToast(msg);
    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String msg) {

    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> data) {

    }

    @Override
    public void getTimeSelectInfoFail(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
