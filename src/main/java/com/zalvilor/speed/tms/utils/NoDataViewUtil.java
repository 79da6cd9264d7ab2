package com.zalvilor.speed.tms.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * describe: 无数据时的提示视图
 * The empty-state view (icon, message, optional button) is built in code and put into the data
 * view's parent at the data view's place, with a copy of its layout params; the data view is
 * hidden meanwhile. hideDynamicBox puts things back.
 */
public class NoDataViewUtil {

    private LinearLayout mBoxView;
    private View mDataView;
    private int mDataViewVisibility;

    /**
     * @param activity 所在页面
     * @param view     显示数据的 View，被提示视图替换
     * @param img      提示图标的资源 id，0 表示不显示图标
     * @param msg      提示信息
     */
    public void showDynamicBox(Activity activity, View view, int img, String msg) {
        showDynamicBox(activity, view, img, msg, null, null);
    }

    /**
     * @param submitText 按钮文字，为空时不显示按钮
     * @param onClick    按钮点击事件
     */
    public void showDynamicBox(Activity activity, View view, int img, String msg, String submitText,
                               View.OnClickListener onClick) {
        hideDynamicBox();
        ViewGroup parent = (ViewGroup) view.getParent();

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(activity, 24);
        box.setPadding(padding, padding, padding, padding);

        if (img != 0) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(img);
            box.addView(imageView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView msgView = new TextView(activity);
        msgView.setText(msg);
        msgView.setTextColor(Color.parseColor("#999999"));
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        msgView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.topMargin = dp(activity, 12);
        box.addView(msgView, msgParams);

        if (!StringUtils.isEmpty(submitText)) {
            TextView button = new TextView(activity);
            button.setText(submitText);
            button.setTextColor(Color.parseColor("#222222"));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(Color.parseColor("#EEEEEE"));
            button.setPadding(dp(activity, 20), dp(activity, 8), dp(activity, 20), dp(activity, 8));
            button.setOnClickListener(onClick);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = dp(activity, 16);
            box.addView(button, buttonParams);
        }

        mDataView = view;
        mDataViewVisibility = view.getVisibility();
        mBoxView = box;
        parent.addView(box, parent.indexOfChild(view), copyLayoutParams(view.getLayoutParams()));
        view.setVisibility(View.GONE);
    }

    /**
     * 隐藏提示视图，恢复数据 View
     */
    public void hideDynamicBox() {
        if (mBoxView != null) {
            ViewGroup parent = (ViewGroup) mBoxView.getParent();
            if (parent != null) {
                parent.removeView(mBoxView);
            }
            mDataView.setVisibility(mDataViewVisibility);
            mBoxView = null;
            mDataView = null;
        }
    }

    /**
     * The box gets its own copy of the data view's params (a params object must not be shared by
     * two children); weights, rules, gravity and margins of the common parents are kept.
     */
    private static ViewGroup.LayoutParams copyLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) params);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) params);
        } else if (params instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) params);
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new ViewGroup.LayoutParams(params);
    }

    private static int dp(Activity activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
