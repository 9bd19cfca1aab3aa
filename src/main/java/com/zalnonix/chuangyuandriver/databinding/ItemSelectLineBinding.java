/*
 * Holds typed references to the five views of the item_select_line layout: a checkbox, two text
 * views, a relative layout and the linear layout llItem. It also offers static factories that
 * inflate that layout or wrap an existing view. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Every creation path therefore ends in inflateInternal or bind with R.layout.item_select_line.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public abstract class ItemSelectLineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final TextView end;

    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView start;

    /**
     * Called by the implementing subclass after it has located the views. _localFieldCount is the
     * number of observable fields the subclass will watch and is passed unchanged to
     * ViewDataBinding.
     */
    protected ItemSelectLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatCheckBox checkbox, TextView end, RelativeLayout layoutItem, LinearLayout llItem,
                                    TextView start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.end = end;
        this.layoutItem = layoutItem;
        this.llItem = llItem;
        this.start = start;
    }

    @NonNull
    public static ItemSelectLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectLineBinding>inflateInternal(inflater, R.layout.item_select_line, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // no layout parameters taken from one.
        return ViewDataBinding.<ItemSelectLineBinding>inflateInternal(inflater, R.layout.item_select_line, null, false, component);
    }
    public static ItemSelectLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_select_line layout.
        return (ItemSelectLineBinding)bind(component, view, R.layout.item_select_line);
    }
}
