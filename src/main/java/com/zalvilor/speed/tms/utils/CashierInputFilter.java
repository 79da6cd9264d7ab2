package com.zalvilor.speed.tms.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * describe: 金额输入过滤器
 * Only digits and one decimal point are accepted, with at most two digits after the point. An
 * edit that would break this is dropped whole.
 */
public class CashierInputFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (MONEY.matcher(result).matches()) {
            // null keeps the source as typed.
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
