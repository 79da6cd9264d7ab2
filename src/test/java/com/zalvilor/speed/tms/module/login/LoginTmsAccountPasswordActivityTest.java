/*
 * Reaches password login from the launcher through the SMS login screen, with a phone typed there
 * and carried over. submit records the toast count, taps 登录, and waits until a new toast shows or
 * the screen finishes; it then returns the latest toast text. On success no new toast may appear,
 * so passwordLogin ignores the return value and checks the screens instead. passwordLogin checks
 * that a good login opens MainActivity, finishes both login screens, stores the user, and that the
 * link back to SMS login hands on the phone. passwordChecksAndWrongPassword walks the screen's
 * checks in order, then a password the backend refuses.
 */
package com.zalvilor.speed.tms.module.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login on LoginTmsAccountPasswordActivity, reached from the SMS login screen. */
public class LoginTmsAccountPasswordActivityTest extends BackendTest {

    /**
     * Kept so that passwordLogin can check that a good password login finishes the SMS screen too.
     */
    private LoginTmsActivity smsLogin;

    /** Launcher → SMS login → its 密码登录 link, with a phone typed on the first screen. */
    private LoginTmsAccountPasswordActivity openFromStart(String phone) {
        smsLogin = launch(LoginTmsActivity.class, startFromLauncher());
        type(smsLogin, R.id.et_tms_login_phone, phone);
        smsLogin.findViewById(R.id.tv_tms_login_password_login).performClick();
        Intent next = shadowOf(smsLogin).getNextStartedActivity();
        assertEquals(LoginTmsAccountPasswordActivity.class.getName(), next.getComponent().getClassName());
        return launch(LoginTmsAccountPasswordActivity.class, next);
    }

    /** Types the password (when not null) and taps 登录; answers the latest toast once one more was shown. */
    private String submit(LoginTmsAccountPasswordActivity activity, String password) {
        if (password != null) {
            type(activity, R.id.et_login_tms_password, password);
        }
        // Comparing counts instead of texts lets a repeated message count as new, such as the two
        // 6-16 toasts in a row.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.tv_login_tms_account_password_login).performClick();
        pauseForDebounce();
        waitUntil(() -> ShadowToast.shownToastCount() > shown || activity.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginTmsAccountPasswordActivity activity = openFromStart(PHONE);
        assertEquals(PHONE, ((EditText) activity.findViewById(R.id.et_login_tms_account)).getText().toString());
        // The agreement box starts unticked, so it is ticked first; otherwise the agreement toast
        // would stop the login.
        activity.findViewById(R.id.iv_login_tms_account_password_agree).performClick();
        submit(activity, PASSWORD);
        assertTrue(activity.isFinishing());
        assertTrue(smsLogin.isFinishing());
        // MainActivity is started from the password screen itself.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", UserLoginBiz.getInstance(activity).readUserInfo().getUserId());

        // The screen links back to SMS login, handing on the phone.
        activity.findViewById(R.id.tv_login_tms_account_password_phone_login).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginTmsActivity.class.getName(), back.getComponent().getClassName());
        // The phone goes back under the "phone" extra.
        assertEquals(PHONE, back.getStringExtra("phone"));
    }

    /** The screen's checks, and a wrong password refused by the backend and toasted. */
    @Test
    public void passwordChecksAndWrongPassword() throws Exception {
        LoginTmsAccountPasswordActivity activity = openFromStart("12800138000");
        // The phone is checked first: this number is refused before any password check.
        assertEquals("请输入正确手机号码", submit(activity, PASSWORD));

        type(activity, R.id.et_login_tms_account, PHONE);
        // The password checks come next: empty, then 5 characters ("abc12") and 17 characters,
        // both outside 6 to 16, and only then the unticked agreement.
        assertEquals("请输入密码", submit(activity, ""));
        assertEquals("请输入6-16位密码", submit(activity, "abc12"));
        assertEquals("请输入6-16位密码", submit(activity, "abcdefgh123456789"));
        assertEquals("请阅读并勾选页面协议", submit(activity, PASSWORD));
        ImageView agree = activity.findViewById(R.id.iv_login_tms_account_password_agree);
        // The box's drawable changes from the normal icon to the selected one when tapped.
        assertEquals(R.mipmap.login_tms_check_nomal, shadowOf(agree.getDrawable()).getCreatedFromResId());

        agree.performClick();
        assertEquals(R.mipmap.login_tms_check_select, shadowOf(agree.getDrawable()).getCreatedFromResId());
        // This password passes every local check, eight characters with the box ticked, so the
        // refusal comes from the backend. The screen stays open and no login is recorded.
        assertEquals("账号或密码错误", submit(activity, "abc12345"));
        assertFalse(activity.isFinishing());
        assertFalse(UserLoginBiz.getInstance(activity).detectUserLoginStatus());
    }
}
