package com.zalvilor.speed.tms.utils;

import android.util.Log;

/**
 * describe: 日志工具
 * isDebug also chooses the backend host in ApiService, so it stays a plain static field.
 */
public class LogUtil {

    public static boolean isDebug = true;

    /**
     * Writes an error-level log line; nothing is written when isDebug is false.
     */
    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg == null ? "null" : msg);
        }
    }
}
