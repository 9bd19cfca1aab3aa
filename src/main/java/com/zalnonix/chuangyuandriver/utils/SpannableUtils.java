/*
 * Each method wraps the text in a SpannableString and shrinks a tail of it with a
 * RelativeSizeSpan: the part after the decimal point, the last character, or everything from a
 * given index.
 */
package com.zalnonix.chuangyuandriver.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

/**
 * @Function: 处理部分字体大小
 */
public class SpannableUtils {

    /**
     * 处理字符串小数部分
     */
    public static SpannableString decimalSize(String text) {
        SpannableString span = new SpannableString(text);
        if (text.contains(".")) {
            // Shrinks from the first dot to the end, dot included, to 0.6 size; "12.50" keeps "12"
            // full size.
            span.setSpan(new RelativeSizeSpan(0.6f), text.indexOf("."), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 处理字符串最后一位
     */
    public static SpannableString endSize(String text) {
        SpannableString span = new SpannableString(text);
        // For an empty string the start is -1, and setSpan rejects that range with an exception.
        span.setSpan(new RelativeSizeSpan(0.6f), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 指定位置
     */
    public static SpannableString positionSize(String text, int start, float size) {
        SpannableString span = new SpannableString(text);
        // start must lie between 0 and the text length, or setSpan throws.
        span.setSpan(new RelativeSizeSpan(size), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
