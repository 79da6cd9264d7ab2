/*
 * Base class for network result subscribers. onStart calls startLoading, each emitted item goes to
 * onSuccess, and any error becomes a message for onFail. Subclasses supply only these three hooks.
 */
package com.zalvilor.speed.tms.utils.networkutil;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.widget.http.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * describe: 网络请求结果的观察者（基类）
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T>  {

    protected abstract void startLoading();

    protected abstract void onSuccess(T t);

    protected abstract void onFail(String message);

    @Override
    public void onNext(T t) {
        onSuccess(t);

    }

    @Override
    protected void onStart() {
        // Keeps ResourceSubscriber's default unbounded request; without it no items would be
        // requested.
        super.onStart();
        startLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Connectivity is checked before the exception type, so while offline every error reports
        // the no-network message.
        if (!NetWorkUtils.isNetConnected(BaseApplication.getContext())) {
            onFail(BaseApplication.getContext().getString(R.string.no_net));
        } else if ((e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
            // Timeouts and refused connections pass an empty message.
            onFail("");
        } else if (e instanceof ServerException) {
            onFail(BaseApplication.getContext().getString(R.string.service_error));
        } else if (e instanceof HttpException) {
            onFail("服务器异常，请稍后再试");
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            onFail(apiException.getMessage());
        } else {
            onFail(e.getMessage());
        }

    }

    /**
     * Nothing happens on completion, since results are handled per item in onNext.
     */
    @Override
    public void onComplete() {

    }
}
