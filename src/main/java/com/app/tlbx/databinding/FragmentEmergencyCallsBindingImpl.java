/*
 * Binds the emergency-calls view model to its RecyclerView by passing the current list to the
 * RecyclerView's EmergencyCallAdapter. setVm, onFieldChange and invalidateAll only record dirty
 * bits under the object lock and request a rebind. executeBindings takes and clears those bits in
 * one step, re-registers the observer on whichever LiveData the current vm returns, and then
 * updates the view. The other views in the layout are only located, not bound.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class FragmentEmergencyCallsBindingImpl extends FragmentEmergencyCallsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array;
        // slot 0 (the root) and slot 1 (the RecyclerView) are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 2);
        sViewsWithIds.put(R.id.v_guide_end, 3);
        sViewsWithIds.put(R.id.search_card_view, 4);
        sViewsWithIds.put(R.id.search_view_tools, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmergencyCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: the root, the RecyclerView and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; the single LiveData uses local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.emergencyCallRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the all-ones initial value of mDirtyFlags is replaced
        // here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that setVm also reports through notifyPropertyChanged is accepted; any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel Vm) {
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
                return onChangeVmEmergencyCallList((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmergencyCallList(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel>> VmEmergencyCallList, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind follows.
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
            // Copying and clearing under the lock means a change flagged while the views update
            // sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel vm = mVm;
        java.util.List<com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel> vmEmergencyCallListValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel>> vmEmergencyCallList = null;

        // 0x7 covers all three flags, so a new vm (0x2), a list change (0x1) or invalidateAll
        // (0x4) each reread the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.emergencyCallList
                    vmEmergencyCallList = vm.getEmergencyCallList();
                }
                // Passing null when vm is null or returns no LiveData drops the earlier observer,
                // so an old view model's list no longer triggers rebinds.
                updateLiveDataRegistration(0, vmEmergencyCallList);


                if (vmEmergencyCallList != null) {
                    // read vm.emergencyCallList.getValue()
                    vmEmergencyCallListValue = vmEmergencyCallList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when vm or its LiveData is null or has no value yet; the adapter method
            // has to accept that.
            // BindingAdapters.bindEmergencyCalls (BindingAdapters is not in the build yet), inline
            if (vmEmergencyCallListValue != null && this.emergencyCallRecyclerView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter) this.emergencyCallRecyclerView.getAdapter()).submitList(vmEmergencyCallListValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emergencyCallList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
