/*
 * Exposes the item_user_check layout's views, the llLeft linear layout and three text views, as
 * public final fields. It also provides static factories that inflate that layout or bind an
 * existing view to it. Overloads without a component look up DataBindingUtil's default component
 * and forward to the deprecated component-taking overloads. Those reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_user_check.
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

import com.zalnonix.chuangyuandriver.R;

public abstract class ItemUserCheckBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views already found by the subclass, in the order llLeft, tvClick, tvContent,
     * tvTitle. Swapping two TextView arguments would still compile and bind the wrong views.
     */
    protected ItemUserCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llLeft, TextView tvClick, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.tvClick = tvClick;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the new view is added to root or only
        // takes its layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserCheckBinding>inflateInternal(inflater, R.layout.item_user_check, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned view carries no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemUserCheckBinding>inflateInternal(inflater, R.layout.item_user_check, null, false, component);
    }
    public static ItemUserCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from item_user_check.
        return (ItemUserCheckBinding)bind(component, view, R.layout.item_user_check);
    }
}
