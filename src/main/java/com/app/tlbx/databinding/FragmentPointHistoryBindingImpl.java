/*
 * Binds the point history layout, whose root holds an included layout_message binding and five
 * views found by id. It observes no fields, so its work is keeping the included binding in step
 * with its own invalidation, pending state, lifecycle owner and binding pass. Storing the view
 * model only marks the root dirty.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The screen sets its views itself from the view model's live data.
 */
public class FragmentPointHistoryBindingImpl extends FragmentPointHistoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers all 7 binding slots: root 0, the included layout 1 (a
        // LayoutMessageBinding) and the id-only views 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_message"}, new int[] {1}, new int[] {R.layout.layout_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_point_group, 2);
        sViewsWithIds.put(R.id.no_point_image_view, 3);
        sViewsWithIds.put(R.id.no_point_text_view, 4);
        sViewsWithIds.put(R.id.point_group, 5);
        sViewsWithIds.put(R.id.point_history_recycler_view, 6);
    }

    public FragmentPointHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPointHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Makes the included binding route its rebind requests through this one, so both run in
        // one pass.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh here reaches the message layout.
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included layout counts as pending for this screen.
        if (messageLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's live data bindings follow the same lifecycle.
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change notice is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel vm = mVm;
        // Runs the included layout's pending bindings as part of this pass; this screen's own
        // dirty bit has nothing else to refresh.
        executeBindingsOn(messageLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
