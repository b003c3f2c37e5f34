/*
 * Connects the music trimmer layout's buttons to a MusicTrimmerViewModel. Each button gets a click
 * listener that calls one view model action, and play, save and the two zoom buttons are enabled
 * from three LiveData values. Those three LiveData are observed as local fields 0 to 2, and bit 3
 * of the dirty flags marks a new view model. onFieldChange and setVm raise bits and request a
 * rebind. executeBindings then re-registers the LiveData, replaces the listeners only when the
 * view model changed, and recomputes the enabled states.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel;

/**
 * Binds the music trimmer layout. Every button calls its view model action; the zoom buttons follow the view model's
 * zoom flags, and play and save are enabled once an audio file is loaded. Those three LiveData are the local fields;
 * a change rebinds.
 */
public class FragmentMusicTrimmerBindingImpl extends FragmentMusicTrimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decEndText, 1);
        sViewsWithIds.put(R.id.decStartText, 2);
        sViewsWithIds.put(R.id.emText, 3);
        sViewsWithIds.put(R.id.endMarker, 4);
        sViewsWithIds.put(R.id.endText, 5);
        sViewsWithIds.put(R.id.forward, 6);
        sViewsWithIds.put(R.id.incEndText, 7);
        sViewsWithIds.put(R.id.incStartText, 8);
        sViewsWithIds.put(R.id.openAudio, 9);
        sViewsWithIds.put(R.id.play, 10);
        sViewsWithIds.put(R.id.rewind, 11);
        sViewsWithIds.put(R.id.saveAudio, 12);
        sViewsWithIds.put(R.id.smText, 13);
        sViewsWithIds.put(R.id.startMarker, 14);
        sViewsWithIds.put(R.id.startText, 15);
        sViewsWithIds.put(R.id.totalTime, 16);
        sViewsWithIds.put(R.id.v_guide_end, 17);
        sViewsWithIds.put(R.id.v_guide_start, 18);
        sViewsWithIds.put(R.id.waveFrame, 19);
        sViewsWithIds.put(R.id.waveform, 20);
        sViewsWithIds.put(R.id.zoomIn, 21);
        sViewsWithIds.put(R.id.zoomOut, 22);
    }

    /** audioUploaded, zoomInEnable, zoomOutEnable. */
    private static final int FIELD_COUNT = 3;

    /**
     * Bits 0 to 2 follow the three LiveData fields in the order they are registered, and bit 3 (1
     * << FIELD_COUNT, 0x8) marks the view model. Starting with all bits set makes the first rebind
     * do everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMusicTrimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root at slot 0 and the twenty-two id-mapped views at slots 1 to
        // 22, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentMusicTrimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FIELD_COUNT tells the base class how many local observable fields to track. It must
        // match the array length built in executeBindings.
        super(bindingComponent, root, FIELD_COUNT
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.MarkerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.MarkerView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.WaveformView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting every bit includes bit 3, so a full invalidate also reinstalls all click
            // listeners, not just the enabled states.
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so the flags alone decide whether work is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((MusicTrimmerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MusicTrimmerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // With FIELD_COUNT 3 this raises 0x8, the bit that gates the listener block in
            // executeBindings.
            mDirtyFlags |= 1L << FIELD_COUNT;
        }
        // Tells observers of this binding that its vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.app.tlbx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Marks the changed LiveData's bit, for example 0x2 for zoomInEnable at local id 1.
            // Returning true makes the base class schedule a rebind. Any field change counts,
            // because the enabled states read all three values on every pass anyway.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change arriving during the rebind
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MusicTrimmerViewModel vm = mVm;
        // With no view model the array holds three nulls, and registering null drops any earlier
        // observation. The order must match local ids 0 to 2: audioUploaded, zoomInEnable,
        // zoomOutEnable.
        LiveData<?>[] fields = vm == null ? new LiveData<?>[FIELD_COUNT]
            : new LiveData<?>[] { vm.getAudioUploaded(), vm.getZoomInEnable(), vm.getZoomOutEnable() };
        for (int i = 0; i < FIELD_COUNT; i++) {
            // Runs on every rebind so the observed LiveData always match the current view model.
            // LiveData changes only arrive once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(i, fields[i]);
        }
        // Listeners are rebuilt only when the view model bit is set. Each lambda captures the
        // final local vm, so swapping the view model needs this block to run again. A null view
        // model clears every listener.
        if ((dirtyFlags & (1L << FIELD_COUNT)) != 0) {
            this.openAudio.setOnClickListener(vm == null ? null : v -> vm.onOpen());
            this.saveAudio.setOnClickListener(vm == null ? null : v -> vm.onSave());
            this.play.setOnClickListener(vm == null ? null : v -> vm.onPlay());
            this.rewind.setOnClickListener(vm == null ? null : v -> vm.onRewind());
            this.forward.setOnClickListener(vm == null ? null : v -> vm.onForward());
            this.decStartText.setOnClickListener(vm == null ? null : v -> vm.onDecStart());
            this.incStartText.setOnClickListener(vm == null ? null : v -> vm.onIncStart());
            this.decEndText.setOnClickListener(vm == null ? null : v -> vm.onDecEnd());
            this.incEndText.setOnClickListener(vm == null ? null : v -> vm.onIncEnd());
            this.zoomIn.setOnClickListener(vm == null ? null : v -> vm.onZoomIn());
            this.zoomOut.setOnClickListener(vm == null ? null : v -> vm.onZoomOut());
        }
        // Without a view model the enabled states are not touched, so the buttons keep whatever
        // state they last had.
        if (vm == null) {
            return;
        }
        // Boolean.TRUE.equals treats a null or unset value as false, so save and play stay
        // disabled until audioUploaded holds true.
        boolean uploaded = Boolean.TRUE.equals(vm.getAudioUploaded().getValue());
        this.saveAudio.setEnabled(uploaded);
        this.play.setEnabled(uploaded);
        // A zoom button needs both a loaded file and its own flag. For example, uploaded true,
        // zoomInEnable true and zoomOutEnable null gives zoom in enabled and zoom out disabled.
        this.zoomIn.setEnabled(uploaded && Boolean.TRUE.equals(vm.getZoomInEnable().getValue()));
        this.zoomOut.setEnabled(uploaded && Boolean.TRUE.equals(vm.getZoomOutEnable().getValue()));
    }
}
