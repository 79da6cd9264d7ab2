/*
 * Drives MainActivity's shipments tab in Robolectric and checks waybill lists, filters, details
 * and order again against seeded waybills. openTab logs in, launches the main screen, selects a
 * page and waits until its list holds an exact number of rows; the small helpers then read row
 * texts, type searches, open the filter popup, turn time wheels and tap catalog cells. Some tests
 * add waybills through the API with the logged-in token to show refresh, load more and event
 * reloads. openTab must run before saveWaybill or any use of main, since it sets both fields.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waybill lists, waybill details and order again, from MainActivity's shipments tab
 * against the backend stand-in's seed waybills.
 */
public class ShipmentsOrderFragmentTest extends ShipmentFlow {

    /**
     * Set only by openTab; tests that open screens from a list read this activity's queue of
     * started intents.
     */
    private MainActivity main;
    /**
     * Set only by openTab, so saveWaybill must come after it or it sends a null token.
     */
    private String token;

    /** Opens the app logged in, taps the shipments tab's page `tab` (1..5) and waits for its first page. */
    private ShipmentsOrderFragment openTab(int tab, int rows) {
        // Logging in before the launch gives the main screen a session when its lists first load,
        // and keeps the token for later API calls.
        token = logIn().getToken();
        main = launch(MainActivity.class);
        ShipmentsFragment shipments = fragment(main, ShipmentsFragment.class);
        TabLayout tabs = shipments.getView().findViewById(R.id.tab_main_shipments);
        // The cast below assumes the page at this index of mFragments is a ShipmentsOrderFragment,
        // as for the pages 1 to 5 used here; any other page type throws ClassCastException.
        tabs.getTabAt(tab).select();
        ShipmentsOrderFragment fragment = (ShipmentsOrderFragment) shipments.mFragments.get(tab);
        waitForRows(fragment, rows);
        return fragment;
    }

    private void waitForRows(ShipmentsOrderFragment fragment, int rows) {
        // The adapter is null until the first load binds it, hence the null check. The count must
        // match exactly, so a list that overshoots (three rows where two are awaited) keeps the
        // wait going until waitUntil gives up.
        waitUntil(() -> list(fragment).getAdapter() != null && list(fragment).getAdapter().getCount() == rows);
    }

    private static ListView list(ShipmentsOrderFragment fragment) {
        // Looked up again on each call, so it still finds the list after the fragment's view has
        // been re-created.
        return fragment.getView().findViewById(R.id.slv_shipments_order);
    }

    private static String waybillNo(ShipmentsOrderFragment fragment, int row) {
        // The row view is built fresh from the adapter, so this works for rows the ListView has
        // not laid out on screen.
        return text(row(list(fragment), row), R.id.tv_item_tms_frag_shipments_order_ydh);
    }

    /** Saves a new waybill (status 0, 托运) at the backend, as another device would. */
    private void saveWaybill(String customer) {
        ShipmentsJsonDataBean bean = new ShipmentsJsonDataBean();
        bean.setCustomerName(customer);
        bean.setOrderCatalog("1");
        // blockingFirst blocks until the first response arrives, so the waybill exists on the
        // server before the test refreshes or posts an event.
        RetrofitFactory.getRetrofit().create(ApiService.class).getShipments(token, bean).blockingFirst();
    }

    private static void search(ShipmentsOrderFragment fragment, String text) {
        EditText search = fragment.getView().findViewById(R.id.et_address_search);
        search.setText(text);
        // The search runs from the editor action, so the text is set first and then the keyboard's
        // send action is fired. An empty text clears the search and brings back the full list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private View openFilter(ShipmentsOrderFragment fragment) {
        // The search bar's close icon opens the filter popup; the newest popup window is taken as
        // that popup's content.
        fragment.getView().findViewById(R.id.iv_address_search_close).performClick();
        return latestPopup().getContentView();
    }

    /** Taps a time field of the filter popup and turns the picker's wheels to the date, then 确定. */
    private static void pickTime(View filter, int field, int year, int month, int day) {
        // Unlike the inherited pickTime, which sets only one wheel, this one sets a whole date.
        filter.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = all(picker.getWindow().getDecorView());
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        // Wheels are taken in layout order: year, month, day, hour, minute at indexes 0 to 4.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // Hour and minute are zeroed so the field reads the chosen day at 00:00, the format the
        // filter test asserts.
        wheels.get(3).setValue(0);
        wheels.get(4).setValue(0);
        for (View v : views) {
            // Every TextView reading 确定 in the dialog is clicked, which confirms the picked time
            // into the field.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    private static void tapCatalog(View filter, int position) {
        GridView grid = filter.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type);
        // A fresh cell view is passed with the position as both position and id, as a tap on that
        // grid cell would give.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void waybillLists() throws Exception {
        // 待调度 (status 0): the seed's two, newest first.
        ShipmentsOrderFragment pending = openTab(1, 2);
        // Two seed waybills with status 0 are expected, and row 0 is the newer one.
        View first = row(list(pending), 0);
        assertEquals("YD202503150002", text(first, R.id.tv_item_tms_frag_shipments_order_ydh));
        assertEquals("集运", text(first, R.id.tv_item_tms_frag_shipments_order_ywlx));
        assertEquals("苏州新润电子科技有限公司", text(first, R.id.tv_item_tms_frag_shipments_order_khmc));
        assertEquals("2025-03-15 14:05:37", text(first, R.id.tv_item_tms_frag_shipments_order_fbsj));

        search(pending, "扬子江");
        waitForRows(pending, 1);
        assertEquals("YD202503140001", waybillNo(pending, 0));
        // Clearing the search must bring the two rows back before more waybills are added.
        search(pending, "");
        waitForRows(pending, 2);

        // Pull to refresh shows new waybills, 10 to a page; load-more appends the next page.
        for (int i = 0; i < 9; i++) {
            // Nine new plus the two seed waybills give eleven, one more than a page of ten.
            saveWaybill("新客户" + i);
        }
        SmartRefreshLayout refresh = pending.getView().findViewById(R.id.refreshSmart);
        refresh.autoRefresh();
        // Idling the main looper for two seconds lets the refresh's delayed callbacks run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The first page holds ten of the eleven, newest first, so row 0 is one of the new
        // customers.
        waitForRows(pending, 10);
        assertTrue(text(row(list(pending), 0), R.id.tv_item_tms_frag_shipments_order_khmc).startsWith("新客户"));
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Load more appends the eleventh, the oldest seed waybill, at index 10.
        waitForRows(pending, 11);
        assertEquals("YD202503140001", waybillNo(pending, 10));
    }

    @Test
    public void waybillListFilterByTimeAndCatalog() throws Exception {
        // 已完成 (status 5): 1007 托运 03-01, 1008 集运 02-20, 1009 航空 02-10.
        ShipmentsOrderFragment done = openTab(5, 3);
        // The completed page starts with three waybills.
        View filter = openFilter(done);
        // A start time after the oldest waybill leaves two rows, the newest first.
        pickTime(filter, R.id.tv_tms_pop_shipments_order_search_time_start, 2025, 2, 15);
        assertEquals("2025-02-15 00:00", text(filter, R.id.tv_tms_pop_shipments_order_search_time_start));
        // Each filter select or popup reopen is preceded by this pause before the next click.
        pauseForDebounce();
        filter.findViewById(R.id.tv_pop_shipments_order_search_select).performClick();
        waitForRows(done, 2);
        assertEquals("YD202503010007", waybillNo(done, 0));

        pauseForDebounce();
        filter = openFilter(done);
        // The reopened popup still shows the start time, so filter values persist between openings
        // and the next select combines them.
        assertEquals("2025-02-15 00:00", text(filter, R.id.tv_tms_pop_shipments_order_search_time_start));
        pickTime(filter, R.id.tv_tms_pop_shipments_order_search_time_end, 2025, 2, 28);
        // Catalog cell 1 with the end time narrows the two rows to the single 集运 waybill.
        tapCatalog(filter, 1); // 集运
        filter.findViewById(R.id.tv_pop_shipments_order_search_select).performClick();
        waitForRows(done, 1);
        assertEquals("YD202502200008", waybillNo(done, 0));

        // Reset clears time and catalog; select then lists all again.
        pauseForDebounce();
        filter = openFilter(done);
        // The cancel button acts as reset: it empties the time fields, and the following select
        // lists all three again.
        filter.findViewById(R.id.tv_pop_shipments_order_search_cancel).performClick();
        assertEquals("", text(filter, R.id.tv_tms_pop_shipments_order_search_time_start));
        filter.findViewById(R.id.tv_pop_shipments_order_search_select).performClick();
        waitForRows(done, 3);
    }

    @Test
    public void waybillListsReloadOnEvents54And55() {
        // Each posted event below makes the list reload, so every saved waybill shows up: 2 rows,
        // then 3, then 4.
        ShipmentsOrderFragment pending = openTab(1, 2);
        saveWaybill("事件客户");
        // Event codes travel as bytes, hence the casts.
        EventBus.getDefault().post(new LoginEventBean((byte) 54));
        waitForRows(pending, 3);
        saveWaybill("事件客户2");
        EventBus.getDefault().post(new LoginEventBean((byte) 55));
        waitForRows(pending, 4);
    }

    @Test
    public void searchDropsTypedEmojiAndShowsNoDataViewWhenNothingMatches() {
        ShipmentsOrderFragment pending = openTab(1, 2);
        // The emoji is a surrogate pair; the field must end with only the Chinese text, and the
        // search still finds the one match.
        search(pending, "扬子江\uD83D\uDE00");
        assertEquals("扬子江", ((EditText) pending.getView().findViewById(R.id.et_address_search)).getText().toString());
        waitForRows(pending, 1);
        assertEquals("YD202503140001", waybillNo(pending, 0));

        search(pending, "没有这个客户");
        // With no match the empty-data layout is shown and the list hidden; the empty search
        // afterwards reverses both.
        waitUntil(() -> pending.getView().findViewById(R.id.ll_order_list_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(pending).getVisibility());
        search(pending, "");
        waitForRows(pending, 2);
        assertEquals(View.GONE, pending.getView().findViewById(R.id.ll_order_list_no_data).getVisibility());
        assertEquals(View.VISIBLE, list(pending).getVisibility());
    }

    @Test
    public void waybillDetails() {
        ShipmentsOrderFragment done = openTab(5, 3);
        ListView list = list(done);
        // Row 1 of the completed page is opened; its tap starts the details screen with an intent
        // that carries the order.
        list.performItemClick(row(list, 1), 1, 1);
        // The intent is consumed from the queue and then launched as is, so its extras reach the
        // details screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShipmentOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        ShipmentOrderDetailsActivity details = launch(ShipmentOrderDetailsActivity.class, next);
        // The waybill number is filled only once the details request has returned, so the
        // remaining reads wait on it.
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.tv_tms_shipment_order_details_one_ydh).length() > 0);
        View screen = details.getWindow().getDecorView();
        // Header and status.
        assertEquals("YD202502200008", text(screen, R.id.tv_tms_shipment_order_details_one_ydh));
        assertEquals("仓库提货", text(screen, R.id.tv_tms_shipment_order_details_one_ywlx));
        assertEquals("2025-02-20 16:22:31", text(screen, R.id.tv_tms_shipment_order_details_one_fbsj));
        assertEquals("已完成", text(screen, R.id.tv_tms_shipment_order_details_one_status));
        // The title bar's right action is hidden for a completed waybill.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_titlebar_right).getVisibility());
        // Customer.
        assertEquals("苏州新润电子科技有限公司", text(screen, R.id.tv_tms_shipment_order_details_two_khmc));
        assertEquals("电子元器件集装箱出口", text(screen, R.id.tv_tms_shipment_order_details_two_xmmc));
        assertEquals("徐敏", text(screen, R.id.tv_tms_shipment_order_details_two_lxr));
        assertEquals("XR-EX-0220", text(screen, R.id.tv_tms_shipment_order_details_two_khdh));
        // Loading, unloading, return box.
        View load = row(screen.findViewById(R.id.slv_tms_shipment_order_details_three_zh), 0);
        assertEquals("江苏省苏州市吴中区吴中经济开发区东吴南路66号新润电子2号厂房", text(load, R.id.tv_item_tms_shipments_order_details_sends_send_address));
        assertEquals("2025-02-22 08:00", text(load, R.id.tv_item_tms_shipments_order_details_sends_send_time));
        View unload = row(screen.findViewById(R.id.slv_tms_shipment_order_details_three_xh), 0);
        assertEquals("浙江省宁波市北仑区梅山保税港区港通码头", text(unload, R.id.tv_item_tms_shipments_order_details_sends_send_address));
        View box = row(screen.findViewById(R.id.slv_tms_shipment_order_details_three_hx), 0);
        assertEquals("浙江省宁波市北仑区梅山保税港区港通堆场B区", text(box, R.id.tv_item_tms_shipments_order_details_sends_send_address));
        // Cargo, boxes, costs, transport.
        View cargo = row(screen.findViewById(R.id.slv_tms_shipment_order_details_four_hwxx), 0);
        assertEquals("液晶显示模组", text(cargo, R.id.tv_item_tms_shipments_order_details_cargo_name));
        assertEquals("300件　10.8吨　55方", text(screen, R.id.tv_tms_shipment_order_details_four_jmthj));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_tms_shipment_order_details_five_tx).getVisibility());
        View suitcase = row(screen.findViewById(R.id.slv_tms_shipment_order_details_five_tx), 0);
        assertEquals("OOLU9087712", text(suitcase, R.id.tv_item_tms_shipments_order_details_suitcase_xh));
        ListView costs = screen.findViewById(R.id.slv_tms_shipment_order_details_six_fy);
        assertEquals(2, costs.getAdapter().getCount());
        assertEquals("450.00元", text(row(costs, 1), R.id.tv_item_tms_shipments_order_details_fy_money));
        assertEquals("3550.00元", text(screen, R.id.tv_tms_shipment_order_details_six_ywfyzj));
        View transport = row(screen.findViewById(R.id.slv_tms_shipment_order_details_seven_yl), 0);
        assertEquals("宁波港通集装箱运输有限公司", text(transport, R.id.tv_item_tms_shipments_order_details_yl_cys));
        assertEquals("陈刚/浙B7T330", text(transport, R.id.tv_item_tms_shipments_order_details_yl_sjcp));
        // Remarks.
        assertEquals("需要", text(screen, R.id.tv_tms_shipment_order_details_eight_dzyd_zt));
        // The remark row is hidden when the waybill has no remark, while the service requirement
        // still shows.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_tms_shipment_order_details_eight_bz).getVisibility());
        assertEquals("轻拿轻放", text(screen, R.id.tv_tms_shipment_order_details_eight_fwyq));
    }

    /**
     * Launches the details screen directly with an orderId extra, without a list tap.
     */
    private View details(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipmentOrderDetailsActivity.class).putExtra("orderId", orderId);
        // The toast count is taken first so the wait also ends when the load fails with a toast
        // instead of filling the number; without it, an unknown id would wait until the limit.
        int toasts = ShadowToast.shownToastCount();
        View screen = launch(ShipmentOrderDetailsActivity.class, intent).getWindow().getDecorView();
        waitUntil(() -> text(screen, R.id.tv_tms_shipment_order_details_one_ydh).length() > 0 || ShadowToast.shownToastCount() > toasts);
        return screen;
    }

    @Test
    public void detailsMenuAndRowsFollowTheStatus() {
        // Only a session is needed here, as details is launched directly and main is not used.
        logIn();
        // Waiting for dispatch: editable, with the remark.
        View pending = details("1001");
        // A waybill waiting for dispatch offers 编辑 and keeps the status row; transport and box
        // sections are hidden.
        assertEquals("编辑", text(pending, R.id.tv_titlebar_right));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_titlebar_right).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_tms_shipment_order_details_one_status).getVisibility());
        assertEquals("请提前一小时联系发货人", text(pending, R.id.tv_tms_shipment_order_details_eight_bz));
        assertEquals(View.GONE, pending.findViewById(R.id.ll_tms_shipment_order_details_five_tx).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.ll_tms_shipment_order_details_seven_yl).getVisibility());
        // Rejected with an e-waybill: resubmit, the audit row with the reason instead of the status row.
        View rejected = details("1005");
        // A rejected waybill offers 重新提交 and shows the audit row with the reason in place of the
        // status row.
        assertEquals("重新提交", text(rejected, R.id.tv_titlebar_right));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.ll_tms_shipment_order_details_one_sh_status).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.ll_tms_shipment_order_details_one_status).getVisibility());
        assertEquals("装货时间与车辆排班冲突，请调整后重新提交", text(rejected, R.id.tv_tms_shipment_order_details_one_bhyy));
        // An unknown waybill: the backend's refusal is toasted and nothing is shown.
        View unknown = details("999");
        assertEquals("运单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(unknown, R.id.tv_tms_shipment_order_details_one_ydh));
    }

    @Test
    public void orderAgain() {
        ShipmentsOrderFragment done = openTab(5, 3);
        row(list(done), 1).findViewById(R.id.tv_item_tms_frag_shipments_order_zlyd).performClick();
        // The start may happen after the click returns, so the test waits with peek, which leaves
        // the intent in the queue for the next line to take.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContainerizationShipmentsOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Again", next.getStringExtra("orderType"));
        // Order again carries over the catalog of the source waybill.
        assertEquals("2", next.getStringExtra("orderCatalog"));
        ShipmentsJsonDataBean copy = next.getParcelableExtra("shipmentsJson");
        // The copy has an empty orderId, so the new screen builds a new waybill rather than
        // editing the old one.
        assertEquals("", copy.getOrderId());
        assertEquals(1, copy.getCargos().size());
        assertEquals("OOLU9087712", copy.getSuitcaseInfos().get(0).getBoxNo());
        assertEquals(2, copy.getReceivableCosts().size());
        assertEquals("陈刚", copy.getTransportInfos().get(0).getDriversName());
        assertEquals("梅山保税港区港通堆场B区", copy.getReturnBoxInfo().getReturnBoxAddress());

        // The system hands the bean on parcelled.
        Parcel parcel = Parcel.obtain();
        // Writing the bean and rewinding to position 0 before reading gives the new screen a
        // parcelled copy rather than the same object, checking that every list survives
        // marshalling.
        parcel.writeParcelable(copy, 0);
        parcel.setDataPosition(0);
        next.putExtra("shipmentsJson", (ShipmentsJsonDataBean) parcel.readParcelable(ShipmentsJsonDataBean.class.getClassLoader()));
        // The parcel is recycled only after the bean has been read from it.
        parcel.recycle();
        ContainerizationShipmentsOneActivity one = launch(ContainerizationShipmentsOneActivity.class, next);
        View screen = one.getWindow().getDecorView();
        assertEquals("苏州新润电子科技有限公司", text(screen, R.id.tvActContainerizationShipmentsOneKhSelect));
        assertEquals("电子元器件集装箱出口", text(screen, R.id.tvActContainerizationShipmentsOneProjectSelect));
        assertEquals("徐敏", text(screen, R.id.etActContainerizationShipmentsOneLxr));
        assertEquals("XR-EX-0220", text(screen, R.id.etActContainerizationShipmentsOneKhDh));
        assertEquals("下一步", text(screen, R.id.tvActContainerizationShipmentsOneGoNext));
        // The bean is read back from the launched screen's own intent, so these checks cover what
        // the screen actually holds after the round trip.
        ShipmentsJsonDataBean held = one.getIntent().getParcelableExtra("shipmentsJson");
        assertEquals("", held.getOrderId());
        assertEquals("液晶显示模组", held.getCargos().get(0).getCargoName());
        assertEquals("OOLU9087712", held.getSuitcaseInfos().get(0).getBoxNo());
        assertEquals("浙B7T330", held.getTransportInfos().get(0).getCarPlateNo());
        // Region names stay joined by commas, province first, after the round trip.
        assertEquals("浙江省,宁波市,北仑区", held.getReceiverInfos().get(0).getRegionName());
    }
}
