/*
 * Connects the SMS-code login activity to its layout views. The constructor finds each required
 * view by id under the given root and assigns it to the activity field of the same name. unbind()
 * clears those fields and drops the activity reference, and it fails if called a second time on
 * the same binding.
 */
package com.zalvilor.speed.tms.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

/**
 * File: LoginTmsActivity_ViewBinding.java
 * <p>
 * 登录界面
 */

public class LoginTmsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which checks for null to detect a repeated call.
   */
  private LoginTmsActivity target;

  @UiThread
  public LoginTmsActivity_ViewBinding(LoginTmsActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the activity's entire
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTmsActivity_ViewBinding(LoginTmsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at bind time, with the quoted field name in
    // the message.
    target.etTmsLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_tms_login_phone, "field 'etTmsLoginPhone'", EditText.class);
    target.ivTmsLoginPhoneClearInput = Utils.findRequiredViewAsType(source, R.id.iv_tms_login_phone_clear_input, "field 'ivTmsLoginPhoneClearInput'", ImageView.class);
    target.etTmsLoginCode = Utils.findRequiredViewAsType(source, R.id.et_tms_login_code, "field 'etTmsLoginCode'", EditText.class);
    target.ivTmsLoginCodeClearInput = Utils.findRequiredViewAsType(source, R.id.iv_tms_login_code_clear_input, "field 'ivTmsLoginCodeClearInput'", ImageView.class);
    target.tvTmsLoginGetCode = Utils.findRequiredViewAsType(source, R.id.tv_tms_login_get_code, "field 'tvTmsLoginGetCode'", TextView.class);
    target.tvTmsLoginSubmit = Utils.findRequiredViewAsType(source, R.id.tv_tms_login_submit, "field 'tvTmsLoginSubmit'", TextView.class);
    target.tvTmsLoginPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_tms_login_password_login, "field 'tvTmsLoginPasswordLogin'", TextView.class);
    target.ivTmsLoginAgree = Utils.findRequiredViewAsType(source, R.id.iv_tms_login_agree, "field 'ivTmsLoginAgree'", ImageView.class);
    target.tvTmsLoginAgreement = Utils.findRequiredViewAsType(source, R.id.tv_tms_login_agreement, "field 'tvTmsLoginAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are nulled, so this binding no longer refers to the activity.
    this.target = null;

    // After these assignments the activity holds no references to the bound views.
    target.etTmsLoginPhone = null;
    target.ivTmsLoginPhoneClearInput = null;
    target.etTmsLoginCode = null;
    target.ivTmsLoginCodeClearInput = null;
    target.tvTmsLoginGetCode = null;
    target.tvTmsLoginSubmit = null;
    target.tvTmsLoginPasswordLogin = null;
    target.ivTmsLoginAgree = null;
    target.tvTmsLoginAgreement = null;
  }
}
