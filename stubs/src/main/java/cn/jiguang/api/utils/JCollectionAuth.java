/* Stand-in for JCore (cn.jiguang), which no registry here serves: only the members this app calls. */
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Whether the user allowed the push SDK to collect data, as set from the privacy popup.
 */
public final class JCollectionAuth {

    private static boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
