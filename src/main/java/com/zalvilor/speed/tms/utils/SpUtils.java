package com.zalvilor.speed.tms.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * describe: SharedPreferences 存取工具
 * Every value lives in one preferences file of the application.
 */
public class SpUtils {

    private static final String SP_NAME = "tms_config";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never stored reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A key that was never stored reads as "".
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
