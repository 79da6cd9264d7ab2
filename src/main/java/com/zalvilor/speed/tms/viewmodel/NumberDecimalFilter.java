package com.zalvilor.speed.tms.viewmodel;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * describe: 小数输入过滤器
 * Only digits and one decimal point are accepted, with at most setDigits(n) digits after the
 * point (2 by default). An edit that would break this is dropped whole.
 */
public class NumberDecimalFilter implements InputFilter {

    private int digits = 2;

    /**
     * 小数点后最多几位
     */
    public NumberDecimalFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (result.matches("^\\d*(\\.\\d{0," + digits + "})?$")) {
            // null keeps the source as typed.
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
