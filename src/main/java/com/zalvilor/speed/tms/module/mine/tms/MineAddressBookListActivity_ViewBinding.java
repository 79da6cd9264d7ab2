/*
 * Connects the four @BindView fields of MineAddressBookListActivity to views by resource id, and
 * clears them again on unbind. The one-argument constructor looks the views up under the activity
 * window's decor view, while the two-argument one searches any given root. unbind may run only
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAddressBookListActivity_ViewBinding implements Unbinder {
    private MineAddressBookListActivity target;

    public MineAddressBookListActivity_ViewBinding(MineAddressBookListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineAddressBookListActivity_ViewBinding(MineAddressBookListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type. The quoted field name goes into that error message.
        target.slvShipmentsAddressBookList = Utils.findRequiredViewAsType(source, R.id.slv_shipments_address_book_list, "field 'slvShipmentsAddressBookList'", ScrollListView.class);
        target.tvShipmentsAddressBookListAdd = Utils.findRequiredViewAsType(source, R.id.tv_shipments_address_book_list_add, "field 'tvShipmentsAddressBookListAdd'", TextView.class);
        target.refreshShipmentsAddressBookList = Utils.findRequiredViewAsType(source, R.id.refresh_shipments_address_book_list, "field 'refreshShipmentsAddressBookList'", SmartRefreshLayout.class);
        target.llShipmentsAddressBookListNoData = Utils.findRequiredViewAsType(source, R.id.ll_shipments_address_book_list_no_data, "field 'llShipmentsAddressBookListNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineAddressBookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this the activity's four view fields are null, so any code that runs later must
        // not touch them.
        this.target = null;

        target.slvShipmentsAddressBookList = null;
        target.tvShipmentsAddressBookListAdd = null;
        target.refreshShipmentsAddressBookList = null;
        target.llShipmentsAddressBookListNoData = null;
    }
}
