/*
 * Groups the app's custom permission names as compile-time String constants in the nested
 * permission class, each formed from this package name followed by .permission and a suffix.
 */
package com.zalvilor.speed.tms;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE="com.zalvilor.speed.tms.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.zalvilor.speed.tms.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="com.zalvilor.speed.tms.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER="com.zalvilor.speed.tms.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER="com.zalvilor.speed.tms.permission.PUSH_WRITE_PROVIDER";
    }
}
