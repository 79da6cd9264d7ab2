/*
 * Connects the list field of ShipmentsSelectHwInfoActivity to its view and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form accepts any root.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ShipmentsSelectHwInfoActivity_ViewBinding implements Unbinder {
    private ShipmentsSelectHwInfoActivity target;

    public ShipmentsSelectHwInfoActivity_ViewBinding(ShipmentsSelectHwInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShipmentsSelectHwInfoActivity_ViewBinding(ShipmentsSelectHwInfoActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a ScrollListView, and names the field in
        // the message.
        target.slvShipmentsSelectFhAddressList = Utils.findRequiredViewAsType(source, R.id.slv_shipments_select_fh_address_list, "field 'slvShipmentsSelectFhAddressList'", ScrollListView.class);
    }

    @Override
    public void unbind() {
        ShipmentsSelectHwInfoActivity target = this.target;
        // A second unbind fails fast because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slvShipmentsSelectFhAddressList = null;
    }
}
