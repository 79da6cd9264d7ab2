/*
 * Creates a new shipment through steps One to Seven, starting from the first category row of the
 * shipments home page. openStepOne records how many waybills the dispatch-pending list holds.
 * newApplication ends by waiting for exactly one more waybill, with the new customer in row 0.
 * passStepOne and fillStepTwo fill in a step so that later tests can start past it. Each step's
 * next button starts the following step, which follow picks up, and at the end the chain is
 * unwound by answering step Five with Seven's result. The other tests check the validation toasts
 * of steps One, Two and Three; the step Three test launches that step alone with an empty waybill
 * bean.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.findgood.AddressSelectActivity;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineCustomerInformationActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new shipment application, from the shipments tab's category row through steps One to Seven. */
public class ContainerizationShipmentsOneActivityTest extends ShipmentFlow {

    /**
     * Set by openStepOne. main hosts the shipments tab, pending is the dispatch-pending list, and
     * pendingBefore is its count before the new waybill.
     */
    private MainActivity main;
    private ListView pending;
    private int pendingBefore;

    /** Logs in, opens the app's main screen and taps the 集运 category, which opens step One. */
    private ContainerizationShipmentsOneActivity openStepOne() {
        logIn();
        main = launch(MainActivity.class);
        waitForRegions();
        // A look at the dispatch-pending list first, then back to the home page.
        pending = showShipmentsTab(main, 1);
        // The count is taken before anything is submitted, so newApplication can expect exactly
        // one more row at the end.
        pendingBefore = pending.getAdapter().getCount();
        showShipmentsTab(main, 0);
        ShipmentsHomePageFragment home = fragment(main, ShipmentsHomePageFragment.class, null);
        ListView categories = home.getView().findViewById(R.id.slv_shipments_homePage_category);
        // Category row 0 opens step One with order catalog 2, as the assertion below checks.
        categories.performItemClick(row(categories, 0), 0, 0);
        ContainerizationShipmentsOneActivity one = follow(main, ContainerizationShipmentsOneActivity.class);
        assertEquals("2", one.getIntent().getStringExtra("orderCatalog"));
        return one;
    }

    /** Step One filled with the first customer, its first project and the first business type. */
    private ContainerizationShipmentsTwoActivity passStepOne() {
        ContainerizationShipmentsOneActivity one = openStepOne();
        one.findViewById(R.id.tvActContainerizationShipmentsOneKhSelect).performClick();
        // Picks row 0 of the customer list. The project picker below depends on that customer, as
        // stepOneNeedsACustomerFirst shows.
        pickRow(one, MineCustomerInformationActivity.class, R.id.slv_mine_customer_information_list, 0);
        one.findViewById(R.id.tvActContainerizationShipmentsOneProjectSelect).performClick();
        pickRow(one, ContainerizationShipmentsOneSelectProjectActivity.class, R.id.slv_containerization_shipments_one_select_project_list, 0);
        type(one.getWindow().getDecorView(), R.id.etActContainerizationShipmentsOneKhDh, "KH-0001");
        // Business type option 0 comes from the dictionary. The three assertions then check what
        // each picker wrote back into step One.
        pickFromDictionary(one.findViewById(R.id.tvActContainerizationShipmentsOneYwFl), 0);
        assertEquals("扬子江化工有限公司", text(one.getWindow().getDecorView(), R.id.tvActContainerizationShipmentsOneKhSelect));
        assertEquals("化工原料干线运输", text(one.getWindow().getDecorView(), R.id.tvActContainerizationShipmentsOneProjectSelect));
        assertEquals("提货专线", text(one.getWindow().getDecorView(), R.id.tvActContainerizationShipmentsOneYwFl));
        // With customer, project, number and type set, the next button opens step Two.
        one.findViewById(R.id.tvActContainerizationShipmentsOneGoNext).performClick();
        return follow(one, ContainerizationShipmentsTwoActivity.class);
    }

    /** Loading row from the address book at 08:00, unloading row from the region picker at {@code unloadHour}. */
    private void fillStepTwo(ContainerizationShipmentsTwoActivity two, int unloadHour) {
        ListView loads = two.findViewById(R.id.slv_containerization_shipments_two_zh);
        // The address-book button fills the loading row through pickAddress. Its time is then set
        // to hour 8, the reference for the time-order checks.
        row(loads, 0).findViewById(R.id.tv_tms_item_shipments_two_zh_dzb).performClick();
        pickAddress(two);
        pickTime(row(loads, 0).findViewById(R.id.ll_tms_item_shipments_two_zh_time_click), 8);

        ListView unloads = two.findViewById(R.id.slv_containerization_shipments_two_xh);
        View unload = row(unloads, 0);
        type(unload, R.id.et_tms_item_shipments_two_xh_name, "沈立新");
        type(unload, R.id.et_tms_item_shipments_two_xh_phone, "13805741234");
        type(unload, R.id.et_tms_item_shipments_two_xh_address, "北仑港区码头路1号");
        unload.findViewById(R.id.ll_tms_item_shipments_two_xh_city_select).performClick();
        AddressSelectActivity regions = follow(two, AddressSelectActivity.class);
        ListView regionList = regions.findViewById(R.id.lv_address_select);
        // The region picker goes down at most three levels, tapping row 0 each time, and stops
        // early if the picker finishes sooner.
        for (int level = 0; level < 3 && !regions.isFinishing(); level++) {
            regionList.performItemClick(row(regionList, 0), 0, 0);
        }
        // The region result is passed back so the unloading row shows its city. The unloading hour
        // is set afterwards.
        answer(two, regions);
        pickTime(row(unloads, 0).findViewById(R.id.ll_tms_item_shipments_two_xh_time_click), unloadHour);
    }

    @Test
    public void newApplication() {
        ContainerizationShipmentsTwoActivity two = passStepOne();
        // For this catalog, step Two shows the return-box section whose time is checked in
        // stepTwoChecksRowsAndTimeOrder.
        assertEquals(View.VISIBLE, two.findViewById(R.id.ll_containerization_shipments_two_hx_info).getVisibility());
        fillStepTwo(two, 18);
        ListView unloads = two.findViewById(R.id.slv_containerization_shipments_two_xh);
        // A non-empty city shows that the region result was applied to the row.
        assertFalse(text(row(unloads, 0), R.id.tv_tms_item_shipments_two_xh_city).isEmpty());
        two.findViewById(R.id.tv_containerization_shipments_two_next).performClick();

        // Three: a cargo row with its type, name, count/weight/volume and unit/spec.
        ContainerizationShipmentsThreeActivity three = follow(two, ContainerizationShipmentsThreeActivity.class);
        ListView cargos = three.findViewById(R.id.slv_containerization_shipments_three);
        pickFromDictionary(row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_hwxz_click), 0);
        type(row(cargos, 0), R.id.et_item_tms_shipments_hw_hwmc, "工业乙醇");
        row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_zltjzl).performClick();
        // Count, weight and volume are typed into a popup. latestPopup returns the popup the click
        // just showed.
        View sizes = latestPopup().getContentView();
        type(sizes, R.id.et_tms_pop_num, "20");
        type(sizes, R.id.et_tms_pop_weight, "12.5");
        type(sizes, R.id.et_tms_pop_volume, "18");
        sizes.findViewById(R.id.tv_save).performClick();
        row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_dw).performClick();
        View units = latestPopup().getContentView();
        type(units, R.id.et_tms_pop_dw, "桶");
        type(units, R.id.et_tms_pop_bz_gg, "200升");
        units.findViewById(R.id.tv_save).performClick();
        // The row joins the three values with their units, so 20, 12.5 and 18 read 20件/12.5吨/18方.
        assertEquals("20件/12.5吨/18方", text(row(cargos, 0), R.id.tv_item_tms_shipments_hw_zltjzl));
        three.findViewById(R.id.tv_containerization_shipments_three_next).performClick();

        // Four: a container with its box type.
        ContainerizationShipmentsFourActivity four = follow(three, ContainerizationShipmentsFourActivity.class);
        ListView boxes = four.findViewById(R.id.slv_containerization_shipments_four);
        // For this catalog, step Four's row shows an extra block. Its number, box number and box
        // type option 1 are filled in.
        assertEquals(View.VISIBLE, row(boxes, 0).findViewById(R.id.ll_tms_item_tms_shipments_td_jy).getVisibility());
        type(row(boxes, 0), R.id.et_tms_item_tms_shipments_td_tdh, "TD-778");
        type(row(boxes, 0), R.id.et_tms_item_tms_shipments_td_xh, "CSNU1234567");
        pickFromDictionary(row(boxes, 0).findViewById(R.id.ll_tms_item_tms_shipments_td_xx_click), 1);
        four.findViewById(R.id.tv_containerization_shipments_four_next).performClick();

        // Five: two receivable costs and their total.
        ContainerizationShipmentsFiveActivity five = follow(four, ContainerizationShipmentsFiveActivity.class);
        ListView costs = five.findViewById(R.id.slv_tms_containerization_shipments_five);
        pickFromDictionary(row(costs, 0).findViewById(R.id.ll_item_tms_shipments_fy_fymc_click), 0);
        type(row(costs, 0), R.id.et_item_tms_shipments_fy_money, "1500.5");
        // The add button inserts a second cost row after row 0. The amounts 1500.5 and 200 then
        // add up to 1700.5.
        row(costs, 0).findViewById(R.id.tv_item_tms_shipments_fy_add_item).performClick();
        pickFromDictionary(row(costs, 1).findViewById(R.id.ll_item_tms_shipments_fy_fymc_click), 1);
        type(row(costs, 1), R.id.et_item_tms_shipments_fy_money, "200");
        // Next before the label's timer ticks: the stored total is still the rows' sum.
        five.findViewById(R.id.tv_tms_containerization_shipments_five_next).performClick();
        // Next was tapped before the label's timer ran, yet the bean sent to step Seven already
        // holds 1500.5 + 200 = 1700.5.
        ContainerizationShipmentsSevenActivity seven = follow(five, ContainerizationShipmentsSevenActivity.class);
        ShipmentsJsonDataBean sent = seven.getIntent().getParcelableExtra("shipmentsJson");
        assertEquals("1700.5", sent.getReceivableTotalAmount());
        // Advancing the main looper by two seconds lets the label's timer run, and the label then
        // shows the same 1700.5.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("1700.5", text(five.getWindow().getDecorView(), R.id.tv_tms_containerization_shipments_five_total));

        // Seven: remark, a service need, e-waybill wanted, then submit.
        android.widget.AbsListView needs = seven.findViewById(R.id.sgv_tms_shipments_containerization_shipments_seven_remark);
        // The service-need grid fills after loading, so the test waits for a non-empty adapter
        // before tapping row 0.
        waitUntil(() -> needs.getAdapter().getCount() > 0);
        needs.performItemClick(row(needs, 0), 0, 0);
        type(seven.getWindow().getDecorView(), R.id.et_tms_shipments_containerization_shipments_seven_bz, "周末不收货");
        seven.findViewById(R.id.rbt_tms_shipments_containerization_shipments_seven_need).performClick();
        seven.findViewById(R.id.tv_tms_shipments_containerization_shipments_seven_next).performClick();
        // Submit finishes step Seven only after the backend accepts the waybill. The toast and
        // code 85 confirm this path.
        waitUntil(seven::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(85, shadowOf(seven).getResultCode());

        // The chain unwinds, and the dispatch-pending list reloads with the new waybill on top.
        answer(five, seven);
        assertTrue(five.isFinishing());
        // The dispatch-pending list reloads by itself. The new waybill is in row 0, showing the
        // customer from step One and that customer's contact.
        waitUntil(() -> pending.getAdapter().getCount() == pendingBefore + 1);
        assertEquals("扬子江化工有限公司", text(row(pending, 0), R.id.tv_item_tms_frag_shipments_order_khmc));
        assertEquals("陈志强 13951234567", text(row(pending, 0), R.id.tv_item_tms_frag_shipments_order_lxr));
    }

    @Test
    public void stepOneNeedsACustomerFirst() {
        // One: no customer; a project before a customer.
        ContainerizationShipmentsOneActivity one = openStepOne();
        // The project picker refuses to open before a customer is chosen, and next refuses too,
        // with a toast of its own.
        one.findViewById(R.id.tvActContainerizationShipmentsOneProjectSelect).performClick();
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());
        one.findViewById(R.id.tvActContainerizationShipmentsOneGoNext).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepTwoChecksRowsAndTimeOrder() throws Exception {
        ContainerizationShipmentsTwoActivity two = passStepOne();
        View next = two.findViewById(R.id.tv_containerization_shipments_two_next);
        // Empty rows fail first, and the toast names the first row.
        next.performClick();
        assertEquals("第1条发货信息请填写完整", ShadowToast.getTextOfLatestToast());

        // Unloading at 06:00 before loading at 08:00.
        fillStepTwo(two, 6);
        // Each repeated tap waits out the debounce, so the click is not dropped.
        pauseForDebounce();
        next.performClick();
        assertEquals("卸货时间不能早于装货时间", ShadowToast.getTextOfLatestToast());

        // Unloading at 18:00, the box returned at 12:00, before the last unloading.
        ListView unloads = two.findViewById(R.id.slv_containerization_shipments_two_xh);
        pickTime(row(unloads, 0).findViewById(R.id.ll_tms_item_shipments_two_xh_time_click), 18);
        // Moving unloading to 18:00 passes that check. A return time of 12:00 is then earlier than
        // the unloading and fails the next check.
        pickTime(two.findViewById(R.id.ll_tms_item_shipments_two_hx_time_click), 12);
        pauseForDebounce();
        next.performClick();
        assertEquals("还箱时间不能早于所有卸货/装货时间", ShadowToast.getTextOfLatestToast());
        // None of the rejected taps started step Three.
        assertNull(shadowOf(two).getNextStartedActivityForResult());
    }

    @Test
    public void stepThreeChecksCargoRows() throws Exception {
        logIn();
        // Launches step Three alone with an empty bean, which starts with one blank cargo row.
        Intent fromTwo = new Intent(RuntimeEnvironment.getApplication(), ContainerizationShipmentsThreeActivity.class)
                .putExtra("shipmentsJson", new com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean());
        ContainerizationShipmentsThreeActivity three = launch(ContainerizationShipmentsThreeActivity.class, fromTwo);
        ListView cargos = three.findViewById(R.id.slv_containerization_shipments_three);
        View next = three.findViewById(R.id.tv_containerization_shipments_three_next);
        next.performClick();
        assertEquals("第1条货物信息请填写完整", ShadowToast.getTextOfLatestToast());

        // Count, weight and volume go in together.
        row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_zltjzl).performClick();
        View sizes = latestPopup().getContentView();
        type(sizes, R.id.et_tms_pop_num, "2");
        type(sizes, R.id.et_tms_pop_weight, "1.5");
        sizes.findViewById(R.id.tv_save).performClick();
        // Saving with the volume empty is refused with a toast. The same popup content then takes
        // the volume and saves again.
        assertEquals("请输入体积(方)", ShadowToast.getTextOfLatestToast());
        type(sizes, R.id.et_tms_pop_volume, "3");
        sizes.findViewById(R.id.tv_save).performClick();

        // Dangerous goods also need their category and UN number.
        pickFromDictionary(row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_hwxz_click), 1);
        assertEquals(View.VISIBLE, row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_wxp).getVisibility());
        pauseForDebounce();
        next.performClick();
        assertEquals("第1条货物信息请填写完整", ShadowToast.getTextOfLatestToast());
        pickFromDictionary(row(cargos, 0).findViewById(R.id.ll_item_tms_shipments_hw_wxplb), 1);
        type(row(cargos, 0), R.id.et_item_tms_shipments_hw_unh, "UN1170");

        // At most five rows, copies included.
        for (int i = 0; i < 4; i++) {
            // Four copies of row 0 make five rows, which is the limit, so the add button then only
            // shows a toast.
            row(cargos, 0).findViewById(R.id.tv_item_tms_shipments_hw_add_copy).performClick();
        }
        row(cargos, 0).findViewById(R.id.tv_item_tms_shipments_hw_add_item).performClick();
        assertEquals("最多五个货物信息", ShadowToast.getTextOfLatestToast());
        assertEquals(5, cargos.getAdapter().getCount());
        // Row 4 is a copy, so it carries row 0's UN number.
        assertEquals("UN1170", ((com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean) cargos.getAdapter().getItem(4)).getUnCode());
        pauseForDebounce();
        next.performClick();
        // With five complete rows, next opens step Four.
        follow(three, ContainerizationShipmentsFourActivity.class);
    }
}
