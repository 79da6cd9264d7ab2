/*
 * Tests the region picker that the address book's add screen opens for a result, and the picker's
 * search screen. openPicker builds the chain once per test: it logs in, launches MainActivity,
 * waits for the regions, opens the address book and taps add. It keeps the add screen in caller,
 * and on every call taps that screen's region row, checks request code 9001, saves the intent in
 * request and launches the picker. Results are forwarded by hand with receiveResult: returned
 * passes the picker's answer to caller, and the tests pass the search screen's answer to the
 * picker. name and pick read and tap rows through views built by the adapter.
 */
package com.zalvilor.speed.tms.module.findgood;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineAddressBookListActivity;
import com.zalvilor.speed.tms.module.mine.tms.ShipmentsAddressBookAddFhInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The region picker over the local dictionary that MainActivity fills, and its search. */
public class AddressSelectActivityTest extends BackendTest {

    /**
     * JUnit makes a new instance for each test method, so caller starts null in every test. The
     * first openPicker call fills it, and later calls reuse it.
     */
    private ShipmentsAddressBookAddFhInfoActivity caller;
    /**
     * This is the intent behind the latest picker, which returned pairs with the result when it
     * hands the result to caller.
     */
    private Intent request;

    @Test
    public void regions() {
        // One ListView serves every level: each pick replaces its rows with the chosen entry's
        // children, going province, then city, then district.
        AddressSelectActivity select = openPicker();
        ListView regions = select.findViewById(R.id.lv_address_select);
        assertEquals("江苏省", name(regions, 0));
        pick(regions, 0);
        assertEquals("南京市", name(regions, 0));
        pick(regions, 0);
        assertEquals("江宁区", name(regions, 2));
        // Picking a district ends the picker with a result, which returned checks.
        pick(regions, 2);

        Intent picked = returned(select);
        // The district code comes back under the extra key spelled as shown.
        assertEquals("320115", picked.getStringExtra("slect_counties_code"));
        TextView region = caller.findViewById(R.id.tv_shipments_fast_car_page_one_city);
        // The add screen joins the three picked names with slashes.
        assertEquals("江苏省/南京市/江宁区", region.getText().toString());

        // The search field: its pick goes back through the picker to the caller.
        select = openPicker();
        // Tapping the search field opens the search screen for a result instead of taking typing
        // in place.
        select.findViewById(R.id.et_address_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(select).getNextStartedActivityForResult();
        AddressSearchActivity searchScreen = launch(AddressSearchActivity.class, search.intent);
        ListView results = searchScreen.findViewById(R.id.list_address_search);
        ((EditText) searchScreen.findViewById(R.id.et_address_search)).setText("西湖");
        // Typing starts the search, so the test first waits for any result and then asserts there
        // is exactly one match.
        waitUntil(() -> results.getAdapter().getCount() > 0);
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // The search screen's answer is forwarded to the picker, which then finishes with its own
        // result for the caller.
        shadowOf(select).receiveResult(search.intent, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        returned(select);
        // The same TextView that showed the first pick now shows the region chosen through the
        // search.
        assertEquals("浙江省/杭州市/西湖区", region.getText().toString());
    }

    /**
     * Harmless mistakes: a blank search sends nothing and an unknown name finds nothing; the close
     * button clears the results; leaving the search without a pick keeps the picker open; 重选
     * goes back to the provinces.
     */
    @Test
    public void blankSearchAndReselect() {
        AddressSelectActivity select = openPicker();
        select.findViewById(R.id.et_address_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(select).getNextStartedActivityForResult();
        AddressSearchActivity searchScreen = launch(AddressSearchActivity.class, search.intent);
        ListView results = searchScreen.findViewById(R.id.list_address_search);
        EditText field = searchScreen.findViewById(R.id.et_address_search);
        field.setText("苏");
        // "苏" matches six entries; the test waits for them before trying the blank input.
        waitUntil(() -> results.getAdapter().getCount() == 6);
        field.setText("   ");
        // A waitUntil that is true at once only runs the wait's own step. The count is then still
        // 6: a blank query neither starts a new search nor clears the old results.
        waitUntil(() -> true);
        assertEquals(6, results.getAdapter().getCount());
        field.setText("火星");
        // An unknown name empties the list rather than keeping the previous matches.
        waitUntil(() -> results.getAdapter().getCount() == 0);
        field.setText("西湖");
        waitUntil(() -> results.getAdapter().getCount() == 1);
        // The close icon clears both the field and the results.
        searchScreen.findViewById(R.id.iv_address_search_close).performClick();
        assertEquals("", field.getText().toString());
        assertEquals(0, results.getAdapter().getCount());

        searchScreen.findViewById(R.id.img_back).performClick();
        // Leaving through back forwards whatever result the search screen set. The picker stays
        // open, because nothing was picked.
        shadowOf(select).receiveResult(search.intent, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        assertFalse(select.isFinishing());

        ListView regions = select.findViewById(R.id.lv_address_select);
        // Index 1 is the second province, and its first city is 杭州市.
        pick(regions, 1);
        assertEquals("杭州市", name(regions, 0));
        // The title bar's right button, 重选, returns to the province level. The 3 provinces match
        // the count MainActivityTest reads from the dictionary.
        select.findViewById(R.id.tv_titlebar_right).performClick();
        assertEquals("江苏省", name(regions, 0));
        assertEquals(3, regions.getAdapter().getCount());
    }

    /** From the app's start: MainActivity fills the dictionary; the address book's add screen opens the picker. */
    private AddressSelectActivity openPicker() {
        // Only the first call in a test builds the chain. Later calls pause before tapping the
        // same row of the kept add screen again.
        if (caller == null) {
            logIn();
            launch(MainActivity.class);
            waitForRegions();
            MineAddressBookListActivity book = launch(MineAddressBookListActivity.class);
            book.findViewById(R.id.tv_shipments_address_book_list_add).performClick();
            // The add screen is launched with the intent the book's add button started.
            caller = launch(ShipmentsAddressBookAddFhInfoActivity.class, shadowOf(book).getNextStartedActivity());
        } else {
            pauseForDebounce();
        }
        caller.findViewById(R.id.ll_shipments_address_book_add_fh_info_fh_click).performClick();
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        // The request code is checked so that a result sent back with this code reaches the add
        // screen's region handling.
        assertEquals(9001, next.requestCode);
        request = next.intent;
        return launch(AddressSelectActivity.class, next.intent);
    }

    /** The picker's answer, handed back to the caller as the system does. */
    private Intent returned(AddressSelectActivity select) {
        // The picker must already be finishing with RESULT_OK before its data is handed back.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent data = shadowOf(select).getResultIntent();
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, data);
        return data;
    }

    private static String name(ListView list, int position) {
        // Each row view is expected to be a TextView itself; any other row layout fails this cast.
        TextView row = (TextView) list.getAdapter().getView(position, null, list);
        return row.getText().toString();
    }

    private static void pick(ListView list, int position) {
        // The position doubles as the item id, as in the other tests.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
