/*
 * Ties the discounts page's views to typed fields and drives two included layouts, a loading
 * layout in slot 3 and a message layout in slot 4, as child bindings. Construction maps ten slots,
 * registers both children and invalidates. setVm sets the one dirty bit and schedules a pass, and
 * executeBindings clears it and runs the children's pending bindings, loading first, then message.
 * Invalidation, pending checks and the lifecycle owner go to both children.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The page sets its views itself from the view model's live data.
 */
public class FragmentDiscountsBindingImpl extends FragmentDiscountsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit in the root (index 0); their slots 3 and 4 are left out of the id
        // table, and 10 equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_loading", "layout_message"}, new int[] {3, 4}, new int[] {R.layout.layout_loading, R.layout.layout_message});
        // Plain views located by id only; slots 1, 2 and 5 to 9 match the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discounts_recycler_view, 1);
        sViewsWithIds.put(R.id.favorite_tools_group, 2);
        sViewsWithIds.put(R.id.no_discounts_image_view, 5);
        sViewsWithIds.put(R.id.no_discounts_text_view, 6);
        sViewsWithIds.put(R.id.no_favorite_tools_group, 7);
        sViewsWithIds.put(R.id.v_guide_end, 8);
        sViewsWithIds.put(R.id.v_guide_start, 9);
    }

    public FragmentDiscountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (count 0), so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[3]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Registering each child routes its rebind requests through this binding, so invalidateAll
        // below schedules one pass for all three.
        setContainedBinding(this.include2);
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Each include is invalidated in turn so both redraw along with this binding.
        include2.invalidateAll();
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include makes this binding report pending, checked after its own
        // flags.
        if (include2.hasPendingBindings()) return true;
        if (messageLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable is accepted; any other id gets false.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.discounts.DiscountsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.discounts.DiscountsViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x1 is the sole flag, shared by invalidateAll and setVm.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their LiveData follows this page's lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a later setVm sets the bit again
            // for another pass.
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.discounts.DiscountsViewModel vm = mVm;
        // Only the includes have bindings to execute; this binding sets none of its own views.
        executeBindingsOn(include2);
        executeBindingsOn(messageLayout);
    }

    /**
     * All bits set at first, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
