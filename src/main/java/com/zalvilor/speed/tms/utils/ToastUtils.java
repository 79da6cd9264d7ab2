package com.zalvilor.speed.tms.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalvilor.speed.tms.base.BaseApplication;

/**
 * describe: Toast 工具
 * A toast must be shown from the main thread; calls from other threads (the OkHttp interceptor,
 * for one) are posted there.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        showToast(BaseApplication.getContext(), message);
    }

    public static void showToast(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
