/*
 * Lets the user pick one unloading address from the receiver entries of a shipment and returns it
 * to the caller. initView copies the parcelable's receiver list into mFhData, which the adapter
 * and both click handlers share. Tapping a row moves the single select flag and redraws the list.
 * The confirm button scans the flags: it shows a toast when none is set, and otherwise returns a
 * 1-based position and the comma-stripped region name with result code 75.
 */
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;

public class ShipmentsSelectXhAddressActivity extends BaseActivitys {

    @BindView(R.id.slv_shipments_select_fh_address_list)
    ScrollListView slvShipmentsSelectFhAddressList;
    @BindView(R.id.tv_shipments_select_fh_address_ok)
    TextView tvShipmentsSelectFhAddressOk;

    /**
     * Selection is held in each bean's select flag, not in this activity, so the row drawing and
     * the confirm scan read the same state.
     */
    private ArrayList<ShipmentsJsonDataReceiverInfosBean> mFhData = new ArrayList<>();
    private CommonAdapter<ShipmentsJsonDataReceiverInfosBean> adapter;

    private ShipmentsJsonDataBean shipmentsJsonDataBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("卸货地址");

        // Requires a ShipmentsJsonDataBean under "shipmentsJson". Its receiver list fills mFhData
        // before the adapter is created.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        mFhData.addAll(shipmentsJsonDataBean.getReceiverInfos());
        initListView();


        tvShipmentsSelectFhAddressOk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // The scan keeps the last flagged index. After any row tap only one flag is set,
                // but flags already true in the incoming data stay set until then. For example,
                // flags on items 0 and 2 give selCode 2 and position "3".
                int selCode = 0;
                boolean bSel = false;

                for(int i=0; i<mFhData.size(); i++){
                    if (mFhData.get(i).isSelect()) {
                        bSel = true;
                        selCode = i;
                    }
                }

                // With nothing selected the screen stays open and only shows a toast.
                if (!bSel) {
                    ToastUtils.showToast("请选择卸货地址");
                } else {
                    Intent intent = new Intent();
                    // The index is sent 1-based, so index 0 is returned as "1". Commas are removed
                    // from the region name, so "A,B,C" becomes "ABC".
                    intent.putExtra("shipments_select_xh_result_position", ""+(selCode + 1));
                    intent.putExtra("shipments_select_xh_result_address", mFhData.get(selCode).getRegionName().replace(",", ""));
                    // setResult comes before finish so the caller receives code 75 with this
                    // Intent.
                    setResult(75, intent);
                    finish();
                    finishActivityAnim();

                }
            }
        });
    }

    private void initListView() {
        // Rows show name and phone joined by a full-width space, the comma-stripped region
        // followed by the street address, and the planned unload time.
        adapter = new CommonAdapter<ShipmentsJsonDataReceiverInfosBean>(this, mFhData, R.layout.item_tms_shipments_select_xh_address) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataReceiverInfosBean shipmentsJsonDataRecipientInfosBean) {
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_fh_address_name_phone)).setText(shipmentsJsonDataRecipientInfosBean.getReceiverName() + "　" + shipmentsJsonDataRecipientInfosBean.getReceiverPhone());
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_fh_address_address)).setText(shipmentsJsonDataRecipientInfosBean.getRegionName().replace(",","") + shipmentsJsonDataRecipientInfosBean.getReceiverAddress());
                ((TextView)holder.getView(R.id.tv_item_tms_shipments_select_fh_address_time)).setText(shipmentsJsonDataRecipientInfosBean.getPlanUnloadTime());

                // The check mark is set INVISIBLE rather than GONE, so it keeps its space and the
                // row does not shift when the selection changes.
                ImageView imageView = (ImageView) holder.getView(R.id.iv_list_is_select);
                if (shipmentsJsonDataRecipientInfosBean.isSelect()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        };
        slvShipmentsSelectFhAddressList.setAdapter(adapter);
        slvShipmentsSelectFhAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one leaves exactly one row
                // selected after each tap.
                for (int i=0; i<mFhData.size(); i++) {
                    mFhData.get(i).setSelect(false);
                }
                mFhData.get(position).setSelect(true);
                // Hands the changed flags to the adapter through upDataList; mFhData is the same
                // list the adapter was built with.
                adapter.upDataList(mFhData);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the list and confirm-button fields once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, because the data comes only from the Intent.
        return null;
    }

    @Override
    protected int getResViewId() {
        // Layout id handed to the base class. It must contain both views that the bindings
        // require.
        return R.layout.act_shipments_select_xh_address;
    }

    /**
     * These hooks are left empty because nothing is loaded asynchronously.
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
