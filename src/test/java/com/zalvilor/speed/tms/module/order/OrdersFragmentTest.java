/*
 * Exercises the orders tab of the main screen. openTab switches the bottom bar to the orders tab,
 * stores its ViewPager in the pager field and returns the requested page's OrderListFragment.
 * orderLists checks the page titles, the running and closed lists, a search by order number and a
 * business-type filter from a popup. orderDetails taps the single row on page 3, launches
 * OrderDetailActivity with the intent that tap started, and checks its sections and totals. Both
 * tests wait on adapter counts or text, because the data arrives from the backend after each
 * action.
 */
package com.zalvilor.speed.tms.module.order;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab's four order lists, searched and filtered, and an order's details. */
public class OrdersFragmentTest extends BackendTest {

    /**
     * Set by openTab and read again in orderLists to reach page 2's fragment, so openTab must run
     * before it is used.
     */
    private ViewPager pager;

    private OrderListFragment openTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(1).performClick();
        Fragment orders = fragment(main, OrdersFragment.class);
        pager = orders.getView().findViewById(R.id.view_pager);
        // Running the queued main-thread work lets the pager's adapter and pages attach before
        // setCurrentItem is called.
        ShadowLooper.idleMainLooper();
        pager.setCurrentItem(index);
        // The cast assumes the pager's adapter is a FragmentPagerAdapter whose pages are
        // OrderListFragment instances.
        return (OrderListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.lsv_order_list_new);
    }

    private static String orderNo(ListView list, int i) {
        // Builds a fresh row view for position i and reads the order number shown in it.
        return text(list.getAdapter().getView(i, null, list), R.id.tv_item_tms_frag_shipments_order_ydh);
    }

    @Test
    public void orderLists() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        OrderListFragment running = openTab(main, 0);
        TabLayout tabs = running.getParentFragment().getView().findViewById(R.id.tablayout);
        assertEquals("进行中", tabs.getTabAt(0).getText());
        assertEquals("已关账", tabs.getTabAt(2).getText());

        ListView rows = list(running);
        // Page 0 shows two orders, with the later order number first.
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        assertEquals("DD202503110005", orderNo(rows, 0));
        assertEquals("DD202503090001", orderNo(rows, 1));
        // Selecting tab 2 loads the closed list, which holds one order. Tab 0 is selected again
        // afterwards so the search and filter act on the running list.
        tabs.getTabAt(2).select();
        ListView closed = list(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2));
        waitUntil(() -> closed.getAdapter().getCount() == 1);
        assertEquals("DD202502110004", orderNo(closed, 0));
        tabs.getTabAt(0).select();

        // Search by order number.
        EditText search = running.getView().findViewById(R.id.et_address_search);
        search.setText("DD202503090001");
        // The send action on the field runs the search. Clearing the text and sending again brings
        // back both rows.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals("DD202503090001", orderNo(rows, 0));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> rows.getAdapter().getCount() == 2);

        // Filter: 航空 only.
        running.getView().findViewById(R.id.iv_address_search_close).performClick();
        // The filter button shows a PopupWindow, and the latest popup the application recorded
        // holds the filter grid.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        GridView types = content.findViewById(R.id.sgv_tms_pop_shipments_order_search_yw_type);
        // Selects business type 0 in the grid, then the select button applies it. This leaves one
        // order and closes the popup.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        content.findViewById(R.id.tv_pop_shipments_order_search_select).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals("DD202503110005", orderNo(rows, 0));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void orderDetails() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        // Page 3 holds one finished order, whose id is 1008.
        OrderListFragment done = openTab(main, 3);
        ListView rows = list(done);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // The row tap only records the start intent, which carries orderId. The test then launches
        // the details screen with it by hand.
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("1008", next.getStringExtra("orderId"));
        OrderDetailActivity details = launch(OrderDetailActivity.class, next);
        TextView orderNo = details.findViewById(R.id.tv_tms_order_details_one_ddh);
        // The details load asynchronously, so the order number appearing marks the load as
        // complete.
        waitUntil(() -> "DD202502210003".equals(orderNo.getText().toString()));

        // header and customer
        assertEquals("已完结", text(details, R.id.tv_tms_order_details_one_status));
        assertEquals("苏州新润电子科技有限公司", text(details, R.id.tv_tms_order_details_two_khmc));
        assertEquals(View.VISIBLE, details.findViewById(R.id.llTmsShipmentOrderDetailsTwoYwfl).getVisibility());
        // addresses and return box, cargo and containers
        assertEquals(1, count(details, R.id.slv_tms_order_details_three_zh));
        assertEquals(1, count(details, R.id.slv_tms_order_details_three_xh));
        assertEquals(1, count(details, R.id.slv_tms_order_details_three_hx));
        assertEquals(1, count(details, R.id.slv_shipment_order_details_four_hwxx));
        // Count, weight and volume are shown in one string, separated by full-width spaces.
        assertEquals("300件　10.8吨　55方", text(details, R.id.tv_tms_order_details_four_jmthj));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_tms_order_details_five_tx).getVisibility());
        // receivable costs, payable transport and its advances, and the totals
        assertEquals(2, count(details, R.id.slv_tms_order_details_six_ysywfy));
        assertEquals(1, count(details, R.id.slv_tms_order_details_eight_yfywhj));
        assertEquals(1, count(details, R.id.slv_tms_shipment_order_details_nine_fy));
        // The receivable and payable totals are shown with two decimals and a unit suffix.
        assertEquals("3550.00元", text(details, R.id.tv_tms_order_details_six_yszj));
        assertEquals("2680.00元", text(details, R.id.tv_tms_order_details_eight_yfzj));
    }

    private static int count(android.app.Activity activity, int id) {
        // Reads a section's row count through its adapter. The view must be a ListView, or the
        // cast fails.
        return ((ListView) activity.findViewById(id)).getAdapter().getCount();
    }
}
