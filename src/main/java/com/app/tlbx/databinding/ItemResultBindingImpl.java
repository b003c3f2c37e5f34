/*
 * Binds a ResultViewModel's two LiveData<String> texts to the item_result views: getFirstText
 * feeds titleTextView and getSecondText feeds valueTextView. setVm, invalidateAll and the LiveData
 * change callbacks only set bits in mDirtyFlags under the object's lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step and refreshes only the
 * texts the bits cover. Each LiveData is registered under a local field id, 0 for the value and 1
 * for the key, so its changes return through onFieldChange.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class ItemResultBindingImpl extends ItemResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two guideline ids in slots 4 and 3 of the array filled by mapBindings. The
        // constructor's casts show the remaining slots: 0 is the root layout, 1 the title and 2
        // the value text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 3);
        sViewsWithIds.put(R.id.v_guide_end, 4);
    }

    public ItemResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of that array, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching updateLiveDataRegistration(0, ...) and (1,
        // ...).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the views' tags once they have been mapped. setRootTag then ties the root view to
        // this binding.
        this.itemConstraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        // Sets the null flag (0x8) so the first executeBindings runs both branches. Both texts are
        // filled even before setVm, and are set to null while there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside both masks, 0xd
                // and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id accepted here. Any other id returns false and leaves the
        // binding unchanged.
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
            // Flag 0x4 lies in both masks, so a new model refreshes both texts and re-registers
            // both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId picks the LiveData slot: 0 is the value, 1 is the key. Any other id
                // returns false.
                return onChangeVmValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(androidx.lifecycle.LiveData<java.lang.String> VmValue, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKey(androidx.lifecycle.LiveData<java.lang.String> VmKey, int fieldId) {
        // Same rule as for the value, but it sets the key flag 0x2.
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
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmValue = null;
        java.lang.String vmKeyGetValue = null;
        com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmKey = null;
        java.lang.String vmValueGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning the value changed, the model was replaced or
            // everything was invalidated. For example, after setVm the flags are 0x4, and 0x4 &
            // 0xd is nonzero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.Value
                        vmValue = vm.getSecondText();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // LiveData. After that, the old model's changes no longer mark this binding
                    // dirty.
                    updateLiveDataRegistration(0, vmValue);


                    if (vmValue != null) {
                        // read vm.Value.getValue()
                        vmValueGetValue = vmValue.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. A key-only change gives 0x2, and 0x2 & 0xd is 0, so only
            // this branch runs and the value text is left as it was.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.Key
                        vmKey = vm.getFirstText();
                    }
                    updateLiveDataRegistration(1, vmKey);


                    if (vmKey != null) {
                        // read vm.Key.getValue()
                        vmKeyGetValue = vmKey.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or an empty LiveData leaves vmKeyGetValue null, and that null is passed
            // to setText.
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
