/*
 * Declares the typed binding for the activity_person layout. It exposes a head image, a name text
 * view and two SuperTextView rows, plus a bindable PersonActivityViewMode slot. The static inflate
 * and bind methods build or attach the binding for that layout and cast it to this type; the short
 * overloads pass DataBindingUtil's default component. The concrete subclass supplies setViewmode
 * and passes the views to the protected constructor.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.person.PersonActivityViewMode;
import com.zalnonix.common.ui.widget.text.SuperTextView;

public abstract class ActivityPersonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PersonActivityViewMode mViewmode;
    // views
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final SuperTextView tvCertificate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final SuperTextView tvOwnerRegister;


    /**
     * The views are assigned by position, so the subclass must pass them in exactly this order.
     */
    protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHead
        , SuperTextView tvCertificate
        , TextView tvName
        , SuperTextView tvOwnerRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.tvCertificate = tvCertificate;
        this.tvName = tvName;
        this.tvOwnerRegister = tvOwnerRegister;
    }
    public abstract void setViewmode(@Nullable PersonActivityViewMode Viewmode);
    @Nullable
    public PersonActivityViewMode getViewmode() {
        return mViewmode;
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id fixes which binding the library creates, so the cast to
        // ActivityPersonBinding matches.
        return (ActivityPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places the returned root view.
        return (ActivityPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an activity_person layout, so that the binding built for this
        // layout id can be cast to this type.
        return (ActivityPersonBinding)bind(bindingComponent, view, R.layout.activity_person);
    }
}
