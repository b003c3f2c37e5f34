/*
 * Maps the time schedule row's eight id-tagged views into the base binding and keeps the
 * dirty-flag cycle that ViewDataBinding expects. The constructor maps views through sViewsWithIds,
 * hands them to the base class in its parameter order, and requests one rebind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tlbx.R;

/**
 * The time schedule's list row: no variables, so a rebind only
 * clears the dirty flag; the adapter fills the views.
 */
public class ItemTimeScheduleBindingImpl extends ItemTimeScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array, 1 to 8; slot 0 is the root, hence the array size
        // 9 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.day_text_view, 3);
        sViewsWithIds.put(R.id.week_day_text_view, 4);
        sViewsWithIds.put(R.id.main_card, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.time_text_view, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
    }
    /**
     * -1L sets every bit; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTimeScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTimeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the slot numbers: layout 6, day 3, card 5,
        // time 7, title 8, end guide 2, start guide 1, week day 4. Any change to sViewsWithIds
        // needs this list changed to match.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (CardView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag; hasPendingBindings reports it until executeBindings runs.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so setting a variable on this row has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
