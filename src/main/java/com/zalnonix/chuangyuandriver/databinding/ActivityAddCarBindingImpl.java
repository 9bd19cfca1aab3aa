/*
 * Concrete binding for the add-car form: it maps the layout's twenty views, wires seven of them to
 * click listeners carrying source ids 1 to 7, and forwards each click to the matching method of
 * the current view mode. Shared state is mViewmode plus a dirty-flag bit set guarded by
 * synchronized(this): bit 0x1 marks a new view mode and 0x2 a full rebind. The constructor ends
 * with invalidateAll; executeBindings then attaches the listeners. Later setViewmode calls attach
 * nothing, since handlers read mViewmode on each click.
 */
package com.zalnonix.chuangyuandriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.R;

public class ActivityAddCarBindingImpl extends ActivityAddCarBinding implements com.zalnonix.chuangyuandriver.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. The twelve views listed below are found by id alone, at bindings
     * indexes 8 to 19, and carry no binding expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_brand, 8);
        sViewsWithIds.put(R.id.tv_car_color, 9);
        sViewsWithIds.put(R.id.rl_car_plate, 10);
        sViewsWithIds.put(R.id.edt_input_car_plate, 11);
        sViewsWithIds.put(R.id.tv_register_type, 12);
        sViewsWithIds.put(R.id.rl_load_number, 13);
        sViewsWithIds.put(R.id.ll_num_people, 14);
        sViewsWithIds.put(R.id.edt_load_number, 15);
        sViewsWithIds.put(R.id.tv_num_people, 16);
        sViewsWithIds.put(R.id.edt_register_date, 17);
        sViewsWithIds.put(R.id.rv_certificate, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id that selects a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: index 0 is the root, 1 to 7 the tagged clickable
        // views and 8 to 19 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order while indexes follow the layout. For
        // example btnCertificate is bindings[7], rlCarBrand bindings[1] and edtInputCarPlate
        // bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Only the tagged views, indexes 0 to 7, have binding markers to clear; the id-only views
        // are left untouched.
        this.btnCertificate.setTag(null);
        this.edtCarPlate.setTag(null);
        this.llNumPeopleKb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCarBrand.setTag(null);
        this.rlOwnerName.setTag(null);
        this.rlRegisterDate.setTag(null);
        this.rlServiceType.setTag(null);
        // Stores this binding on the root so a later bind(view) on it returns this object.
        setRootTag(root);
        // listeners
        mCallback87 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 7);
        mCallback86 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.zalnonix.chuangyuandriver.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; the listeners are attached only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and leaves only the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is this binding's variable id for viewmode, shared with the notifyPropertyChanged
        // call in setViewmode. Any other id returns false so the caller knows the variable is not
        // used here.
        if (171 == variableId) {
            setViewmode((com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Only bit 0x1 is set and executeBindings ignores it, so swapping the view mode
            // reattaches nothing; clicks use the new value at once.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's properties that the view mode changed.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a flag set during this pass is kept for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
        // True on the first bind and after invalidateAll. After setViewmode alone the flags are
        // 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids: rlCarBrand 1, rlOwnerName 2, edtCarPlate 3, rlServiceType 4,
            // llNumPeopleKb 5, rlRegisterDate 6, btnCertificate 7. Each id equals that view's
            // bindings index.
            this.btnCertificate.setOnClickListener(mCallback87);
            this.edtCarPlate.setOnClickListener(mCallback83);
            this.llNumPeopleKb.setOnClickListener(mCallback85);
            this.rlCarBrand.setOnClickListener(mCallback81);
            this.rlOwnerName.setOnClickListener(mCallback82);
            this.rlRegisterDate.setOnClickListener(mCallback86);
            this.rlServiceType.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener's constructor argument; an id with no case is ignored
        // silently.
        switch(sourceId) {
            // Source 1 belongs to rlCarBrand.
            case 1: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeCarbrandClickJavaLangObjectNull = false;



                // A click before setViewmode, or after it is set to null, does nothing instead of
                // throwing.
                viewmodeCarbrandClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeCarbrandClickJavaLangObjectNull) {


                    viewmode.carbrandClick();
                }
                break;
            }
            // Source 2 belongs to rlOwnerName, so that row calls carcolorClick.
            case 2: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeCarcolorClickJavaLangObjectNull = false;



                viewmodeCarcolorClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeCarcolorClickJavaLangObjectNull) {


                    viewmode.carcolorClick();
                }
                break;
            }
            // Source 3 belongs to edtCarPlate, the TextView that shows the plate.
            case 3: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeCarplateClickJavaLangObjectNull = false;



                viewmodeCarplateClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeCarplateClickJavaLangObjectNull) {


                    viewmode.carplateClick();
                }
                break;
            }
            // Source 4 belongs to rlServiceType.
            case 4: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeServicetypeClickJavaLangObjectNull = false;



                viewmodeServicetypeClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeServicetypeClickJavaLangObjectNull) {


                    viewmode.servicetypeClick();
                }
                break;
            }
            // Source 5 belongs to llNumPeopleKb.
            case 5: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeNumberPeopleClickJavaLangObjectNull = false;



                viewmodeNumberPeopleClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeNumberPeopleClickJavaLangObjectNull) {


                    viewmode.numberPeopleClick();
                }
                break;
            }
            // Source 6 belongs to rlRegisterDate, which calls licenseDateClick.
            case 6: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeLicenseDateClickJavaLangObjectNull = false;



                viewmodeLicenseDateClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeLicenseDateClickJavaLangObjectNull) {


                    viewmode.licenseDateClick();
                }
                break;
            }
            // Source 7 belongs to btnCertificate.
            case 7: {
                // localize variables for thread safety
                com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivityViewMode viewmode = mViewmode;
                boolean viewmodeCertificateClickJavaLangObjectNull = false;



                viewmodeCertificateClickJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeCertificateClickJavaLangObjectNull) {


                    viewmode.certificateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
