/*
 * Checks the carrier list, which the backend fills with three carriers, then a carrier's detail
 * screen, and then the same list opened as the step-six picker. In the plain list, tapping a row
 * starts the details activity, whose fields fill in once the backend answers. With intentWay set
 * to shipments, a tap instead sets result code 65 with the carrier's id and name.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zalvilor.speed.tms.module.mine.tms.MineCustomerInformationActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The carriers list, a carrier's details, and the carrier picker of step Six. */
public class MineCarriersInformationActivityTest extends BackendTest {

    @Test
    public void carriers() {
        logIn();
        MineCarriersInformationActivity list = launch(MineCarriersInformationActivity.class);
        ListView rows = list.findViewById(R.id.slv_mine_carriers_information_list);
        // Rows are read only after all three carriers are in the adapter.
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        assertEquals("宁波港通集装箱运输有限公司", rowText(rows, 1, R.id.tvItemTmsMineCarriersInformationTitle));

        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // Robolectric only records the started intent; launching it here is what runs the details
        // screen.
        MineCarriersInformationDetailsActivity details = launch(MineCarriersInformationDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        TextView company = details.findViewById(R.id.tv_tms_mine_carriers_information_details_company);
        // Details load after launch, so the test waits on the company name before reading the city
        // and validity fields.
        waitUntil(() -> "南京安达危险品运输有限公司".equals(company.getText().toString()));
        assertEquals("江苏省南京市江宁区", ((TextView) details.findViewById(R.id.tv_tms_mine_carriers_information_details_city)).getText().toString());
        assertEquals("2023-03-01 至 2026-02-28", ((TextView) details.findViewById(R.id.tv_tms_mine_carriers_information_details_time)).getText().toString());

        // selectCys and selectCysId are passed as the literal text "null", and intentWay shipments
        // turns the list into a picker.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), MineCarriersInformationActivity.class)
                .putExtra("selectCys", "null").putExtra("selectCysId", "null").putExtra("intentWay", "shipments");
        MineCarriersInformationActivity picker = launch(MineCarriersInformationActivity.class, pick);
        ListView pickerRows = picker.findViewById(R.id.slv_mine_carriers_information_list);
        waitUntil(() -> pickerRows.getAdapter().getCount() == 3);
        pickerRows.performItemClick(pickerRows.getAdapter().getView(2, null, pickerRows), 2, 2);
        // Picking row 2 sets result code 65 with id 4003 and that carrier's name.
        assertEquals(65, shadowOf(picker).getResultCode());
        assertEquals("4003", shadowOf(picker).getResultIntent().getStringExtra("shipments_select_cys_result_id"));
        assertEquals("杭州顺冷物流有限公司", shadowOf(picker).getResultIntent().getStringExtra("shipments_select_cys_result_info_name"));
    }
}
