// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the data of a WheelView.
package com.bigkoo.pickerview.adapter;

/**
 * 滚轮数据。
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
