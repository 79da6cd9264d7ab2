/*
 * OkHttp interceptor that checks, before each request, whether the device is using a Wi-Fi proxy.
 * If it is, the interceptor shows a toast, logs the user out, stops push and the messaging client,
 * opens the login screen in a new task, and fails the call with an IOException. Otherwise it
 * passes the request on unchanged and adds no header.
 */
package com.zalvilor.speed.tms.base;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvilor.speed.tms.module.login.LoginTmsActivity;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The check runs before the request is sent, so nothing is sent while a proxy is set.
        // 检测到 WiFi 代理时退出登录并返回登录页
        if (StringUtils.isWifiProxy(BaseApplication.getContext())) {
            ToastUtils.showToast("网络请求失败");
            UserLoginBiz.getInstance(BaseApplication.getContext()).logout();
            Intent intent = new Intent(BaseApplication.getContext(), LoginTmsActivity.class);
            // NEW_TASK is needed because the intent starts from the application context.
            // CLEAR_TASK removes the existing activities, so the user cannot go back past the
            // login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            JPushInterface.stopPush(BaseApplication.getContext());
            JMessageClient.logout();
            ActivityUtils.startActivity(intent);
            // Throwing here makes the call fail through OkHttp's normal error path, so callers see
            // an ordinary network failure.
            throw new IOException("网络请求失败");
        }
        return chain.proceed(request);
    }

}
