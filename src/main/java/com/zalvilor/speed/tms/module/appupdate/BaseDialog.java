/*
 * A Dialog whose theme and layout are fixed when it is built, and which does not close on an
 * outside touch.
 */
package com.zalvilor.speed.tms.module.appupdate;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutResID) {
        super(context, theme);
        setContentView(layoutResID);
        this.layoutResId = layoutResID;
        setCanceledOnTouchOutside(false);
    }

    private int layoutResId;

}
