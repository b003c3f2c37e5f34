/*
 * Connects a TimeIntervalDateBaseViewModel to the date-base layout: it fills the start and end
 * edit texts from the model's start and end LiveData and forwards clicks on those fields to the
 * model. Pending work is tracked in the bit mask mDirtyFlags. setVm, invalidateAll and LiveData
 * changes each set a bit, and executeBindings copies and clears the mask, then redoes only the
 * parts whose bits are set. Observation of both LiveData objects is re-registered on each relevant
 * pass, so replacing the model moves the observers onto the new model's data. Clicks go through
 * two ClickCallback listeners that look up mVm only at click time.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

public class FragmentTimeIntervalDateBaseBindingImpl extends FragmentTimeIntervalDateBaseBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts; sViewsWithIds maps each view id to its slot in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 come from these ids. Slot 0 (the root) and slots 1 and 2 (the two edit
        // texts) are not listed here, and mapBindings fills them through the layout's binding
        // tags.
        sViewsWithIds.put(R.id.v_guide_start, 3);
        sViewsWithIds.put(R.id.v_guide_end, 4);
        sViewsWithIds.put(R.id.calendar_type_text_view, 5);
        sViewsWithIds.put(R.id.calendar_type_recycler_view, 6);
        sViewsWithIds.put(R.id.history_start_input_layout, 7);
        sViewsWithIds.put(R.id.history_end_input_layout, 8);
        sViewsWithIds.put(R.id.result_card_view, 9);
        sViewsWithIds.put(R.id.result_text_view, 10);
    }
    /**
     * Created once in the constructor and never replaced, so they need attaching only on the
     * full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Bits: 0x1 means the end LiveData changed, 0x2 the start LiveData changed, 0x4 a new model
     * was set, and 0x8 everything is invalid. Starting at -1 counts as fully dirty until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimeIntervalDateBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots: index 0 is the root, 1 and 2 are the start and end edit texts, and 3
        // to 10 are the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTimeIntervalDateBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData slots, 0 for end and 1 for start, matching onFieldChange and
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // These three views were captured through their binding tags, and the tags are cleared
        // once the views are held in fields.
        this.historyEndEditText.setTag(null);
        this.historyStartEditText.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickCallback(this, 1);
        mCallback123 = new ClickCallback(this, 2);
        // Schedules a first pass so the listeners are attached even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside both the 0xd and 0xe masks and
                // the 0x8 listener check, so it already covers every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x4 or 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes both texts and re-registers
            // both LiveData observers on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the end LiveData and slot 1 the start, as registered in executeBindings; any
        // other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnd(androidx.lifecycle.LiveData<java.lang.String> VmEnd, int fieldId) {
        // Only fieldId 0 marks the end text dirty. Returning true tells the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStart(androidx.lifecycle.LiveData<java.lang.String> VmStart, int fieldId) {
        // Same rule as onChangeVmEnd, but it sets bit 0x2 for the start text.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmEnd = null;
        java.lang.String vmStartGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmStart = null;
        java.lang.String vmEndGet = null;
        com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only the start LiveData emits, the flags are
            // 0x2: 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe is 2, so only the
            // start value is read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.end
                        vmEnd = vm.getEnd();
                    }
                    // Runs even when vmEnd is null, so the previous model's end LiveData stops
                    // being observed after mVm is cleared or replaced.
                    updateLiveDataRegistration(0, vmEnd);


                    // With no model or no LiveData, vmEndGet stays null, and the edit text is
                    // given null.
                    if (vmEnd != null) {
                        // read vm.end.getValue()
                        vmEndGet = vmEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.start
                        vmStart = vm.getStart();
                    }
                    updateLiveDataRegistration(1, vmStart);


                    if (vmStart != null) {
                        // read vm.start.getValue()
                        vmStartGet = vmStart.getValue();
                    }
            }
        }
        // Only the full-invalidate bit attaches the listeners. The callbacks read mVm when
        // clicked, so a later setVm does not need them re-attached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.historyEndEditText.setOnClickListener(mCallback123);
            this.historyStartEditText.setOnClickListener(mCallback122);
        }
        // Uses the same masks as the reads above, so a text is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyEndEditText, vmEndGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyStartEditText, vmStartGet);
        }
    }
    // sourceId 1 is the start field, 2 the end field
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before any model is set does nothing.
                if (vmJavaLangObjectNull) {



                    vm.onStartButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Same pattern as the start branch: a click on the end field reaches
                    // onEndButtonClick only while mVm is set.
                    vm.onEndButtonClick();
                }
                break;
            }
        }
    }
}
