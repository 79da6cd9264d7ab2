/*
 * Binds the one text view of the project content screen to the activity's tvInfo field and nulls
 * it on unbind.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class MineLookProjectInfoActivity_ViewBinding implements Unbinder {
  private MineLookProjectInfoActivity target;

  public MineLookProjectInfoActivity_ViewBinding(MineLookProjectInfoActivity target) {
    // With no view given, the lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineLookProjectInfoActivity_ViewBinding(MineLookProjectInfoActivity target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MineLookProjectInfoActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
