/*
 * Shows the cargo entries of a shipment, passed in through the launching Intent, as a read-only
 * list and returns the tapped entry to the caller. initView reads the parcelable stored under
 * "shipmentsJson" and copies its cargos into mFhData. initListView then builds an adapter over
 * that same list. A tap sends back a 1-based position and the cargo name with result code 77, then
 * closes the screen.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;

public class ShipmentsSelectHwInfoActivity extends BaseActivitys {

    @BindView(R.id.slv_shipments_select_fh_address_list)
    ScrollListView slvShipmentsSelectFhAddressList;

    /**
     * Backing list shared by the adapter and the click handler, so a tapped position indexes
     * straight into it.
     */
    private ArrayList<ShipmentsJsonDataCargosBean> mFhData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataCargosBean> adapter;

    private ShipmentsJsonDataBean shipmentsJsonDataBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("货物信息");

        // Requires the launching Intent to carry a ShipmentsJsonDataBean under "shipmentsJson".
        // Its cargo list is copied into mFhData before the adapter is built, so the rows exist
        // when the list is first drawn.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        mFhData.addAll(shipmentsJsonDataBean.getCargos());
        initListView();
    }

    private void initListView() {
        // Each row shows type, name, a combined quantity line, unit, packaging and transport
        // temperature. The quantity line joins count, weight and volume with their unit suffixes,
        // so 3, 1.5 and 2 give "3件/1.5吨/2方".
        adapter = new CommonAdapter<ShipmentsJsonDataCargosBean>(this, mFhData, R.layout.item_tms_shipments_select_hw_info) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataCargosBean shipmentsJsonDataCargosBean) {
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_hw_info_hwxz)).setText(shipmentsJsonDataCargosBean.getCargoType());
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_hw_info_hwmc)).setText(shipmentsJsonDataCargosBean.getCargoName());
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_hw_info_hwslzltj)).setText(shipmentsJsonDataCargosBean.getCargoTotalNum() + "件/" + shipmentsJsonDataCargosBean.getCargoWeight() + "吨/" +shipmentsJsonDataCargosBean.getCargoVolume() + "方");
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_hw_info_hwdw)).setText(shipmentsJsonDataCargosBean.getSalesUnit());
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_hw_info_hwbzgg)).setText(shipmentsJsonDataCargosBean.getPackagingSpec());
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_hw_info_hwwd)).setText(shipmentsJsonDataCargosBean.getTransportTemperature());
            }
        };
        slvShipmentsSelectFhAddressList.setAdapter(adapter);
        slvShipmentsSelectFhAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position is sent as a 1-based string, so the first row yields "1".
                intent.putExtra("shipments_select_xh_result_position", "" + (position + 1));
                intent.putExtra("shipments_select_xh_result_address", "" + mFhData.get(position).getCargoName());
                // setResult has to come before finish so that the caller gets code 77 and this
                // Intent in onActivityResult.
                setResult(77, intent);
                finish();
                finishActivityAnim();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView list field to its view once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, because this screen only reads Intent data and loads nothing.
        return null;
    }

    @Override
    protected int getResViewId() {
        // Layout id handed to the base class. It must contain the list view that the bindings
        // require, or binding throws.
        return R.layout.act_shipments_select_hw_info;
    }

    /**
     * These hooks are left empty because nothing is loaded, so the window-loaded and
     * loading-indicator callbacks do nothing.
     */
    @Override
    protected void initWindowLoaded() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }
}
