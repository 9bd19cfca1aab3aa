/*
 * Builds and shows a three-column options picker (day, hour, ten-minute slot) for choosing a time.
 * initLaterTimes first fills the static day, hour and minute lists. getTimePickerView then binds
 * those lists to a new or passed-in picker and shows it. Picking a row turns the chosen label,
 * hour and minute back into epoch milliseconds. The static lists are shared by every picker and
 * rebuilt on each show call, so a selection always reads whichever data was built last.
 */
package com.zalnonix.chuangyuandriver.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.ui.callback.PerfectClickListener;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Function: 选时间选择器
 */
public class PickerViewUtils {

    /**
     * The number of days requested, which can be one more than mDayList holds when today is
     * skipped.
     */
    private static int mLaterDay;
    /**
     * The three lists run in parallel: mDayList.get(i) is a day label, mHourList.get(i) its hours,
     * and mMinList.get(i).get(j) the minute slots for hour j of that day.
     */
    private static ArrayList<String> mDayList = new ArrayList<>();
    private static ArrayList<ArrayList<Integer>> mHourList = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<Integer>>> mMinList = new ArrayList<>();

    public interface OnTimePickerListener {

        /**
         * dayPosition counts from the first requested day, even when today was left out of the
         * list.
         */
        void onTimeSelected(int dayPosition, long time);

        void onCancelClick(View view);

        void onSureClick(View view);
    }

    /**
     * 日期时间选择:默认
     */
    public static OptionsPickerView showDefaultTimePicker(final Context mContext, OptionsPickerView pickerView, final OnTimePickerListener
            listener) {
        // Default picker: starts 30 minutes from now, covers 3 days, and allows all hours 0–23.
        initLaterTimes(0, 3, 0, 0);
        return getTimePickerView(mContext, null, null, null, pickerView, listener);
    }

    /**
     * 日期时间选择:预约
     *
     * @param nowTime  现在的时间
     * @param dayCount 一共可以预约几天
     * @param timeMinH 可预约最小时间 小时
     * @param timeMaxH 可预约的最大时间 小时
     */
    public static OptionsPickerView showReservationTimePicker(final Context mContext, String title, String subTitle,
                                                              String warn, long nowTime, int dayCount, int timeMinH, int timeMaxH,
                                                              OptionsPickerView pickerView,
                                                              final OnTimePickerListener listener) {
        initLaterTimes(nowTime, dayCount, timeMinH, timeMaxH);
        return getTimePickerView(mContext, title, subTitle, warn, pickerView, listener);
    }

    /**
     * 构建PickerView
     */
    private static OptionsPickerView getTimePickerView(final Context mContext, String title, String subTitle, String warn, OptionsPickerView
            pickerView, final OnTimePickerListener listener) {
        // A picker is built only when none is passed in; a reused picker keeps the listener,
        // title, subtitle and warning it was first built with.
        if (pickerView == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int dayPosition, int hoursPosition, int minPosition, View v) {
                    String day = mDayList.get(dayPosition);
                    int hours = mHourList.get(dayPosition).get(hoursPosition);
                    int min = mMinList.get(dayPosition).get(hoursPosition).get(minPosition);
                    // Expects the label to start with the month, the 月 mark, the day and the 日
                    // mark, then a space; for example "3月15日 今天" gives month 3 and day 15.
                    String date = day.split(" ")[0];
                    int month = Integer.valueOf(date.split("月")[0]);
                    int d = Integer.valueOf(date.split("月")[1].split("日")[0]);

                    Calendar options1Calendar = Calendar.getInstance();
                    int currentYear = options1Calendar.get(Calendar.YEAR);
                    int y = currentYear;
                    int cM = options1Calendar.get(Calendar.MONTH);
                    // cM is 0-based while month is 1-based. In December (cM 11), a label for
                    // January (month 1) gives 11 > 1, so next year is used.
                    if (cM > month) {
                        y = currentYear + 1;
                    }
                    // Calendar months are 0-based, hence month - 1; seconds are set to 0.
                    options1Calendar.set(y, month - 1, d, hours, min, 0);
                    long selectedTime = options1Calendar.getTime().getTime();
                    if (mDayList != null && mDayList.size() < mLaterDay) {
                        // Example: 3 days requested but today was skipped, so the list has 2 days;
                        // picking position 0 reports 0 + (3 - 2) = 1.
                        dayPosition = dayPosition + (mLaterDay - mDayList.size());
                    }
                    listener.onTimeSelected(dayPosition, selectedTime);
                }
            });
            builder.setLayoutRes(R.layout.layout_custom_main_time, new CustomListener() {

                @Override
                public void customLayout(View v) {

                    TextView cancel = v.findViewById(R.id.cancel);
                    TextView sure = v.findViewById(R.id.sure);
                    TextView tvTimeWarn = v.findViewById(R.id.tv_time_warn);
                    TextView tvTime = v.findViewById(R.id.tv_title);
                    TextView tvSubTitle = v.findViewById(R.id.tv_subtitle);
                    // The warning is hidden when empty, while an empty title or subtitle keeps the
                    // layout's own text.
                    if (!StringUtils.isEmpty(warn)) {
                        tvTimeWarn.setVisibility(View.VISIBLE);
                        tvTimeWarn.setText(warn);
                    } else {
                        tvTimeWarn.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(title)) {
                        tvTime.setText(title);
                    }
                    if (!StringUtils.isEmpty(subTitle)) {
                        tvSubTitle.setText(subTitle);
                    }
                    cancel.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            listener.onCancelClick(v);
                        }
                    });
                    sure.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            listener.onSureClick(v);
                        }
                    });
                }
            });
            builder.setTextColorCenter(ResUtils.getColor(mContext, R.color.color_text_main));
            builder.setTextColorOut(ResUtils.getColor(mContext, R.color.color_text_second));
            builder.setDividerColor(ResUtils.getColor(mContext, R.color.color_text_divide));

            builder.setLineSpacingMultiplier(1.8f);//设置两横线之间的间隔倍数
            builder.setContentTextSize(15);
            // Touching outside does not close the picker; only the layout's buttons act.
            builder.setOutSideCancelable(false);
            // The day column gets no label; the hour and minute columns get 点 and 分.
            builder.setLabels("", "点", "分");
            pickerView = builder.build();
        }

        // A picker already on screen is closed first, so the fresh lists are set and shown from a
        // clean state.
        if (pickerView.isShowing()) {
            pickerView.dismiss();
        }
        pickerView.setPicker(mDayList, mHourList, mMinList);
        pickerView.show();

        return pickerView;
    }

    /**
     * Fills the three static lists with one entry per day, starting from nowTime, or from now plus
     * 30 minutes when nowTime is 0 or less. Hours run from timeMinH (or 0) up to but not including
     * timeMaxH (or 24), in ten-minute slots.
     */
    private static void initLaterTimes(long nowTime, int dayCount, int timeMinH, int timeMaxH) {
        mDayList.clear();
        mHourList.clear();
        mMinList.clear();
        Calendar calendar = Calendar.getInstance();
        if (nowTime > 0) {
            calendar.setTime(TimeUtils.millis2Date(nowTime));
        } else {
            calendar.add(Calendar.MINUTE, 30);
        }
        mLaterDay = dayCount;
        for (int i = 0; i < dayCount; i++) {
            ArrayList<Integer> houList = new ArrayList<>();
            ArrayList<ArrayList<Integer>> minLists = new ArrayList<>();
            if (i == 0) {
                int h = calendar.get(Calendar.HOUR_OF_DAY);
                int m = calendar.get(Calendar.MINUTE);
                int timeMAxH = timeMaxH > 0 ? timeMaxH : 24;
                // When the first day has no hour left before the maximum, it is skipped without a
                // label, and the calendar is not advanced, so the next pass still lands on the
                // next day.
                if (h >= timeMAxH) {
                    continue;
                }
                // Before the earliest hour, the first day starts at timeMinH with full slots;
                // otherwise the current hour keeps only the slots from the one holding the current
                // minute. For example, minute 37 gives minPosition 3 and slots 30, 40, 50.
                if (timeMinH > 0 && h < timeMinH) {
                    h = timeMinH;
                } else {
                    // 当前小时只保留剩余的分钟
                    houList.add(h);
                    ArrayList<Integer> minList = new ArrayList<>();
                    int minPosition = m / 10;

                    if (minLists.size() == 0) {//首个item
                        for (int j = minPosition; j < 6; j++) {
                            minList.add(j * 10);
                        }
                    }

                    minLists.add(minList);
                    h++;
                }
                // The rest of the first day gets all six slots for every hour below the maximum.
                while (h < timeMAxH) {
                    houList.add(h);
                    ArrayList<Integer> minList = new ArrayList<>();
                    for (int j = 0; j < 6; j++) {
                        minList.add(j * 10);
                    }
                    minLists.add(minList);
                    h++;
                }
            } else {
                // Each later day moves the calendar one day ahead. Its hours end before the
                // maximum, so timeMaxH 22 offers slots up to 21:50.
                calendar.add(Calendar.DATE, 1);//加一天
                int h = timeMinH > 0 ? timeMinH : 0;
                for (int k = h; k < (timeMaxH > 0 ? timeMaxH : 24); k++) {
                    houList.add(k);
                    ArrayList<Integer> minList = new ArrayList<>();
                    for (int j = 0; j < 6; j++) {
                        minList.add(j * 10);
                    }
                    minLists.add(minList);
                }
            }
            String week;
            // Only the day of the month is compared with today's date.
            if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                week = "今天";
            } else {
                week = com.zalnonix.common.utils.StringUtils.getWeek(calendar.get(Calendar.DAY_OF_WEEK));
            }
            // The label is built from the main_day_format string with a 1-based month, the date
            // and the weekday text.
            mDayList.add(String.format(ResUtils.getString(R.string.main_day_format), calendar.get(Calendar.MONTH) + 1, calendar
                    .get(Calendar.DATE), week));
            mHourList.add(houList);
            mMinList.add(minLists);
        }

    }
}
