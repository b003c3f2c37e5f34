/*
 * Drives the azan sheet from an OghatViewModel. It observes three LiveData booleans through local
 * field slots and records a newly set view model in bit 3 of mDirtyFlags. Both setVm and any
 * LiveData change set a bit and request a rebind. executeBindings snapshots and clears the flags,
 * then refreshes only the groups whose own bit or the view model bit is set. A null view model,
 * LiveData or value reads as false, which hides the azan row and unchecks both switches.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;

/**
 * Binding of the azan sheet: the azan row shows for the prayers
 * that have an azan (vm.loadingState), the switches follow vm.autoStart and vm.vibrateEnable, and the reminder's
 * minutes are editable while the reminder is on. Field 0 is loadingState, 1 autoStart, 2 vibrateEnable.
 */
public class DialogBottomSheetAzanSettingBindingImpl extends DialogBottomSheetAzanSettingBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All ten views are found by id in slots 1 to 10, with the root in slot 0, hence the
        // eleven slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.azan_title, 4);
        sViewsWithIds.put(R.id.azan_switchCompat, 5);
        sViewsWithIds.put(R.id.pre_azan_title, 6);
        sViewsWithIds.put(R.id.pre_azan_switchCompat, 7);
        sViewsWithIds.put(R.id.pre_remind_text_layout, 8);
        sViewsWithIds.put(R.id.pre_remind_text_view, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }
    /**
     * Set to -1 so every bit starts dirty, until invalidateAll in the constructor narrows it to
     * the four bits that are used.
     */
    private long mDirtyFlags = -1L;

    public DialogBottomSheetAzanSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogBottomSheetAzanSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observed LiveData; each field index also serves as its
        // dirty bit, 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xf sets bits 0 to 3: the three LiveData groups plus the view model.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((OghatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable OghatViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Setting bit 3 alone is enough, because every group in executeBindings tests it, so a
            // new view model re-reads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only change id 0 counts. A LiveData change sets the bit equal to its local field index;
        // for example, autoStart in field 1 sets 0x2.
        if (fieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private static boolean on(@Nullable LiveData<Boolean> data) {
        // Treats a missing LiveData, a null value and false alike, so the views reach a definite
        // state before any data arrives.
        return data != null && Boolean.TRUE.equals(data.getValue());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OghatViewModel vm = mVm;
        LiveData<Boolean> loading = vm == null ? null : vm.getLoadingState();
        LiveData<Boolean> autoStart = vm == null ? null : vm.getAutoStart();
        LiveData<Boolean> vibrate = vm == null ? null : vm.getVibrateEnable();
        // 0x9 means bit 0 (loadingState changed) or bit 3 (new view model). Re-registering moves
        // the observer to the current LiveData, or drops it when the view model is null.
        if ((dirtyFlags & 0x9L) != 0) {
            updateLiveDataRegistration(0, loading);
            int visibility = on(loading) ? View.VISIBLE : View.GONE;
            this.azanTitle.setVisibility(visibility);
            this.azanSwitchCompat.setVisibility(visibility);
        }
        // 0xa means autoStart changed (bit 1) or a new view model (bit 3).
        if ((dirtyFlags & 0xaL) != 0) {
            updateLiveDataRegistration(1, autoStart);
            this.azanSwitchCompat.setChecked(on(autoStart));
        }
        // 0xc means vibrateEnable changed (bit 2) or a new view model. The same value both checks
        // the pre-azan switch and enables the reminder minutes field.
        if ((dirtyFlags & 0xcL) != 0) {
            updateLiveDataRegistration(2, vibrate);
            this.preAzanSwitchCompat.setChecked(on(vibrate));
            this.preRemindTextLayout.setEnabled(on(vibrate));
        }
    }
}
