/*
 * Binds WelcomeActivity's splash image view. The one-argument constructor searches the window's
 * decor view and the two-argument one searches a given root, and a missing or wrongly typed view
 * fails. unbind clears the field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.zalvilor.speed.tms.module.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.ivSplashWelcome = Utils.findRequiredViewAsType(source, R.id.iv_splash_welcome, "field 'ivSplashWelcome'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashWelcome = null;
  }
}
