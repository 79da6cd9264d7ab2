/*
 * Binds the four view fields of AddressSearchActivity by looking up their ids under a root view,
 * and nulls them again on unbind. Lookups fail with an exception naming the field if an id is
 * absent or the view has a different type.
 */
package com.zalvilor.speed.tms.module.findgood;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

public class AddressSearchActivity_ViewBinding implements Unbinder {
  private AddressSearchActivity target;

  public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSearchActivity_ViewBinding(AddressSearchActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when this lookup fails.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
    target.ivAddressSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_address_search_close, "field 'ivAddressSearchClose'", ImageView.class);
    target.listAddressSearch = Utils.findRequiredViewAsType(source, R.id.list_address_search, "field 'listAddressSearch'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    AddressSearchActivity target = this.target;
    // A second unbind throws rather than silently passing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etAddressSearch = null;
    target.ivAddressSearchClose = null;
    target.listAddressSearch = null;
  }
}
