package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;

public class ShipmentsSelectFhAddressActivity extends BaseActivitys {
    @BindView(R.id.slv_shipments_select_fh_address_list)
    ScrollListView slvShipmentsSelectFhAddressList;
    @BindView(R.id.tv_shipments_select_fh_address_ok)
    TextView tvShipmentsSelectFhAddressOk;

    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    private ArrayList<ShipmentsJsonDataSenderInfosBean> mFhData = new ArrayList<>();

    private CommonAdapter<ShipmentsJsonDataSenderInfosBean> adapter;

    @Override
    protected int getResViewId() {
        return R.layout.act_shipments_select_fh_address;
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("装货地址");

        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");

        mFhData.addAll(shipmentsJsonDataBean.getSenderInfos());

        initListView();

        tvShipmentsSelectFhAddressOk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                int k = 0;
                boolean isSelect = false;
                for (int i = 0; i < mFhData.size(); i++) {
                    if (mFhData.get(i).isSelect()) {
                        isSelect = true;
                        k = i;
                    }
                }
                if (isSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("shipments_select_zh_result_position", "" + (k + 1));
                    intent.putExtra("shipments_select_zh_result_address", mFhData.get(k).getRegionName().replace(",", ""));
                    setResult(73, intent);
                    finish();
                    finishActivityAnim();
                } else {
                    ToastUtils.showToast("请选择装货地址");
                }
            }
        });
    }

    private void initListView() {
        adapter = new CommonAdapter<ShipmentsJsonDataSenderInfosBean>(this, mFhData, R.layout.item_tms_shipments_select_fh_address) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataSenderInfosBean s) {
                TextView tvInfo = (TextView) holder.getView(R.id.tv_item_tms_shipments_select_fh_address_name_phone);
                tvInfo.setText(s.getSenderName() + "\u3000" + s.getSenderPhone());

                TextView tvAddress = (TextView) holder.getView(R.id.tv_item_tms_shipments_select_fh_address_address);
                tvAddress.setText(s.getRegionName().replace(",", "") + s.getSenderAddress());

                TextView tvTime = (TextView) holder.getView(R.id.tv_item_tms_shipments_select_fh_address_time);
                tvTime.setText(s.getPlanLoadTime());

                //是否选中
                ImageView ivIsSelect = (ImageView) holder.getView(R.id.iv_list_is_select);
                if (s.isSelect()) {
                    ivIsSelect.setVisibility(View.VISIBLE);
                } else {
                    ivIsSelect.setVisibility(View.INVISIBLE);
                }
            }
        };
        slvShipmentsSelectFhAddressList.setAdapter(adapter);
        slvShipmentsSelectFhAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mFhData.size(); i++) {
                    mFhData.get(i).setSelect(false);
                }
                mFhData.get(position).setSelect(true);
                adapter.upDataList(mFhData);
            }
        });
    }


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading(String load) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
