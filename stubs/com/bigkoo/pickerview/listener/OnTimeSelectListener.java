// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: time picker result.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器确认：选中的时间，v 为被点的确定按钮（自定义布局时为 null）。
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
