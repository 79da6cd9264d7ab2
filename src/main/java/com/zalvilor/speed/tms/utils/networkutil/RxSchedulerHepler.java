package com.zalvilor.speed.tms.utils.networkutil;

import com.zalvilor.speed.tms.base.ResponseData;
import com.zalvilor.speed.tms.widget.http.ApiException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * describe: 网络请求的线程切换与结果解包
 */
public class RxSchedulerHepler {

    /**
     * Runs the request on the io scheduler and delivers on the main thread. The envelope is
     * unwrapped: a successful one (code "200") emits its data, any other fails with an
     * ApiException carrying the envelope's msg, which CommonSubscriber shows as it is.
     * RxJava forbids null items, so a successful envelope without data emits "" instead: the
     * endpoints that may answer without data are the ResponseData&lt;String&gt; ones.
     */
    public static <T> FlowableTransformer<ResponseData<T>, T> handleMyResult() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        T data = response.getData();
                        if (data == null) {
                            @SuppressWarnings("unchecked")
                            T empty = (T) "";
                            return Flowable.just(empty);
                        }
                        return Flowable.just(data);
                    }
                    return Flowable.<T>error(new ApiException(response.getMsg()));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
