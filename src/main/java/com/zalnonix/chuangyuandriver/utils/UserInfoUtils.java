/*
 * Reports account actions through RetrofitRequest and does rounded decimal division. isToday and
 * saveMsg share the SharedPreferences keys year, month, date and minute. isToday therefore
 * compares the current date with the date last stored by saveMsg. saveMsg has to run after the
 * first login of the day for later isToday calls that day to return false.
 */
package com.zalnonix.chuangyuandriver.utils;

import android.text.format.Time;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.order.params.UserInfoParams;
import com.zalnonix.common.Preference.PreferenceImpl;

import java.math.BigDecimal;

public class UserInfoUtils {

    /**
     * 上报账号操作日志
     */
    public static void setUserInfo(String log) {
        // Sends the stored user name as the account phone, with account type "0", device type "1"
        // and the current time as a string.
        UserInfoParams params = new UserInfoParams();
        LogUtils.d("用户手机号======"+PreferenceImpl.getClientPreference().getUserName());
        params.setAccoutPhone(PreferenceImpl.getClientPreference().getUserName());
        params.setAccoutType("0");
        params.setAccoutDeviceType("1");
        params.setAccoutLog(log);
        params.setCreateTime(TimeUtils.getNowString());

        RetrofitRequest.getInstance().upUserInfo(params);

    }

    /**
     * 判断是否是今天，第一次登录
     */
    public static boolean isToday() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间

        int year = t.year;
        int month = t.month;
        int date = t.monthDay;
        int minute = t.minute;

        int save_minute = SPUtils.getInstance().getInt("minute", -1);
        int save_year = SPUtils.getInstance().getInt("year", -1);
        int save_month = SPUtils.getInstance().getInt("month", -1);
        int save_date = SPUtils.getInstance().getInt("date", -1);

        // Nothing stored yet, such as before the first saveMsg, counts as a new day.
        if (save_minute == -1 || save_year == -1 || save_month == -1 || save_date == -1){
            return true;
        }
        // Year, then month, then day are checked in that order, and the first stored value that is
        // smaller than now returns true. Time.month is 0-based on both sides, so the comparison
        // stays consistent.
        if(save_year<year){
            LogUtils.d("month",month);
            return true;
        }else if(save_month<month){
            return true;
        }
        // A stored date on the same day as now gives false.
        return save_date < date;
    }

    public static void saveMsg(){
        Time t = new Time();
        t.setToNow(); // 取得系统时间

        int year = t.year;
        int month = t.month;
        int date = t.monthDay;
        int minute = t.minute;

        SPUtils.getInstance().put("year",year);
        SPUtils.getInstance().put("month",month);
        SPUtils.getInstance().put("date",date);
        SPUtils.getInstance().put("minute",minute);

    }


    /**
     * @Function: 相除-精确到小数点后几位
     */
    public static double div(double v1, double v2, int scale)throws IllegalAccessException{
        // A negative scale is rejected before any division.
        if(scale<0){
            throw new IllegalAccessException("精确度不能小于0");
        }

        // Double.toString keeps the short decimal form, so 0.1 divides as exactly 0.1 rather than
        // its binary expansion.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));

        // Rounds half up to scale digits: div(2, 3, 2) gives 0.67. A zero divisor makes
        // BigDecimal.divide throw ArithmeticException.
        return bigDecimal1.divide(bigDecimal2,scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
