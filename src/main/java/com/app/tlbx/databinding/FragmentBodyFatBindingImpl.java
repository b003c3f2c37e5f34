/*
 * Keeps the body fat form and its view model in step through one 64-bit dirty mask. setVm,
 * invalidateAll and onFieldChange each set bits and schedule a rebind, and executeBindings takes
 * the mask and redraws only the views whose bits are set. The age, height and weight entries are
 * two-way: a text watcher pushes typed text back into the view model's fields. The gender entry
 * only shows the title field. Clicks on the calculate button reach _internalCallbackOnClick, which
 * reads the current view model at click time.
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
 * Binds the body fat layout to its view model: two-way text for the entries, the picked gender's label shown, and the
 * calculate button's click forwarded to the view model.
 */
public class FragmentBodyFatBindingImpl extends FragmentBodyFatBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6–12 of the bindings
        // array. Slots 1–5, which carry expressions, are found through the tags set by layout
        // processing. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 6);
        sViewsWithIds.put(R.id.age, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.height, 9);
        sViewsWithIds.put(R.id.v_guide_end, 10);
        sViewsWithIds.put(R.id.v_guide_start, 11);
        sViewsWithIds.put(R.id.weight, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click callback with id 1. It is built in the constructor and attached to the
     * calculate button during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the age text changes and copies the new text into the view model's age field. If
     * no view model is set yet, or its field is null, the edit is dropped and stays only in the
     * view.
     */
    private androidx.databinding.InverseBindingListener ageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getAgeField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel vm = mVm;
            if (vm != null && vm.getAgeField() != null) {
                vm.getAgeField().set(callbackArg0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener heightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getHeightField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(heightText);
            com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel vm = mVm;
            if (vm != null && vm.getHeightField() != null) {
                vm.getHeightField().set(callbackArg0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener weightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getWeightField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightText);
            com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel vm = mVm;
            if (vm != null && vm.getWeightField() != null) {
                vm.getWeightField().set(callbackArg0);
            }
        }
    };

    public FragmentBodyFatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 13 slots: the root, five tagged views and
        // seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBodyFatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the count of observed fields, which matches flag bits 0–3 and registration
        // slots 0–3 in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the tags that layout processing used to locate these views, so the views don't
        // carry them as ordinary tags.
        this.ageText.setTag(null);
        this.calculateBodyFat.setTag(null);
        this.genderText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created here rather than in executeBindings so that the same listener instance is
        // installed once.
        mCallback1 = new ClickCallback(this, 1);
        // This replaces the all-ones initial mask with flag 5 alone. Every branch mask in
        // executeBindings includes 0x20, so the first pass sets all four texts and installs the
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 5 (0x20) stands for a full refresh. For example, 0x31 & 0x20 is nonzero, so the
            // age text is rewritten even though no age change was seen.
            mDirtyFlags = 0x20L;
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
        // Only BR.vm is accepted; any other id returns false, so the caller learns the variable is
        // unknown here. A value of the wrong type fails the cast with ClassCastException.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) is part of each field's mask (0x31, 0x32, 0x34, 0x38). Swapping the
            // view model therefore re-reads and re-registers all four fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–3 are the slots passed to updateRegistration. Only BR._all is accepted, which is
        // the id ObservableField sends on set. For example, a change to the height field arrives
        // as id 2, sets 1L << 2 = 0x4, and that bit matches mask 0x34.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == com.app.tlbx.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel vm = mVm;
        java.lang.String ageTextValue = null;
        // 0x31 is the age field's bit 0x1 plus the view model bit 0x10 plus the full-refresh bit
        // 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getAgeField() : null;
            // Moves the slot 0 listener to the current age field, or drops it when there is no
            // view model. The slot number must agree with the bit that onFieldChange sets.
            updateRegistration(0, field);
            if (field != null) {
                ageTextValue = field.get();
            }
        }
        java.lang.String genderTextValue = null;
        if ((dirtyFlags & 0x32L) != 0) {
            // The gender text is filled from the view model's title field. No inverse listener
            // exists for it, so typing there never reaches the view model.
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getTitleField() : null;
            updateRegistration(1, field);
            if (field != null) {
                genderTextValue = field.get();
            }
        }
        java.lang.String heightTextValue = null;
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getHeightField() : null;
            updateRegistration(2, field);
            if (field != null) {
                heightTextValue = field.get();
            }
        }
        java.lang.String weightTextValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getWeightField() : null;
            updateRegistration(3, field);
            if (field != null) {
                weightTextValue = field.get();
            }
        }
        // Texts are written only after all four values are read. The binding adapter's setText
        // leaves the view alone when the text is unchanged, which stops a two-way edit from
        // echoing back and resetting the cursor.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, heightTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, weightTextValue);
        }
        // Only a full refresh installs the watchers and the click listener, not a view model
        // change. That is enough because each listener reads mVm when it fires.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightTextandroidTextAttrChanged);
            this.calculateBodyFat.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so the click reaches whichever view model is current. With none
        // set, the click is ignored. sourceId is not checked because 1 is the only callback id.
        com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel vm = mVm;
        if (vm != null) {
            vm.calculate();
        }
    }
    /**
     * Guarded by synchronized(this). The constructor's invalidateAll replaces this all-ones start
     * value with 0x20 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAgeField()
        flag 1 (0x2L): vm.getTitleField()
        flag 2 (0x4L): vm.getHeightField()
        flag 3 (0x8L): vm.getWeightField()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
