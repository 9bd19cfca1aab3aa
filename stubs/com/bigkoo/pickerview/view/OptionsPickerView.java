// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the linked options picker
// (up to three wheels; the second lists the items of the first's choice, the third those of the
// first two). Wheels: ids "options1".."options3" (inside "optionspicker") in a custom layout.
// returnData() hands the three positions to OnOptionsSelectListener (unused columns give 0).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOption1, wvOption2, wvOption3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wvOption1 = wheel("optionspicker", "options1");
        wvOption2 = wheel("optionspicker", "options2");
        wvOption3 = wheel("optionspicker", "options3");
        wvOption1.setLabel(options.label1);
        wvOption2.setLabel(options.label2);
        wvOption3.setLabel(options.label3);
        wvOption1.setCyclic(false);
        wvOption2.setCyclic(false);
        wvOption3.setCyclic(false);
        wvOption1.setOnItemSelectedListener(index -> {
            fillOption2(wvOption2.getCurrentItem());
            fillOption3(wvOption3.getCurrentItem());
        });
        wvOption2.setOnItemSelectedListener(index -> fillOption3(wvOption3.getCurrentItem()));
        onWheelsReady();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillOption2(0);
        fillOption3(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wvOption1.setCurrentItem(option1);
        fillOption2(option2);
        fillOption3(option3);
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            int o1 = wvOption1.getCurrentItem();
            int o2 = mOptions2Items == null ? 0 : wvOption2.getCurrentItem();
            int o3 = mOptions3Items == null ? 0 : wvOption3.getCurrentItem();
            mOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, mSubmitView);
        }
    }

    private void fillOption2(int keep) {
        if (mOptions2Items == null || mOptions2Items.isEmpty()) {
            return;
        }
        List<T> items = mOptions2Items.get(Math.min(wvOption1.getCurrentItem(), mOptions2Items.size() - 1));
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption2.setCurrentItem(Math.max(0, Math.min(keep, items.size() - 1)));
    }

    private void fillOption3(int keep) {
        if (mOptions3Items == null || mOptions3Items.isEmpty()) {
            return;
        }
        List<List<T>> byFirst = mOptions3Items.get(Math.min(wvOption1.getCurrentItem(), mOptions3Items.size() - 1));
        if (byFirst.isEmpty()) {
            wvOption3.setAdapter(new ArrayWheelAdapter<>(new ArrayList<T>()));
            return;
        }
        List<T> items = byFirst.get(Math.min(wvOption2.getCurrentItem(), byFirst.size() - 1));
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(Math.max(0, Math.min(keep, items.size() - 1)));
    }
}
