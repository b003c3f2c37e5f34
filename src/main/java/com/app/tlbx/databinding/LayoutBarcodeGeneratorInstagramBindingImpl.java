/*
 * Binds a single username edit text to a LiveData<String> on the bound view model. It uses three
 * dirty bits: 0x1 for a username change, 0x2 for a new vm and 0x4 for a full pass. setVm and
 * LiveData callbacks set these bits and request a rebind, and executeBindings clears them under
 * the lock and then updates the view. The hint "@ " followed by a string resource is set only on a
 * full pass.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

public class LayoutBarcodeGeneratorInstagramBindingImpl extends LayoutBarcodeGeneratorInstagramBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutBarcodeGeneratorInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the input layout at 0, which is the root, and the edit text at 1. No slots
        // are found by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBarcodeGeneratorInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the username LiveData, which is case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.usernameEditText.setTag(null);
        this.usernameTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks below include it: 0x7 for the text and
                // 0x4 for the hint.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of vm
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new vm makes the username LiveData read again
            // and register again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.LiveData<java.lang.String> VmUsername, int fieldId) {
        // Only fieldId 0 marks username dirty. Other ids return false, so no rebind is requested.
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
            // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel Vm = mVm;
        java.lang.String usernameEditTextHintFromResourceStringGeneralUsername = null;
        java.lang.String usernameEditTextHintUsernameString = null;
        java.lang.String VmUsernameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmUsername = null;

        // 0x7 spans all three bits, so a username change (0x1), a new vm (0x2) or a full pass
        // (0x4) each re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (Vm != null) {
                        // read Vm.username
                        VmUsername = Vm.getUsername();
                    }
                    // Observes the LiveData as local field 0. A null vm yields null here, which
                    // drops the old observation and leaves the text null.
                    updateLiveDataRegistration(0, VmUsername);


                    if (VmUsername != null) {
                        // read Vm.username.getValue()
                        VmUsernameGetValue = VmUsername.getValue();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                usernameEditTextHintFromResourceStringGeneralUsername = usernameEditText.getResources().getString(R.string.general_username);
                // The hint is built on the edit text itself, not on the input layout, and only
                // when bit 0x4 is set.
                usernameEditTextHintUsernameString = "@ " + usernameEditTextHintFromResourceStringGeneralUsername;
                this.usernameEditText.setHint(usernameEditTextHintUsernameString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, VmUsernameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
