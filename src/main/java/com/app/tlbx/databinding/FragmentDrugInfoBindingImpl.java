/*
 * Concrete binding that observes the view model's detail item LiveData and hands its value to the
 * recycler's adapter. setVm and LiveData changes set dirty bits and request a pass;
 * executeBindings reads and clears the bits under lock, re-registers the LiveData in local slot 0
 * and submits the current list, so both kinds of change funnel into one pass.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binds the drug info sheet: vm.detailItems, a LiveData observed
 * with the binding's lifecycle owner, goes to the list through the binding adapter drugInfoDetailAdapter, whose one
 * call (BindingAdapters is not in the build) stands inline.
 */
public class FragmentDrugInfoBindingImpl extends FragmentDrugInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the two slots are the root and the list, both found
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDrugInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDrugInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the detail items LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.drugInfoDetailRecycleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask checked in executeBindings, so it forces a full pass.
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
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model so the next pass fetches its LiveData afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change on local field 0 marks the list dirty; anything else is
        // reported as unhandled.
        if (localFieldId == 0 && fieldId == com.app.tlbx.BR._all) {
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
        // Reading and clearing together under the lock means a change during the pass sets a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel vm = mVm;
        java.util.List<app.druginfo.DrugInfoDetailItem> vmDetailItemsGetValue = null;
        // Any of the three bits triggers the same work; with no view model the LiveData is null
        // and the list is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<app.druginfo.DrugInfoDetailItem>> vmDetailItems = vm != null ? vm.getDetailItems() : null;
            // Registering null drops the observer on a previous view model's LiveData, so it no
            // longer triggers rebinds.
            updateLiveDataRegistration(0, vmDetailItems);
            // getValue can be null before the LiveData holds a value; then nothing is submitted.
            if (vmDetailItems != null) {
                vmDetailItemsGetValue = vmDetailItems.getValue();
            }
            // BindingAdapters.bindDrugInfoDetails(drugInfoDetailRecycleView, vm.detailItems)
            if (vmDetailItemsGetValue != null && this.drugInfoDetailRecycleView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter) this.drugInfoDetailRecycleView.getAdapter()).submitList(vmDetailItemsGetValue);
            }
        }
    }
    /**
     * Starts with all bits set so any pass before invalidateAll binds everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailItems
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
