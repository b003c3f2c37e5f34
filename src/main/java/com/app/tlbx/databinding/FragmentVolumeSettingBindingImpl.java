/*
 * Keeps six seek bars and a sound mode label in step with a view model, and points the label's tap
 * at the fragment. Each view model observable owns one local field slot, so a change to it sets
 * one dirty bit. The fragment and the view model take the two bits just above those slots. A pass
 * snapshots and clears the bits, re-registers every observable and resets the click listener when
 * the fragment bit is set. When a view model is present, it then rewrites all six streams and the
 * label, whichever bits were set.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.volumesetting.VolumeSettingFragment;
import com.app.tlbx.ui.tools.multimedia.volumesetting.VolumeSettingViewModel;

/**
 * Binds the volume settings layout: each stream's seek bar takes its maximum, level and enabled state
 * from the view model, the sound mode field its label, and a tap on that field opens the screen's sound
 * mode sheet. Every observable of the view model is one local field; any change rebinds.
 */
public class FragmentVolumeSettingBindingImpl extends FragmentVolumeSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the superclass constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_card_view, 1);
        sViewsWithIds.put(R.id.alarm_seekBar, 2);
        sViewsWithIds.put(R.id.alarm_text_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.conversation_card_view, 5);
        sViewsWithIds.put(R.id.conversation_seekBar, 6);
        sViewsWithIds.put(R.id.conversation_text_view, 7);
        sViewsWithIds.put(R.id.music_card_view, 8);
        sViewsWithIds.put(R.id.music_seekBar, 9);
        sViewsWithIds.put(R.id.music_text_view, 10);
        sViewsWithIds.put(R.id.notification_sound_card_view, 11);
        sViewsWithIds.put(R.id.notification_sound_seekBar, 12);
        sViewsWithIds.put(R.id.notification_sound_text_view, 13);
        sViewsWithIds.put(R.id.ring_tone_card_view, 14);
        sViewsWithIds.put(R.id.ring_tone_seekBar, 15);
        sViewsWithIds.put(R.id.ring_tone_text_view, 16);
        sViewsWithIds.put(R.id.sound_mode_edit_text, 17);
        sViewsWithIds.put(R.id.sound_mode_text_input_layout, 18);
        sViewsWithIds.put(R.id.system_card_view, 19);
        sViewsWithIds.put(R.id.system_seekBar, 20);
        sViewsWithIds.put(R.id.system_text_view, 21);
        sViewsWithIds.put(R.id.v_guide_end, 22);
        sViewsWithIds.put(R.id.v_guide_start, 23);
    }

    /** The view model's observables, in local field order. */
    private static final int FIELD_COUNT = 19;

    /**
     * All 64 bits start set, covering field bits 0 to 18, the fragment bit 19 and the view model
     * bit 20, so the first pass binds everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVolumeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVolumeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FIELD_COUNT sizes the superclass's table of observed fields. It has to equal the length
        // of the array fields returns, because executeBindings registers slot i with index i.
        super(bindingComponent, root, FIELD_COUNT
            , (androidx.cardview.widget.CardView) bindings[1]
            , (SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (SeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (SeekBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (SeekBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 14 go to setUi and setVm. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (13 == variableId) {
            setUi((VolumeSettingFragment) variable);
        }
        else if (14 == variableId) {
            setVm((VolumeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable VolumeSettingFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // 1L << 19 is 0x80000, the only bit executeBindings checks before replacing the click
            // listener.
            mDirtyFlags |= 1L << FIELD_COUNT;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable VolumeSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 1L << 20 is 0x100000. executeBindings never tests this bit itself, but any nonzero
            // flag value leads to a full pass that reads mVm.
            mDirtyFlags |= 1L << (FIELD_COUNT + 1);
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the notice that the whole observable changed, marks that slot's bit. A
        // change reported for a single property id returns false and schedules nothing. Example: a
        // whole-object change from slot 8, getMusicCurrent, sets bit 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The view model's observables in local field order (null without a view model). */
    private static Observable[] fields(@Nullable VolumeSettingViewModel vm) {
        // Without a view model every slot is null, so the registration loop drops the listeners
        // left from an earlier view model.
        if (vm == null) {
            return new Observable[FIELD_COUNT];
        }
        // Array position fixes each observable's field id and dirty bit; for example,
        // getMusicCurrent at index 8 owns bit 0x100. The last two slots stay null and register
        // nothing.
        return new Observable[] {
            vm.getRingerMax(), vm.getNoticeMax(), vm.getMusicMax(), vm.getAlarmMax(), vm.getVoiceCallMax(), vm.getSystemMax(),
            vm.getRingerCurrent(), vm.getNoticeCurrent(), vm.getMusicCurrent(), vm.getAlarmCurrent(), vm.getVoiceCallCurrent(),
            vm.getSystemCurrent(), vm.getRingerSeekbar(), vm.getNoticeSeekbar(), vm.getSystemSeekbar(), vm.getSoundModeValue(),
            vm.getSoundModeKey(), null, null
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that lands during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VolumeSettingViewModel vm = mVm;
        final VolumeSettingFragment ui = mUi;
        Observable[] observables = fields(vm);
        for (int i = 0; i < FIELD_COUNT; i++) {
            updateRegistration(i, observables[i]);
        }
        if ((dirtyFlags & (1L << FIELD_COUNT)) != 0) {
            // The lambda captures the final local ui, so taps keep reaching that fragment until
            // the fragment bit is set again. A null fragment removes the listener.
            this.soundModeEditText.setOnClickListener(ui == null ? null : v -> ui.showSoundModeSheet());
        }
        if (vm == null) {
            // With no view model, the seek bars and the label keep whatever they last showed.
            return;
        }
        // maxima before levels, so a level is never clipped by a stale maximum
        bindStream(this.ringToneSeekBar, vm.getRingerMax().get(), vm.getRingerCurrent().get(), vm.getRingerSeekbar().get());
        bindStream(this.notificationSoundSeekBar, vm.getNoticeMax().get(), vm.getNoticeCurrent().get(), vm.getNoticeSeekbar().get());
        // Music, alarm and voice call bars are always enabled; only ringer, notification and
        // system take their enabled state from the view model.
        bindStream(this.musicSeekBar, vm.getMusicMax().get(), vm.getMusicCurrent().get(), true);
        bindStream(this.alarmSeekBar, vm.getAlarmMax().get(), vm.getAlarmCurrent().get(), true);
        bindStream(this.conversationSeekBar, vm.getVoiceCallMax().get(), vm.getVoiceCallCurrent().get(), true);
        bindStream(this.systemSeekBar, vm.getSystemMax().get(), vm.getSystemCurrent().get(), vm.getSystemSeekbar().get());
        // TextViewBindingAdapter.setText skips the update when the new text equals the text
        // already shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soundModeEditText, vm.getSoundModeValue().get());
    }

    /**
     * Order is maximum, then progress, then enabled flag; SeekBar clamps a progress above its
     * maximum. Example: max 7 and current 5 shows 5 of 7.
     */
    private static void bindStream(SeekBar seekBar, int max, int current, boolean enabled) {
        seekBar.setMax(max);
        seekBar.setProgress(current);
        seekBar.setEnabled(enabled);
    }
}
