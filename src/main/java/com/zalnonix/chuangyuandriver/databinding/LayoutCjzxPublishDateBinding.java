/*
 * Declares the binding type for the date-and-time picker layout, exposing its six wheels, their
 * LinearLayout container and three text views as final fields. The inflate overloads turn the
 * layout resource into a binding, and the bind overloads attach a binding to a view that has
 * already been inflated. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once by the constructor, which
 * a concrete subclass calls with views taken from its bindings array.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.view.WheelView;
import com.zalnonix.chuangyuandriver.R;

/**
 * Binding for R.layout.layout_cjzx_publish_date.
 */
public abstract class LayoutCjzxPublishDateBinding extends ViewDataBinding {
    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final WheelView year;

    /**
     * Each view parameter is stored in the final field of the same name; the subclass chooses
     * which bindings-array slot supplies each argument.
     */
    protected LayoutCjzxPublishDateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WheelView day, WheelView hour, WheelView min, WheelView month,
            WheelView second, LinearLayout timepicker, TextView tvCancel, TextView tvSure,
            TextView tvTip, WheelView year) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding may
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
        this.year = year;
    }

    @NonNull
    public static LayoutCjzxPublishDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any binding adapters come from the component
        // set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutCjzxPublishDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding in one step; with attachToRoot true the new
        // view is added to root, and with false root only supplies layout parameters.
        return ViewDataBinding.<LayoutCjzxPublishDateBinding>inflateInternal(inflater, R.layout.layout_cjzx_publish_date, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCjzxPublishDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved until the
        // caller adds it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCjzxPublishDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is left unattached.
        return ViewDataBinding.<LayoutCjzxPublishDateBinding>inflateInternal(inflater, R.layout.layout_cjzx_publish_date, null, false, component);
    }

    public static LayoutCjzxPublishDateBinding bind(@NonNull View view) {
        // Binds to an existing view instead of inflating a new one; the view must come from
        // layout_cjzx_publish_date for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCjzxPublishDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type; a view from another layout fails
        // at this point.
        return (LayoutCjzxPublishDateBinding) bind(component, view, R.layout.layout_cjzx_publish_date);
    }
}
