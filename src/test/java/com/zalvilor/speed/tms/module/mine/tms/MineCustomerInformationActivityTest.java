/*
 * Tests the customer list, a customer's details with its projects, and the step-one pickers for
 * customer and project. The list loads three customers, and tapping one opens the details, whose
 * project list and project-info screen are then checked. The picker test opens the same list with
 * intentWay shipments, where a tap finishes it with result code 61 and the customer's id, name and
 * phone. It then opens the project picker for that id, which returns code 63 with the project.
 * rowText is shared with the other list tests in this package.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.shipments.ContainerizationShipmentsOneSelectProjectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers, their details and projects, and the customer and project pickers of step One. */
public class MineCustomerInformationActivityTest extends BackendTest {

    @Test
    public void customers() {
        logIn();
        MineCustomerInformationActivity list = launch(MineCustomerInformationActivity.class);
        ListView rows = list.findViewById(R.id.slv_mine_customer_information_list);
        // All three customers must be in the adapter before any row is read.
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        assertEquals("扬子江化工有限公司", rowText(rows, 0, R.id.tvItemTmsMineCustomerInformationTitle));
        assertEquals("合同将于30天内到期，请及时续签", rowText(rows, 1, R.id.tvItemTmsMineCustomerInformationNotice));

        // The item click only records the details intent; it is launched by hand on the next
        // lines.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        MineCustomerInformationDetailsActivity details = launch(MineCustomerInformationDetailsActivity.class, next);
        TextView company = details.findViewById(R.id.tv_tms_mine_customer_information_details_company);
        // Details fill in after the backend answers: the company name is the signal, and the other
        // fields are read after it.
        waitUntil(() -> "扬子江化工有限公司".equals(company.getText().toString()));
        assertEquals("陈志强   13951234567", ((TextView) details.findViewById(R.id.tv_tms_mine_customer_information_details_lxr_name_phone)).getText().toString());
        assertEquals("2023-01-01至2025-12-31", ((TextView) details.findViewById(R.id.tv_tms_mine_customer_information_details_time)).getText().toString());
        ListView projects = details.findViewById(R.id.slv_mine_customer_information_details_list);
        // Once the company shows, the project list is already filled, so no further wait is made.
        assertEquals(2, projects.getAdapter().getCount());
        assertEquals("成品桶装配送", rowText(projects, 1, R.id.tvItemTmsMineCustomerInformationDetailsTitle));

        // Row 0's button, not the row itself, opens the project-info screen.
        projects.getAdapter().getView(0, null, projects).findViewById(R.id.tvItemTmsMineCustomerInformationDetailsClick).performClick();
        MineLookProjectInfoActivity project = launch(MineLookProjectInfoActivity.class, shadowOf(details).getNextStartedActivity());
        assertTrue(((TextView) project.findViewById(R.id.tv_info)).getText().toString().contains("南京至宁波化工原料整车运输"));
    }

    @Test
    public void pickersOfStepOneReturnTheCustomerAndItsProject() {
        logIn();
        // Empty selectKh and selectKhId with intentWay shipments open the list as the customer
        // picker; setClass below points the intent at the list.
        Intent pick = new Intent().putExtra("selectKh", "").putExtra("selectKhId", "").putExtra("intentWay", "shipments");
        MineCustomerInformationActivity list = launch(MineCustomerInformationActivity.class,
                pick.setClass(RuntimeEnvironment.getApplication(), MineCustomerInformationActivity.class));
        ListView rows = list.findViewById(R.id.slv_mine_customer_information_list);
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        ShadowActivity picked = shadowOf(list);
        // A pick finishes the list and sets result code 61 with row 1's id 3002, name and phone.
        assertTrue(list.isFinishing());
        assertEquals(61, picked.getResultCode());
        assertEquals("3002", picked.getResultIntent().getStringExtra("shipments_select_kh_result_id"));
        assertEquals("苏州新润电子科技有限公司", picked.getResultIntent().getStringExtra("shipments_select_kh_result_info"));
        assertEquals("18962105566", picked.getResultIntent().getStringExtra("shipments_select_kh_result_info_phonee"));

        // The project picker is opened for the picked customer's id 3002, which has exactly one
        // project.
        Intent projectsOf = new Intent(RuntimeEnvironment.getApplication(), ContainerizationShipmentsOneSelectProjectActivity.class).putExtra("id", "3002");
        Activity projects = launch(ContainerizationShipmentsOneSelectProjectActivity.class, projectsOf);
        ListView projectRows = projects.findViewById(R.id.slv_containerization_shipments_one_select_project_list);
        waitUntil(() -> projectRows.getAdapter().getCount() == 1);
        projectRows.performItemClick(projectRows.getAdapter().getView(0, null, projectRows), 0, 0);
        assertEquals(63, shadowOf(projects).getResultCode());
        assertEquals("3201", shadowOf(projects).getResultIntent().getStringExtra("shipments_select_xm_result_id"));
        assertEquals("电子元器件集装箱出口", shadowOf(projects).getResultIntent().getStringExtra("shipments_select_xm_result_info"));
    }

    /**
     * Builds a fresh view for that position from the adapter and reads one TextView's text, so it
     * reads the adapter's data and not the views on screen; the address-book and carrier tests use
     * it too.
     */
    static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
