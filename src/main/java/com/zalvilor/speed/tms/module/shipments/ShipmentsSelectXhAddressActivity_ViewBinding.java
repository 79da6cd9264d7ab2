/*
 * Connects the list and confirm-button fields of ShipmentsSelectXhAddressActivity to their views
 * and clears both on unbind. The single-argument constructor looks them up in the window's decor
 * view, and the two-argument form accepts any root view.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ShipmentsSelectXhAddressActivity_ViewBinding implements Unbinder {
    private ShipmentsSelectXhAddressActivity target;

    public ShipmentsSelectXhAddressActivity_ViewBinding(ShipmentsSelectXhAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShipmentsSelectXhAddressActivity_ViewBinding(ShipmentsSelectXhAddressActivity target, View source) {
        this.target = target;

        target.slvShipmentsSelectFhAddressList = Utils.findRequiredViewAsType(source, R.id.slv_shipments_select_fh_address_list, "field 'slvShipmentsSelectFhAddressList'", ScrollListView.class);
        // Each lookup throws when the id is missing or the view has the wrong type, naming the
        // field in the message.
        target.tvShipmentsSelectFhAddressOk = Utils.findRequiredViewAsType(source, R.id.tv_shipments_select_fh_address_ok, "field 'tvShipmentsSelectFhAddressOk'", TextView.class);
    }

    @Override
    public void unbind() {
        ShipmentsSelectXhAddressActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slvShipmentsSelectFhAddressList = null;
        // Nulling both fields means the activity no longer holds these view references after
        // unbind.
        target.tvShipmentsSelectFhAddressOk = null;
    }
}
