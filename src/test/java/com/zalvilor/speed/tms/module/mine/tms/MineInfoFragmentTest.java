/*
 * Walks the mine tab of the main screen. The test waits for the profile fields to fill from the
 * backend, then forces a reload by clearing the name and calling the pull listener directly.
 * Finally it taps every menu row and checks which activity each one starts. The menu check depends
 * on the menu having exactly as many rows as the screens array, in the same order.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.mine.kotlin.MineSettingActivityKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab shows the profile, refreshes on pull, and its menu opens the mine screens. */
public class MineInfoFragmentTest extends BackendTest {

    @Test
    public void myInfo() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.bbl);
        // Child 3 of the bottom bar is the mine tab. Clicking it shows MineInfoFragment, which is
        // then looked up from the main activity.
        tabs.getChildAt(3).performClick();
        MineInfoFragment mine = fragment(main, MineInfoFragment.class);
        TextView name = mine.getView().findViewById(R.id.tv_tms_main_mine_name);
        // The profile arrives asynchronously, so the name is polled before the other fields are
        // read.
        waitUntil(() -> "王建国".equals(name.getText().toString()));
        assertEquals("13800138000", text(mine, R.id.tv_tms_main_mine_phone));
        assertEquals("南京恒通物流有限公司", text(mine, R.id.tv_tms_main_mine_company));
        assertEquals("调度中心", text(mine, R.id.tv_tms_main_mine_branch));

        // A pull reloads the profile.
        name.setText("");
        SwipeRefreshLayout refresh = mine.getView().findViewById(R.id.mine_refresh);
        // The listener is read from the private mListener field so that onRefresh can be called
        // without simulating a drag. The name was cleared first, so the wait below passes only
        // once the reload has written it again.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
        waitUntil(() -> "王建国".equals(name.getText().toString()));

        ListView menu = mine.getView().findViewById(R.id.slv_main_mine_bottom_entrance);
        Class<?>[] screens = {MineCustomerInformationActivity.class, MineCarriersInformationActivity.class,
                MineDriverInformationActivity.class, MineCarInformationActivity.class, MineSupercargoListActivity.class,
                MineAddressBookListActivity.class, MineSettingActivityKt.class};
        // The menu must have exactly seven rows, so that row i maps to entry i of screens.
        assertEquals(screens.length, menu.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            // getNextStartedActivity removes the start it returns, so each iteration sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }
}
