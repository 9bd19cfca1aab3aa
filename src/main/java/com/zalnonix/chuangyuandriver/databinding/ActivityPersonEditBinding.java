/*
 * Declares the typed binding for the activity_person_edit layout. It exposes three edit fields, a
 * head image, six RelativeLayout rows and three text views, along with two bindable variables: a
 * PersonBean and a PersonEditActivityViewMode. The static inflate and bind methods build or attach
 * a binding for that layout and cast it to this type, with the short overloads passing
 * DataBindingUtil's default component. The concrete subclass supplies both setters and passes the
 * views to the protected constructor in declared order.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivityViewMode;

public abstract class ActivityPersonEditBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PersonBean mPersonBean;
    @Bindable
    protected PersonEditActivityViewMode mViewmode;
    // views
    @NonNull
    public final EditText edtNickName;
    @NonNull
    public final EditText edtProfession;
    @NonNull
    public final EditText edtSignature;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlNickName;
    @NonNull
    public final RelativeLayout rlProfession;
    @NonNull
    public final RelativeLayout rlSex;
    @NonNull
    public final RelativeLayout rlSignature;
    @NonNull
    public final RelativeLayout rlWx;
    @NonNull
    public final TextView tvOwnerRegister;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvWx;


    /**
     * Each view is assigned to the field in the same position, so callers must pass them in
     * exactly this order: edit fields, image, rows, then text views.
     */
    protected ActivityPersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtNickName
        , EditText edtProfession
        , EditText edtSignature
        , ImageView imgHead
        , RelativeLayout rlHead
        , RelativeLayout rlNickName
        , RelativeLayout rlProfession
        , RelativeLayout rlSex
        , RelativeLayout rlSignature
        , RelativeLayout rlWx
        , TextView tvOwnerRegister
        , TextView tvSex
        , TextView tvWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNickName = edtNickName;
        this.edtProfession = edtProfession;
        this.edtSignature = edtSignature;
        this.imgHead = imgHead;
        this.rlHead = rlHead;
        this.rlNickName = rlNickName;
        this.rlProfession = rlProfession;
        this.rlSex = rlSex;
        this.rlSignature = rlSignature;
        this.rlWx = rlWx;
        this.tvOwnerRegister = tvOwnerRegister;
        this.tvSex = tvSex;
        this.tvWx = tvWx;
    }
    /**
     * Declared abstract so that the concrete binding decides how a new bean is flagged for the
     * next rebind; the getter only returns the stored field.
     */
    public abstract void setPersonBean(@Nullable PersonBean PersonBean);
    @Nullable
    public PersonBean getPersonBean() {
        return mPersonBean;
    }
    /**
     * Like setPersonBean, this is left to the subclass; getViewmode returns the stored field.
     */
    public abstract void setViewmode(@Nullable PersonEditActivityViewMode Viewmode);
    @Nullable
    public PersonEditActivityViewMode getViewmode() {
        return mViewmode;
    }

    @NonNull
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id fixes which binding the library builds, so the cast matches this type.
        return (ActivityPersonEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a view tree.
        return (ActivityPersonEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_edit, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPersonEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an activity_person_edit layout, so that the binding built for
        // this layout id can be cast to this type.
        return (ActivityPersonEditBinding)bind(bindingComponent, view, R.layout.activity_person_edit);
    }
}
