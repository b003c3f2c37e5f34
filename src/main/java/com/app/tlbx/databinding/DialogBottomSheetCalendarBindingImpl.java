/*
 * Concrete calendar sheet binding. mapBindings walks the inflated tree into a three-slot array,
 * with the confirm button in slot 1 and the day picker, found by its id, in slot 2, and the
 * constructor passes both up. Two dirty bits drive rebinding: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings clears them and rewires the
 * confirm button, so a tap calls onDateConfirmed on the fragment bound at that time. If no
 * fragment is bound, the listener is removed.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binds the confirm button to the dialog's onDateConfirmed; the day picker is looked up by id.
 */
public class DialogBottomSheetCalendarBindingImpl extends DialogBottomSheetCalendarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The day picker has no binding expression, so it is mapped by id into slot 2. The size 3
        // passed to mapBindings must exceed the highest slot used.
        sViewsWithIds.put(R.id.calendar, 2);
    }

    public DialogBottomSheetCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogBottomSheetCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.DayPickerView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the confirm button's layout tag, as was just done for bindings[0]. setRootTag
        // then attaches this binding to the root view.
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the click listener even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x2 is the rebind-everything
                // bit, and the 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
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
        // Returns false for every id, so the fragment can only be supplied through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 after the field is written outside the lock. requestRebind then
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A setViewModel that
            // lands during this pass sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured in a final local so the lambda keeps the fragment that was current at bind
        // time. A later setViewModel rebuilds the lambda.
        final com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment viewModel = mViewModel;
        // 0x3 is the viewModel bit OR the invalidate bit. For example, after setViewModel(f) the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onDateConfirmed());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
