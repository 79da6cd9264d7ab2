package com.zalvilor.speed.tms.module.shipments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the shipment application tests: pickers, dictionary popups, times. */
abstract class ShipmentFlow extends BackendTest {

    private final Map<Activity, Intent> requests = new HashMap<>();

    /** Starts the screen that {@code from} just asked a result of, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        T activity = launch(cls, next.intent);
        requests.put(activity, next.intent);
        return activity;
    }

    /** Hands the finished screen's result back to the one that started it. */
    protected void answer(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(requests.get(finished), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Picks row {@code index} of a list screen started by {@code from} and hands it back. */
    protected void pickRow(Activity from, Class<? extends Activity> cls, int listId, int index) {
        Activity picker = follow(from, cls);
        ListView list = picker.findViewById(listId);
        waitUntil(() -> list.getAdapter().getCount() > index);
        list.performItemClick(row(list, index), index, index);
        answer(from, picker);
    }

    /** Picks the first address-book entry for the row that opened the book. */
    protected void pickAddress(Activity from) {
        Activity book = follow(from, com.zalvilor.speed.tms.module.mine.tms.MineAddressBookListActivity.class);
        ListView list = book.findViewById(R.id.slv_shipments_address_book_list);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        row(list, 0).findViewById(R.id.llItemShipmentsAddressBookListMiddle).performClick();
        answer(from, book);
    }

    /** A fresh row view of the list, bound at {@code index}. */
    protected static View row(android.widget.AbsListView list, int index) {
        return list.getAdapter().getView(index, null, list);
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks a view that asks the dictionary, and picks entry {@code index} in the popup that opens. */
    protected void pickFromDictionary(View opener, int index) {
        PopupWindow before = latestPopup();
        opener.performClick();
        waitUntil(() -> latestPopup() != before && latestPopup().isShowing());
        View content = latestPopup().getContentView();
        ListView list = content.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        list.performItemClick(row(list, index), index, index);
        content.findViewById(R.id.tv_pop_pop_order_exception_type_select).performClick();
    }

    /** Clicks a time field and confirms today at {@code hour}:00 in the date picker. */
    protected void pickTime(View opener, int hour) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = all(dialog.getWindow().getDecorView());
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        wheels.get(3).setValue(hour);
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /** The view and all views under it, NumberPickers' insides left out. */
    protected static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup && !(root instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Selects tab {@code index} of the shipments tab's pager and returns that tab's list, once loaded. */
    protected ListView showShipmentsTab(FragmentActivity main, int index) {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.view_pager_main_shipments);
        pager.setCurrentItem(index);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        if (index == 0) {
            return null;
        }
        ListView list = fragment(main, ShipmentsOrderFragment.class, String.valueOf(index - 1)).getView().findViewById(R.id.slv_shipments_order);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** The first fragment of this class anywhere in the activity's fragment tree. */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls, String arg) {
        List<Fragment> todo = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && (arg == null || f.getArguments() != null && arg.equals(f.getArguments().getString("type")))) {
                return cls.cast(f);
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
