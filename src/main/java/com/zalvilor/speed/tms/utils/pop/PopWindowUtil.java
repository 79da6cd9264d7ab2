package com.zalvilor.speed.tms.utils.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvilor.speed.tms.R;

/**
 * describe: 弹框工具
 * Each show method puts the given content view into a new PopupWindow over the activity and
 * returns it, already showing; the caller wires the content's own views. Dimmed popups dim the
 * screen behind their own window, so the dimming ends with the popup.
 */
public class PopWindowUtil {

    /** How long the top banner stays. */
    private static final long TOP_WINDOW_DURATION = 3000;
    private static final float DIM_AMOUNT = 0.5f;

    private static PopWindowUtil instance;

    private PopWindowUtil() {
    }

    public static PopWindowUtil getInstance() {
        if (instance == null) {
            instance = new PopWindowUtil();
        }
        return instance;
    }

    /**
     * 确认弹框的确定回调
     */
    public interface OnCountersignListener {
        void countersign();
    }

    /**
     * 确认弹框的确定回调
     */
    public interface OnPopWindowUtilLisener {
        void OnPopWindowUtilOKClickLisener();
    }

    /**
     * 通知权限弹框的确定回调
     */
    public interface OnNotificationPopupListener {
        void onOk();
    }

    /**
     * 顶部消息条: full width at the top, no dimming; touches elsewhere still reach the screen and
     * close it. It closes by itself after three seconds.
     */
    public PopupWindow showTopWindow(Activity activity, View view) {
        final PopupWindow popupWindow = createPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        view.postDelayed(popupWindow::dismiss, TOP_WINDOW_DURATION);
        return popupWindow;
    }

    /**
     * 底部弹框: full width at the bottom, dimmed; a touch outside or Back closes it.
     */
    public PopupWindow showBottomWindow(Activity activity, View view) {
        PopupWindow popupWindow = createPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        dimBehind(popupWindow);
        return popupWindow;
    }

    /**
     * 底部选择弹框 (the list pickers: fee names, business types, box types…); it behaves as
     * showBottomWindow.
     */
    public PopupWindow showBottomWindowFhTime(Activity activity, View view) {
        return showBottomWindow(activity, view);
    }

    /**
     * 底部输入弹框: as showBottomWindow, and the keyboard pushes the popup up instead of covering
     * its fields.
     */
    public PopupWindow showBottomWindowSFCFh(Activity activity, View view) {
        PopupWindow popupWindow = createPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        dimBehind(popupWindow);
        return popupWindow;
    }

    /**
     * 不可取消的居中弹框: the content sits in the middle of a dimmed layer that covers the whole
     * screen and swallows every touch around it. The popup takes no key focus, so Back goes to the
     * activity (which decides what it does); only the content's own buttons close it.
     */
    public PopupWindow showPopupWindowNoTouch(Activity activity, View view) {
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb((int) (255 * DIM_AMOUNT), 0, 0, 0));
        layer.setClickable(true);
        layer.addView(view, new FrameLayout.LayoutParams(centerWidth(activity),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        PopupWindow popupWindow = new PopupWindow(layer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /**
     * 居中输入弹框: dimmed, takes the keyboard (which pushes it up); a touch outside or Back
     * closes it.
     */
    public PopupWindow showPopupWindowInPut(Activity activity, View view) {
        PopupWindow popupWindow = createPopupWindow(view, centerWidth(activity), true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        dimBehind(popupWindow);
        return popupWindow;
    }

    /**
     * 确认弹框: the message with 取消 and 确定; 确定 closes it and calls the listener.
     */
    public PopupWindow showPopupWindow(Activity activity, String message, final OnCountersignListener listener) {
        return showConfirm(activity, message, listener::countersign);
    }

    /**
     * 确认弹框, as above; context must be an Activity.
     */
    public PopupWindow showPopupWindow(Context context, String message, final OnPopWindowUtilLisener listener) {
        return showConfirm((Activity) context, message, listener::OnPopWindowUtilOKClickLisener);
    }

    /**
     * 通知权限弹框: shows the given content (pop_tv_ok, and pop_tv_cancel if it has one) dimmed in
     * the middle; pop_tv_ok closes it and calls the listener, pop_tv_cancel only closes it.
     */
    public PopupWindow showNotificationPopupWindow(Activity activity, View view, final OnNotificationPopupListener listener) {
        return showCentered(activity, view, listener::onOk);
    }

    private PopupWindow showConfirm(Activity activity, String message, Runnable onOk) {
        View view = View.inflate(activity, R.layout.pop_util_confirm, null);
        ((TextView) view.findViewById(R.id.pop_tv_message)).setText(message);
        return showCentered(activity, view, onOk);
    }

    private PopupWindow showCentered(Activity activity, View view, final Runnable onOk) {
        final PopupWindow popupWindow = createPopupWindow(view, centerWidth(activity), true);
        view.findViewById(R.id.pop_tv_ok).setOnClickListener(v -> {
            popupWindow.dismiss();
            onOk.run();
        });
        View cancel = view.findViewById(R.id.pop_tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> popupWindow.dismiss());
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        dimBehind(popupWindow);
        return popupWindow;
    }

    /**
     * A popup of the given width and wrapped height. With a background set, a focusable popup
     * closes on Back and on a touch outside.
     */
    private PopupWindow createPopupWindow(View view, int width, boolean focusable) {
        PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    /**
     * Dims everything behind the (showing) popup's own window.
     */
    private void dimBehind(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        WindowManager wm = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) container.getLayoutParams();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = DIM_AMOUNT;
        wm.updateViewLayout(container, lp);
    }

    /** Centred popups take 80% of the screen width. */
    private int centerWidth(Activity activity) {
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
