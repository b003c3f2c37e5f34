/*
 * Binds a ResultViewModel to the item_result_new views: the LiveData from getFirstText sets
 * titleTextView and the LiveData from getSecondText sets valueTextView. Model changes and LiveData
 * updates only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes those bits, clears them and updates just the affected text. The LiveData objects sit in
 * observable slots 0 (value) and 1 (key), and each new model swaps the observed instances through
 * updateLiveDataRegistration.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class ItemResultNewBindingImpl extends ItemResultNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are found by id, in slots 3 and 4. The casts in the private
        // constructor show that slot 0 is the root, 1 the title and 2 the value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 3);
        sViewsWithIds.put(R.id.v_guide_end, 4);
    }

    public ItemResultNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the root view before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemResultNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData slots watched in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemConstraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.valueTextView.setTag(null);
        // Links the root view to this binding after the other views' tags are cleared.
        setRootTag(root);
        // The 0x8 flag makes the first pass write both texts, using null when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 is caught by both masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag is set, so it is true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 selects setVm. For other ids the method returns false without touching
        // anything.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches both masks, so replacing the model re-reads both texts.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 14 after the field is stored, so listeners see the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 means the value LiveData changed and 1 means the key changed. Anything else returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(androidx.lifecycle.LiveData<java.lang.String> VmValue, int fieldId) {
        // Only fieldId 0 counts as a change, setting the value flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKey(androidx.lifecycle.LiveData<java.lang.String> VmKey, int fieldId) {
        // Only fieldId 0 counts, setting the key flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step, so bits set later by another change
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmValue = null;
        java.lang.String vmKeyGetValue = null;
        com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmKey = null;
        java.lang.String vmValueGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd groups the value, model and invalidate flags. For example, flags 0x1 from a
            // value change run this branch, but 0x1 & 0xe is 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.Value
                        vmValue = vm.getSecondText();
                    }
                    // Passing null here unregisters the old model's value LiveData when the model
                    // is gone or has none.
                    updateLiveDataRegistration(0, vmValue);


                    if (vmValue != null) {
                        // read vm.Value.getValue()
                        vmValueGetValue = vmValue.getValue();
                    }
            }
            // 0xe groups the key, model and invalidate flags.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.Key
                        vmKey = vm.getFirstText();
                    }
                    // Swaps the observed key LiveData to the current model's, or drops the
                    // observer when there is none.
                    updateLiveDataRegistration(1, vmKey);


                    if (vmKey != null) {
                        // read vm.Key.getValue()
                        vmKeyGetValue = vmKey.getValue();
                    }
            }
        }
        // This test repeats the branch condition above, so setText gets the value computed there:
        // a string or null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmKeyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, vmValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.Value
        flag 1 (0x2L): vm.Key
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
