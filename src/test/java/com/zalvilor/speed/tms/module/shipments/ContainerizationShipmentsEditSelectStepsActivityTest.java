/*
 * Edits an existing waybill from start to end. openHub goes from the dispatch-pending list to the
 * waybill's details and taps the title-bar edit button, which starts the edit hub for a result.
 * Each step screen is followed from the hub, filled in and finished with its own result code, and
 * answer feeds that result back to the hub. Because of this, the hub's save sends all the changes
 * together. The fields main, details, waybillNo and catalog are set by openHub and read at the
 * end, where the test checks the details screen and the audit-pending list. A second test drives
 * step Six alone and checks which fields its save requires.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineCarInformationActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineCarriersInformationActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineDriverInformationActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineSupercargoListActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Edit a waybill from its details through the edit hub, transport (step Six) included, and resubmit it. */
public class ContainerizationShipmentsEditSelectStepsActivityTest extends ShipmentFlow {

    /**
     * Set by openHub. editAndResubmit later switches this activity's shipments tab to the
     * audit-pending list.
     */
    private MainActivity main;
    private ShipmentOrderDetailsActivity details;
    /**
     * The edited row's waybill number and catalog, kept so the same waybill can be found in
     * another list afterwards.
     */
    private String waybillNo;
    private String catalog;

    /** From the dispatch-pending list, opens the first waybill's details and its edit hub. */
    private ContainerizationShipmentsEditSelectStepsActivity openHub() {
        logIn();
        main = launch(MainActivity.class);
        ListView pending = showShipmentsTab(main, 1);
        // The number and catalog are read before the tap, so they describe the row that is being
        // edited.
        waybillNo = text(row(pending, 0), R.id.tv_item_tms_frag_shipments_order_ydh);
        catalog = text(row(pending, 0), R.id.tv_item_tms_frag_shipments_order_ywlx);
        pending.performItemClick(row(pending, 0), 0, 0);
        details = follow(main, ShipmentOrderDetailsActivity.class);
        View edit = details.findViewById(R.id.tv_titlebar_right);
        // The edit button becomes visible only after the details have loaded.
        waitUntil(() -> edit.getVisibility() == View.VISIBLE);
        edit.performClick();
        // The hub is started for a result, so the test waits for that pending start before
        // following it.
        waitUntil(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        return follow(details, ContainerizationShipmentsEditSelectStepsActivity.class);
    }

    /** Picks from a list screen that {@code six} opened for its transport row. */
    private void pickForRow(ContainerizationShipmentsSixActivity six, int clickId, Class<? extends android.app.Activity> cls, int listId) {
        ListView rows = six.findViewById(R.id.slv_containerization_shipments_six);
        // Clicks the picker field in the first transport row. pickRow then follows the started
        // list, picks row 0 and returns the result to six.
        row(rows, 0).findViewById(clickId).performClick();
        pickRow(six, cls, listId, 0);
    }

    /** Opens a place picker of step Six, ticks its first row and confirms. */
    private void pickPlace(ContainerizationShipmentsSixActivity six, int clickId, Class<? extends android.app.Activity> cls) {
        ListView rows = six.findViewById(R.id.slv_containerization_shipments_six);
        row(rows, 0).findViewById(clickId).performClick();
        // follow picks up the place picker that the row click started.
        android.app.Activity picker = follow(six, cls);
        ListView list = picker.findViewById(R.id.slv_shipments_select_fh_address_list);
        list.performItemClick(row(list, 0), 0, 0);
        View ok = picker.findViewById(R.id.tv_shipments_select_fh_address_ok);
        // Some place pickers have an OK button and others return on the row tap, so the button is
        // pressed only when the layout contains it.
        if (ok != null) {
            ok.performClick();
        }
        // The picker's result is passed back to six so the row receives the chosen place.
        answer(six, picker);
    }

    @Test
    public void editAndResubmit() {
        ContainerizationShipmentsEditSelectStepsActivity hub = openHub();
        // A hub opened from a dispatch-pending waybill labels its save action as submit to
        // dispatch.
        assertEquals("提交调度", ((android.widget.TextView) hub.findViewById(R.id.tv_act_containerization_shipments_edit_select_steps_save)).getText().toString());

        // Customer step: a new customer order number, saved back to the hub.
        hub.findViewById(R.id.tv_act_containerization_shipments_edit_select_steps_khxx).performClick();
        ContainerizationShipmentsOneActivity one = follow(hub, ContainerizationShipmentsOneActivity.class);
        type(one.getWindow().getDecorView(), R.id.etActContainerizationShipmentsOneKhDh, "KH-EDIT-9");
        one.findViewById(R.id.tvActContainerizationShipmentsOneGoNext).performClick();
        // Inside the hub, step One's next button finishes with code 79 instead of opening step
        // Two.
        assertEquals(79, shadowOf(one).getResultCode());
        answer(hub, one);

        // Containers step: a new box number, saved back with Four's own result code.
        hub.findViewById(R.id.tv_act_containerization_shipments_edit_select_steps_tdxx).performClick();
        ContainerizationShipmentsFourActivity four = follow(hub, ContainerizationShipmentsFourActivity.class);
        type(row(four.findViewById(R.id.slv_containerization_shipments_four), 0), R.id.et_tms_item_tms_shipments_td_xh, "TGHU7654321");
        four.findViewById(R.id.tv_containerization_shipments_four_next).performClick();
        // Step Four finishes with its own code, 81, so the hub can tell which step answered.
        assertEquals(81, shadowOf(four).getResultCode());
        answer(hub, four);

        // Transport step: carrier, driver, car, escort, cost, places and cargo for one row.
        hub.findViewById(R.id.tv_act_containerization_shipments_edit_select_steps_ylxx).performClick();
        ContainerizationShipmentsSixActivity six = follow(hub, ContainerizationShipmentsSixActivity.class);
        // Carrier, driver, car and escort are each taken from row 0 of their list. The car list
        // uses the driver list's view id.
        pickForRow(six, R.id.ll_tms_shipments_yl_cys_click, MineCarriersInformationActivity.class, R.id.slv_mine_carriers_information_list);
        pickForRow(six, R.id.ll_tms_shipments_yl_sj, MineDriverInformationActivity.class, R.id.slv_mine_driver_information_list);
        pickForRow(six, R.id.ll_tms_shipments_yl_clxx, MineCarInformationActivity.class, R.id.slv_mine_driver_information_list);
        pickForRow(six, R.id.ll_tms_shipments_yl_yyy, MineSupercargoListActivity.class, R.id.slv_mine_supercargo_list);
        pickPlace(six, R.id.ll_tms_shipments_yl_zhdz, ShipmentsSelectFhAddressActivity.class);
        pickPlace(six, R.id.ll_tms_shipments_yl_xhdz, ShipmentsSelectXhAddressActivity.class);
        pickPlace(six, R.id.ll_tms_shipments_yl_hwxx, ShipmentsSelectHwInfoActivity.class);
        ListView rows = six.findViewById(R.id.slv_containerization_shipments_six);
        // Picks cost name 0 from the dictionary, then types an amount. Together with the carrier,
        // these are the fields the second test shows a row needs.
        pickFromDictionary(row(rows, 0).findViewById(R.id.ll_tms_shipments_yl_fymc), 0);
        type(row(rows, 0), R.id.et_tms_shipments_yl_money, "3200");
        six.findViewById(R.id.tv_containerization_shipments_six_next).performClick();
        // Step Six finishes with 83 once its row passes the checks.
        assertEquals(83, shadowOf(six).getResultCode());
        answer(hub, six);

        // Save sends the update; the details reload with the new transport line and status.
        hub.findViewById(R.id.tv_act_containerization_shipments_edit_select_steps_save).performClick();
        // Save finishes the hub only after the update succeeds, so the test waits on isFinishing
        // before reading the toast.
        waitUntil(hub::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        ListView transport = details.findViewById(R.id.slv_tms_shipment_order_details_seven_yl);
        // The details screen reloads by itself, and its single transport row shows that the edit
        // arrived.
        waitUntil(() -> transport.getAdapter().getCount() == 1);
        // The status is now pending audit, and the box number typed in step Four appears in the
        // containers section.
        assertEquals("待审核", text(details.getWindow().getDecorView(), R.id.tv_tms_shipment_order_details_one_status));
        ListView boxes = details.findViewById(R.id.slv_tms_shipment_order_details_five_tx);
        assertEquals("TGHU7654321", text(row(boxes, 0), R.id.tv_item_tms_shipments_order_details_suitcase_xh));

        // It moved to the audit-pending list, in its catalog still.
        ListView audit = showShipmentsTab(main, 2);
        // The waybill's position in the audit list is not known, so rowOf searches by number, and
        // the wait lasts until a match appears.
        waitUntil(() -> rowOf(audit, waybillNo) != null);
        assertEquals(catalog, text(rowOf(audit, waybillNo), R.id.tv_item_tms_frag_shipments_order_ywlx));
        // The catalog read at the start must not be empty, so the equality above really compares a
        // catalog.
        assertNotEquals("", catalog);
    }

    private static View rowOf(ListView list, String waybillNo) {
        // Scans the list by building each row view in turn, and returns null when no row shows the
        // number.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (waybillNo.equals(text(row(list, i), R.id.tv_item_tms_frag_shipments_order_ydh))) {
                return row(list, i);
            }
        }
        return null;
    }

    @Test
    public void transportRowNeedsCarrierCostAndAmount() throws Exception {
        logIn();
        // Launches step Six alone in edit mode with an empty waybill bean, which starts with one
        // blank transport row.
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), ContainerizationShipmentsSixActivity.class)
                .putExtra("shipmentsJson", new ShipmentsJsonDataBean()).putExtra("intentType", "edit");
        ContainerizationShipmentsSixActivity six = launch(ContainerizationShipmentsSixActivity.class, fromHub);
        View save = six.findViewById(R.id.tv_containerization_shipments_six_next);
        save.performClick();
        // An untouched row fails the check, and the toast names it by its 1-based position.
        assertEquals("第1条运力信息请填写完整", ShadowToast.getTextOfLatestToast());

        pickForRow(six, R.id.ll_tms_shipments_yl_cys_click, MineCarriersInformationActivity.class, R.id.slv_mine_carriers_information_list);
        ListView rows = six.findViewById(R.id.slv_containerization_shipments_six);
        type(row(rows, 0), R.id.et_tms_shipments_yl_money, "800");
        // Each save tap after the first waits out the debounce, otherwise the tap would be
        // dropped.
        pauseForDebounce();
        save.performClick();
        // A carrier and an amount without a cost name still fail the same check, and the screen
        // stays open.
        assertEquals("第1条运力信息请填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(six.isFinishing());

        pickFromDictionary(row(rows, 0).findViewById(R.id.ll_tms_shipments_yl_fymc), 2);
        pauseForDebounce();
        save.performClick();
        // Cost name option 2 completes the row, and six finishes with 83.
        assertEquals(83, shadowOf(six).getResultCode());
    }
}
