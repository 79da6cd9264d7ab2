/*
 * Binds the account-and-password login activity to its layout views. A constructor looks up each
 * required view by id and stores it in the matching field of the activity. unbind() reverses this
 * by nulling those fields and releasing the activity. The single-argument constructor is a
 * shortcut that uses the activity's window as the search root, and unbind() may run only once per
 * binding.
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
 * File: LoginTmsAccountPasswordActivity_ViewBinding.java
 * <p>
 * 账号密码登录
 */

public class LoginTmsAccountPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); a null value afterwards marks this binding as cleared.
   */
  private LoginTmsAccountPasswordActivity target;

  @UiThread
  public LoginTmsAccountPasswordActivity_ViewBinding(LoginTmsAccountPasswordActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTmsAccountPasswordActivity_ViewBinding(LoginTmsAccountPasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name appears in the message, so a layout change fails here instead of
    // as a later null.
    target.etLoginTmsAccount = Utils.findRequiredViewAsType(source, R.id.et_login_tms_account, "field 'etLoginTmsAccount'", EditText.class);
    target.ivLoginTmsAccountClearInput = Utils.findRequiredViewAsType(source, R.id.iv_login_tms_account_clear_input, "field 'ivLoginTmsAccountClearInput'", ImageView.class);
    target.etLoginTmsPassword = Utils.findRequiredViewAsType(source, R.id.et_login_tms_password, "field 'etLoginTmsPassword'", EditText.class);
    target.ivLoginTmsPasswordClearInput = Utils.findRequiredViewAsType(source, R.id.iv_login_tms_password_clear_input, "field 'ivLoginTmsPasswordClearInput'", ImageView.class);
    target.tvLoginTmsAccountPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_tms_account_password_login, "field 'tvLoginTmsAccountPasswordLogin'", TextView.class);
    target.tvLoginTmsAccountPasswordPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_tms_account_password_phone_login, "field 'tvLoginTmsAccountPasswordPhoneLogin'", TextView.class);
    target.ivLoginTmsAccountPasswordAgree = Utils.findRequiredViewAsType(source, R.id.iv_login_tms_account_password_agree, "field 'ivLoginTmsAccountPasswordAgree'", ImageView.class);
    target.tvLoginTmsAccountPasswordAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_tms_account_password_agreement, "field 'tvLoginTmsAccountPasswordAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTmsAccountPasswordActivity target = this.target;
    // Guards against a second call, and target is released before the fields are nulled so this
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds references to these views.
    target.etLoginTmsAccount = null;
    target.ivLoginTmsAccountClearInput = null;
    target.etLoginTmsPassword = null;
    target.ivLoginTmsPasswordClearInput = null;
    target.tvLoginTmsAccountPasswordLogin = null;
    target.tvLoginTmsAccountPasswordPhoneLogin = null;
    target.ivLoginTmsAccountPasswordAgree = null;
    target.tvLoginTmsAccountPasswordAgreement = null;
  }
}
