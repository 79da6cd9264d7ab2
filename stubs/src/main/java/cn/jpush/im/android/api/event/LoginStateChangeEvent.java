/* Stand-in for JMessage (cn.jpush.im), which no registry here serves: only the members this app calls. */
package cn.jpush.im.android.api.event;

/**
 * Tells a receiver registered with JMessageClient why its IM login changed.
 */
public class LoginStateChangeEvent {

    public enum Reason {
        user_password_change,
        user_logout,
        user_deleted,
        user_login_status_unexpected,
        user_kicked
    }

    private final Reason reason;

    public LoginStateChangeEvent(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
