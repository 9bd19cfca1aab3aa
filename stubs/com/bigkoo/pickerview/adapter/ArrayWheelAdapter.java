// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: a WheelView adapter over a
// list; each item shows as String.valueOf(item).
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * 列表滚轮数据。
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
