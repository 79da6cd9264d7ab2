/*
 * Finds the six input and button views of the first shipment screen, the customer, project and
 * business-type selectors, the contact and order-number inputs and the confirm button, and writes
 * them into the activity's fields. It nulls those fields on unbind. Each lookup throws if the id
 * is missing or the view has a different type. A binding serves one activity and can be unbound
 * once.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class ContainerizationShipmentsOneActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared on unbind; null means the bindings are already released.
     */
    private ContainerizationShipmentsOneActivity target;

    public ContainerizationShipmentsOneActivity_ViewBinding(ContainerizationShipmentsOneActivity target) {
        // Searches the window's decor view, so the activity must have set its content view before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public ContainerizationShipmentsOneActivity_ViewBinding(ContainerizationShipmentsOneActivity target, View source) {
        this.target = target;

        // The string only names the field in the exception thrown when the view is missing or of
        // the wrong class.
        target.tvActContainerizationShipmentsOneKhSelect = Utils.findRequiredViewAsType(source, R.id.tvActContainerizationShipmentsOneKhSelect, "field 'tvActContainerizationShipmentsOneKhSelect'", TextView.class);

        target.tvActContainerizationShipmentsOneProjectSelect = Utils.findRequiredViewAsType(source, R.id.tvActContainerizationShipmentsOneProjectSelect, "field 'tvActContainerizationShipmentsOneProjectSelect'", TextView.class);
        target.etActContainerizationShipmentsOneLxr = Utils.findRequiredViewAsType(source, R.id.etActContainerizationShipmentsOneLxr, "field 'etActContainerizationShipmentsOneLxr'", EditText.class);
        target.etActContainerizationShipmentsOneKhDh = Utils.findRequiredViewAsType(source, R.id.etActContainerizationShipmentsOneKhDh, "field 'etActContainerizationShipmentsOneKhDh'", EditText.class);
        target.tvActContainerizationShipmentsOneYwFl = Utils.findRequiredViewAsType(source, R.id.tvActContainerizationShipmentsOneYwFl, "field 'tvActContainerizationShipmentsOneYwFl'", TextView.class);

        target.tvActContainerizationShipmentsOneGoNext = Utils.findRequiredViewAsType(source, R.id.tvActContainerizationShipmentsOneGoNext, "field 'tvActContainerizationShipmentsOneGoNext'", TextView.class);
    }

    @Override
    public void unbind() {
        ContainerizationShipmentsOneActivity target = this.target;
        // A repeated unbind throws instead of touching an activity it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six fields are nulled, so the activity must not use these views after unbind.
        target.tvActContainerizationShipmentsOneKhSelect = null;

        target.tvActContainerizationShipmentsOneProjectSelect = null;
        target.etActContainerizationShipmentsOneLxr = null;
        target.etActContainerizationShipmentsOneKhDh = null;
        target.tvActContainerizationShipmentsOneYwFl = null;

        target.tvActContainerizationShipmentsOneGoNext = null;
    }
}
