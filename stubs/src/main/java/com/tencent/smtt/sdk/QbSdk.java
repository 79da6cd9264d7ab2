/* Stand-in for the Tencent X5 browser core (com.tencent.smtt), which no registry here serves: only the members this app calls. */
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Loads the X5 browser core. No X5 core exists here, so initialisation ends at once with the
 * core not loaded and web pages use the system WebView.
 */
public final class QbSdk {

    private QbSdk() {
    }

    /**
     * Reports the end of initialisation to the callback, before returning.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public interface PreInitCallback {

        void onCoreInitFinished();

        /**
         * @param isX5Core true when the X5 core is used, false for the system WebView
         */
        void onViewInitFinished(boolean isX5Core);
    }
}
