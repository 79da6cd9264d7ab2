/* Stand-in for JMessage (cn.jpush.im), which no registry here serves: only the members this app calls. */
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.api.BasicCallback;

/**
 * The IM client entry points. No IM service can be reached here: register and login send nothing
 * and their callbacks are never called, as with a service that does not answer, and no
 * LoginStateChangeEvent is ever sent, so receivers are not kept.
 */
public final class JMessageClient {

    private JMessageClient() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void register(String userName, String password, BasicCallback callback) {
    }

    public static void login(String userName, String password, BasicCallback callback) {
    }

    public static void logout() {
    }

    public static void registerEventReceiver(Object receiver) {
    }

    public static void unRegisterEventReceiver(Object receiver) {
    }
}
