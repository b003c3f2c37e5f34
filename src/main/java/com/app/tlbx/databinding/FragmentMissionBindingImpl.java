/*
 * Connects the mission list layout to its view model and to two included layouts, a loading view
 * and a message view, but writes nothing into its own views. The constructor maps the ten tagged
 * views, attaches the two included bindings as children and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on to both
 * children, which keeps them in step with this binding. Setting the view model only raises the
 * single dirty bit and schedules a rebind.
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
public class FragmentMissionBindingImpl extends FragmentMissionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all. Slot 0 is the root, and its include list puts layout_loading at
        // slot 2 and layout_message at slot 3. The id map below fills the remaining slots 1 and 4
        // to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_loading", "layout_message"}, new int[] {2, 3}, new int[] {R.layout.layout_loading, R.layout.layout_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_tools_group, 1);
        sViewsWithIds.put(R.id.missions_recycler_view, 4);
        sViewsWithIds.put(R.id.no_favorite_tools_group, 5);
        sViewsWithIds.put(R.id.no_mission_image_view, 6);
        sViewsWithIds.put(R.id.no_mission_text_view, 7);
        sViewsWithIds.put(R.id.v_guide_end, 8);
        sViewsWithIds.put(R.id.v_guide_start, 9);
    }

    public FragmentMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor then reads by index. The slot numbers here, in sIncludes and in
        // sViewsWithIds must therefore agree, or the casts below get the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[2]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Registering the included bindings as children ties them to this binding, so a rebind
        // request from either child is routed through this one.
        setContainedBinding(this.include);
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists here. setVm raises the same 0x1 and executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        include.invalidateAll();
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either included layout counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (include.hasPendingBindings()) return true;
        if (messageLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.missions.MissionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.missions.MissionViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows the same lifecycle
        // as this binding.
        include.setLifecycleOwner(lifecycleOwner);
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the count passed to super is 0, so no change notice
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.missions.MissionViewModel vm = mVm;
        // A rebind of this layout consists only of running the included layouts' pending bindings.
        executeBindingsOn(include);
        executeBindingsOn(messageLayout);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
