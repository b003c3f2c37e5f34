/*
 * Keeps one chronometer record row in step with its view model, where each of the three
 * ObservableField<String> values on vm drives one text view. setVm and the field callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, then re-reads, re-registers and writes only the fields whose masks match.
 * Callbacks reach onFieldChange by local field ids 0, 1 and 2, which are the slots passed to
 * updateRegistration.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordViewModel;

public class ItemChronometerRecordBindingImpl extends ItemChronometerRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChronometerRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChronometerRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are used, one per observable string; the root is slot 0, slot 3
        // becomes timeElapsedTextView and slot 2 becomes timingDifferenceTextView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTextView.setTag(null);
        this.timeElapsedTextView.setTag(null);
        this.timingDifferenceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is in every mask tested by executeBindings, so a full invalidation
                // re-reads all three fields and rewrites all three views.
                mDirtyFlags = 0x10L;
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
        // Id 14 is the one tied to vm; any other id returns false.
        if (14 == variableId) {
            setVm((ChronometerRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChronometerRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model causes every field to be re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimingDifference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeElapsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimingDifference(androidx.databinding.ObservableField<java.lang.String> VmTimingDifference, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Returning true
        // tells the base class to schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeElapsed(androidx.databinding.ObservableField<java.lang.String> VmTimeElapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrder(androidx.databinding.ObservableField<java.lang.String> VmOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTimingDifference = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeElapsed = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrder = null;
        com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordViewModel vm = mVm;
        java.lang.String vmOrderGet = null;
        java.lang.String vmTimingDifferenceGet = null;
        java.lang.String vmTimeElapsedGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is timingDifference (0x1), vm (0x8) or full invalidation (0x10). Example: a
            // timingDifference change leaves the flags at 0x1, which matches 0x19 but neither 0x1a
            // nor 0x1c, so only this field is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        vmTimingDifference = vm.getTimingDifference();
                    }
                    // Moves the slot 0 listener onto the current field object, or drops it when
                    // there is none, so a replaced model's field stops marking this row dirty.
                    updateRegistration(0, vmTimingDifference);
                    // read vm.timingDifference.get
                    if (vmTimingDifference != null) {
                        vmTimingDifferenceGet = vmTimingDifference.get();
                    }
            }
            // 0x1a pairs timeElapsed (0x2) with vm and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        vmTimeElapsed = vm.getTimeElapsed();
                    }
                    updateRegistration(1, vmTimeElapsed);
                    // read vm.timeElapsed.get
                    if (vmTimeElapsed != null) {
                        vmTimeElapsedGet = vmTimeElapsed.get();
                    }
            }
            // 0x1c pairs order (0x4) with vm and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        vmOrder = vm.getOrder();
                    }
                    updateRegistration(2, vmOrder);
                    // read vm.order.get
                    if (vmOrder != null) {
                        vmOrderGet = vmOrder.get();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only in the pass that
        // re-read its value; a null vm gives null text.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextView, vmOrderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeElapsedTextView, vmTimeElapsedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timingDifferenceTextView, vmTimingDifferenceGet);
        }
    }
    /**
     * Starts with every bit set; only the five bits listed below carry meaning, and invalidateAll
     * leaves just 0x10 at the end of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timingDifference
        flag 1 (0x2L): vm.timeElapsed
        flag 2 (0x4L): vm.order
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
