/*
 * Binds the active campaign screen's layout: every listed id is resolved once into a field of the
 * base binding. A view model can be set, but no value of it is bound to a view. Setting the view
 * model only marks a dirty bit and requests a rebind, and the rebind just clears that bit, so
 * hasPendingBindings turns false again after each pass. No field is observed, so onFieldChange
 * never leads to a rebind.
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
public class FragmentActiveCampaignBindingImpl extends FragmentActiveCampaignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings has no included bindings to create.
        sIncludes = null;
        // Each of the 38 view ids gets its slot in the bindings array; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_banner_card_view, 1);
        sViewsWithIds.put(R.id.campaign_banner_image_view, 2);
        sViewsWithIds.put(R.id.campaign_chances_count_text_view, 3);
        sViewsWithIds.put(R.id.campaign_chances_count_title_text_view, 4);
        sViewsWithIds.put(R.id.campaign_rewards_recycler_view, 5);
        sViewsWithIds.put(R.id.chance_list_group, 6);
        sViewsWithIds.put(R.id.chance_overview_constraint_layout, 7);
        sViewsWithIds.put(R.id.coin_image_view, 8);
        sViewsWithIds.put(R.id.complete_profile_group, 9);
        sViewsWithIds.put(R.id.content_nested_scroll_view, 10);
        sViewsWithIds.put(R.id.day_card_view, 11);
        sViewsWithIds.put(R.id.day_title_text_view, 12);
        sViewsWithIds.put(R.id.day_value_text_view, 13);
        sViewsWithIds.put(R.id.description_text_view, 14);
        sViewsWithIds.put(R.id.divider_view, 15);
        sViewsWithIds.put(R.id.hour_card_view, 16);
        sViewsWithIds.put(R.id.hour_day_colon_text_view, 17);
        sViewsWithIds.put(R.id.hour_title_text_view, 18);
        sViewsWithIds.put(R.id.hour_value_text_view, 19);
        sViewsWithIds.put(R.id.increase_chance_button, 20);
        sViewsWithIds.put(R.id.login_text_view, 21);
        sViewsWithIds.put(R.id.minute_card_view, 22);
        sViewsWithIds.put(R.id.minute_hour_colon_text_view, 23);
        sViewsWithIds.put(R.id.minute_title_text_view, 24);
        sViewsWithIds.put(R.id.minute_value_text_view, 25);
        sViewsWithIds.put(R.id.my_chances_recycler_view, 26);
        sViewsWithIds.put(R.id.my_chances_title_text_view, 27);
        sViewsWithIds.put(R.id.point_text_view, 28);
        sViewsWithIds.put(R.id.points_needed_to_participate_constraint_layout, 29);
        sViewsWithIds.put(R.id.points_needed_to_participate_title_text_view, 30);
        sViewsWithIds.put(R.id.remained_time_text_view, 31);
        sViewsWithIds.put(R.id.reward_list_group, 32);
        sViewsWithIds.put(R.id.rewards_title_text_view, 33);
        sViewsWithIds.put(R.id.top_section_constraint_layout, 34);
        sViewsWithIds.put(R.id.top_section_v_guide_end, 35);
        sViewsWithIds.put(R.id.top_section_v_guide_start, 36);
        sViewsWithIds.put(R.id.v_guide_end, 37);
        sViewsWithIds.put(R.id.v_guide_start, 38);
    }

    public FragmentActiveCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root plus the 38 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentActiveCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no local fields; the views follow in
        // slot order, 1 to 38.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]);
        ((View) bindings[0]).setTag(null);
        // Only the root's tag is cleared above; the other 38 views were found by id through
        // sViewsWithIds.
        setRootTag(root);
        // Schedules the first pass, which only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty bit this binding uses; both setVm and a full invalidate set
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setVm until
        // the next pass.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the BR.vm id is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel vm) {
        // Stores the view model and marks bit 0; no property change is notified.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only delegates; with no LiveData registered here, the owner has nothing of this binding
        // to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so returning false means no change is ever turned into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; no view is set from the view model read below.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel vm = mVm;
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
