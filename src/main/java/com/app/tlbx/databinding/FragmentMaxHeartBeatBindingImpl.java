/*
 * Keeps the max heart rate form and its view model in step. The age input and gender text follow
 * two ObservableField strings, typed age flows back into its field, and the calculate button calls
 * vm.calculate(). setVm or a field change sets a dirty bit and asks for a rebind. executeBindings
 * takes and clears the bits, reads and re-registers the fields whose masks match, then writes the
 * texts, and on a full rebind attaches the watcher and the click listener.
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
 * Binds the maximum heart rate layout to its view model: two-way text for the entries, the picked gender's label
 * shown, and the calculate button's click forwarded to the view model.
 */
public class FragmentMaxHeartBeatBindingImpl extends FragmentMaxHeartBeatBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views at indexes 4 to 8 are found by id only; 1 to 3 are the age input, the calculate
        // button and the gender text, and 0 is the root, for 9 slots in all.
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.gender, 6);
        sViewsWithIds.put(R.id.v_guide_end, 7);
        sViewsWithIds.put(R.id.v_guide_start, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mVm is read when the text changes, so typing after setVm updates the current vm; with no vm
     * or no age field the text is dropped.
     */
    private androidx.databinding.InverseBindingListener ageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getAgeField().get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatViewModel vm = mVm;
            if (vm != null && vm.getAgeField() != null) {
                vm.getAgeField().set(callbackArg0);
            }
        }
    };

    public FragmentMaxHeartBeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaxHeartBeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the age field and 1 for the title field.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.ageText.setTag(null);
        this.calculateMaxHeartRate.setTag(null);
        this.genderText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 reaches _internalCallbackOnClick, which does not check it because this is the only
        // click source.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both masks, 0xd and 0xe, so the first pass fills both texts and attaches
            // the listeners.
            mDirtyFlags = 0x8L;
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
        // Other ids return false, telling the caller this layout has no such variable.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 re-reads both fields from the new vm and moves their registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notices from slots 0 and 1 count; slot i sets bit 1 << i, and the true
        // return makes the library schedule a rebind.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == com.app.tlbx.BR._all) {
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
            // Swapping the flags out under the lock keeps changes that land during the pass for a
            // later one.
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatViewModel vm = mVm;
        java.lang.String ageTextValue = null;
        // 0xd is age (0x1), vm (0x4) and all (0x8); for example, typing a new age sets 0x1, which
        // matches 0xd but not 0xe, so only the age text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getAgeField() : null;
            // Re-registers slot 0 to the current field, or drops it when there is none.
            updateRegistration(0, field);
            if (field != null) {
                ageTextValue = field.get();
            }
        }
        java.lang.String genderTextValue = null;
        // 0xe is title (0x2), vm and all, so a change to the title field refreshes only the gender
        // text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = vm != null ? vm.getTitleField() : null;
            updateRegistration(1, field);
            if (field != null) {
                genderTextValue = field.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips an unchanged text, so the age just typed does not come back and move
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderTextValue);
        }
        // Only a full rebind attaches the watcher and the click listener, which read mVm when an
        // event fires.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageTextandroidTextAttrChanged);
            this.calculateMaxHeartRate.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatViewModel vm = mVm;
        // A click before setVm does nothing.
        if (vm != null) {
            vm.calculate();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAgeField()
        flag 1 (0x2L): vm.getTitleField()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
