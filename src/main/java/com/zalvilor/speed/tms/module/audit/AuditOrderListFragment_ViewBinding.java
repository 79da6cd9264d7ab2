/*
 * Wires an AuditOrderListFragment's refresh layout, order list, empty-data panel and address
 * search widgets to views found under a given root view, and clears those references again on
 * unbind. The constructor sets everything up, and unbind may run only once per binding.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditOrderListFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can reach the fragment; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private AuditOrderListFragment target;
    public AuditOrderListFragment_ViewBinding(AuditOrderListFragment target, View source) {
         this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refresh'", SmartRefreshLayout.class);
        target.lsvOrderListNew = Utils.findRequiredViewAsType(source, R.id.lsv_order_list_new, "field 'lsvOrderListNew'", ScrollListView.class);
        target.llOrderListNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_list_no_data, "field 'llOrderListNoData'", LinearLayout.class);
        target.ivAddressSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_address_search_close, "field 'ivAddressSearchClose'", ImageView.class);
        target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        AuditOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call throws instead of running again.
        this.target = null;

        // Nulling the view fields drops the fragment's references to the views it was bound to.
        target.refresh = null;
        target.lsvOrderListNew = null;
        target.llOrderListNoData = null;
        target.ivAddressSearchClose = null;
        target.etAddressSearch = null;
    }
}
