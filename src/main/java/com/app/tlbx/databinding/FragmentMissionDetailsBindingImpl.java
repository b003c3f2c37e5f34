/*
 * Connects the mission details layout to its view model and to two included layouts, a loading
 * view at slot 9 and a message view at slot 13. None of the twenty-eight mapped views is written
 * by this binding. The constructor maps the views, adopts the two included bindings as children
 * and marks itself dirty. Invalidation, pending checks, lifecycle owner and rebinds are all
 * forwarded to both children. The view model and the stage view model are only stored, and only
 * the view model raises the dirty bit.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The screen sets its views itself from the view model's live data; the stage variable is kept.
 */
public class FragmentMissionDetailsBindingImpl extends FragmentMissionDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots. The root at slot 0 holds the two includes at slots 9 and 13. Every
        // other slot from 1 to 27 comes from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"layout_loading", "layout_message"}, new int[] {9, 13}, new int[] {R.layout.layout_loading, R.layout.layout_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_mission_details_get_reward_active, 1);
        sViewsWithIds.put(R.id.btn_mission_details_get_reward_inactive, 2);
        sViewsWithIds.put(R.id.btn_mission_details_start, 3);
        sViewsWithIds.put(R.id.coin_image, 4);
        sViewsWithIds.put(R.id.constraint_layout2, 5);
        sViewsWithIds.put(R.id.divider4, 6);
        sViewsWithIds.put(R.id.divider5, 7);
        sViewsWithIds.put(R.id.image_view7, 8);
        sViewsWithIds.put(R.id.layout_mission_details_cost, 10);
        sViewsWithIds.put(R.id.layout_mission_details_status, 11);
        sViewsWithIds.put(R.id.layout_remaining_fixed_time, 12);
        sViewsWithIds.put(R.id.remain_time_title, 14);
        sViewsWithIds.put(R.id.rv_mission_details_stages, 15);
        sViewsWithIds.put(R.id.text_view10, 16);
        sViewsWithIds.put(R.id.text_view11, 17);
        sViewsWithIds.put(R.id.text_view12, 18);
        sViewsWithIds.put(R.id.text_view13, 19);
        sViewsWithIds.put(R.id.text_view6, 20);
        sViewsWithIds.put(R.id.text_view9, 21);
        sViewsWithIds.put(R.id.txt_mission_details_cost, 22);
        sViewsWithIds.put(R.id.txt_mission_details_cost_title, 23);
        sViewsWithIds.put(R.id.txt_mission_details_desc, 24);
        sViewsWithIds.put(R.id.txt_mission_details_remaining_time, 25);
        sViewsWithIds.put(R.id.txt_mission_details_reward, 26);
        sViewsWithIds.put(R.id.txt_mission_details_status, 27);
    }

    public FragmentMissionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 28 entries by walking the view tree. The private
        // constructor reads it by fixed index, so any layout change must keep these slot numbers
        // and the casts below matched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentMissionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass in its declared field order, not in slot order of
        // meaning. Slots 9 and 13 arrive as LayoutLoadingBinding and LayoutMessageBinding objects
        // rather than views, because mapBindings creates bindings for included layouts.
        super(bindingComponent, root, 0
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]);
        ((View) bindings[0]).setTag(null);
        // Making the included bindings children routes their rebind requests through this binding,
        // so they execute together with it.
        setContainedBinding(this.include);
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used. It is raised by setVm and cleared by executeBindings.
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
        // A child with pending work makes this binding report pending too, because its
        // executeBindings is where the child's work is run.
        if (include.hasPendingBindings()) return true;
        if (messageLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            // Only the vm variable is accepted here. Any other id, including one for the stage
            // view model, returns false, so the stage view model can only be set through
            // setStageVm.
            setVm((com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps any LiveData observed inside the included layouts tied to
        // the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so there is nothing to observe, and a change
        // notice never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel vm = mVm;
        // Running the children's bindings is the whole rebind. The loading and message layouts
        // refresh, and the rest of the screen is left to the fragment.
        executeBindingsOn(include);
        executeBindingsOn(messageLayout);
    }

    @Override
    public void setStageVm(@Nullable com.app.tlbx.ui.main.club.missions.missiondetail.MissionStageViewModel stageVm) {
        // Stores the stage view model only. It raises no dirty flag and requests no rebind, so
        // setting it changes nothing on screen.
        this.mStageVm = stageVm;
    }

    /**
     * All bits start set, so the binding is dirty from creation. The constructor's invalidateAll
     * then resets the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
