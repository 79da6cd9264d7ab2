/*
 * Checked exception carrying a message, which CommonSubscriber's onError maps to the service-error
 * string.
 */
package com.zalvilor.speed.tms.utils.networkutil;

/**
 * describe: 服务器异常
 */
public class ServerException extends Exception {

    public ServerException(String s) {
        super(s);
    }
}
