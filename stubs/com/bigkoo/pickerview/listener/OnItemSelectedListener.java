// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: WheelView selection
// callback.
package com.bigkoo.pickerview.listener;

/**
 * 滚轮停在某一项时回调（由用户滚动或点击引起）。
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
