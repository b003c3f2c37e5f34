/*
 * Concrete settings-sheet binding with nothing to bind. mapBindings gathers the root into slot 0
 * and the three switches, by their ids, into slots 1 to 3, and the constructor passes the switches
 * up. The dirty flag only records whether a pass is pending. executeBindings does no view work and
 * just clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The calendar setting sheet's binding: its views found by id; nothing is bound.
 */
public class DialogBottomSheetCalendarSettingBindingImpl extends DialogBottomSheetCalendarSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has only the id map to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts: calendar to 1, events to 2 and holidays
        // to 3. This order must match the super call.
        sViewsWithIds.put(R.id.calendar_switchCompat, 1);
        sViewsWithIds.put(R.id.events_switchCompat, 2);
        sViewsWithIds.put(R.id.holidays_switchCompat, 3);
    }
    /**
     * -1L marks every bit dirty until invalidateAll in the constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogBottomSheetCalendarSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetCalendarSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a single pass whose only effect is clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variable, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock so hasPendingBindings reports false once this pass
            // has run.
            mDirtyFlags = 0;
        }
    }
}
