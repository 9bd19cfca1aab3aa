/*
 * Builds dates relative to now and formats millisecond timestamps. beforeAfterDates shifts the
 * current Calendar by n days, and the two string methods pass that result to longToString with a
 * short or a full pattern. getWeekDay looks up the weekday label for any timestamp in the fixed
 * table.
 */
package com.zalnonix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：以今天为基准前后 n 天的日期
 */
public class DateFormatUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateFormatUtil() {
    }

    /**
     * 今天前后 n 天（n 为负数即之前）的毫秒时间
     */
    public static long beforeAfterDates(int n) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over into the month and year, so n = 1 on the last day of a
        // month gives the first day of the next month. The time of day stays the same.
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天前后 n 天的显示日期，如 "05-20"
     */
    public static String beforeAfterDate(int n) {
        return longToString(beforeAfterDates(n), "MM-dd");
    }

    /**
     * 今天前后 n 天的完整日期，如 "2024-05-20"，用作查询参数
     */
    public static String beforesAfterDate(int n) {
        return longToString(beforeAfterDates(n), "yyyy-MM-dd");
    }

    /**
     * 毫秒时间对应的星期
     */
    public static String getWeekDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0
        // to 6 into WEEK_DAYS.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String longToString(long millis, String pattern) {
        // Each call creates its own formatter, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
