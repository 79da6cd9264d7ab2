/*
 * Drives the SMS login screen under Robolectric: each test opens it the way the launcher does,
 * types into its fields, taps its views, then reads toasts, view state and the next started
 * activity. The first test asks for a code, reads that code back from the test backend, submits
 * it, and checks that MainActivity starts and the session holds user 10001. The second test walks
 * the screen's checks in the order it applies them, then a refusal from the backend. The private
 * helpers carry the shared steps: open, tap with a debounce pause, and wait before reading the
 * latest toast.
 */
package com.zalvilor.speed.tms.module.login;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS login on LoginTmsActivity, reached from the launcher. */
public class LoginTmsActivityTest extends BackendTest {

    /** The login screen as the launcher opens it for a user without a session. */
    private LoginTmsActivity openFromStart() {
        // With no session the launcher intent must target LoginTmsActivity; the assert stops the
        // test here if it routes anywhere else.
        Intent next = startFromLauncher();
        assertEquals(LoginTmsActivity.class.getName(), next.getComponent().getClassName());
        return launch(LoginTmsActivity.class, next);
    }

    /**
     * Every tap is followed by pauseForDebounce, so two taps in a row in a test are spaced apart
     * instead of landing back to back.
     */
    private void tap(LoginTmsActivity activity, int id) {
        activity.findViewById(id).performClick();
        pauseForDebounce();
    }

    /**
     * Backend answers arrive later, so the latest toast is read only once the given condition
     * holds; callers pass a condition on the toast count so that an older toast is not taken for
     * the answer.
     */
    private String toastAfter(java.util.function.BooleanSupplier done) {
        waitUntil(done);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsLogin() throws Exception {
        LoginTmsActivity activity = openFromStart();
        type(activity, R.id.et_tms_login_phone, PHONE);
        tap(activity, R.id.tv_tms_login_get_code);
        TextView getCode = activity.findViewById(R.id.tv_tms_login_get_code);
        assertEquals("验证码已发送", toastAfter(() -> ShadowToast.shownToastCount() > 0));
        // Right after sending, the button shows the 60-second countdown and is disabled.
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // Moving the main looper 3 s on should tick the countdown into the fifties; the regex
        // accepts 50s to 59s because the tick timing is not exact.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("5[0-9]s"));

        // The code the backend issued for PHONE is read back from the backend itself.
        String code = backend.lastCode(PHONE);
        assertNotNull(code);
        type(activity, R.id.et_tms_login_code, code);
        // The agreement box must be ticked first, or submit stops at the agreement toast checked
        // in the second test.
        tap(activity, R.id.iv_tms_login_agree);
        tap(activity, R.id.tv_tms_login_submit);
        // A successful login finishes this screen and starts MainActivity, which the application
        // records as its next started activity.
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserLoginBiz.getInstance(activity).detectUserLoginStatus());
        assertEquals("10001", UserLoginBiz.getInstance(activity).readUserInfo().getUserId());

        // The countdown ends and the button can send again. (Rx's interval also reads the wall clock,
        // which the paused looper does not move, so its ticks drift apart here: idle well past 60 s.)
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    /** Each check on the screen toasts its message; the backend refuses an unknown phone and a wrong code. */
    @Test
    public void smsLoginChecksAndRefusals() throws Exception {
        LoginTmsActivity activity = openFromStart();
        // Ten digits are refused on the screen before any request, so the toast is already there
        // and no wait is needed.
        type(activity, R.id.et_tms_login_phone, "1380013800");
        tap(activity, R.id.tv_tms_login_get_code);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        // A well-formed number the backend does not know: the refusal comes from the server, so
        // the wait is for a second toast.
        type(activity, R.id.et_tms_login_phone, "13700000000");
        tap(activity, R.id.tv_tms_login_get_code);
        assertEquals("该手机号未注册，请联系管理员开通账号", toastAfter(() -> ShadowToast.shownToastCount() > 1));

        // Submit runs its own phone check with a different message, and this 11-digit number
        // beginning with 12 fails it.
        type(activity, R.id.et_tms_login_phone, "12800138000");
        tap(activity, R.id.tv_tms_login_submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_tms_login_phone, PHONE);
        tap(activity, R.id.tv_tms_login_submit);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_tms_login_code, "000000");
        tap(activity, R.id.tv_tms_login_submit);
        // With phone and code filled in, the unticked agreement still blocks submit, and the box
        // keeps its unchecked image.
        assertEquals("请阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());
        ImageView agree = activity.findViewById(R.id.iv_tms_login_agree);
        assertEquals(R.mipmap.login_tms_check_nomal, shadowOf(agree.getDrawable()).getCreatedFromResId());

        // Ticked, but no code was ever sent for this phone.
        tap(activity, R.id.iv_tms_login_agree);
        assertEquals(R.mipmap.login_tms_check_select, shadowOf(agree.getDrawable()).getCreatedFromResId());
        // The count is taken before the tap so that the wait below ends only on the backend's new
        // refusal toast.
        int shown = ShadowToast.shownToastCount();
        tap(activity, R.id.tv_tms_login_submit);
        assertEquals("验证码错误", toastAfter(() -> ShadowToast.shownToastCount() > shown));
        // A refused code leaves the screen open and starts no other activity.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
