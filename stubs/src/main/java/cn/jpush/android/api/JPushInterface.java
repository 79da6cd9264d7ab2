/* Stand-in for the JPush client (cn.jpush.android), which no registry here serves: only the members this app calls. */
package cn.jpush.android.api;

import android.content.Context;

/**
 * The push service entry points. No push service can be reached here, so the device never gets a
 * registration id and the calls that start, stop or resume push change nothing.
 */
public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * @return the id the push service gave this device; empty, as no registration took place
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
