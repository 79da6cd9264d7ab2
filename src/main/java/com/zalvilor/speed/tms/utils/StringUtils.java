/*
 * Collects stateless static helpers for text and input: validation checks that share isEmpty as
 * their null guard, an input filter that strips emoji as text is typed, soft-keyboard control and
 * two-place rounding. The only shared state is the two precompiled phone patterns, built once and
 * reused by every call.
 */
package com.zalvilor.speed.tms.utils;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * describe: 字符串及输入相关工具
 */
public class StringUtils {

    /** 手机号：1 开头的 11 位数字 */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** 中国大陆手机号：13x–19x 号段 */
    private static final Pattern MOBILE_NO = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null or "" is empty.
     */
    public static boolean isEmpty(CharSequence str) {
        // Checks the length, not the content, so " " counts as not empty.
        return str == null || str.length() == 0;
    }

    /**
     * null or a list without elements is empty.
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 是否是手机号（1 开头的 11 位数字）
     */
    public static boolean isMobile(String str) {
        // isEmpty comes first, so null returns false instead of reaching the matcher. Only the
        // leading 1 is checked: "12345678901" passes here but fails isMobileNO, whose second digit
        // must be 3 to 9.
        return !isEmpty(str) && MOBILE.matcher(str).matches();
    }

    /**
     * 是否是中国大陆手机号（1[3-9] 开头的 11 位数字）
     */
    public static boolean isMobileNO(String mobiles) {
        return !isEmpty(mobiles) && MOBILE_NO.matcher(mobiles).matches();
    }

    /**
     * 只由字母和数字组成，且字母和数字都有
     */
    public static boolean isLetterDigit(String str) {
        if (isEmpty(str)) {
            return false;
        }
        boolean isDigit = false;
        boolean isLetter = false;
        // Any char outside 0-9, a-z and A-Z ends the loop with false at once, so "ab_1" fails on
        // '_' and Chinese text fails too; "abc123" sets both flags and passes, while "123" reaches
        // the end without a letter and fails.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                isDigit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                isLetter = true;
            } else {
                return false;
            }
        }
        return isDigit && isLetter;
    }

    /**
     * 是否使用了代理上网: the platform publishes the active proxy as the http.proxyHost and
     * http.proxyPort system properties.
     */
    public static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort;
        try {
            // A missing port falls back to "-1" and a non-numeric one is caught as -1, so either
            // way the method returns false even when a host is set.
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } catch (NumberFormatException e) {
            proxyPort = -1;
        }
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    /**
     * 状态栏高度（px）; 0 when the system declares none.
     */
    public static int getStatusHeight(Activity activity) {
        // Looks the dimension up by name in the android package; getIdentifier returns 0 when no
        // such resource exists, which leads to the 0 result.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 输入框过滤：禁止输入表情符号 (emoji and other symbols outside the basic plane, and the
     * dingbat / pictograph ranges).
     */
    public static InputFilter[] getInputFilters() {
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            int i = start;
            while (i < end) {
                // Walks by code point, not by char, so a character above U+FFFF, stored as a
                // surrogate pair, is tested and dropped whole and never split into a lone half.
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmojiCharacter(codePoint)) {
                    changed = true;
                } else {
                    // Kept characters are copied in their original order, so "a😀b" comes back as
                    // "ab".
                    sb.append(source, i, i + count);
                }
                i += count;
            }
            // null keeps the source as typed.
            return changed ? sb.toString() : null;
        };
        return new InputFilter[]{emojiFilter};
    }

    private static boolean isEmojiCharacter(int codePoint) {
        // Every code point beyond the basic plane counts, so supplementary-plane CJK ideographs
        // are removed as well as emoji; the joiner, variation selectors and keycap mark are
        // dropped too, so leftover emoji parts are not kept.
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D
                || codePoint == 0x20E3;
    }

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first because showSoftInput works on the focused view; SHOW_IMPLICIT
        // is a request the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭弹框里的软键盘
     */
    public static void KeyBoardCancle(PopupWindow popupWindow) {
        InputMethodManager imm = (InputMethodManager) popupWindow.getContentView().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the popup content's window token; when the content is not attached to a window that
        // token is null and nothing is hidden.
        imm.hideSoftInputFromWindow(popupWindow.getContentView().getWindowToken(), 0);
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static double getDecimalFormat2(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds
        // half-up to 2.68, not the 2.67 that new BigDecimal(2.675) would give.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
