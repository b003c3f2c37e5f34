/*
 * Keeps the calorie burning form's four entry fields in step with string fields of
 * CalorieBurningViewModel in both directions, shows the view model's title field in the gender
 * text, and sends the calculate button's click to calculate(). Each observable field is registered
 * under a local field id from 0 to 4, and its bit in mDirtyFlags has the same number. Setting the
 * view model marks bit 5 and invalidateAll marks bit 6. executeBindings reads and clears the
 * flags, reloads only the fields whose masks hit, then writes the views. Text watchers and the
 * click listener are attached only on a full invalidation; after that, typing flows back through
 * the inverse listeners into the view model's set calls.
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
 * Binds the calorie burning layout to its view model: two-way text for the entries, the picked gender's label shown,
 * and the calculate button's click forwarded to the view model.
 */
public class FragmentCalorieBurningBindingImpl extends FragmentCalorieBurningBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 hold views that are exposed but never written here. Slots 1 to 6 are the
        // bound views, found through their layout tags, which the constructor later clears. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 7);
        sViewsWithIds.put(R.id.activity_duration, 8);
        sViewsWithIds.put(R.id.age, 9);
        sViewsWithIds.put(R.id.gender, 10);
        sViewsWithIds.put(R.id.heart_rate, 11);
        sViewsWithIds.put(R.id.v_guide_end, 12);
        sViewsWithIds.put(R.id.v_guide_start, 13);
        sViewsWithIds.put(R.id.weight, 14);
    }
    /**
     * The root constraint layout, kept so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, built once in the constructor and reused on every full rebind, so
     * calculateBurnedCalorie always receives the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the duration text changes and copies the view's current text into the view model's
     * duration field. With no view model or no field, the edit stays only in the view. Once
     * executeBindings has registered that field as local id 0, its set reaches onFieldChange,
     * which marks bit 0 and rebinds that text.
     */
    private androidx.databinding.InverseBindingListener activityDurationTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDurationField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityDurationText);
            com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel vm = mVm;
            if (vm != null && vm.getDurationField() != null) {
                vm.getDurationField().set(callbackArg0);
            }
        }
    };
    /**
     * Same round trip for the age text, through the view model's age field and local id 1.
     */
    private androidx.databinding.InverseBindingListener ageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getAgeField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel vm = mVm;
            if (vm != null && vm.getAgeField() != null) {
                vm.getAgeField().set(callbackArg0);
            }
        }
    };
    /**
     * Same round trip for the heart rate text, through local id 3.
     */
    private androidx.databinding.InverseBindingListener heartRateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getHeartRateField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(heartRateText);
            com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel vm = mVm;
            if (vm != null && vm.getHeartRateField() != null) {
                vm.getHeartRateField().set(callbackArg0);
            }
        }
    };
    /**
     * Same round trip for the weight text, through local id 4. For example, typing "72" writes
     * "72" into the weight field, which marks 0x10, and the rebind sets weightText to "72".
     */
    private androidx.databinding.InverseBindingListener weightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getWeightField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightText);
            com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel vm = mVm;
            if (vm != null && vm.getWeightField() != null) {
                vm.getWeightField().set(callbackArg0);
            }
        }
    };

    public FragmentCalorieBurningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, six bound views and eight views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieBurningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields to track, local ids 0 to 4, which is the same
        // range onFieldChange accepts.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the tags the mapping used to find these views.
        this.activityDurationText.setTag(null);
        this.ageText.setTag(null);
        this.calculateBurnedCalorie.setTag(null);
        this.genderText.setTag(null);
        this.heartRateText.setTag(null);
        this.weightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built with this binding as its listener and source id 1; _internalCallbackOnClick
        // ignores the id because there is only one callback.
        mCallback1 = new ClickCallback(this, 1);
        // The rebind this requests attaches mCallback1, so the callback has to exist first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidation bit. It is part of every text mask from 0x61 to 0x70,
            // so it reloads all five fields, and it also reattaches the watchers and the click
            // listener.
            mDirtyFlags = 0x40L;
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
        // Returns false for any other id, meaning the variable was not taken.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every text mask, so a new view model reloads all five fields and
            // re-registers them against its own objects. It leaves the watchers and the click
            // listener alone, since those read mVm only when they fire.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's vm property before the rebind runs.
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only local ids 0 to 4 and only whole-object notifications. For example, a change
        // on local id 3, the heart rate field, with BR._all sets bit 0x8. Only the 0x68 mask
        // matches, so just heartRateText is rewritten.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == com.app.tlbx.BR._all) {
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
            // Copying and clearing under the lock means a change flagged while the views are being
            // written sets a fresh bit and gets another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel vm = mVm;
        java.lang.String activityDurationTextValue = null;
        // Each mask is its field's own bit plus 0x20 and 0x40. For example, 0x61 is 0x1 for the
        // duration field, 0x20 for a new view model and 0x40 for a full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getDurationField() : null;
            // Moves the listener for local id 0 onto the current field, or drops it when the field
            // is null, so a replaced view model's field stops reporting here.
            updateRegistration(0, field);
            if (field != null) {
                // With no view model or field the value stays null, so the text view is given
                // null.
                activityDurationTextValue = field.get();
            }
        }
        java.lang.String ageTextValue = null;
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getAgeField() : null;
            updateRegistration(1, field);
            if (field != null) {
                ageTextValue = field.get();
            }
        }
        java.lang.String genderTextValue = null;
        if ((dirtyFlags & 0x64L) != 0) {
            // The gender text shows the view model's title field. It has no inverse listener, so
            // edits to it never reach the view model.
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getTitleField() : null;
            updateRegistration(2, field);
            if (field != null) {
                genderTextValue = field.get();
            }
        }
        java.lang.String heartRateTextValue = null;
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getHeartRateField() : null;
            updateRegistration(3, field);
            if (field != null) {
                heartRateTextValue = field.get();
            }
        }
        java.lang.String weightTextValue = null;
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getWeightField() : null;
            updateRegistration(4, field);
            if (field != null) {
                weightTextValue = field.get();
            }
        }
        // All values are read before any view is written, so they come from one snapshot of mVm.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDurationText, activityDurationTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, heartRateTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, weightTextValue);
        }
        // Runs only on a full invalidation. Each watcher passes null for the before, on and after
        // callbacks and uses only its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityDurationText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityDurationTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heartRateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heartRateTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightTextandroidTextAttrChanged);
            this.calculateBurnedCalorie.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so a view model set later still gets the click; a click with no
        // view model does nothing.
        com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel vm = mVm;
        if (vm != null) {
            vm.calculate();
        }
    }
    /**
     * Although declared last, this is initialized before the constructor body runs, so the
     * constructor's invalidateAll overwrites it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getDurationField()
        flag 1 (0x2L): vm.getAgeField()
        flag 2 (0x4L): vm.getTitleField()
        flag 3 (0x8L): vm.getHeartRateField()
        flag 4 (0x10L): vm.getWeightField()
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
