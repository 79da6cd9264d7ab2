package com.zalvilor.speed.tms.viewmodel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * describe: 修复多点触控崩溃的 ViewPager
 * ViewPager can throw IllegalArgumentException ("pointerIndex out of range") when a second finger
 * lifts during a drag; such an event is dropped instead.
 */
public class MyFixedViewpager extends ViewPager {

    public MyFixedViewpager(Context context) {
        super(context);
    }

    public MyFixedViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
