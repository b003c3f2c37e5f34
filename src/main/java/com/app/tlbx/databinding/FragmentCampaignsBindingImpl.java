/*
 * Maps the campaigns page's views and wraps the included message layout, whose binding sits in
 * slot 7 and is managed together with this one. This binding registers no observable fields and
 * evaluates no expression. It forwards invalidation, the pending check, the lifecycle owner and
 * execution to the message binding. setVm only stores the view model and flags a rebind.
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
public class FragmentCampaignsBindingImpl extends FragmentCampaignsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 matches the slot count in mapBindings. The include entry says the layout_message
        // include under the root, slot 0, becomes a binding stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_message"}, new int[] {7}, new int[] {R.layout.layout_message});
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is missing from this id list because the include fills it.
        sViewsWithIds.put(R.id.action_image_button, 1);
        sViewsWithIds.put(R.id.active_campaigns_recycler_view, 2);
        sViewsWithIds.put(R.id.campaigns_group, 3);
        sViewsWithIds.put(R.id.inactive_campaigns_card_view, 4);
        sViewsWithIds.put(R.id.inactive_campaigns_title_text_view, 5);
        sViewsWithIds.put(R.id.lottery_title_text_view, 6);
        sViewsWithIds.put(R.id.no_campaigns_group, 8);
        sViewsWithIds.put(R.id.no_campaigns_image_view, 9);
        sViewsWithIds.put(R.id.no_campaigns_text_view, 10);
        sViewsWithIds.put(R.id.number_of_inactive_campaigns_text_view, 11);
        sViewsWithIds.put(R.id.v_guide_end, 12);
        sViewsWithIds.put(R.id.v_guide_start, 13);
    }

    public FragmentCampaignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, twelve views mapped by id, and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCampaignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so this binding has no field change of its own to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Marks the message binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use; both invalidateAll and setVm set it.
            mDirtyFlags = 0x1L;
        }
        // The child has to be invalidated too, or the executeBindingsOn call would find nothing
        // pending in it.
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the message binding counts as pending here.
        if (messageLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Only marks a rebind. The view model is not read while binding views, and no vm
            // property change is notified.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so any live data the message layout observes follows the same
        // lifecycle.
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel vm = mVm;
        // Runs the message binding's pending work as part of this pass.
        executeBindingsOn(messageLayout);
    }

    /**
     * Initialized before the constructor body runs, so the constructor's invalidateAll replaces it
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
