// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: options picker result.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 条件选择器确认：三列的选中位置（未用的列为 0），v 为被点的确定按钮（自定义布局时为 null）。
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
