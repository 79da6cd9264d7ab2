package com.zalvilor.speed.tms.utils.networkutil.entry;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.utils.SpUtils;
import com.zalvilor.speed.tms.utils.StringUtils;

/**
 * describe: 登录人信息管理
 * The logged-in user's LoginBean is kept as Gson JSON in SpUtils, so the session survives app
 * restarts. A stored bean with a token means logged in.
 */
public class UserLoginBiz implements UserLoginBizInterface {

    private static final String KEY_USER_INFO = "user_login_info";

    private static UserLoginBiz instance;

    private Context mContext;
    private final Gson mGson = new Gson();

    /**
     * One instance; it keeps the application context of the latest caller.
     */
    public static synchronized UserLoginBiz getInstance(Context context) {
        if (instance == null) {
            instance = new UserLoginBiz();
        }
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    /**
     * 执行登录: resumes the stored session; without one it fails.
     */
    @Override
    public void login() {
        if (detectUserLoginStatus()) {
            loginSuccess(readUserInfo());
        } else {
            loginFailed("请重新登录");
        }
    }

    /**
     * 更新登录人信息 (e.g. after the profile or region flags change).
     */
    @Override
    public void updataSuccess(LoginBean loginBean) {
        saveUserInfo(loginBean);
    }

    @Override
    public void saveUserInfo(LoginBean loginBean) {
        SpUtils.putString(mContext, KEY_USER_INFO, mGson.toJson(loginBean));
    }

    /**
     * The stored bean; an empty LoginBean (no token, userId "") when nobody is logged in, never
     * null.
     */
    @Override
    public LoginBean readUserInfo() {
        String json = SpUtils.getString(mContext, KEY_USER_INFO);
        if (StringUtils.isEmpty(json)) {
            return new LoginBean();
        }
        return mGson.fromJson(json, LoginBean.class);
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        saveUserInfo(loginBean);
    }

    /**
     * The session is dropped; the message is only logged (the screens toast their own errors).
     */
    @Override
    public void loginFailed(String message) {
        LogUtil.e("UserLoginBiz", "loginFailed: " + message);
        logout();
    }

    /**
     * 退出登录: the stored user info is removed.
     */
    public void logout() {
        SpUtils.putString(mContext, KEY_USER_INFO, "");
    }

    /**
     * 是否已登录: a stored user with a token.
     */
    public boolean detectUserLoginStatus() {
        return !StringUtils.isEmpty(readUserInfo().getToken());
    }
}
