/*
 * Fills a campaign row from its CampaignViewModel: the title, the days, hours and minutes left,
 * and a click handler on the card. The static id map places twelve views in slots 1 to 12 of the
 * array that mapBindings fills, with the root in slot 0. A single dirty bit, guarded by the
 * instance lock, is raised by invalidateAll and setVm, and each raise requests a rebind.
 * executeBindings clears the bit and, when a view model is set, writes the texts and replaces the
 * card's listener.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The row's title and time left from its CampaignViewModel; a tap on the card goes to the view model.
 */
public class ItemCampaignBindingImpl extends ItemCampaignBinding {
    /**
     * No included layouts, so it is null and passed as such to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the superclass constructor's view arguments; the array
        // size of 13 in the public constructor covers slot 0 plus these twelve.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_card_view, 1);
        sViewsWithIds.put(R.id.campaign_image_view, 2);
        sViewsWithIds.put(R.id.campaign_title_text_view, 3);
        sViewsWithIds.put(R.id.day_constraint_layout, 4);
        sViewsWithIds.put(R.id.day_text_view, 5);
        sViewsWithIds.put(R.id.day_value_text_view, 6);
        sViewsWithIds.put(R.id.hour_constraint_layout, 7);
        sViewsWithIds.put(R.id.hour_text_view, 8);
        sViewsWithIds.put(R.id.hour_value_text_view, 9);
        sViewsWithIds.put(R.id.minute_constraint_layout, 10);
        sViewsWithIds.put(R.id.minute_text_view, 11);
        sViewsWithIds.put(R.id.minute_value_text_view, 12);
    }

    public ItemCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after the root's own tag is cleared, then queues the
        // first bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false and nothing is stored.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.CampaignViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.CampaignViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // The bit is raised under the lock before requestRebind, so the scheduled
            // executeBindings sees the new vm.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to ViewDataBinding; this binding observes no LiveData of its own.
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
        com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.CampaignViewModel vm = mVm;
        // With a null vm nothing is written, so the views keep whatever the previous vm set,
        // including its click listener.
        if (vm != null) {
            campaignTitleTextView.setText(vm.getTitle());
            dayValueTextView.setText(vm.getDays());
            hourValueTextView.setText(vm.getHours());
            minuteValueTextView.setText(vm.getMinutes());
            // The lambda captures this vm, so a card tap reaches the model that was bound at the
            // last rebind.
            campaignCardView.setOnClickListener(v -> vm.onClick());
        }
    }

    /**
     * All bits set at creation keeps hasPendingBindings true until the first executeBindings;
     * afterwards only bit 0x1 is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
