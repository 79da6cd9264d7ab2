/*
 * Splash screen that holds app start behind a privacy consent and then routes the user. After the
 * window loads it reads the stored consent flag and posts to popupHandler. Message 1 shows a
 * two-panel consent popup. Message 0 starts the third-party SDKs and sends the user to login or to
 * the main screen. Accepting stores the flag and posts message 0, while refusing twice exits the
 * process. setTouchable marks the popup as open so back presses are swallowed, and onDestroy
 * clears and nulls the handler, which later posts check before sending.
 */
package com.zalvilor.speed.tms.module.splash;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.login.LoginTmsActivity;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.module.splash.presenter.WelcomeAdvertisingPresenter;
import com.zalvilor.speed.tms.module.splash.presenter.WelcomeAdvertisingView;
import com.zalvilor.speed.tms.utils.SpUtils;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.web.HtmlActivity;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;

/***
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivitys<WelcomeAdvertisingPresenter> implements WelcomeAdvertisingView {
    /**
     * Built with this activity and fed its onStart and onStop below, so the push plugin follows
     * the activity lifecycle.
     */
    JPluginPlatformInterface jPluginPlatformInterface = new JPluginPlatformInterface(this);
    @BindView(R.id.iv_splash_welcome)
    ImageView ivSplashWelcome;
    /**
     * Name of the query parameter read from a deep-link URI in initGoAppIn.
     */
    public static final String TYPE_INTENT = "source";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears the window background before super.onCreate builds the layout.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty, so the splash shows no loading indicator for presenter requests.
     */
    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_splash_welcome;
    }

    @Override
    protected WelcomeAdvertisingPresenter getPresenter() {
        return new WelcomeAdvertisingPresenter(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        closeSwipeBack();
        // When a launcher intent (MAIN action plus LAUNCHER category) lands in a task that already
        // holds other activities, the splash finishes at once and the existing task shows instead.
        // Other intents, such as deep links, carry on.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
            }
        }
    }

    @Override
    protected void initWindowLoaded() {
        // Read once before posting, so the lambda sees one value. Only the popup's OK button
        // writes this flag as true.
        boolean privacy_Agreement = SpUtils.getBoolean(this, "privacy_agreement");
        // Posting to the image view defers the decision until the view is attached. Starts without
        // consent show the popup after 100 ms, and starts with consent route after 800 ms.
        ivSplashWelcome.post(() -> {
            if (!privacy_Agreement) {
                popupHandler.sendEmptyMessageDelayed(1, 100);
            } else {
                if (popupHandler != null) {
                    popupHandler.sendEmptyMessageDelayed(0, 800);
                }
            }
        });
    }

    /**
     * 跳转
     */
    private void initGoAppIn() {
        // Every branch calls comeIn with an empty type. The URI parts and the source parameter are
        // read, but their values are not kept.
        if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            uri.getScheme();
            uri.getHost();
            uri.getAuthority();
            if (!StringUtils.isEmpty(uri.getQueryParameter(TYPE_INTENT))) {
                uri.getQueryParameter(TYPE_INTENT);
                comeIn("");
            } else {
                comeIn("");
            }
        } else {
            comeIn("");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        jPluginPlatformInterface.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        jPluginPlatformInterface.onStop(this);
    }

    @Override
    public void getAgreementSuccess(SignPlatformBean bean) {
        // Opens the fetched agreement in the web page screen, using its content as the page and
        // its name as the title.
        HtmlActivity.startGoActivity(this, bean.getContent(), bean.getName());
    }

    @Override
    public void getAgreementFail(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupHandler != null) {
            // Drops pending routing or popup messages so none run after the activity is gone.
            // Nulling the handler makes the later null checks skip posting.
            popupHandler.removeCallbacksAndMessages(null);
        }
        popupHandler = null;
    }

    /**
     * Type last passed to comeIn, forwarded to MainActivity as the urlType extra.
     */
    private String sources = "";

    private void comeIn(String type) {
        sources = type;
        // SDKs start here, and this is reached only through message 0, that is, after consent has
        // been stored.
        initSdk();
        // On the very first launch the flag is set and the user goes to login regardless of any
        // saved session. Later launches go to MainActivity only when a login is detected,
        // otherwise to login. Every path finishes the splash.
        if (!SpUtils.getBoolean(this, "is_first_cargoDiver")) {
            SpUtils.putBoolean(this, "is_first_cargoDiver", true);
            Intent panel = new Intent(this, LoginTmsActivity.class);
            startActivity(panel);
            finish();
        } else {
            if (UserLoginBiz.getInstance(BaseApplication.getContext()).detectUserLoginStatus()) {
                Intent activity = new Intent(this, MainActivity.class);
                // Concatenating with an empty string turns a null type into the text "null" rather
                // than a null extra.
                activity.putExtra("urlType", "" + sources);
                startActivity(activity);
                finish();
            } else {
                Intent panel = new Intent(this, LoginTmsActivity.class);
                startActivity(panel);
                finish();
            }
        }
    }


    /**
     * 初始化SDK
     */
    private void initSdk() {
        /**
         *Bugly
         */
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        /**
         * 极光IM
         */
        JMessageClient.setDebugMode(true);
        JMessageClient.init(this);

        /**
         * 腾讯x5
         */
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override

            public void onViewInitFinished(boolean arg0) {

            }

            @Override

            public void onCoreInitFinished() {

            }
        });

        /**
         * 非主进程中为WebView设置独立的数据目录
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 WebView may not share one data directory across processes. So in any
            // process whose name differs from the package name, a suffix named after that process
            // is set, and this must run before WebView is used in that process.
            String processName = getProcessName(this);
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        /**
         * 创建科大讯飞语音
         */
        SpeechUtility.createUtility(WelcomeActivity.this, "appid=" + "YOUR_IFLYTEK_APP_ID");

    }

    /**
     * 1 while the consent popup is open, 0 otherwise; dispatchKeyEvent reads it to block the back
     * key.
     */
    private int setTouchable = 0;

    /**
     * Created on the thread that builds the activity, so messages run there. what 0 starts
     * routing, and what 1 builds and shows the consent popup.
     */
    Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                initGoAppIn();
            }
            if (msg.what == 1) {
                setTouchable = 1;
                // The layout holds two panels: the top one asks for consent, and the bottom one
                // appears after a first refusal.
                View popView = View.inflate(WelcomeActivity.this, com.zalvilor.speed.tms.R.layout.login_pop_privacy_agreement, null);
                PopupWindow popupWindow = PopWindowUtil.getInstance().showPopupWindowNoTouch(WelcomeActivity.this, popView);
                LinearLayout llTop = popView.findViewById(R.id.ll_top);
                TextView tvTopTitle = popView.findViewById(R.id.tv_top_title);
                TextView tvTopCancel = popView.findViewById(R.id.pop_tv_privacy_agreement_cancle);
                TextView tvTopOk = popView.findViewById(R.id.pop_tv_privacy_agreement_ok);

                LinearLayout llBottom = popView.findViewById(R.id.ll_bottom);
                TextView tvBottomTitle = popView.findViewById(R.id.pop_tv_bottom_title);
                TextView tvBottomCancel = popView.findViewById(R.id.pop_tv_bottom_cancel);
                TextView tvBottomAgree = popView.findViewById(R.id.pop_tv_go_agree_agreement);

                tvTopCancel.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // A first refusal only swaps to the bottom panel; nothing is stored.
                        llTop.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                    }
                });

                tvBottomCancel.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // A second refusal turns collection authorization off, closes the popup
                        // and ends the whole process. The consent flag stays unset, so the popup
                        // returns on the next start.
                        JCollectionAuth.setAuth(mContext, false);
                        setTouchable = 0;
                        popupWindow.dismiss();
                        finish();
                        System.exit(0);
                    }
                });

                tvBottomAgree.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // Agreeing from the bottom panel only returns to the top panel, because
                        // consent is recorded solely by the top OK button.
                        llBottom.setVisibility(View.GONE);
                        llTop.setVisibility(View.VISIBLE);
                    }
                });

                tvTopOk.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // Enables collection and persists the consent flag, then posts message 0
                        // after 800 ms, the same delay as a start that already has consent.
                        JCollectionAuth.setAuth(mContext, true);
                        setTouchable = 0;
                        SpUtils.putBoolean(WelcomeActivity.this, "privacy_agreement", true);
                        popupWindow.dismiss();
                        if (popupHandler != null) {
                            popupHandler.sendEmptyMessageDelayed(0, 800);
                        }
                    }
                });
                /**
                 * 用户协议
                 */
                SpannableStringBuilder spannableString = new SpannableStringBuilder(tvTopTitle.getText().toString());
                // Both clickable ranges sit at fixed offsets from the end of the title text, each
                // 8 characters long. For a 50-character title, the first span covers 27 to 35 and
                // the second 36 to 44. Changing the tail of the text shifts which characters are
                // clickable.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The fetched agreement comes back through getAgreementSuccess or
                        // getAgreementFail.
                        mPresenter.getAgreementDate("A0022");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#ff409eff")); // 设置文本颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                }, tvTopTitle.getText().toString().length() - 23, tvTopTitle.getText().toString().length() - 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                /**
                 * 隐私协议
                 */
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mPresenter.getAgreementDate("A0021");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#ff409eff")); // 设置文本颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                }, tvTopTitle.getText().toString().length() - 14, tvTopTitle.getText().toString().length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent
                // highlight color hides the tap highlight.
                tvTopTitle.setMovementMethod(LinkMovementMethod.getInstance());
                tvTopTitle.setText(spannableString);
                tvTopTitle.setHighlightColor(Color.parseColor("#00000000"));

                SpannableStringBuilder spannableString1 = new SpannableStringBuilder(tvBottomTitle.getText().toString());
                // The bottom title counts offsets from the start instead: characters 6 to 14 and
                // 15 to 23, also 8 each.
                spannableString1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mPresenter.getAgreementDate("A0022");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#ff409eff")); // 设置文本颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                }, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mPresenter.getAgreementDate("A0021");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#ff409eff")); // 设置文本颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                }, 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvBottomTitle.setMovementMethod(LinkMovementMethod.getInstance());
                tvBottomTitle.setText(spannableString1);
                tvBottomTitle.setHighlightColor(Color.parseColor("#00000000"));
            }
        }

    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the popup is open the back key is consumed, so it can neither close the popup nor
        // leave the screen. All other keys pass through.
        if (setTouchable == 1) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Scans the running app processes for this process id and returns its name. It returns null
     * when the context is null or no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

}
