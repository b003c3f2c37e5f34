/*
 * Keeps the negative point recycler in step with the view model's LiveData list. setVm and a
 * change of that list each set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits, reads the list again from the current view model, points the single observer
 * slot at that LiveData and hands a non-null value to the recycler's adapter. The bits live in
 * mDirtyFlags and are read and written under this object's lock.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Concrete binding that observes the view model's negative point list and pushes its current value into
 * the recycler through a binding adapter.
 */
public class FragmentDrivingLicenseNegativePointBindingImpl extends FragmentDrivingLicenseNegativePointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. The recycler, the only bound view,
        // takes slot 1 and is found through its tag, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 2);
        sViewsWithIds.put(R.id.v_guide_end, 3);
        sViewsWithIds.put(R.id.search_card_view, 4);
        sViewsWithIds.put(R.id.search_view_tools, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDrivingLicenseNegativePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the recycler and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingLicenseNegativePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the list LiveData at local id 0. The casts follow the
        // superclass constructor's order, so the end guideline comes from slot 3 and the start
        // guideline from slot 2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Clears the tag that located the recycler during mapping.
        this.drivingLicenseNegativePointRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the catch-all bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask in executeBindings, so a full rebind reads the list
                // again.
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
        // 14 is the vm variable id; any other id returns false and changes nothing.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass reads the new view model's list and
            // moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDrivingLicenseNegativePointList((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDrivingLicenseNegativePointList(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel>> VmDrivingLicenseNegativePointList, int fieldId) {
        // Only a whole-value change (field id 0), such as a new LiveData value, counts; it sets
        // bit 0x1.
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
        // Takes and clears the flags in one locked step, so a change that lands during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel> vmDrivingLicenseNegativePointListGetValue = null;
        com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel>> vmDrivingLicenseNegativePointList = null;

        // Example: setting a vm and then receiving a list update gives 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x7 is nonzero, so the list is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.drivingLicenseNegativePointList
                    vmDrivingLicenseNegativePointList = vm.getDrivingLicenseNegativePointList();
                }
                // Registers before reading, so later updates of this LiveData reach onFieldChange;
                // with a null vm the slot is given null.
                updateLiveDataRegistration(0, vmDrivingLicenseNegativePointList);


                if (vmDrivingLicenseNegativePointList != null) {
                    // read vm.drivingLicenseNegativePointList.getValue()
                    vmDrivingLicenseNegativePointListGetValue = vmDrivingLicenseNegativePointList.getValue();
                }
        }
        // The list is submitted only when it is non-null and the recycler already has an adapter,
        // which must be a DrivingLicenseNegativePointAdapter for the cast to hold. Otherwise the
        // recycler is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit in 0x7 reaches here; with a null view model or null list the adapter
            // receives null.
            // BindingAdapters.bindDrivingLicenseNegativePoints (the UI parts' adapters are not in the build), written as its call
            if (vmDrivingLicenseNegativePointListGetValue != null && this.drivingLicenseNegativePointRecyclerView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter) this.drivingLicenseNegativePointRecyclerView.getAdapter()).submitList(vmDrivingLicenseNegativePointListGetValue);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.drivingLicenseNegativePointList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
