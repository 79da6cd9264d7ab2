package com.zalvilor.speed.tms.module.mine.tms;

import android.content.Intent;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The address form's checks: each missing or wrong field is toasted and nothing is saved. */
public class ShipmentsAddressBookAddFhInfoActivityTest extends BackendTest {

    @Test
    public void formChecksEachFieldInTurn() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipmentsAddressBookAddFhInfoActivity.class).putExtra("id", "");
        ShipmentsAddressBookAddFhInfoActivity form = launch(ShipmentsAddressBookAddFhInfoActivity.class, intent);
        assertEquals("请输入姓名", ok(form));
        type(form, R.id.tv_shipments_address_book_add_fh_info_name, "林海");
        assertEquals("请输入手机号码", ok(form));
        type(form, R.id.tv_shipments_address_book_add_fh_info_phone, "1361234");
        assertEquals("请输入正确手机号码", ok(form));
        type(form, R.id.tv_shipments_address_book_add_fh_info_phone, "13612345678");
        assertEquals("请选择省市区", ok(form));
        // The edit form of an entry without a type: region and address are there, the type is missing.
        intent.putExtra("addresss_select_name", "林海").putExtra("addresss_select_phone", "13612345678")
                .putExtra("addresss_select_province", "江苏省").putExtra("addresss_select_city", "南京市")
                .putExtra("addresss_select_country", "江宁区");
        form = launch(ShipmentsAddressBookAddFhInfoActivity.class, intent);
        assertEquals("请输入详细地址", ok(form));
        type(form, R.id.et_shipments_fast_car_fh_info_address, "人民路1号");
        assertEquals("请选择地址类型", ok(form));
        assertFalse(form.isFinishing());
    }

    /** Taps OK (past the 500 ms that drops a second tap) and answers the toast it shows. */
    private String ok(ShipmentsAddressBookAddFhInfoActivity form) {
        pauseForDebounce();
        form.findViewById(R.id.tv_shipments_fast_car_fh_info_ok).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
