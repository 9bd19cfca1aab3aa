/*
 * Exposes the views of item_cjzx_apply as final fields: a checkbox, start, end and status
 * TextViews, a RelativeLayout and a LinearLayout. It also gives factory methods for the layout.
 * The three-argument and one-argument inflate fill in the default component and delegate to the
 * deprecated overloads, which call inflateInternal with this layout. bind does the same for a view
 * that is already inflated. Subclasses locate and cast the views, and the constructor only stores
 * them.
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

/**
 * Binding for R.layout.item_cjzx_apply. No variables: ApplyRouteAdapter fills the views itself.
 * llItem is the root view.
 */
public abstract class ItemCjzxApplyBinding extends ViewDataBinding {
    /**
     * Typed as AppCompatCheckBox, so callers reach its checked-state methods without a cast.
     */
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

    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments are assigned in the order given. A subclass that passes views in another order
     * would leave fields pointing at the wrong widgets, and its casts are the only type check.
     */
    protected ItemCjzxApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkbox, TextView end, RelativeLayout layoutItem, LinearLayout llItem,
            TextView start, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.end = end;
        this.layoutItem = layoutItem;
        this.llItem = llItem;
        this.start = start;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // still supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCjzxApplyBinding>inflateInternal(inflater, R.layout.item_cjzx_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument path, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemCjzxApplyBinding>inflateInternal(inflater, R.layout.item_cjzx_apply, null, false, component);
    }

    public static ItemCjzxApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCjzxApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Yields the binding for the view's layout; the cast fails if the view belongs to a
        // different layout.
        return (ItemCjzxApplyBinding) bind(component, view, R.layout.item_cjzx_apply);
    }
}
