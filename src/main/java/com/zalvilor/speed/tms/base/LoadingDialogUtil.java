/*
 * Holds one lazily created WaitDialog and shows or dismisses it, remembering in isLoading whether
 * the last show call allows a later dismissal.
 */
package com.zalvilor.speed.tms.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zalvilor.speed.tms.widget.WaitDialog;

public class LoadingDialogUtil {

    public Dialog mLoadingDialog;
    public View mDialogView;
    private WaitDialog mdialog;
    private boolean isLoading;

    public Dialog showDialogForLoading(Activity context, String msg, boolean canCancel) {
        // Created with the first Activity passed in; later calls reuse it, even when they pass
        // another Activity.
        if (mdialog == null)
            mdialog = new WaitDialog(context);
        mdialog.setCancelable(canCancel);
        // Example: with canCancel false and the dialog hidden, isLoading is false and nothing is
        // shown; with canCancel false and the dialog visible, it stays up and stays dismissible.
        isLoading = canCancel || mdialog.isShowing();
        if (isLoading && mdialog != null && !mdialog.isShowing()) {
            mdialog.show();
        }
        return mdialog;
    }

    public void cancelDialogForLoading() {
        // mLoadingDialog is never assigned here, so it is cancelled only if outside code has set
        // it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.cancel();

        // Only dismisses the WaitDialog if the last show call passed canCancel as true or left it visible.
        if (isLoading && mdialog != null && mdialog.isShowing()) {
            mdialog.dismiss();
        }
    }


}
