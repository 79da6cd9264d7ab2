package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShipmentsOrderFragment_ViewBinding implements Unbinder {
    private ShipmentsOrderFragment target;

    public ShipmentsOrderFragment_ViewBinding(ShipmentsOrderFragment target, View source) {
        this.target = target;

        target.slvShipmentsOrder = Utils.findRequiredViewAsType(source, R.id.slv_shipments_order, "field 'slvShipmentsOrder'", ScrollListView.class);
        target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
        target.ivAddressSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_address_search_close, "field 'ivAddressSearchClose'", ImageView.class);
        target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
        target.llOrderListNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_list_no_data, "field 'llOrderListNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShipmentsOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slvShipmentsOrder = null;
        target.refreshSmart = null;
        target.ivAddressSearchClose = null;
        target.etAddressSearch = null;
        target.llOrderListNoData = null;
    }
}
