/*
 * Text helpers for time strings, AMapLocation results, phone-style nicknames, weekday labels and
 * assets files. The two time methods convert between milliseconds and a caller-supplied
 * SimpleDateFormat pattern in the default locale, and getLocationStr reuses the millisecond
 * formatter for the fix time. The location methods accept null and return a placeholder instead of
 * throwing. getNickName hands masking to getSimplePhone only for eleven-digit numbers that start
 * with 1.
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串 / 时间 / 定位信息格式化工具
 */
public class StringUtils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private StringUtils() {
    }

    /**
     * 毫秒转指定格式的时间字符串
     */
    public static String millis2StringFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 指定格式的时间字符串转毫秒，解析失败返回 -1
     */
    public static long String2millisFormat(String time, String pattern) {
        try {
            // Fields missing from the pattern default to zero in the default time zone, so a
            // day-only pattern gives that day's local midnight.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 定位点的显示名称：POI 名 > AOI 名 > 街道 > 详细地址
     */
    public static String getLocationName(AMapLocation location) {
        if (location == null) {
            return "";
        }
        // Each level is used only when it is non-empty, so a blank POI name falls through to the
        // AOI name, and so on down to the full address.
        if (!TextUtils.isEmpty(location.getPoiName())) {
            return location.getPoiName();
        }
        if (!TextUtils.isEmpty(location.getAoiName())) {
            return location.getAoiName();
        }
        if (!TextUtils.isEmpty(location.getStreet())) {
            // The street number is appended right after the street name, with no separator.
            return location.getStreet() + location.getStreetNum();
        }
        // Every name level is empty at this point, so the full address is returned, or an empty
        // string when the address is null.
        return location.getAddress() == null ? "" : location.getAddress();
    }

    /**
     * 定位信息的日志文本
     */
    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return "location is null";
        }
        StringBuilder sb = new StringBuilder();
        // Only LOCATION_SUCCESS produces the coordinate block. Any other code produces the error
        // block with the code, info and detail.
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            sb.append("定位成功").append("\n");
            sb.append("定位类型: ").append(location.getLocationType()).append("\n");
            sb.append("经    度: ").append(location.getLongitude()).append("\n");
            sb.append("纬    度: ").append(location.getLatitude()).append("\n");
            sb.append("精    度: ").append(location.getAccuracy()).append("米").append("\n");
            sb.append("速    度: ").append(location.getSpeed()).append("米/秒").append("\n");
            sb.append("角    度: ").append(location.getBearing()).append("\n");
            sb.append("提供者: ").append(location.getProvider()).append("\n");
            sb.append("城市编码: ").append(location.getCityCode()).append("\n");
            sb.append("区域码: ").append(location.getAdCode()).append("\n");
            sb.append("地    址: ").append(location.getAddress()).append("\n");
            sb.append("兴趣点: ").append(location.getPoiName()).append("\n");
            // The last line has no trailing newline in either branch.
            sb.append("定位时间: ").append(millis2StringFormat(location.getTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            sb.append("定位失败").append("\n");
            sb.append("错误码: ").append(location.getErrorCode()).append("\n");
            sb.append("错误信息: ").append(location.getErrorInfo()).append("\n");
            sb.append("错误描述: ").append(location.getLocationDetail());
        }
        return sb.toString();
    }

    /**
     * 显示用的昵称：手机号隐藏中间四位，空时返回空串
     */
    public static String getNickName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // The pattern matches exactly eleven digits that begin with 1. So "13812345678" is masked,
        // while "+8613812345678" or a ten-digit number is returned unchanged.
        if (name.matches("^1\\d{10}$")) {
            return getSimplePhone(name);
        }
        return name;
    }

    /**
     * 手机号隐藏中间四位：13812345678 → 138****5678
     */
    public static String getSimplePhone(String phone) {
        // Null or shorter input comes back unchanged. Longer input keeps everything from index 7
        // on, so a 12-character string shows its last five characters.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Calendar.DAY_OF_WEEK（1 为周日）转中文星期
     */
    public static String getWeek(int dayOfWeek) {
        // Adding 7 before the modulo keeps an input of 0 in range: (0 - 1 + 7) % 7 = 6, the last
        // entry. Inputs 1 to 7 map to indexes 0 to 6.
        return WEEKS[(dayOfWeek - 1 + 7) % 7];
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String getFromAssets(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        // try-with-resources closes the reader, and the asset stream through it, even when reading
        // fails.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getResources().getAssets().open(fileName), "UTF-8"))) {
            char[] buffer = new char[4096];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                // Only the number of characters actually read is appended, so a final partial
                // chunk adds no stale characters from the buffer.
                result.append(buffer, 0, count);
            }
        } catch (Exception e) {
            // On any failure the method returns the text read so far, which is empty when the file
            // cannot be opened.
            e.printStackTrace();
        }
        return result.toString();
    }
}
