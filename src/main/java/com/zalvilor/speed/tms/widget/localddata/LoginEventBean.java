package com.zalvilor.speed.tms.widget.localddata;

/**
 * EventBus event that tells other screens something changed. The status code says what (for
 * example 0 logged in, 48 logged out, 52 unread count changed, 54 waybill edited).
 */
public class LoginEventBean {

    private final byte loginStatus;

    public LoginEventBean(byte loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * Returned as an int so both Java and Kotlin callers can compare it with int literals.
     */
    public int getLoginStatus() {
        return loginStatus;
    }
}
