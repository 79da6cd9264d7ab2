/*
 * Drives the driver, car and escort list screens against the test backend, first checking their
 * rows and then reopening each one as a picker. Every list is read only after rows() has waited
 * for its adapter to reach the expected count, because the rows arrive after launch. pick()
 * launches a list with the intentWay extra set to shipments, taps one row and returns the result
 * intent. That intent's extras carry the picked entry's id and fields. Launched without that
 * extra, the driver list stays open when a row is tapped.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zalvilor.speed.tms.module.mine.tms.MineCustomerInformationActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The drivers, cars and escorts lists, and each as a picker of step Six. */
public class MineDriverInformationActivityTest extends BackendTest {

    @Test
    public void driversCarsAndEscorts() {
        // Log in before any screen opens, because each list below loads its rows from the backend
        // after launch.
        logIn();
        // Opened from the mine tab, a list only shows its rows; a tap picks nothing.
        MineDriverInformationActivity drivers = launch(MineDriverInformationActivity.class);
        // Four drivers are expected. Row 2 is the one typed as an outsourced driver, and it is
        // also the row picked below, which yields id 5003.
        ListView driverRows = rows(drivers, R.id.slv_mine_driver_information_list, 4);
        assertEquals("张伟  13770010001", rowText(driverRows, 0, R.id.tvItemTmsMineDriverInformationNamePhone));
        assertEquals("外协司机", rowText(driverRows, 2, R.id.tvItemTmsMineDriverInformationType));
        driverRows.performItemClick(driverRows.getAdapter().getView(0, null, driverRows), 0, 0);
        // Without the shipments extra, the tap must leave the screen open, so isFinishing stays
        // false.
        assertFalse(drivers.isFinishing());

        // Picks row 2 of four drivers and expects result code 67.
        Intent picked = pick(MineDriverInformationActivity.class, R.id.slv_mine_driver_information_list, 4, 2, 67);
        assertEquals("5003", picked.getStringExtra("shipments_select_sj_result_id"));
        assertEquals("陈刚", picked.getStringExtra("shipments_select_sj_result_info_name"));
        assertEquals("13906780003", picked.getStringExtra("shipments_select_sj_result_info_phone"));

        MineCarInformationActivity cars = launch(MineCarInformationActivity.class);
        // The car screen reuses the driver screen's list view id, so the same id is passed here.
        ListView carRows = rows(cars, R.id.slv_mine_driver_information_list, 4);
        assertEquals("苏A8M621", rowText(carRows, 0, R.id.tvItemTmsMineCarInformationCarNumber));
        assertEquals("冷藏车", rowText(carRows, 3, R.id.tvItemTmsMineCarInformationCarType));
        // Row 1 of the four cars answers with code 69, carrying its id and plate number.
        picked = pick(MineCarInformationActivity.class, R.id.slv_mine_driver_information_list, 4, 1, 69);
        assertEquals("6002", picked.getStringExtra("shipments_select_cl_result_id"));
        assertEquals("苏A3K095", picked.getStringExtra("shipments_select_cl_result_info_num"));

        // Escorts are the staff of role 押运员 only.
        MineSupercargoListActivity escorts = launch(MineSupercargoListActivity.class);
        ListView escortRows = rows(escorts, R.id.slv_mine_supercargo_list, 3);
        assertEquals("高峰  13611110001", rowText(escortRows, 0, R.id.tvItemTmsMineSupercargoNamePhone));
        assertEquals("运输部", rowText(escortRows, 0, R.id.tvItemTmsMineSupercargoBranch));
        picked = pick(MineSupercargoListActivity.class, R.id.slv_mine_supercargo_list, 3, 1, 71);
        assertEquals("7002", picked.getStringExtra("shipments_select_yyy_result_id"));
        assertEquals("马丽", picked.getStringExtra("shipments_select_yyy_result_info_name"));
    }

    private ListView rows(Activity activity, int listId, int count) {
        ListView list = activity.findViewById(listId);
        // The count is polled rather than read once, because the adapter fills only after the
        // backend reply. An early read could see fewer rows.
        waitUntil(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /** Opens the list as step Six does, taps the row and answers what it returns with its code. */
    private Intent pick(Class<? extends Activity> cls, int listId, int count, int row, int resultCode) {
        // This extra is the only difference from the mine-tab launch above, where a tap picked
        // nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("intentWay", "shipments");
        Activity picker = launch(cls, intent);
        ListView list = rows(picker, listId, count);
        // getView builds a fresh row view for the position. Both the position and the id are
        // passed as the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The shadow records the code the picker passed to setResult. The code is checked before
        // the result intent is handed back.
        assertEquals(resultCode, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }
}
