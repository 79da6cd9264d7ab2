/* Stand-in for Toast (com.hjq.toast), which no registry here serves: only the members this app calls. */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows short toasts with the application context given to init.
 */
public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    /**
     * Must run before show, normally in Application.onCreate.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
