/*
 * Looks up the activity's two required TextViews by id in a view tree and stores them in its
 * fields. unbind later drops the activity reference and clears both fields, so binding has to
 * happen before unbind.
 */
package com.zalvilor.speed.tms.module.appupdate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class AppUpdateActivity_ViewBinding implements Unbinder {
    private AppUpdateActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise a required lookup throws.
     */
    public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
        this.target = target;

        target.tvAppUpdateRecommend = Utils.findRequiredViewAsType(source, R.id.tvAppUpdateRecommend, "field 'tvAppUpdateRecommend'", TextView.class);
        target.tvAppUpdateMandatory = Utils.findRequiredViewAsType(source, R.id.tvAppUpdateMandatory, "field 'tvAppUpdateMandatory'", TextView.class);
    }

    @Override
    public void unbind() {
        AppUpdateActivity target = this.target;
        // A second unbind call throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppUpdateRecommend = null;
        target.tvAppUpdateMandatory = null;
    }
}
