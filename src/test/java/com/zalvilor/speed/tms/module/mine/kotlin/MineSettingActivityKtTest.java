/*
 * Covers the settings screen reached from the main shell's mine tab, together with the screens it
 * opens: password change, cache clearing, the version check, the update dialogs, about, the two
 * agreements and log out. openSettings logs in, launches MainActivity, taps the fourth bottom-bar
 * child and row 6 of the mine list, and keeps the shell in main so that logOut can check that it
 * finishes too. Robolectric only records started activities, so each test takes the intent with
 * next() and launches it itself. confirmPopup reads the latest popup window for the confirmations,
 * and passwordRules drives the change form directly through submit.
 */
package com.zalvilor.speed.tms.module.mine.kotlin;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.appupdate.AppUpdateActivity;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.login.LoginTmsActivity;
import com.zalvilor.speed.tms.module.mine.tms.MineInfoFragment;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.web.HtmlActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and log out, from the launcher through my-info's menu. */
public class MineSettingActivityKtTest extends BackendTest {

    /**
     * Set by openSettings; logOut reads it to check that the shell finishes along with settings.
     */
    private MainActivity main;

    /**
     * Takes the most recent intent the application recorded as started, removing it from the
     * queue, so each call consumes one intent.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launcher → main shell → mine tab → "设置". */
    private MineSettingActivityKt openSettings() {
        // Logs in first so that the launcher routes to the main shell and not to login.
        logIn();
        main = launch(MainActivity.class, startFromLauncher());
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(3).performClick();
        // A condition that is always true, used only to give pending main-thread work a turn
        // before the fragment is looked up.
        waitUntil(() -> true);
        MineInfoFragment mine = fragment(main, MineInfoFragment.class);
        ListView list = mine.getView().findViewById(R.id.slv_main_mine_bottom_entrance);
        // Row 6 of the mine list is the settings entry; performItemClick needs a view, so one is
        // built from the adapter for that position.
        list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);
        MineSettingActivityKt settings = launch(MineSettingActivityKt.class, next());
        waitUntil(() -> true);
        return settings;
    }

    /**
     * Fails unless the latest popup window is still showing, then returns its content so that the
     * caller can tap OK.
     */
    private View confirmPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void settings() throws Exception {
        MineSettingActivityKt settings = openSettings();
        // param_version's adv equals the app's versionCode: up to date.
        waitUntil(() -> settings.findViewById(R.id.tv_mine_setting_version_status).getVisibility() == View.VISIBLE);
        assertEquals("设置", text(settings, R.id.tv_toolbar_title));

        // Change password: old, new, repeat → password_reset → back at the stand-in.
        settings.findViewById(R.id.ll_mine_setting_login_password).performClick();
        // The settings screen passes login_password "1"; passwordRules builds the same extra when
        // it opens the form directly.
        Intent change = next();
        assertEquals("1", change.getStringExtra("login_password"));
        MineChangeLoginPassWordActivityKt password = launch(MineChangeLoginPassWordActivityKt.class, change);
        assertEquals("修改登录密码", text(password, R.id.tv_toolbar_title));
        View root = password.getWindow().getDecorView();
        type(root, R.id.et_login_password_old, PASSWORD);
        type(root, R.id.et_login_password_new, "xyz98765");
        type(root, R.id.et_login_password_sure, "xyz98765");
        password.findViewById(R.id.tv_login_password_sure).performClick();
        // Success finishes the form; a fresh login with the new password then proves the backend
        // stored it.
        waitUntil(password::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(logIn(PHONE, "xyz98765").getToken());

        // Clear cache after confirming.
        settings.findViewById(R.id.ll_mine_setting_clear_cache).performClick();
        // Nothing is cleared until OK on the confirmation popup; after that the size label reads
        // 0KB.
        confirmPopup().findViewById(R.id.pop_tv_ok).performClick();
        assertEquals("0KB", text(settings, R.id.tv_mine_setting_cache));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        // Check for a new version (Bugly Beta): the screen asks it to say nothing when up to date.
        int toasts = ShadowToast.shownToastCount();
        // The toast count is taken before the tap: an unchanged count shows that the check stayed
        // silent when the app is up to date.
        settings.findViewById(R.id.ll_mine_setting_version_update).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The update screen: recommended (closable) and mandatory (not).
        settings.findViewById(R.id.ll_app_update).performClick();
        AppUpdateActivity update = launch(AppUpdateActivity.class, next());
        // Nothing on screen shows param_version's answer: open the dialog until it names the version.
        waitUntil(() -> {
            // Each attempt taps the recommended button and reads the latest dialog; until the
            // version answer has arrived the title does not name 1.2.0, so that dialog is
            // dismissed and the tap is repeated.
            update.findViewById(R.id.tvAppUpdateRecommend).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            boolean named = shown != null && "发现新版本，建议更新 1.2.0".equals(((TextView) shown.findViewById(R.id.tv_app_update_version)).getText().toString());
            if (!named && shown != null) {
                shown.dismiss();
            }
            return named;
        });
        // The dialog that named the version is still the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_app_update_cancel).performClick();
        assertFalse(dialog.isShowing());
        update.findViewById(R.id.tvAppUpdateMandatory).performClick();
        Dialog mandatory = ShadowDialog.getLatestDialog();
        // The mandatory dialog hides its cancel button, so it offers no way to close it.
        assertEquals(View.GONE, mandatory.findViewById(R.id.tv_app_update_cancel).getVisibility());

        // About us shows the version name.
        settings.findViewById(R.id.ll_mine_setting_about_us).performClick();
        MineAboutUsActivityKt about = launch(MineAboutUsActivityKt.class, next());
        assertEquals("示例应用企业版：1.0.0", text(about, R.id.tv_versions));

        // The two agreements (A0022, A0021) open in HtmlActivity.
        settings.findViewById(R.id.ll_mine_setting_user_agreement).performClick();
        // The agreement intent is started only later, so the test waits until one is queued; peek
        // leaves it in place for next() to take.
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent agreement = next();
        assertEquals(HtmlActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        settings.findViewById(R.id.ll_mine_setting_privacy_policy).performClick();
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent privacy = next();
        assertEquals("隐私政策", privacy.getStringExtra("title"));

        // The toolbar's back closes settings.
        settings.findViewById(R.id.ll_toolbar_left).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logOut() {
        MineSettingActivityKt settings = openSettings();
        settings.findViewById(R.id.tv_mine_setting_log_out).performClick();
        // Log out asks for confirmation through the same popup.
        confirmPopup().findViewById(R.id.pop_tv_ok).performClick();
        Intent login = next();
        assertEquals(LoginTmsActivity.class.getName(), login.getComponent().getClassName());
        // Exactly these two flags are set, so login opens in a new task with the old stack
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(settings.isFinishing());
        // main was kept by openSettings; it finishes along with settings.
        assertTrue(main.isFinishing());
        // The stored session is gone, so the launcher routes to login again.
        assertFalse(UserLoginBiz.getInstance(RuntimeEnvironment.getApplication()).detectUserLoginStatus());
        assertEquals(LoginTmsActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    /** The change form's rules, checked on the screen, and the stand-in's check of the old password. */
    @Test
    public void passwordRules() throws Exception {
        // The form is launched directly with the extra the settings screen passes, which skips the
        // shell.
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineChangeLoginPassWordActivityKt.class)
                .putExtra("login_password", "1");
        MineChangeLoginPassWordActivityKt screen = launch(MineChangeLoginPassWordActivityKt.class, intent);
        // Each check on the screen fails with its own toast, in this order: a length of 6 to 16
        // ("ab12" has 4), both letters and digits ("abcdefg" has no digit), then a matching
        // repeat.
        assertEquals("请输入6-16位密码", submit(screen, PASSWORD, "ab12", "ab12"));
        assertEquals("密码必须包含字母和数字", submit(screen, PASSWORD, "abcdefg", "abcdefg"));
        assertEquals("两次输入密码不一致", submit(screen, PASSWORD, "abc12345", "abc12346"));
        // Every check on the screen passes here, so the wrong old password reaches the backend;
        // its refusal comes later, which is why the test waits instead of using submit's return
        // value.
        submit(screen, "wrong123", "abc12345", "abc12345");
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    /**
     * Fills all three fields, pauses for the debounce, taps confirm and returns the latest toast
     * at once; this fits only the checks the screen makes itself, because backend answers arrive
     * later.
     */
    private String submit(MineChangeLoginPassWordActivityKt screen, String old, String fresh, String again) {
        View root = screen.getWindow().getDecorView();
        type(root, R.id.et_login_password_old, old);
        type(root, R.id.et_login_password_new, fresh);
        type(root, R.id.et_login_password_sure, again);
        pauseForDebounce();
        screen.findViewById(R.id.tv_login_password_sure).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
