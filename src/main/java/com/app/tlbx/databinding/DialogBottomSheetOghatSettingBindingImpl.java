/*
 * Maps the prayer-time settings sheet's 23 views into the superclass, so the sheet's own code can
 * reach them through the binding. The constructor looks each view up by id, passes null for seven
 * further superclass view slots, clears the root tag and schedules one pass. setVm stores the view
 * model and notifies observers of the vm property. executeBindings only clears the dirty bits, so
 * the pass does nothing beyond settling hasPendingBindings.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;

/**
 * Binding of the prayer times' setting sheet: the views the sheet
 * looks up (its title, the place's row, the azan's sound, volume, reminder sound, asr/isha and notification rows);
 * the sheet binds nothing from the view model.
 */
public class DialogBottomSheetOghatSettingBindingImpl extends DialogBottomSheetOghatSettingBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 follow this table and must match the indexes cast in the private
        // constructor; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asr_isha_switchCompat, 1);
        sViewsWithIds.put(R.id.asr_isha_text_view, 2);
        sViewsWithIds.put(R.id.azan_shie_text, 3);
        sViewsWithIds.put(R.id.azan_soni_text, 4);
        sViewsWithIds.put(R.id.azan_volume_setting_title, 5);
        sViewsWithIds.put(R.id.check_azan_shie, 6);
        sViewsWithIds.put(R.id.check_azan_soni, 7);
        sViewsWithIds.put(R.id.check_default_alarm, 8);
        sViewsWithIds.put(R.id.choose_city_text_view, 9);
        sViewsWithIds.put(R.id.choose_city_title, 10);
        sViewsWithIds.put(R.id.default_alarm_text, 11);
        sViewsWithIds.put(R.id.increase_volume_title, 12);
        sViewsWithIds.put(R.id.loudness_percent_title, 13);
        sViewsWithIds.put(R.id.loudness_title, 14);
        sViewsWithIds.put(R.id.oghat_notification_switchCompat, 15);
        sViewsWithIds.put(R.id.remind_sound_edit_text, 16);
        sViewsWithIds.put(R.id.remind_sound_input_layout, 17);
        sViewsWithIds.put(R.id.remind_volume_setting_title, 18);
        sViewsWithIds.put(R.id.return_default_remind_sound, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.volume_card, 21);
        sViewsWithIds.put(R.id.volume_seek_bar, 22);
        sViewsWithIds.put(R.id.volume_switchCompat, 23);
    }
    /**
     * -1L is all bits set, the same start value the other bindings use; invalidateAll replaces it
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogBottomSheetOghatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private DialogBottomSheetOghatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; the seven null arguments leave those
        // superclass view fields null, and code reading them through this binding gets null.
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.SwitchCompat) bindings[1],
            (android.widget.TextView) bindings[2],
            null,
            (android.widget.TextView) bindings[3],
            null,
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[11],
            null,
            null,
            null,
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14],
            (androidx.appcompat.widget.SwitchCompat) bindings[15],
            (com.google.android.material.textfield.TextInputEditText) bindings[16],
            (com.google.android.material.textfield.TextInputLayout) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[20],
            null,
            null,
            (androidx.cardview.widget.CardView) bindings[21],
            (androidx.appcompat.widget.AppCompatSeekBar) bindings[22],
            (androidx.appcompat.widget.SwitchCompat) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no step checks which bit is set; it only keeps
            // hasPendingBindings true until the pass runs.
            mDirtyFlags = 0x1L;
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
        // Uses the generated BR.vm id rather than a literal; any other id returns false.
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((OghatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable OghatViewModel vm) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // view model; only observers of the vm property are told.
        this.mVm = vm;
        notifyPropertyChanged(com.app.tlbx.BR.vm);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
