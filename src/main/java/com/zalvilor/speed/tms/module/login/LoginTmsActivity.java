/*
 * Drives the phone-number and SMS-code login screen: it prefills the phone, validates input, asks
 * the presenter to send a code or log in, and reacts to the presenter's answers through the
 * LoginView callbacks. Field phone is shared state: it is set from the launching intent,
 * overwritten on submit, and read after a successful login to store the number and sign in to
 * JMessage. A successful code request starts a countdown held in mDisposable, which onDestroy
 * disposes. The screen also listens on EventBus for LoginEventBean, either refilling the saved
 * number or closing itself depending on the status.
 */
package com.zalvilor.speed.tms.module.login;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * File: LoginTmsActivity.java
 * <p>
 * 登录界面
 */

public class LoginTmsActivity extends BaseActivitys<LoginPresenter> implements LoginView {
  /**
   * These view fields are filled by the generated binding when ButterKnife.bind runs in onCreate,
   * and every listener below assumes they are set.
   */
  @BindView(R.id.et_tms_login_phone)
  EditText etTmsLoginPhone;
  @BindView(R.id.iv_tms_login_phone_clear_input)
  ImageView ivTmsLoginPhoneClearInput;
  @BindView(R.id.et_tms_login_code)
  EditText etTmsLoginCode;
  @BindView(R.id.iv_tms_login_code_clear_input)
  ImageView ivTmsLoginCodeClearInput;
  @BindView(R.id.tv_tms_login_get_code)
  TextView tvTmsLoginGetCode;
  @BindView(R.id.tv_tms_login_submit)
  TextView tvTmsLoginSubmit;
  @BindView(R.id.tv_tms_login_password_login)
  TextView tvTmsLoginPasswordLogin;
  @BindView(R.id.iv_tms_login_agree)
  ImageView ivTmsLoginAgree;
  @BindView(R.id.tv_tms_login_agreement)
  TextView tvTmsLoginAgreement;

  //是否勾选了同意协议
  private boolean isAgree;
  //定时器
  private Disposable mDisposable;

  /**
   * Starts empty and is replaced by the intent's "phone" extra when one is supplied, then by the
   * typed text on each submit; it is saved under "storagePhone" after a successful login.
   */
  private String phone = "";


  @Override
  protected int getResViewId() {
    return R.layout.act_tms_login;
  }

  @Override
  protected LoginPresenter getPresenter() {
    return new LoginPresenter(this);
  }

  @Override
  protected void initWindowLoaded() {
  }

  @Override
  protected void initView(Bundle bundle) {



    //禁止侧滑返回
    closeSwipeBack();
    //注册订阅者
    EventBus.getDefault().register(this);
    //获取通过其他页面传过来的参数
    Intent intent = getIntent();
    // Extras may be absent, for example when the screen is launched without a bundle, in which
    // case phone keeps its empty default.
    Bundle bundle1 = intent.getExtras();
    if (bundle1 != null) {
      phone = bundle1.getString("phone");

    }
    // The prefill happens before the text watcher is attached, so the submit button and clear icon
    // are enabled by hand here. A number passed in the intent takes priority over the one saved by
    // the last successful login.
    if (!StringUtils.isEmpty(phone)) {
      etTmsLoginPhone.setText(phone);
      tvTmsLoginSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
      tvTmsLoginSubmit.setEnabled(true);
      ivTmsLoginPhoneClearInput.setVisibility(View.VISIBLE);
    } else {
      String storagePhone = SpUtils.getString(this, "storagePhone");
      if (!StringUtils.isEmpty(storagePhone)) {
        etTmsLoginPhone.setText(storagePhone);
        tvTmsLoginSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
        tvTmsLoginSubmit.setEnabled(true);
        ivTmsLoginPhoneClearInput.setVisibility(View.VISIBLE);
      }
    }

    // 获取极光推送RegId
    final String rid = JPushInterface.getRegistrationID(this);


    //获取验证码
    tvTmsLoginGetCode.setOnClickListener(new SafeClickListener() {
      @Override
      public void safeClick(View v) {
        // Sending a code needs only a valid number; the agreement checkbox is not consulted here.
        String getCodePhone = String.valueOf(etTmsLoginPhone.getText()).trim();
        if (StringUtils.isEmpty(getCodePhone)) {
          showToast("请输入手机号码");
          return;
        }
        if (!StringUtils.isMobile(getCodePhone)) {
          showToast("请输入正确手机号码");
          return;
        }
        initLoginCodeInterFace(getCodePhone);
      }
    });
    //是否同意协议的点击事件
    ivTmsLoginAgree.setOnClickListener(new SafeClickListener() {
      @Override
      public void safeClick(View v) {
        // isAgree starts false, so the first tap checks the box, and the icon always mirrors the
        // flag.
        isAgree = !isAgree;
        ivTmsLoginAgree.setImageResource(isAgree ? R.mipmap.login_tms_check_select : R.mipmap.login_tms_check_nomal);
      }
    });
    //手机号输入停下来之后的效果
    etTmsLoginPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String trim = s.toString().trim();
        if (trim.length() > 0) {
          ivTmsLoginPhoneClearInput.setVisibility(View.VISIBLE);
        } else {
          ivTmsLoginPhoneClearInput.setVisibility(View.INVISIBLE);
        }
        // Submit is enabled once the trimmed text is longer than ten characters. For example, an
        // 11-digit number enables it and deleting one digit disables it again; the full format
        // check waits until submit.
        if (trim.length() > 10) {
          tvTmsLoginSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
          tvTmsLoginSubmit.setEnabled(true);
        } else {
          tvTmsLoginSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login_nomal));
          tvTmsLoginSubmit.setEnabled(false);
        }
      }
    });
    //验证码输入停下来之后的效果
    etTmsLoginCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String trim = s.toString().trim();
        if (trim.length() > 0) {
          ivTmsLoginCodeClearInput.setVisibility(View.VISIBLE);
        } else {
          ivTmsLoginCodeClearInput.setVisibility(View.INVISIBLE);
        }
      }
    });


    //清除手机号
    ivTmsLoginPhoneClearInput.setOnClickListener(new SafeClickListener() {
      @Override
      public void safeClick(View v) {
        etTmsLoginPhone.setText("");
      }
    });
    //清除验证码
    ivTmsLoginCodeClearInput.setOnClickListener(new SafeClickListener() {
      @Override
      public void safeClick(View v) {
        etTmsLoginCode.setText("");
      }
    });
    //点击登录
    tvTmsLoginSubmit.setOnClickListener(new SafeClickListener() {
      @Override
      public void safeClick(View v) {
        // Stored in the field rather than a local so that the success callback saves and reuses
        // the number that was actually submitted.
        phone = etTmsLoginPhone.getText().toString();
        String code = etTmsLoginCode.getText().toString();
        // Checks run in order and stop at the first failure: empty number, bad format, empty code,
        // unchecked agreement, then a detected Wi-Fi proxy, which is reported as a generic network
        // failure.
        if (StringUtils.isEmpty(phone)) {
          showToast("请输入手机号");
          return;
        }
        if (!StringUtils.isMobileNO(phone)) {
          showToast("请输入正确的手机号");
          return;
        }
        if (StringUtils.isEmpty(code)) {
          showToast("请填写验证码");
          return;
        }
        if (!isAgree) {
          ToastUtils.showToast("请阅读并勾选页面协议");
          return;
        }
        if (StringUtils.isWifiProxy(BaseApplication.getContext()))
        {
          ToastUtils.showToast("网络请求失败");
          return;
        }

        // The result comes back through getQuickLoginGoLoginSuc or getQuickLoginGoLoginFail.
        mPresenter.getQuickLoginGoLoginData(phone, code, rid);
      }
    });
    tvTmsLoginPasswordLogin.setOnClickListener(new SafeClickListener() {
      @Override
      public void safeClick(View v) {
        Bundle bundle = new Bundle();
        // Concatenating with an empty string yields a String for the bundle, and the typed number
        // is carried over to the password screen.
        bundle.putString("phone",""+etTmsLoginPhone.getText().toString());
        startActivity(LoginTmsAccountPasswordActivity.class, bundle);
      }
    });
    //协议的设置
    SpannableStringBuilder spannableString = new SpannableStringBuilder(tvTmsLoginAgreement.getText().toString());
    // Start and end are character offsets into the layout's agreement text, with the end
    // exclusive. This span covers characters 7 to 14 and the next one covers 16 to 23. Editing
    // that text means moving these offsets, and an end past the text length makes setSpan throw.
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        //服务协议点击事件  A0022
        mPresenter.getAgreementDate("A0022");
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Draws the span in a fixed colour without an underline, instead of the theme's default
        // link style.
        ds.setColor(Color.parseColor("#409EFF"));
        ds.setUnderlineText(false);
      }
    }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        //隐私协议点击事件 A0021
        mPresenter.getAgreementDate("A0021");
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#409EFF"));
        ds.setUnderlineText(false);
      }
    }, 16, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Without LinkMovementMethod the ClickableSpans receive no taps; the fully transparent
    // highlight keeps the tapped range from being tinted.
    tvTmsLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    tvTmsLoginAgreement.setText(spannableString);
    tvTmsLoginAgreement.setHighlightColor(Color.parseColor("#00000000"));

  }

  private void initLoginCodeInterFace(String getCodePhone) {
    mPresenter.getQuickLoginSendCodeData(getCodePhone);
  }

  /**
   * 获取协议
   */
  @Override
  public void getAgreementSuccess(SignPlatformBean data) {
    // Hands the agreement content and its title to the HTML viewer screen.
    HtmlActivity.startGoActivity(LoginTmsActivity.this, data.getContent(), data.getName());
  }

  @Override
  public void getAgreementFail(String msg) {
    showToast(msg);
  }

  @Override
  public void getLoginSuccess(LoginBean bean) {

  }

  @Override
  public void getloginFail(String e) {

  }

  @Override
  public void showLoading(String msg) {

  }

  @Override
  public void stopLoading() {

  }

  @SuppressLint("CheckResult")
  @Override
  public void getQuickLoginSendCodeSuc(String msg) {
    // The button stays disabled until the countdown reaches zero, so no second request can be made
    // in the meantime.
    ToastUtils.showToast("验证码已发送");
    tvTmsLoginGetCode.setEnabled(false);
    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
      //这里是时间从0开始的，0,1,2,3
      //这里显示倒记时
      long i = 60 - aLong;
      // With a zero initial delay the first tick is 0, so the label reads 60s at once and then
      // 59s, 58s and so on each second. At tick 60, i reaches 0, the timer is disposed and the
      // button is restored, about sixty seconds in all.
      if (i <= 0) {
        //当时间为0时
        mDisposable.dispose();
        // The null checks skip the label updates if the bound view has already been cleared.
        if (null != tvTmsLoginGetCode) {
          tvTmsLoginGetCode.setText("获取验证码");
          tvTmsLoginGetCode.setTextColor(Color.parseColor("#409EFF"));
          tvTmsLoginGetCode.setEnabled(true);
        }
      } else {
        //倒记时过程中
        if (null != tvTmsLoginGetCode) {
          tvTmsLoginGetCode.setText(i + "s");
          tvTmsLoginGetCode.setTextColor(Color.parseColor("#B4B5B5"));
        }
      }
    });
  }

  @Override
  public void getQuickLoginSendCodeFail(String msg) {
    // Empty messages are not shown, so a failure without text stays silent.
    if (!StringUtils.isEmpty(msg)) {
      ToastUtils.showToast(msg);
    }
  }

  /**
   * 登录成功
   *
   * @param bean
   */
  @Override
  public void getQuickLoginGoLoginSuc(LoginBean bean) {
    // Saves the number from the last submit so that the next visit, or a status 31/32 event, can
    // prefill it.
    SpUtils.putString(LoginTmsActivity.this, "storagePhone", phone);
    //登录极光IM
    JMessageClient.login(phone, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
      @Override
      public void gotResult(int i, String s) {
        if (i == 0) {
          LogUtil.e("极光IM", "登录成功");
        } else {
          LogUtil.e("极光IM", "登录失败: " + i + " " + s);
        }
      }
    });
    //重新设置极光推送
    JPushInterface.resumePush(getApplicationContext());
    // Session data is handed to UserLoginBiz before MainActivity starts. The status-0 event then
    // tells every registered login screen, this one included, to close.
    UserLoginBiz.getInstance(BaseApplication.getContext()).loginSuccess(bean);
    ActivityUtils.startActivity(MainActivity.class);
    EventBus.getDefault().post(new LoginEventBean((byte) 0));
    finish();
  }

  @Override
  public void getQuickLoginGoLoginFail(String msg) {
    if (!StringUtils.isEmpty(msg)) {
      ToastUtils.showToast(msg);
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated view fields through the generated binding after the base class has run
    // its own onCreate.
    ButterKnife.bind(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LoginEventBean loginEventBean) {
    // Statuses 31 and 32 refill the saved number. setText also fires the phone watcher, but the
    // lines that follow enable the submit button regardless of the number's length.
    if (loginEventBean.getLoginStatus() == 31 || loginEventBean.getLoginStatus() == 32) {
      //有账号的
      String storagePhone = SpUtils.getString(this, "storagePhone");
      if (!StringUtils.isEmpty(storagePhone)) {
        etTmsLoginPhone.setText(storagePhone);
        tvTmsLoginSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tms_login));
        tvTmsLoginSubmit.setEnabled(true);
        ivTmsLoginPhoneClearInput.setVisibility(View.VISIBLE);
      }
    }
    // Status 0 is the value posted after a successful login, so receiving it closes this screen.
    if (loginEventBean.getLoginStatus() == 0) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops a running countdown so that no tick touches the screen after it is destroyed.
    if (null != mDisposable && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
  }
}
