/* Stand-in for the JPush client (cn.jpush.android), which no registry here serves: only the members this app calls. */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

/**
 * Links vendor push channels to an activity's start and stop. No vendor channel exists here, so
 * the lifecycle calls do nothing.
 */
public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
