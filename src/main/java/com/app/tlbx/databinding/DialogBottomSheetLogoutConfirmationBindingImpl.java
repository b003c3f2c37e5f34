/*
 * Concrete binding for the logout confirmation layout: it locates the eight views, tracks pending
 * changes in a bit mask and copies the view model's userIdentifier string into userNameTextView.
 * setVm and the observable-field callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the object's lock and re-reads the value.
 * Exactly one observable field is registered, as local field 0, so later set calls on
 * vm.userIdentifier return through onFieldChange and trigger another pass.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class DialogBottomSheetLogoutConfirmationBindingImpl extends DialogBottomSheetLogoutConfirmationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed indexes in the array that mapBindings returns, for views with no
     * binding expression. Index 0 (root) and index 1 (userNameTextView) are absent because they
     * are located through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 2);
        sViewsWithIds.put(R.id.v_guide_end, 3);
        sViewsWithIds.put(R.id.profile_image_view, 4);
        sViewsWithIds.put(R.id.message_text_view, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.logout_button, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1, with every bit set, so anything that checks for pending work before the
     * constructor's invalidateAll sees everything as dirty. Bits: 0x1 is vm.userIdentifier, 0x2 is
     * vm and 0x4 is a full refresh.
     */
    private long mDirtyFlags = -1;

    public DialogBottomSheetLogoutConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the number of view slots, indexes 0 through 7, that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetLogoutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 is the number of observable fields this binding tracks. userNameTextView comes from
        // slot 1, and the remaining views come from the id-mapped slots 2 to 7.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags now that the root and the name view are held in fields.
        this.mboundView0.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the name view is filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests
                // against 0x7, which includes it, so a full refresh re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for vm. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm bit before notifying, so the rebind that follows sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserIdentifier(androidx.databinding.ObservableField<java.lang.String> VmUserIdentifier, int fieldId) {
        // Only notifications with field id 0 mark the name dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it in one locked step. A change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmUserIdentifierGet = null;
        com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> VmUserIdentifier = null;

        // Any of the three bits forces a full re-read. For example, if only vm.userIdentifier
        // changed (0x1), 0x1 & 0x7 is non-zero, so the field is fetched again from vm.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;



                    VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    VmUserIdentifier = Vm.getUserIdentifier();
                }
            // Runs even when VmUserIdentifier is null. This drops the observer on a field the
            // previous vm returned, so stale updates no longer reach this binding.
            updateRegistration(0, VmUserIdentifier);


                if (VmUserIdentifier != null) {
                    // read Vm.userIdentifier.get()
                    javaLangStringVmUserIdentifierGet = VmUserIdentifier.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If vm or its field is null, the string stays null and the TextView is set to null,
            // which clears any previously shown name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, javaLangStringVmUserIdentifierGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userIdentifier
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
