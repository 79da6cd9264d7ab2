/*
 * Checks what MainActivity does on open for a logged-in user started through the launcher. It
 * stores the region tree in the local database, read back through AddressDictManager, and writes
 * the profile's schedule flag and an address-info marker into the session from UserLoginBiz.
 * mainScreen then walks the four tabs, checks that a relaunch still lands on MainActivity, and
 * tests the double-back exit. A SecurityManager turns System.exit into an exception during that
 * part. staleSessionIsRefused saves a session with a token the backend refuses and checks that
 * nothing is stored.
 */
package com.zalvilor.speed.tms.module.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.audit.AuditFragment;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.mine.tms.MineInfoFragment;
import com.zalvilor.speed.tms.module.order.OrdersFragment;
import com.zalvilor.speed.tms.module.shipments.ShipmentsFragment;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.address_select.bean.AdressBean;
import com.zalvilor.speed.tms.widget.address_select.db.manager.AddressDictManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The main screen, opened by the launcher for a logged-in user. */
public class MainActivityTest extends BackendTest {

    /**
     * The same session object is written through and read back across each test.
     */
    private final UserLoginBiz session = UserLoginBiz.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Only the key-down event is sent; it is enough to trigger the back handling checked below.
     */
    private void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void mainScreen() throws InterruptedException {
        LoginBean loggedIn = logIn();
        // The flag is cleared before the session is saved, so a non-null flag later shows that
        // MainActivity wrote it.
        loggedIn.setScheduleFlag(null);
        session.updataSuccess(loggedIn);
        Intent main = startFromLauncher();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = launch(MainActivity.class, main);

        // On open: the region tree goes into the local database, the profile's flag into the session.
        waitUntil(() -> "1".equals(session.readUserInfo().getAddressInfo()) && session.readUserInfo().getScheduleFlag() != null);
        assertEquals("1", session.readUserInfo().getScheduleFlag());
        // Updating the profile keeps the logged-in token.
        assertEquals(loggedIn.getToken(), session.readUserInfo().getToken());
        AddressDictManager regions = new AddressDictManager(activity);
        List<AdressBean.ChangeRecordsBean> provinces = regions.getProvinceList();
        assertEquals(3, provinces.size());
        assertEquals("江苏省", provinces.get(0).name);
        // getChildList takes a parent code as an int: 320000 lists cities and 320100 lists
        // districts. Index 2 is the same district AddressSelectActivityTest picks.
        assertEquals("南京市", regions.getChildList(320000).get(0).name);
        assertEquals("江宁区", regions.getChildList(320100).get(2).name);

        // Four tabs; the bottom bar switches them.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ViewGroup bar = activity.findViewById(R.id.bbl);
        assertEquals(4, pager.getAdapter().getCount());
        Class<?>[] tabs = {ShipmentsFragment.class, OrdersFragment.class, AuditFragment.class, MineInfoFragment.class};
        // The loop runs from the last tab to the first. Each click must set the pager's current
        // item to i and mark that bar child selected.
        for (int i = 3; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(bar.getChildAt(i).isSelected());
            assertEquals(tabs[i], ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        // After the loop, tab 0 is selected, so the last tab's button has lost its selection.
        assertFalse(bar.getChildAt(3).isSelected());

        // The session survives a relaunch.
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());

        // Back once warns; a second back after more than two seconds warns again, a quick one quits.
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so installing and restoring the manager work. Only
        // checkExit acts: it throws with the status, so System.exit ends in a catchable exception
        // instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            pressBack(activity);
            assertEquals("再次返回退出应用", ShadowToast.getTextOfLatestToast());
            // Waiting 2.1 s puts the second back press outside the two-second window, so it warns
            // again instead of quitting. The toasts are reset so that the assertion sees the new
            // one.
            Thread.sleep(2100);
            ShadowToast.reset();
            pressBack(activity);
            assertEquals("再次返回退出应用", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            try {
                // The third press comes right after the second, inside the window, so the app
                // calls exit with status 0.
                pressBack(activity);
                fail("no exit");
            } catch (SecurityException expected) {
                assertEquals("exit 0", expected.getMessage());
            }
        } finally {
            // The previous manager is restored even if an assertion above fails.
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }

    /** A session the backend no longer knows: the region request is refused and toasted, nothing is stored. */
    @Test
    public void staleSessionIsRefused() {
        LoginBean stale = new LoginBean();
        stale.setToken("expired");
        stale.setUserId("10001");
        session.saveUserInfo(stale);
        launch(MainActivity.class, startFromLauncher());
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh AddressDictManager reads the database directly; its empty province list shows
        // nothing was written.
        assertTrue(new AddressDictManager(RuntimeEnvironment.getApplication()).getProvinceList().isEmpty());
        assertEquals(null, session.readUserInfo().getAddressInfo());
    }
}
