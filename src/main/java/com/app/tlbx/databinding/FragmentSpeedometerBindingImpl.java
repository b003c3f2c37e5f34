/*
 * Keeps the speedometer screen's text views in step with the view model's formatted LiveData
 * strings, and routes the start/stop and reset button clicks to the view model. setVm, LiveData
 * change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose bits are set. Each of the three LiveData values is tracked as a numbered local field from
 * 0 to 2, which ties updateLiveDataRegistration, onFieldChange and the flag bits together. The
 * button listeners are attached only on a full invalidation.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

public class FragmentSpeedometerBindingImpl extends FragmentSpeedometerBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12 of the bindings array so that mapBindings can place those
     * views by id. The bound views in slots 0 to 5 are placed from the layout's own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_guide_start, 6);
        sViewsWithIds.put(R.id.v_guide_end, 7);
        sViewsWithIds.put(R.id.pointerSpeedometer, 8);
        sViewsWithIds.put(R.id.details_card_view, 9);
        sViewsWithIds.put(R.id.max_speed_text, 10);
        sViewsWithIds.put(R.id.distance_text, 11);
        sViewsWithIds.put(R.id.speed_average_text, 12);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x10, the
     * full-refresh bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each click listener is built once and reused. Source id 2 goes to reset and id 1 to
     * startOrStop, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpeedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, one for each view that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of local observable fields: the LiveData slots 0 to 2 used
        // by updateLiveDataRegistration and onFieldChange. Each cast relies on its slot holding
        // the view type the layout puts there, so moving a view in the layout makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.github.anastr.speedviewlib.PointerSpeedometer) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Resets the tags on the views this binding writes to, after mapBindings has read them.
        this.distance.setTag(null);
        this.maxSpeed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reset.setTag(null);
        this.speedAverage.setTag(null);
        this.startOrStop.setTag(null);
        // Stores this binding on the root view so that later lookups for the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback83 = new callback.ClickCallback(this, 2);
        mCallback82 = new callback.ClickCallback(this, 1);
        // Queues the first full bind, so the views show no view-model text and have no listeners
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone is enough: 0x19, 0x1a, 0x1c and 0x10
                // all contain it, so every update step runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is waiting for executeBindings, which resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted and routed to setVm. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not handled.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three text masks, so a new vm makes the next pass re-read and
            // re-register all three LiveData fields. The listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is max speed, 1 is
        // speed, 2 is total distance. A true result tells the base class a rebind is needed, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxSpeedFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSpeedFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotalDistanceFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxSpeedFormatted(androidx.lifecycle.LiveData<java.lang.String> VmMaxSpeedFormatted, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedFormatted(androidx.lifecycle.LiveData<java.lang.String> VmSpeedFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalDistanceFormatted(androidx.lifecycle.LiveData<java.lang.String> VmTotalDistanceFormatted, int fieldId) {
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
            // Copies and clears the flags in one locked step. A change arriving during this pass
            // then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaxSpeedFormattedGetValue = null;
        // Reads mVm once so that all three lookups use the same view model, even if setVm runs
        // meanwhile.
        com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel vm = mVm;
        java.lang.String vmSpeedFormattedGetValue = null;
        java.lang.String vmTotalDistanceFormattedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMaxSpeedFormatted = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSpeedFormatted = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalDistanceFormatted = null;

        // 0x1f covers all five bits, and each block below tests its own mask. Example: a
        // speedFormatted update sets only 0x2, so 0x2 & 0x19 and 0x2 & 0x1c are 0. Only the 0x1a
        // block then runs, and the other two registrations stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.maxSpeedFormatted
                        vmMaxSpeedFormatted = vm.getMaxSpeedFormatted();
                    }
                    // Runs even when vm is null, so clearing the view model unregisters the old
                    // LiveData. The library observes a LiveData only once a lifecycle owner is set
                    // on the binding.
                    updateLiveDataRegistration(0, vmMaxSpeedFormatted);

                    // A null vm, a null LiveData, or a LiveData that has no value yet all leave
                    // the string null.
                    if (vmMaxSpeedFormatted != null) {
                        // read vm.maxSpeedFormatted.getValue()
                        vmMaxSpeedFormattedGetValue = vmMaxSpeedFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.speedFormatted
                        vmSpeedFormatted = vm.getSpeedFormatted();
                    }
                    updateLiveDataRegistration(1, vmSpeedFormatted);

                    if (vmSpeedFormatted != null) {
                        // read vm.speedFormatted.getValue()
                        vmSpeedFormattedGetValue = vmSpeedFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.totalDistanceFormatted
                        vmTotalDistanceFormatted = vm.getTotalDistanceFormatted();
                    }
                    updateLiveDataRegistration(2, vmTotalDistanceFormatted);

                    if (vmTotalDistanceFormatted != null) {
                        // read vm.totalDistanceFormatted.getValue()
                        vmTotalDistanceFormattedGetValue = vmTotalDistanceFormatted.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string is passed through to setText, so the view shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmTotalDistanceFormattedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSpeed, vmMaxSpeedFormattedGetValue);
        }
        // Only a full invalidation attaches the listeners. Swapping the vm needs no re-attach
        // because the callbacks read mVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.reset.setOnClickListener(mCallback83);
            this.startOrStop.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // speedAverage shows vm.speedFormatted, and it is gated by the same 0x1a mask that
            // read that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAverage, vmSpeedFormattedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the ClickCallback was built with in the constructor: 1 for
        // startOrStop, 2 for reset.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set, the click is ignored.
                if (vmJavaLangObjectNull) {

                    vm.onStartButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onResetButtonClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.maxSpeedFormatted
        flag 1 (0x2L): vm.speedFormatted
        flag 2 (0x4L): vm.totalDistanceFormatted
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
