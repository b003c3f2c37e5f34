/*
 * Connects the discount history layout's views to typed fields and drives the included message
 * layout as a child binding. The constructor maps twelve view slots, with slot 6 holding the
 * included binding, registers that child and calls invalidateAll. setVm marks the single dirty bit
 * and requests a rebind; executeBindings then clears the bit and runs the child's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to the child as
 * well, so parent and child stay in step.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The screen sets its views itself from the view model's live data; the ui variable is kept.
 */
public class FragmentDiscountHistoryBindingImpl extends FragmentDiscountHistoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; the message layout is included in the
        // root (index 0) and lands in slot 6, which is why 6 is absent from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_message"}, new int[] {6}, new int[] {R.layout.layout_message});
        // Views with no binding expression, found by id; each slot number is the index the
        // constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_history_recycler_view, 1);
        sViewsWithIds.put(R.id.favorite_tools_group, 2);
        sViewsWithIds.put(R.id.login_button, 3);
        sViewsWithIds.put(R.id.login_required_text_view, 4);
        sViewsWithIds.put(R.id.login_required_tools_group, 5);
        sViewsWithIds.put(R.id.no_discounts_image_view, 7);
        sViewsWithIds.put(R.id.no_discounts_text_view, 8);
        sViewsWithIds.put(R.id.no_favorite_tools_group, 9);
        sViewsWithIds.put(R.id.v_guide_end, 10);
        sViewsWithIds.put(R.id.v_guide_start, 11);
    }

    public FragmentDiscountHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDiscountHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Registering the child routes its rebind requests through this binding, so one pass
        // covers both.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; the child is invalidated separately so
            // its views refresh too.
            mDirtyFlags = 0x1L;
        }
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending change in the included layout counts as pending here even when this binding's
        // own flags are clear.
        if (messageLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than vm returns false so the caller knows the value was not taken; ui is
        // set only through setUi.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observations follow this
        // screen's lifecycle.
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change arriving during the pass sets a
            // bit for the next one.
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel vm = mVm;
        // Runs the message layout's pending bindings; this binding writes nothing to its own
        // views.
        executeBindingsOn(messageLayout);
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragment ui) {
        // Stores the fragment only: no dirty bit is set and no rebind is requested.
        this.mUi = ui;
    }

    /**
     * Starts with every bit set, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
