package com.zalvilor.speed.tms.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * describe: 状态栏亮色模式（深色图标）
 * Uses the platform's light status bar flag, available from API 23.
 */
public class StatusBarUtils2 {

    /** No light mode available (below API 23). */
    public static final int TYPE_NONE = 0;
    /** The platform's light status bar (API 23 and up). */
    public static final int TYPE_ANDROID_M = 3;

    /**
     * Switches the status bar icons to dark (dark == true) or light and returns the type that
     * worked, TYPE_NONE where none did.
     */
    public static int StatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarLightMode(activity, TYPE_ANDROID_M, dark);
            return TYPE_ANDROID_M;
        }
        return TYPE_NONE;
    }

    /**
     * Applies light mode for a type returned by StatusBarLightMode(Activity, boolean); other types
     * change nothing. Returns the type.
     */
    public static int StatusBarLightMode(Activity activity, int type, boolean dark) {
        if (type == TYPE_ANDROID_M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
        return type;
    }
}
