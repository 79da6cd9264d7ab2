/*
 * Connects the activity's list and refresh layout fields to views looked up by id, and sets those
 * fields back to null on unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails with the given field description if a view is missing or has
 * another type.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContainerizationShipmentsOneSelectProjectActivity_ViewBinding implements Unbinder {
    private ContainerizationShipmentsOneSelectProjectActivity target;

    public ContainerizationShipmentsOneSelectProjectActivity_ViewBinding(ContainerizationShipmentsOneSelectProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContainerizationShipmentsOneSelectProjectActivity_ViewBinding(ContainerizationShipmentsOneSelectProjectActivity target, View source) {
        this.target = target;

        target.slvContainerizationShipmentsOneSelectProjectList = Utils.findRequiredViewAsType(source, R.id.slv_containerization_shipments_one_select_project_list, "field 'slvContainerizationShipmentsOneSelectProjectList'", ScrollListView.class);
        target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        ContainerizationShipmentsOneSelectProjectActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the views.
        target.slvContainerizationShipmentsOneSelectProjectList = null;
        target.refreshSmart = null;
    }
}
