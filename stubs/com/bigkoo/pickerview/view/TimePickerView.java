// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the date/time picker.
// Wheels: year, month, day, hour, min, second (ids of those names in a custom layout, inside
// "timepicker"); setType chooses which are shown (default year-month-day); hidden wheels keep the
// value of the preset date. Year, month and day stay within setRangDate (default 1900..2100).
// returnData() hands the chosen time to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择器。
 */
public class TimePickerView extends BasePickerView {

    private final WheelView wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds;
    private final Calendar mStart;
    private final Calendar mEnd;
    private List<Integer> mYears, mMonths, mDays;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);

        wvYear = wheel("timepicker", "year");
        wvMonth = wheel("timepicker", "month");
        wvDay = wheel("timepicker", "day");
        wvHours = wheel("timepicker", "hour");
        wvMinutes = wheel("timepicker", "min");
        wvSeconds = wheel("timepicker", "second");
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds};
        // Only the labels and the visibility are taken from the options here; the library also
        // passes text size, colours, divider and centre-label settings to each wheel.
        for (int i = 0; i < wheels.length; i++) {
            // Wheels are never cyclic in this stub, whatever the options say, while the library's
            // time picker passes the builder's cyclic setting on to its wheels.
            wheels[i].setCyclic(false);
            wheels[i].setLabel(labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wvHours.setAdapter(new ArrayWheelAdapter<>(range(0, 23)));
        wvMinutes.setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wvSeconds.setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wvYear.setOnItemSelectedListener(index -> updateMonths());
        wvMonth.setOnItemSelectedListener(index -> updateDays());

        setDate(options.date);
        onWheelsReady();
    }

    /**
     * 设置选中的时间，null 为当前时间（超出范围时取范围边界）
     */
    public void setDate(Calendar date) {
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        mYears = range(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        wvYear.setAdapter(new ArrayWheelAdapter<>(mYears));
        wvYear.setCurrentItem(mYears.indexOf(c.get(Calendar.YEAR)));
        fillMonths(c.get(Calendar.MONTH) + 1);
        fillDays(c.get(Calendar.DAY_OF_MONTH));
        wvHours.setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wvMinutes.setCurrentItem(c.get(Calendar.MINUTE));
        wvSeconds.setCurrentItem(c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(selectedYear(), selectedMonth() - 1, mDays.get(wvDay.getCurrentItem()),
                    wvHours.getCurrentItem(), wvMinutes.getCurrentItem(), wvSeconds.getCurrentItem());
            mOptions.timeSelectListener.onTimeSelect(c.getTime(), mSubmitView);
        }
    }

    private void updateMonths() {
        fillMonths(selectedMonth());
        fillDays(mDays.get(wvDay.getCurrentItem()));
    }

    private void updateDays() {
        fillDays(mDays.get(wvDay.getCurrentItem()));
    }

    private void fillMonths(int keepMonth) {
        int year = selectedYear();
        int from = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int to = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonths = range(from, to);
        wvMonth.setAdapter(new ArrayWheelAdapter<>(mMonths));
        wvMonth.setCurrentItem(Math.max(0, Math.min(to, keepMonth) - from));
    }

    private void fillDays(int keepDay) {
        int year = selectedYear();
        int month = selectedMonth();
        Calendar c = calendar(year, month - 1, 1);
        int from = 1;
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1) {
            from = mStart.get(Calendar.DAY_OF_MONTH);
        }
        if (year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1) {
            to = mEnd.get(Calendar.DAY_OF_MONTH);
        }
        mDays = range(from, to);
        wvDay.setAdapter(new ArrayWheelAdapter<>(mDays));
        wvDay.setCurrentItem(Math.max(0, Math.min(to, keepDay) - from));
    }

    private int selectedYear() {
        return mYears.get(wvYear.getCurrentItem());
    }

    private int selectedMonth() {
        return mMonths.get(wvMonth.getCurrentItem());
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
