/*
 * Concrete binding for the occasion layout, whose root is a NestedScrollView holding two tagged
 * text views. The constructor maps the tree once into a three-slot array, passes the text views
 * up, and marks the binding dirty with invalidateAll. No view reads the view model, so
 * executeBindings only clears the flag word and onFieldChange never reports a change.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class FragmentCalendarOccasionBindingImpl extends FragmentCalendarOccasionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // holiday_text goes to slot 1 and none_holiday_text to slot 2, matching the bindings[1]
        // and bindings[2] casts in the private constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.holiday_text, 1);
        sViewsWithIds.put(R.id.none_holiday_text, 2);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentCalendarOccasionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarOccasionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root to be a NestedScrollView; any other root type throws
        // ClassCastException here.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings. The requestRebind
                // that follows lets the base class schedule executeBindings, which resets the
                // value to 0.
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
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.calendar.CalendarViewModel Vm) {
        // Only stores the reference, so replacing the model sets no flag and refreshes no view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
