/*
 * Maps the day-detail layout's views by id into a twelve-slot array and passes slots 1 to 11 to
 * the base class as its text views. There are no variables and no observed fields, so the
 * dirty-flag cycle has nothing to apply. invalidateAll sets one bit and asks for a rebind, and
 * executeBindings just clears that bit. Clearing it is what makes hasPendingBindings turn false.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The day-detail tab's binding: its views found by id; nothing is bound.
 */
public class FragmentCalendarDetailBindingImpl extends FragmentCalendarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot the private constructor reads, and slot 0 is kept for the
        // root, so the numbers start at 1. The slot numbers must match the casts below: for
        // example, start_of_year_diff lands in bindings[10] and becomes startOfYearDiff.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gregorian_day, 1);
        sViewsWithIds.put(R.id.gregorian_month, 2);
        sViewsWithIds.put(R.id.gregorian_year, 3);
        sViewsWithIds.put(R.id.persian_day, 4);
        sViewsWithIds.put(R.id.persian_month, 5);
        sViewsWithIds.put(R.id.persian_year, 6);
        sViewsWithIds.put(R.id.hijri_day, 7);
        sViewsWithIds.put(R.id.hijri_month, 8);
        sViewsWithIds.put(R.id.hijri_year, 9);
        sViewsWithIds.put(R.id.start_of_year_diff, 10);
        sViewsWithIds.put(R.id.end_of_year_diff, 11);
    }
    /**
     * Field initializers run before the constructor body, so the constructor's invalidateAll
     * replaces this all-ones value with 0x1 straight away.
     */
    private long mDirtyFlags = -1L;

    public FragmentCalendarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: the root plus the eleven mapped text views. The includes table
        // is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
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
            // Any bit still set means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, meaning no variable of that id is taken by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change is reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there is no expression to evaluate, so the views keep
            // whatever text was last set on them.
            mDirtyFlags = 0;
        }
    }
}
