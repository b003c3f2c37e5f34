/*
 * Writes a campaign chance's place and number into the two TextViews of its row. mapBindings fills
 * three slots: the root in slot 0 and the two texts in slots 1 and 2. A single dirty bit, guarded
 * by the instance lock, is raised by invalidateAll and setVm, and each raise requests a rebind.
 * executeBindings clears the bit and copies the model's two values once.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The chance's place and number from its view model.
 */
public class ItemCampaignChanceBindingImpl extends ItemCampaignChanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the order of the superclass constructor's arguments, and the
        // array size of 3 counts the root in slot 0.
        sViewsWithIds.put(R.id.position_text_view, 1);
        sViewsWithIds.put(R.id.chance_text_view, 2);
    }

    public ItemCampaignChanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCampaignChanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks everything dirty; it is raised under the lock before the rebind
            // request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceViewModel vm) {
        // The model is stored before the bit is raised, so the scheduled rebind reads the new
        // value.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to ViewDataBinding; no LiveData is observed here.
        super.setLifecycleOwner(lifecycleOwner);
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
        com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceViewModel vm = mVm;
        // With a null vm the texts keep what was written for the previous model.
        if (vm != null) {
            // The values are read with get() during the rebind only; nothing subscribes to their
            // changes, so a later change shows only after another setVm or invalidateAll.
            positionTextView.setText(vm.getPosition().get());
            chanceTextView.setText(vm.getChance().get());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
