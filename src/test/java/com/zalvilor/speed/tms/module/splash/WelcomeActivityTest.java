/*
 * Drives WelcomeActivity under Robolectric as a launcher start and checks where each launch sends
 * the user. launch builds the activity through setup and window focus, then runs the main looper
 * so delayed posts have run, and nextScreen reads the intent the activity started. The first test
 * walks the privacy popup's two panels and agrees; the second presets stored flags, then a saved
 * login, and expects the login screen and then the main screen. Preferences written in a test stay
 * for its later launches, so its steps run in order.
 */
package com.zalvilor.speed.tms.module.splash;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;


import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.LoginTmsActivity;
import com.zalvilor.speed.tms.utils.SpUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's privacy popup on first run, and where later launches lead. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private WelcomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup takes the activity through create, start, resume and visible; window focus is then
        // reported too, as on a real launch.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().windowFocusChanged(true).get();
        // Runs any post delayed up to one second of virtual time, so a delayed popup or redirect
        // exists before the test reads it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private Class<?> nextScreen(WelcomeActivity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one;
        // if nothing was started it returns null and this line throws NullPointerException.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunShowsPrivacyPopupAndAgreeingLeadsToLogin() throws Exception {
        WelcomeActivity activity = launch();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();

        // Declining shows the second panel; its agree goes back to the first.
        content.findViewById(R.id.pop_tv_privacy_agreement_cancle).performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.ll_top).getVisibility());
        content.findViewById(R.id.pop_tv_go_agree_agreement).performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.ll_top).getVisibility());

        content.findViewById(R.id.pop_tv_privacy_agreement_ok).performClick();
        // The agree step may post its work, so the looper runs again before the stored flag and
        // the started intent are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(SpUtils.getBoolean(app, "privacy_agreement"));
        assertEquals(LoginTmsActivity.class, nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchesFollowTheStoredSession() throws Exception {
        // With both flags preset and no saved login, launch skips the popup and goes to
        // LoginTmsActivity.
        SpUtils.putBoolean(app, "privacy_agreement", true);
        SpUtils.putBoolean(app, "is_first_cargoDiver", true);
        assertEquals(LoginTmsActivity.class, nextScreen(launch()));

        LoginBean session = new LoginBean();
        session.setToken("t1");
        session.setUserId("1");
        // Saving a login with a token and user id makes the next launch go to MainActivity; the
        // flags set above still hold.
        UserLoginBiz.getInstance(app).saveUserInfo(session);
        assertEquals(MainActivity.class, nextScreen(launch()));
    }
}
