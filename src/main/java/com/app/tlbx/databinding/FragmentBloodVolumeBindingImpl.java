/*
 * Keeps the blood volume form and its view model in step in both directions. Each of the three
 * ObservableField<String> values sits in a local field slot. When one changes, onFieldChange sets
 * that slot's bit, and a rebind copies the value into its text box. For height and weight, text
 * watchers installed on the first pass send typed text back into the same fields. The click
 * callback looks up the view model only when the button is pressed.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Binds the blood volume layout to its view model: two-way text for the entries, the picked gender's label shown, and
 * the calculate button's click forwarded to the view model.
 */
public class FragmentBloodVolumeBindingImpl extends FragmentBloodVolumeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views 5 to 10 are found by id. Slots 1 to 4 hold the button and the three edit texts, and
     * slot 0 holds the root, for eleven slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 5);
        sViewsWithIds.put(R.id.gender, 6);
        sViewsWithIds.put(R.id.height, 7);
        sViewsWithIds.put(R.id.v_guide_end, 8);
        sViewsWithIds.put(R.id.v_guide_start, 9);
        sViewsWithIds.put(R.id.weight, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each text change in the height box. It copies the text into vm's height field, and
     * does nothing while there is no view model or field.
     */
    private androidx.databinding.InverseBindingListener heightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getHeightField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(heightText);
            com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel vm = mVm;
            if (vm != null && vm.getHeightField() != null) {
                // Setting the field fires onFieldChange, which schedules a pass that writes the
                // same text back. TextViewBindingAdapter.setText skips text whose content is
                // unchanged, so this does not loop.
                vm.getHeightField().set(callbackArg0);
            }
        }
    };
    /**
     * Works like the height listener, for the weight box. The gender box has no such listener, so
     * its text only flows from the model.
     */
    private androidx.databinding.InverseBindingListener weightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getWeightField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightText);
            com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel vm = mVm;
            if (vm != null && vm.getWeightField() != null) {
                vm.getWeightField().set(callbackArg0);
            }
        }
    };

    public FragmentBloodVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBloodVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 must match the slots used by updateRegistration below and the range checked in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.calculateBloodVolume.setTag(null);
        this.genderText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores this source id and always calls onCalculateClick.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so the first pass reads all three fields
            // and installs the watchers and the click listener.
            mDirtyFlags = 0x10L;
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
            setVm((com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts slots 0 to 2 when the whole object changed (BR._all) and sets bit 1 << slot. For
        // example, a weight change arrives as slot 2 and sets 0x4.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == com.app.tlbx.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel vm = mVm;
        java.lang.String genderTextValue = null;
        // 0x19 is the title bit, the view model bit and the full-invalidate bit.
        // updateRegistration moves slot 0's observer to the current field, and a null model or
        // field leaves the value null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getTitleField() : null;
            updateRegistration(0, field);
            if (field != null) {
                genderTextValue = field.get();
            }
        }
        java.lang.String heightTextValue = null;
        // 0x1a and 0x1c follow the same pattern for height (0x2) and weight (0x4). With only 0x4
        // set, as after typing in the weight box, only the weight read and its setText run.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getHeightField() : null;
            updateRegistration(1, field);
            if (field != null) {
                heightTextValue = field.get();
            }
        }
        java.lang.String weightTextValue = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getWeightField() : null;
            updateRegistration(2, field);
            if (field != null) {
                weightTextValue = field.get();
            }
        }
        // Text is written only for the fields whose read block ran, so an unchanged field keeps
        // its current text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, heightTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, weightTextValue);
        }
        // The watchers and the click listener are installed only on a full invalidate. They read
        // mVm when they fire, so a later setVm needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightTextandroidTextAttrChanged);
            this.calculateBloodVolume.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel vm = mVm;
        // A click before any view model is set is ignored.
        if (vm != null) {
            vm.onCalculateClick();
        }
    }
    /**
     * Begins all ones, and the constructor's invalidateAll narrows it to 0x10 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getTitleField()
        flag 1 (0x2L): vm.getHeightField()
        flag 2 (0x4L): vm.getWeightField()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
