/*
 * Drives an operator toggle from its view model's isSelected flag. setVm or a change to that
 * ObservableBoolean sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, reads the flag and sets the toggle's checked state. The listener
 * on isSelected is re-pointed on each pass, so replacing the view model stops updates from the old
 * one.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOperatorBindingImpl extends ItemOperatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, kept privately as mboundView0, and slot 1 is the
        // toggle button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isSelected observable, registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask, so the first pass
                // always sets the checked state.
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
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.adapteroperator.OperatorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.adapteroperator.OperatorItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.databinding.ObservableBoolean VmIsSelected, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other property ids leave the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null view model or a null isSelected leaves the toggle
        // unchecked. Example: with a vm whose isSelected is true, the pass calls setChecked(true);
        // after setVm(null), the next pass calls setChecked(false).
        boolean vmIsSelectedGet = false;
        com.app.tlbx.ui.tools.payment.adapteroperator.OperatorItemViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                }
                // Passing null when vm is null drops the listener held in slot 0.
                updateRegistration(0, vmIsSelected);


                if (vmIsSelected != null) {
                    // read vm.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.operatorImageView, vmIsSelectedGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSelected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
