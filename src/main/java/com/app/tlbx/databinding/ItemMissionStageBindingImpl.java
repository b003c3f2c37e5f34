/*
 * Binds one mission stage's card. The constructor maps nine views by id into slots 1 to 9 and the
 * root into slot 0, then forces a first pass. setVm, also reached through setVariable with the vm
 * id, stores the MissionStageViewModel, raises the dirty bit and requests a rebind.
 * executeBindings clears the bit and, when a model is present, copies its title, description,
 * progress text and progress percent into the views.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The stage's title, description and progress from its view model.
 */
public class ItemMissionStageBindingImpl extends ItemMissionStageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_mission_stage_desc, 1);
        sViewsWithIds.put(R.id.card_mission_stage_icon, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.img_mission_details_stages_icon, 4);
        sViewsWithIds.put(R.id.layout_mission_stage_desc, 5);
        sViewsWithIds.put(R.id.mission_stage_progress_bar, 6);
        sViewsWithIds.put(R.id.txt_mission_detail_progress_counter, 7);
        sViewsWithIds.put(R.id.txt_mission_stage_desc, 8);
        // None of these views has a binding expression, so all nine are found by id.
        sViewsWithIds.put(R.id.txt_mission_stage_title, 9);
    }

    public ItemMissionStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemMissionStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Records the root as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit, shared by invalidateAll and setVm.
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
        // The id comes from the generated BR class. Any other id returns false.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.missions.missiondetail.MissionStageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.missions.missiondetail.MissionStageViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // ORs into the flags under the lock so a concurrent pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules a pass. Nothing here notifies property observers of the new model.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared without being read, so every pass rewrites all four values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.missions.missiondetail.MissionStageViewModel vm = mVm;
        // With a null model nothing is written, so the views keep whatever they showed before.
        if (vm != null) {
            txtMissionStageTitle.setText(vm.getTitle());
            txtMissionStageDesc.setText(vm.getDesc());
            txtMissionDetailProgressCounter.setText(vm.getProgress());
            // The view model supplies the bar's value directly, with no conversion here.
            missionStageProgressBar.setProgress(vm.getProgressPercent());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
