/*
 * Binds AddressSelectActivity's toolbar container, right title text and search field by id under a
 * root view. unbind clears them and allows only one call. A missing id or a view of the wrong type
 * makes the constructor throw with the field named.
 */
package com.zalvilor.speed.tms.module.findgood;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // Relies on the content view already being set, since lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
    this.target = target;

    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvTitlebarRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
    // The search field is bound as a TextView, so any TextView, EditText included, satisfies this
    // lookup.
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.llToolbarLeft = null;
    target.tvTitlebarRight = null;
    target.etAddressSearch = null;
  }
}
