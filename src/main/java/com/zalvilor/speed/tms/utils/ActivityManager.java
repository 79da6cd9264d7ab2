package com.zalvilor.speed.tms.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * describe: Activity 堆栈管理
 * Every base activity adds itself in onCreate and leaves in onDestroy, so the top of the stack is
 * the screen in front.
 */
public class ActivityManager {

    private static Stack<Activity> activityStack;
    private static ActivityManager instance;

    private ActivityManager() {
    }

    /**
     * 单一实例
     */
    public static ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）; null while the stack is empty.
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束指定的Activity: removes it from the stack and finishes it if it is not finishing yet. One
     * being destroyed (the base classes call this from onDestroy) is only removed: finishing it would
     * close the instance that a configuration change rebuilds on the same token.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }
}
