/*
 * Checks with Robolectric that each layout the app's DataBinderMapperImpl maps binds to a class
 * named after that layout plus BindingImpl. The test walks R.layout's fields by reflection and
 * counts the ones the mapper resolves. It inflates each of those inside a host activity and binds
 * it. Every failure is collected, so one assertion reports them all.
 */
package com.zalnonix.chuangyuandriver.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.DataBinderMapperImpl;
import com.zalnonix.chuangyuandriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout that the app's DataBinderMapperImpl maps inflates to its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // a FragmentActivity, since activity_car_manager holds a <fragment>
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> wrong = new ArrayList<>();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = f.getInt(null);
            // The mapper is asked for the key "layout/<name>_0", and a layout counts only when
            // that key gives back its own id, so unmapped layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            mapped++;
            ViewDataBinding binding;
            try {
                // The layout is inflated against a throwaway FrameLayout parent for its layout
                // params, without attaching to it.
                View view = LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false);
                binding = DataBindingUtil.bind(view);
            } catch (RuntimeException e) {
                wrong.add(name + " -> " + e);
                continue;
            }
            String expected = camel(name) + "BindingImpl";
            if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                wrong.add(name + " -> " + (binding == null ? null : binding.getClass().getSimpleName()));
            }
        }
        // This count pins the number of mapped layouts, so adding or removing one means changing
        // it here.
        assertEquals(132, mapped);
        assertTrue(wrong.toString(), wrong.isEmpty());
    }

    /**
     * Turns a snake-case name into Pascal case, for example "item_order_list" into
     * "ItemOrderList".
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
