/*
 * Exercises the address-book list and its add/edit form against the test backend, which starts
 * with four contacts. addressBook adds a contact through the form, the region picker and the type
 * popup, then edits the second row and deletes the first, waiting after each change on the
 * adapter's row count or row text. Robolectric does not pass results between activities, so save
 * and the region step hand each finished activity's result back with receiveResult. The picker
 * test opens the list with address_select_request set, so that a tap returns the contact. The last
 * test checks that an overlapping refresh and load-more still leave four rows.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.findgood.AddressSelectActivity;
import com.zalvilor.speed.tms.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static com.zalvilor.speed.tms.module.mine.tms.MineCustomerInformationActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The address book: add, edit and delete a contact, and pick one for step Two. */
public class MineAddressBookListActivityTest extends BackendTest {

    /**
     * Id of a row's address text, read by several of the assertions.
     */
    private static final int ADDRESS_ROW = R.id.tv_item_shipments_address_book_list_address;

    @Test
    public void addressBook() {
        logIn();
        // MainActivity fills the local region dictionary that the region picker reads.
        launch(MainActivity.class);
        // The region picker used below depends on this dictionary, so the test holds here until it
        // is filled.
        waitForRegions();
        MineAddressBookListActivity book = launch(MineAddressBookListActivity.class);
        // The later checks call getAdapter again, so they see each reload of the list.
        ListView rows = rows(book, 4);
        assertEquals("陈志强　13951234567", rowText(rows, 0, R.id.tv_item_shipments_address_book_list_shr_name_phone));
        assertEquals("江苏省南京市江宁区滨江经济开发区丽水大街18号扬子江化工东门", rowText(rows, 0, ADDRESS_ROW));

        // Add: name, phone, a region from the picker, the type 收货人 and an address.
        book.findViewById(R.id.tv_shipments_address_book_list_add).performClick();
        // The intent is kept because receiveResult needs it to match the form's result to its
        // request.
        Intent addIntent = shadowOf(book).getNextStartedActivity();
        ShipmentsAddressBookAddFhInfoActivity form = launch(ShipmentsAddressBookAddFhInfoActivity.class, addIntent);
        type(form, R.id.tv_shipments_address_book_add_fh_info_name, "林海");
        type(form, R.id.tv_shipments_address_book_add_fh_info_phone, "13612345678");
        form.findViewById(R.id.ll_shipments_address_book_add_fh_info_fh_click).performClick();
        Intent regionIntent = shadowOf(form).getNextStartedActivity();
        AddressSelectActivity regions = launch(AddressSelectActivity.class, regionIntent);
        ListView regionRows = regions.findViewById(R.id.lv_address_select);
        // Taps the first entry at each level, at most three times, and stops early if the picker
        // finishes sooner; the chosen region becomes a three-part label joined by '/'.
        for (int level = 0; level < 3 && !regions.isFinishing(); level++) {
            regionRows.performItemClick(regionRows.getAdapter().getView(0, null, regionRows), 0, 0);
        }
        // The picker's result is handed back by hand, since Robolectric does not deliver it to the
        // form.
        shadowOf(form).receiveResult(regionIntent, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        String region = ((TextView) form.findViewById(R.id.tv_shipments_fast_car_page_one_city)).getText().toString();
        assertEquals(3, region.split("/").length);

        form.findViewById(R.id.ll_shipments_fast_car_fh_info_select_type).performClick();
        View typePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView types = typePopup.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        // Row 1 of the type popup is selected, and the popup's confirm button then applies it to
        // the form.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        typePopup.findViewById(R.id.tv_pop_pop_order_exception_type_select).performClick();
        assertEquals("收货人", ((TextView) form.findViewById(R.id.tv_shipments_fast_car_fh_info_select_type)).getText().toString());
        type(form, R.id.et_shipments_fast_car_fh_info_address, "人民路1号");
        save(book, addIntent, form);
        // The list reloads after the save, and the new contact shows as row 0, which makes five
        // rows.
        waitUntil(() -> rows.getAdapter().getCount() == 5);
        assertEquals("林海　13612345678", rowText(rows, 0, R.id.tv_item_shipments_address_book_list_shr_name_phone));
        // The address row joins the region parts without their separators and then adds the
        // street: region A/B/C with 人民路1号 gives ABC人民路1号.
        assertEquals(region.replace("/", "") + "人民路1号", rowText(rows, 0, ADDRESS_ROW));

        // Edit: the form comes filled in; a new address replaces the old one.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_item_shipments_address_book_list_edit).performClick();
        // Row 1 is now the first original contact, pushed down by the one just added; its edit
        // button opens the form already filled with its name and type.
        Intent editIntent = shadowOf(book).getNextStartedActivity();
        form = launch(ShipmentsAddressBookAddFhInfoActivity.class, editIntent);
        assertEquals("陈志强", ((EditText) form.findViewById(R.id.tv_shipments_address_book_add_fh_info_name)).getText().toString());
        assertEquals("发货人", ((TextView) form.findViewById(R.id.tv_shipments_fast_car_fh_info_select_type)).getText().toString());
        type(form, R.id.et_shipments_fast_car_fh_info_address, "丽水大街20号");
        save(book, editIntent, form);
        // The region prefix 江苏省南京市江宁区 is kept, and the typed address replaces all the rest.
        waitUntil(() -> rowText(rows, 1, ADDRESS_ROW).equals("江苏省南京市江宁区丽水大街20号"));

        // Delete, after the confirmation.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_item_shipments_address_book_list_delete).performClick();
        // Delete asks first through a popup, and only that popup's OK removes the row.
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确认删除此地址吗？", ((TextView) confirm.findViewById(R.id.pop_tv_message)).getText().toString());
        confirm.findViewById(R.id.pop_tv_ok).performClick();
        // Deleting row 0, the added contact, leaves four rows with the original first contact back
        // on top.
        waitUntil(() -> rows.getAdapter().getCount() == 4);
        assertEquals("陈志强　13951234567", rowText(rows, 0, R.id.tv_item_shipments_address_book_list_shr_name_phone));
    }

    @Test
    public void pickerOfStepTwoReturnsTheChosenContact() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineAddressBookListActivity.class)
                .putExtra("address_select_request", "shipments");
        // With address_select_request set to shipments, tapping a row's middle area returns the
        // contact instead of opening it.
        MineAddressBookListActivity book = launch(MineAddressBookListActivity.class, intent);
        ListView rows = rows(book, 4);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.llItemShipmentsAddressBookListMiddle).performClick();
        // The result splits the contact into name, phone, province, city, country and street.
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        Intent picked = shadowOf(book).getResultIntent();
        assertEquals("沈立新", picked.getStringExtra("contractName"));
        assertEquals("13805741234", picked.getStringExtra("contractPhone"));
        assertEquals("浙江省", picked.getStringExtra("province"));
        assertEquals("宁波市", picked.getStringExtra("city"));
        assertEquals("北仑区", picked.getStringExtra("country"));
        assertEquals("大港工业城新港路99号化工仓储区3号库", picked.getStringExtra("address"));
    }

    /** A load-more while a pull-to-refresh still waits for page 1 asks for nothing, so no row shows twice. */
    @Test
    public void loadMoreWaitsForTheFirstPage() {
        logIn();
        MineAddressBookListActivity book = launch(MineAddressBookListActivity.class);
        ListView rows = rows(book, 4);
        SmartRefreshLayout refresh = book.findViewById(R.id.refresh_shipments_address_book_list);
        // Both listeners are read from SmartRefreshLayout's private fields and called directly,
        // refresh first, so that load-more fires while page 1 is still pending.
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh);
        ReflectionHelpers.<OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
        // Gives both requests one second of wall-clock time; the condition is on the clock because
        // no row count changes when load-more correctly asks for nothing.
        long answered = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > answered);
        // Four rows and no more shows that load-more added nothing on top of page 1.
        assertEquals(4, rows.getAdapter().getCount());
    }

    /**
     * Waits until exactly count rows are in the adapter, then returns the list.
     */
    private ListView rows(Activity book, int count) {
        ListView list = book.findViewById(R.id.slv_shipments_address_book_list);
        waitUntil(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /** Taps OK, waits for the form to close and hands its answer back to the list. */
    private void save(MineAddressBookListActivity book, Intent formIntent, ShipmentsAddressBookAddFhInfoActivity form) {
        // OK sends the form; the form must then finish with result code 78, and that code and
        // intent are forwarded to the list under the intent that opened the form.
        form.findViewById(R.id.tv_shipments_fast_car_fh_info_ok).performClick();
        waitUntil(form::isFinishing);
        assertEquals(78, shadowOf(form).getResultCode());
        shadowOf(book).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }
}
