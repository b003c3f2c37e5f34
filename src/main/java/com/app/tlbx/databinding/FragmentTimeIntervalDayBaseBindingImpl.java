/*
 * Shows the view model's start-day LiveData in the start field and sends taps on that field to the
 * view model. setVm, a change in the start value and invalidateAll each set one bit of mDirtyFlags
 * (0x2, 0x1, 0x4) and request a rebind. executeBindings swaps the bits out under the lock and
 * re-registers and re-reads the start LiveData when any bit is set. It attaches the click listener
 * only on the catch-all bit. The ClickCallback built in the constructor routes taps back through
 * _internalCallbackOnClick.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel;

import callback.ClickCallback;

/**
 * Binds the "date plus a period" tab: the start day's text from
 * the view model, and the start field's tap to it.
 */
public class FragmentTimeIntervalDayBaseBindingImpl extends FragmentTimeIntervalDayBaseBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slot 1 is the bound start field (found through its tag)
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 2 to 17; with the root at 0 and the start field at 1
        // that makes the 18 slots passed to mapBindings.
        sViewsWithIds.put(R.id.arrow_image_view, 2);
        sViewsWithIds.put(R.id.bottom_barrier, 3);
        sViewsWithIds.put(R.id.calendar_type_recycler_view, 4);
        sViewsWithIds.put(R.id.calendar_type_text_view, 5);
        sViewsWithIds.put(R.id.day_edit_text, 6);
        sViewsWithIds.put(R.id.day_input_layout, 7);
        sViewsWithIds.put(R.id.month_edit_text, 8);
        sViewsWithIds.put(R.id.month_input_layout, 9);
        sViewsWithIds.put(R.id.move_date_recycler_view, 10);
        sViewsWithIds.put(R.id.result_card_view, 11);
        sViewsWithIds.put(R.id.result_text_view, 12);
        sViewsWithIds.put(R.id.start_date_input_layout, 13);
        sViewsWithIds.put(R.id.v_guide_end, 14);
        sViewsWithIds.put(R.id.v_guide_start, 15);
        sViewsWithIds.put(R.id.year_edit_text, 16);
        sViewsWithIds.put(R.id.year_input_layout, 17);
    }
    /**
     * Built once with source id 1; with a single callback, _internalCallbackOnClick does not look
     * at sourceId.
     */
    private final View.OnClickListener mCallback1;

    public FragmentTimeIntervalDayBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTimeIntervalDayBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData: the start day
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Clears the binding tags mapBindings used to find these two views.
        this.historyStartEditText.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind has a listener to attach.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending bits; 0x4 alone already makes both
            // blocks in executeBindings run.
            mDirtyFlags = 0x4L;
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
        // 14 is the vm variable's id
        if (14 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // TimeIntervalDayBaseViewModel.
            setVm((TimeIntervalDayBaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TimeIntervalDayBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (the start LiveData) with property id 0 is handled; anything else
        // returns false and sets no bit.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a change arriving during the bind
            // sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        TimeIntervalDayBaseViewModel vm = mVm;
        // Any of the three bits re-runs the text binding; for example, setVm gives 0x2, which
        // passes this test but not the 0x4 listener test below.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> start = vm != null ? vm.getStart() : null;
            // With a null LiveData the previous registration is removed, so an old view model's
            // start no longer triggers rebinds.
            updateLiveDataRegistration(0, start);
            // With no view model, or no value posted yet, the field gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyStartEditText, start != null ? start.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate; a new view model needs no new listener because
            // the callback reads mVm at tap time.
            this.historyStartEditText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TimeIntervalDayBaseViewModel vm = mVm;
        if (vm != null) {
            // A tap before any view model is set does nothing.
            vm.onStartButtonClick();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.start
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
