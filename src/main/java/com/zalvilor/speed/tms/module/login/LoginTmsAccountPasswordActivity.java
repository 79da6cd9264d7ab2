/*
 * Runs the account-and-password login screen. It prefills the phone number, keeps the login button
 * and clear icons in step with the input, and validates the form locally. It then asks
 * LoginPresenter to log in and, at the same time, registers the number with JMessageClient.
 * Results come back through the LoginView callbacks. On success, the number is saved for the next
 * prefill, IM login and push are resumed, and the user is handed to UserLoginBiz. A LoginEventBean
 * with status 0 is then posted and MainActivity opens. Agreement links in the footer fetch a
 * document through the presenter and show it in HtmlActivity.
 */
package com.zalvilor.speed.tms.module.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.module.home.MainActivity;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.module.login.presenter.LoginPresenter;
import com.zalvilor.speed.tms.module.login.presenter.LoginView;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.SpUtils;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.web.HtmlActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号密码登录页
 */
public class LoginTmsAccountPasswordActivity extends BaseActivitys<LoginPresenter> implements LoginView {

    private final static String TAG = "LoginTmsAccountPasswordActivity";
    @BindView(R.id.et_login_tms_account)
    EditText etLoginTmsAccount;
    @BindView(R.id.iv_login_tms_account_clear_input)
    ImageView ivLoginTmsAccountClearInput;
    @BindView(R.id.et_login_tms_password)
    EditText etLoginTmsPassword;
    @BindView(R.id.iv_login_tms_password_clear_input)
    ImageView ivLoginTmsPasswordClearInput;
    @BindView(R.id.tv_login_tms_account_password_login)
    TextView tvLoginTmsAccountPasswordLogin;
    @BindView(R.id.tv_login_tms_account_password_phone_login)
    TextView tvLoginTmsAccountPasswordPhoneLogin;
    @BindView(R.id.iv_login_tms_account_password_agree)
    ImageView ivLoginTmsAccountPasswordAgree;
    @BindView(R.id.tv_login_tms_account_password_agreement)
    TextView tvLoginTmsAccountPasswordAgreement;

    /**
     * Starts false, so login is refused until the agreement icon has been tapped; each tap flips
     * it.
     */
    private boolean isAgree;
    /**
     * Holds the number shown on entry, then the exact text submitted by the last login tap.
     * getLoginSuccess saves this value, not what the field shows at that moment.
     */
    private String phone = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean eventBean) {
        // Any status-0 event closes this screen, including the one getLoginSuccess posts, so other
        // screens subscribed to the same event can close along with it.
        if (eventBean.getLoginStatus() == 0) {
            finish();
        }
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_login_tms_account_password;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        closeSwipeBack();//关闭右滑退出
        EventBus.getDefault().register(this);
        // A number passed in the extras takes precedence over the stored "storagePhone", which is
        // the number saved by the last successful login here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
        if (!StringUtils.isEmpty(phone)) {

            // The text watcher is attached further down, so this setText does not run it. The
            // button and clear icon are therefore enabled by hand, skipping the length rule the
            // watcher applies.
            etLoginTmsAccount.setText(phone);
            tvLoginTmsAccountPasswordLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
            tvLoginTmsAccountPasswordLogin.setEnabled(true);
            ivLoginTmsAccountClearInput.setVisibility(View.VISIBLE);
        } else {
            // Read only when no number was passed in; if it is empty, the field stays blank and
            // the button keeps its layout state.
            String storagePhone = SpUtils.getString(this, "storagePhone");
            if (!StringUtils.isEmpty(storagePhone)) {
                etLoginTmsAccount.setText(storagePhone);

                tvLoginTmsAccountPasswordLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
                tvLoginTmsAccountPasswordLogin.setEnabled(true);
                ivLoginTmsAccountClearInput.setVisibility(View.VISIBLE);
            }
        }

        // Read once and captured by the login listener, so every login attempt from this screen
        // sends the same registration id.
        String rid = JPushInterface.getRegistrationID(this);

        ivLoginTmsAccountPasswordAgree.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                isAgree = !isAgree;
                ivLoginTmsAccountPasswordAgree.setImageResource(isAgree ? R.mipmap.login_tms_check_select :
                        R.mipmap.login_tms_check_nomal);
            }
        });
        etLoginTmsAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local variable shadows the phone field; only the login click handler writes
                // the field.
                String phone = s.toString().trim();
                if (phone.length() > 0) {
                    ivLoginTmsAccountClearInput.setVisibility(View.VISIBLE);
                } else {
                    ivLoginTmsAccountClearInput.setVisibility(View.INVISIBLE);
                }

                // Enables login only above 10 trimmed characters: an 11-digit entry enables the
                // button, while deleting back to 10 characters disables it again.
                if (phone.length() > 10) {
                    tvLoginTmsAccountPasswordLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
                    tvLoginTmsAccountPasswordLogin.setEnabled(true);
                } else {
                    tvLoginTmsAccountPasswordLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login_nomal));
                    tvLoginTmsAccountPasswordLogin.setEnabled(false);
                }
            }
        });
        etLoginTmsPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password only drives its clear icon. It never affects the button; its rules
                // are checked at submit.
                String password = s.toString().trim();
                if (password.length() > 0) {
                    ivLoginTmsPasswordClearInput.setVisibility(View.VISIBLE);
                } else {
                    ivLoginTmsPasswordClearInput.setVisibility(View.INVISIBLE);
                }
            }
        });
        ivLoginTmsAccountClearInput.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Clearing goes through setText, so the account watcher runs, hiding the icon and
                // disabling the login button.
                etLoginTmsAccount.setText("");
            }
        });

        ivLoginTmsPasswordClearInput.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                etLoginTmsPassword.setText("");
            }
        });

        tvLoginTmsAccountPasswordLogin.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Reads the untrimmed text, unlike the watchers, so surrounding spaces reach
                // isMobileNO and count towards the password length.
                phone = etLoginTmsAccount.getText().toString();
                String password = etLoginTmsPassword.getText().toString();
                // The checks run in order and stop at the first failure, each with its own toast:
                // empty phone, phone format, empty password, password length, agreement, then
                // proxy.
                if (StringUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }

                if (!StringUtils.isMobileNO(phone)) {
                    showToast("请输入正确手机号码");
                    return;
                }

                if (StringUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }

                // Accepts 6 to 16 characters inclusive: 5 or 17 characters are rejected, while 6
                // and 16 pass.
                if (password.length() < 6 || password.length() > 16) {
                    showToast("请输入6-16位密码");
                    return;
                }

                if (!isAgree) {
                    ToastUtils.showToast("请阅读并勾选页面协议");
                    return;
                }
                //先判断是否使用代理上网
                if (StringUtils.isWifiProxy(BaseApplication.getContext())) {
                    // When a proxy is detected, the attempt stops with a generic network-failure
                    // toast and no request is made.
                    ToastUtils.showToast("网络请求失败");
                    return;
                }

                // The login request and the IM registration below start together. Neither waits
                // for the other, and the IM result does not feed into the login flow.
                mPresenter.getLoginData(phone, password, rid);

                JMessageClient.register(phone, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {

                    @Override
                    public void gotResult(int i, String s) {
                        // The callback only logs, writing the result code and message as received.
                        LogUtil.e(TAG + "极光IM", "登录注册成功");
                        LogUtil.e(TAG + "极光IM", "i:" + i + "s:" + s);
                    }
                });
            }
        });

        tvLoginTmsAccountPasswordPhoneLogin.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the current account text under the same "phone" key this screen reads in
                // initView, so a typed number is offered to LoginTmsActivity.
                bundle.putString("phone", etLoginTmsAccount.getText().toString() + "");
                startActivity(LoginTmsActivity.class, bundle);
            }
        });


        // Spans are placed on the layout's agreement text by character offset, 7 to 15 and 16 to
        // 24, with exclusive ends. If that text changes, these offsets must move with it; text
        // shorter than 24 characters makes setSpan throw.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tvLoginTmsAccountPasswordAgreement.getText().toString());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Only requests the document; it opens later, in getAgreementSuccess or as a toast
                // in getAgreementFail.
                mPresenter.getAgreementDate("A0022");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the range in link color without an underline.
                ds.setColor(Color.parseColor("#409EFF"));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mPresenter.getAgreementDate("A0021");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#409EFF"));
                ds.setUnderlineText(false);
            }
        }, 16, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it, the links do
        // not respond.
        tvLoginTmsAccountPasswordAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginTmsAccountPasswordAgreement.setText(spannableString);
        // A fully transparent highlight keeps the tapped range from flashing a background.
        tvLoginTmsAccountPasswordAgreement.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; they are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getAgreementSuccess(SignPlatformBean signPlatformBean) {
        // Hands the returned document's content and name to HtmlActivity.
        HtmlActivity.startGoActivity(this, signPlatformBean.getContent(), signPlatformBean.getName());
    }

    @Override
    public void getAgreementFail(String message) {
        showToast(message);
    }

    @Override
    public void getloginFail(String message) {
        // An empty message shows nothing, so such a failure passes without feedback.
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void getLoginSuccess(LoginBean loginBean) {
        // Saves the submitted number so the next visit prefills it when no number is passed in.
        SpUtils.putString(this, "storagePhone", phone);

        // IM login runs asynchronously; its outcome is only logged, and the steps below continue
        // without waiting for it.
        JMessageClient.login(phone, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String s) {
                if (responseCode == 0) {
                    LogUtil.e("极光IM", "登录成功");
                } else {
                    LogUtil.e("极光IM", "登录失败: " + responseCode + " " + s);
                }
            }
        });
        JPushInterface.resumePush(getApplicationContext());
        // Hands the bean to UserLoginBiz, the same store MainModel reads its request token
        // through.
        UserLoginBiz.getInstance(BaseApplication.getContext()).loginSuccess(loginBean);
        // Status 0 closes any subscribed login screen, this one included through
        // onEventMainThread; finish below also closes it directly.
        EventBus.getDefault().post(new LoginEventBean((byte) 0));
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void getQuickLoginSendCodeSuc(String message) {

    }

    @Override
    public void getQuickLoginSendCodeFail(String message) {

    }

    @Override
    public void getQuickLoginGoLoginSuc(LoginBean loginBean) {

    }

    @Override
    public void getQuickLoginGoLoginFail(String message) {

    }
}
