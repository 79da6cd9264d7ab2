/* Stand-in for Tencent Bugly's crash report (com.tencent.bugly), an outside service: the served SDK calls its
 * servers at init and its upgrade check fails under Robolectric, so only the members this app calls, doing nothing. */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
    }
}
