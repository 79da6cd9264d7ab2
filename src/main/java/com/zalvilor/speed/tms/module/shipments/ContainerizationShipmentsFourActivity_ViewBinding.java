/*
 * Looks up the four views of the fourth shipment screen, a scroll list, back and next text views
 * and the toolbar's left container, and stores them in the activity's fields. It clears them again
 * on unbind. Each lookup throws if the id is missing from the layout or the view has another type.
 * The binding belongs to one activity and can be unbound only once.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class ContainerizationShipmentsFourActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private ContainerizationShipmentsFourActivity target;

    public ContainerizationShipmentsFourActivity_ViewBinding(ContainerizationShipmentsFourActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ContainerizationShipmentsFourActivity_ViewBinding(ContainerizationShipmentsFourActivity target, View source) {
        this.target = target;

        target.slvContainerizationShipmentsThree = Utils.findRequiredViewAsType(source, R.id.slv_containerization_shipments_four, "field 'slvContainerizationShipmentsThree'", ScrollListView.class);
        target.tvContainerizationShipmentsFourBack = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_four_back, "field 'tvContainerizationShipmentsFourBack'", TextView.class);
        target.tvContainerizationShipmentsThreeNext = Utils.findRequiredViewAsType(source, R.id.tv_containerization_shipments_four_next, "field 'tvContainerizationShipmentsThreeNext'", TextView.class);
        target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ContainerizationShipmentsFourActivity target = this.target;
        // A second unbind fails here instead of silently nulling fields of an activity that may be
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding keeps no reference to the activity afterwards.
        this.target = null;

        target.slvContainerizationShipmentsThree = null;
        target.tvContainerizationShipmentsFourBack = null;
        target.tvContainerizationShipmentsThreeNext = null;
        target.llToolbarLeft = null;
    }
}
