package com.zalvilor.speed.tms.widget.http;

/**
 * describe: 接口返回的业务异常
 * CommonSubscriber passes its message straight to onFail.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
