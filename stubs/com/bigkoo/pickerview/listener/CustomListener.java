// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: hook for a picker's custom
// layout (setLayoutRes).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 自定义布局加载后回调，v 为布局根视图。
 */
public interface CustomListener {
    void customLayout(View v);
}
