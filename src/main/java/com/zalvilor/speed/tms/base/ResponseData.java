package com.zalvilor.speed.tms.base;

/**
 * The envelope of every backend answer: a code ("200" on success), a message and the payload.
 * RxSchedulerHepler.handleMyResult unwraps it.
 */
public class ResponseData<T> {

    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
