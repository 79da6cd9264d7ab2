package com.zalvilor.speed.tms.widget.click;

import android.view.View;

/**
 * Click listener that drops repeat clicks: a click within MIN_CLICK_DELAY_TIME of the last
 * accepted one is ignored, so a double tap does not open a screen or send a request twice.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            safeClick(v);
        }
    }

    public abstract void safeClick(View view);
}
