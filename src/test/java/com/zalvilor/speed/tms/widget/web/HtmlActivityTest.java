/*
 * Checks that the agreement links of the welcome popup and both login screens open HtmlActivity
 * with the expected titles in reading order, and that HtmlActivity shows the backend's text.
 * tapLinks takes a TextView's ClickableSpans, sorts them by start offset, clicks each and collects
 * the intent it started. assertAgreements then requires exactly two intents, each to HtmlActivity,
 * with the titles in order. Last, one collected intent launches HtmlActivity itself to check its
 * toolbar and page text.
 */
package com.zalvilor.speed.tms.widget.web;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.login.LoginTmsAccountPasswordActivity;
import com.zalvilor.speed.tms.module.login.LoginTmsActivity;
import com.zalvilor.speed.tms.module.splash.WelcomeActivity;
import com.zalvilor.speed.tms.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement links of the privacy popup and of both login screens open HtmlActivity. */
public class HtmlActivityTest extends BackendTest {

    /**
     * Shadow of the application: it records the activities started by any screen launched here and
     * the latest popup window.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /** Taps each link of the text, in reading order; answers the intents they started. */
    private List<Intent> tapLinks(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // getSpans does not promise text order, so sorting by start offset makes the first intent
        // belong to the leftmost link.
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        List<Intent> started = new ArrayList<>();
        for (ClickableSpan link : links) {
            // Calling onClick directly skips touch handling; the TextView is passed as the widget,
            // as a real tap would pass it.
            link.onClick(text);
            // peekNextStartedActivity leaves the intent queued, so the check can repeat without
            // consuming it; getNextStartedActivity then removes it, leaving the queue empty for
            // the next link.
            waitUntil(() -> app.peekNextStartedActivity() != null);
            started.add(app.getNextStartedActivity());
        }
        return started;
    }

    /** Each intent opens HtmlActivity, the service agreement first, then the privacy policy. */
    private void assertAgreements(List<Intent> started) {
        // A missing or extra link fails here, before any title is compared.
        assertEquals(2, started.size());
        String[] titles = {"用户服务协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            assertEquals(HtmlActivity.class.getName(), started.get(i).getComponent().getClassName());
            assertEquals(titles[i], started.get(i).getStringExtra("title"));
        }
    }

    @Test
    public void agreements() {
        // The first-run privacy popup: both panels link to both agreements.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "privacy_agreement", false);
        // With the flag stored false, WelcomeActivity shows the popup; the looper then runs a
        // second so getLatestPopupWindow finds it.
        launch(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View popup = app.getLatestPopupWindow().getContentView();
        assertAgreements(tapLinks(popup.findViewById(R.id.tv_top_title)));
        // The second panel's title sits in the same popup content; its spans are clicked directly,
        // so they fire even while that panel is hidden.
        assertAgreements(tapLinks(popup.findViewById(R.id.pop_tv_bottom_title)));

        // Both login screens.
        Activity smsLogin = launch(LoginTmsActivity.class);
        assertAgreements(tapLinks(smsLogin.findViewById(R.id.tv_tms_login_agreement)));
        Activity passwordLogin = launch(LoginTmsAccountPasswordActivity.class);
        // The intents are kept so the second one, the privacy policy, can launch HtmlActivity
        // below.
        List<Intent> started = tapLinks(passwordLogin.findViewById(R.id.tv_login_tms_account_password_agreement));
        assertAgreements(started);

        // The agreement screen shows the backend's text under its title.
        HtmlActivity shown = launch(HtmlActivity.class, started.get(1));
        assertEquals("隐私政策", ((TextView) shown.findViewById(R.id.tv_toolbar_title)).getText().toString());
        String content = ((TextView) shown.findViewById(R.id.tv_html_content)).getText().toString();
        // The page text is the failure message, so a failed check shows what the screen held.
        assertTrue(content, content.startsWith("恒通TMS隐私政策"));
        assertTrue(content.contains("一、我们收集的信息"));
    }
}
