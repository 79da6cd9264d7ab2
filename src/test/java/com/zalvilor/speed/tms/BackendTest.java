package com.zalvilor.speed.tms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.zalvilor.speed.tms.base.ApiService;
import com.zalvilor.speed.tms.base.RetrofitFactory;
import com.zalvilor.speed.tms.base.ResponseData;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.LoginRequestBean;
import com.zalvilor.speed.tms.module.splash.WelcomeActivity;
import com.zalvilor.speed.tms.utils.SpUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test gets a fresh backend stand-in on a free port of 127.0.0.1, with
 * the app pointed at it through tms.baseUrl, and past the privacy popup.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "abc123456";

    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, backend.baseUrl());
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "privacy_agreement", true);
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_first_cargoDiver", true);
        // On a device utilcode's own manifest provider hands it the application; library manifests
        // are not merged here, so each test's application is handed on as that provider would.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs the first seed user in at the backend and stores the session as the login screens do. */
    protected LoginBean logIn() {
        return logIn(PHONE, PASSWORD);
    }

    protected LoginBean logIn(String phone, String password) {
        LoginRequestBean request = new LoginRequestBean();
        request.setUsername(phone);
        request.setPassword(password);
        ResponseData<LoginBean> answer = RetrofitFactory.getRetrofit().create(ApiService.class)
                .getLoginNew(request).blockingFirst();
        UserLoginBiz.getInstance(RuntimeEnvironment.getApplication()).loginSuccess(answer.getData());
        return answer.getData();
    }

    /** Creates, starts, resumes and focuses the activity, as the system does when it shows it. */
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Lets the main looper run while the backend answers, until the condition holds (10 s at most). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The class of the next activity that this one started, or null. */
    protected String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Launches the app from the launcher and returns the intent of the screen it leads to after its 800 ms pause. */
    protected Intent startFromLauncher() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(welcome).getNextStartedActivity();
    }

    /** Waits until MainActivity has stored the region dictionary (the session's addressInfo is "1"). */
    protected void waitForRegions() {
        waitUntil(() -> "1".equals(UserLoginBiz.getInstance(RuntimeEnvironment.getApplication()).readUserInfo().getAddressInfo()));
    }

    /** The fragment of this class among MainActivity's own fragments (its tabs). */
    protected static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    /** Waits past the 500 ms in which SafeClickListener drops a second click on the same view. */
    protected void pauseForDebounce() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the TextView {@code id} under {@code root}. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView {@code id}. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets {@code text} on the EditText {@code id} under {@code root}. */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Sets {@code text} on the activity's EditText {@code id}. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
