/*
 * Stores the application instance and context in static fields during onCreate, sets the default
 * header and footer for every SmartRefreshLayout, and initialises the toast library.
 */
package com.zalvilor.speed.tms.base;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.zalvilor.speed.tms.R;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication application;
    public static Context AppContext;
    public static long exitTime;

    @Override
    public void onCreate() {
        super.onCreate();

        AppContext = getApplicationContext();
        application = this;

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Each refresh header gets the gray and black colour pair as its primary colours.
            layout.setPrimaryColorsId(R.color.main_gray_color,
                    android.R.color.black);//全局设置主题颜色
            return new ClassicsHeader(context);
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));

        ToastUtils.init(this);
    }

    public static void exit() {
        // Uses the same two-second double-press rule as BaseActivitys.exit but finishes no
        // activity: a second press within 2000 ms of the first ends the process.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.show("再次返回退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    /***
     * 获取Context
     * @return Context
     */
    public static Context getContext() {
        // Null until onCreate has run.
        return AppContext;
    }

}
