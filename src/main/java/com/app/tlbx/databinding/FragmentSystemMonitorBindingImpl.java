/*
 * Feeds the view model's system monitor list into the recycler view's SystemMonitorAdapter. The
 * list's LiveData occupies local field 0. A change to it, a new vm, and invalidateAll set bits
 * 0x1, 0x2 and 0x4 of mDirtyFlags, and executeBindings consumes those bits under the lock. Every
 * path tests the same 0x7 mask, so any change re-reads the LiveData, re-registers it and resubmits
 * the current list.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

/**
 * Binds vm.systemMonitorList to the recycler view (BindingAdapters.bindSystemMonitors' one call, inline).
 */
public class FragmentSystemMonitorBindingImpl extends FragmentSystemMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places the guidelines in slots 2 and 3. The root and the recycler take slots 0 and 1,
        // and the constructor sizes the array to 4.
        sViewsWithIds.put(R.id.v_guide_start, 2);
        sViewsWithIds.put(R.id.v_guide_end, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSystemMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSystemMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single local field: the list LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.systemMonitorRecyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind. No list reaches the adapter until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because every mask here is 0x7, it triggers the
                // same work as a list change or a vm change.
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
        // Only id 14 maps to setVm. Any other id returns false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x2 so that the next pass fetches the new vm's LiveData and moves the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSystemMonitorList((androidx.lifecycle.LiveData<java.util.List<app.systemmonitor.SystemMonitorItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSystemMonitorList(androidx.lifecycle.LiveData<java.util.List<app.systemmonitor.SystemMonitorItem>> VmSystemMonitorList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true asks the base class for a rebind.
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
            // Takes and clears the flags under the lock, so updates that arrive during the pass
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel vm = mVm;
        java.util.List<app.systemmonitor.SystemMonitorItem> vmSystemMonitorListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<app.systemmonitor.SystemMonitorItem>> vmSystemMonitorList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.systemMonitorList
                    vmSystemMonitorList = vm.getSystemMonitorList();
                }


            // Called even when vm is null, which unregisters the observer on any earlier list.
            updateLiveDataRegistration(0, vmSystemMonitorList);


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vmSystemMonitorList != null) {
                        // read vm.systemMonitorList.getValue()
                        vmSystemMonitorListGetValue = vmSystemMonitorList.getValue();
                    }
            }
        }
        // When an adapter is set, it must be a SystemMonitorAdapter, or the cast throws
        // ClassCastException. If the list is null or the recycler has no adapter, submitList is
        // not called. An adapter set after this pass then gets nothing until the list, the vm or
        // the binding changes again.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives null when there is no vm, no LiveData or no value yet.
            // BindingAdapters.bindSystemMonitors, inline (BindingAdapters is out of the build)
            if (vmSystemMonitorListGetValue != null && this.systemMonitorRecyclerView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter) this.systemMonitorRecyclerView.getAdapter()).submitList(vmSystemMonitorListGetValue);
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.systemMonitorList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
