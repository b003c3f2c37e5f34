/*
 * Connects the views of the add-event bottom sheet to a calendar view model and to the dialog
 * fragment that handles its taps. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and re-reads
 * only the LiveData whose own bit, the view-model bit or the invalidate-all bit is set. It then
 * re-registers the observers and pushes the values into the views. Taps on the date text and the
 * save button go through two ClickCallback objects back into _internalCallbackOnClick, which
 * forwards them to the fragment held in mUi. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Serves as its own click-listener target: each ClickCallback carries an integer id and calls back
 * into _internalCallbackOnClick with it.
 */
public class DialogBottomSheetAddEventBindingImpl extends DialogBottomSheetAddEventBinding implements ClickCallback.Listener {

    /**
     * Stays null because the layout has no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its fixed slot in the bindings array, 12
     * to 38, so mapBindings can place it; slots 0 to 11 hold the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 12);
        sViewsWithIds.put(R.id.v_guide_end, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.event_title_layout, 15);
        sViewsWithIds.put(R.id.start_time_text, 16);
        sViewsWithIds.put(R.id.end_time_text, 17);
        sViewsWithIds.put(R.id.time_picker_hour_start, 18);
        sViewsWithIds.put(R.id.time_start_dot, 19);
        sViewsWithIds.put(R.id.time_picker_min_start, 20);
        sViewsWithIds.put(R.id.time_divider, 21);
        sViewsWithIds.put(R.id.time_picker_hour_end, 22);
        sViewsWithIds.put(R.id.time_end_dot, 23);
        sViewsWithIds.put(R.id.time_picker_min_end, 24);
        sViewsWithIds.put(R.id.event_sound_setting_title, 25);
        sViewsWithIds.put(R.id.radio_horizontal, 26);
        sViewsWithIds.put(R.id.color_group, 27);
        sViewsWithIds.put(R.id.c0, 28);
        sViewsWithIds.put(R.id.c1, 29);
        sViewsWithIds.put(R.id.c2, 30);
        sViewsWithIds.put(R.id.c3, 31);
        sViewsWithIds.put(R.id.c4, 32);
        sViewsWithIds.put(R.id.c5, 33);
        sViewsWithIds.put(R.id.c6, 34);
        sViewsWithIds.put(R.id.c7, 35);
        sViewsWithIds.put(R.id.c8, 36);
        sViewsWithIds.put(R.id.c9, 37);
        sViewsWithIds.put(R.id.loudness_title, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    /**
     * mapBindings walks the inflated tree into an array of 39 slots, indexes 0 to 38, which the
     * private constructor then casts into the typed fields.
     */
    public DialogBottomSheetAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that updateLiveDataRegistration and
        // onFieldChange use for the seven LiveData values; each cast index must match the slot
        // given by sViewsWithIds or the layout, or the cast fails at construction.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[37]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.NumberPicker) bindings[22]
            , (android.widget.NumberPicker) bindings[18]
            , (android.widget.NumberPicker) bindings[24]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            );
        // Clears the tags the layout placed on views that carry binding expressions, after
        // mapBindings has used them to find those views.
        this.eventAlarmSwitchCompat.setTag(null);
        this.eventDateName.setTag(null);
        this.eventTitle.setTag(null);
        this.loudnessPercentTitle.setTag(null);
        // The root NestedScrollView at slot 0 is not passed to the base class, so this class keeps
        // its own reference.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.preRemindTextLayout.setTag(null);
        this.preRemindTextView.setTag(null);
        this.remindSoundEditText.setTag(null);
        this.remindSoundInputLayout.setTag(null);
        this.returnDefaultRemindSound.setTag(null);
        this.saveEventButton.setTag(null);
        this.volumeSeekBar.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback186 = new ClickCallback(this, 1);
        // The ids 1 and 2 given to the two callbacks come back as sourceId in
        // _internalCallbackOnClick, where 1 stands for the date text and 2 for the save button.
        mCallback187 = new ClickCallback(this, 2);
        // Schedules the first full pass, so every view is filled and the click listeners are
        // attached even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only the invalidate-all bit instead of adding to it; that bit is
     * part of every block mask in executeBindings, so the next pass re-fetches every LiveData and
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set; executeBindings zeroes the mask at its start,
     * so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 14 selects the view model and 13 the fragment; any other id leaves the binding
     * unchanged and returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 14 is vm, 13 is ui
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.calendar.CalendarViewModel) variable);
        }
        else if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x80 bit is part of every LiveData block mask, so a new view model makes the next pass
     * fetch all seven LiveData from it and move the observers to them; a null view model
     * unregisters them and leaves the values null.
     */
    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.calendar.CalendarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change listeners on this binding that the vm variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The 0x100 bit appears in no mask of executeBindings, so the rebind requested here changes no
     * view; the fragment is only read from mUi when a tap arrives.
     */
    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration, 0 for preRemind up to
     * 6 for remindSoundName; returning true makes the base class schedule a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPreRemind((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmVolumeMaxValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmRemindSoundPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEventRemindActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEventTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmVolumeProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmRemindSoundName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what a LiveData value change reports; it sets bit 0x1, which lies inside mask
     * 0x281, so the next pass re-reads preRemind. The six methods below follow the same pattern
     * with bits 0x2 to 0x40.
     */
    private boolean onChangeVmPreRemind(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPreRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVolumeMaxValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVolumeMaxValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemindSoundPath(androidx.lifecycle.LiveData<java.lang.String> VmRemindSoundPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventRemindActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEventRemindActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmEventTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVolumeProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVolumeProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemindSoundName(androidx.lifecycle.LiveData<java.lang.String> VmRemindSoundName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside one lock, so a change that arrives during the pass sets
     * fresh bits that stay for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.calendar.CalendarViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> VmPreRemind = null;
        java.lang.Integer VmPreRemindGetValue = null;
        java.lang.String VmPreRemindToBigIntegerVmPreRemindToUiDigits = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVolumeMaxValue = null;
        int VmVolumeMaxValueGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> VmRemindSoundPath = null;
        java.lang.String VmRemindSoundPathGetValue = null;
        boolean vmRemindSoundNameVmRemindSoundPathGetValueVmRemindSoundNameEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEventRemindActive = null;
        java.lang.Boolean vmEventRemindActiveVmEventRemindActiveGetValue = null;
        boolean vmEventRemindActiveVmEventRemindActiveGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmEventTitle = null;
        java.lang.String vmEventTitleVmEventTitleGetValue = null;
        java.lang.Integer vmVolumeProgressValueGetValue = null;
        int vmVolumeProgressValueUnboxVmVolumeProgressValueGetValue = 0;
        java.lang.String vmVolumeProgressValueGetValue1 = null;
        java.lang.String vmRemindSoundNameVmRemindSoundNameGetValue = null;
        boolean vmRemindSoundNameVmRemindSoundNameEmpty = false;
        java.lang.String vmRemindSoundNameVmRemindSoundNameGetValueVmRemindSoundNameEmptyVmRemindSoundNamePresentVmRemindSoundNameDefaultVoiceName = null;

        // 0x2ff covers the seven LiveData bits, the view-model bit and the invalidate-all bit; a
        // pass caused only by setUi (0x100) skips all reading.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each block mask is invalidate-all 0x200 plus view-model 0x80 plus its own LiveData
            // bit, here 0x1 for preRemind, giving 0x281.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.preRemind
                        VmPreRemind = vm.getPreRemind();
                    }
                    // Passing a null LiveData removes any observer still held in slot 0, so an old
                    // view model stops triggering rebinds.
                    updateLiveDataRegistration(0, VmPreRemind);


                    // The concatenation below turns the value into the field text: 15 becomes
                    // "15", and a missing LiveData or null value becomes the text "null".
                    if (VmPreRemind != null) {
                        // read vm.preRemind.getValue()
                        VmPreRemindGetValue = VmPreRemind.getValue();
                    }
                    // read `` + vm.preRemind.getValue()
                    VmPreRemindToBigIntegerVmPreRemindToUiDigits = ("") + (VmPreRemindGetValue);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.volumeMaxValue
                        VmVolumeMaxValue = vm.getVolumeMaxValue();
                    }
                    updateLiveDataRegistration(1, VmVolumeMaxValue);


                    // safeUnbox turns a null maximum into 0.
                    if (VmVolumeMaxValue != null) {
                        // read vm.volumeMaxValue.getValue()
                        VmVolumeMaxValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmVolumeMaxValue.getValue());
                    }
            }
            // The return-to-default control is shown only for a non-empty sound path: a path such
            // as "a.mp3" gives true, while null or "" gives false and later GONE.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.remindSoundPath
                        VmRemindSoundPath = vm.getRemindSoundPath();
                    }
                    updateLiveDataRegistration(2, VmRemindSoundPath);


                    if (VmRemindSoundPath != null) {
                        // read vm.remindSoundPath.getValue()
                        VmRemindSoundPathGetValue = VmRemindSoundPath.getValue();
                    }


                    // read TextUtils.isEmpty(vm.remindSoundPath.getValue())
                    vmRemindSoundNameVmRemindSoundPathGetValueVmRemindSoundNameEmpty = android.text.TextUtils.isEmpty(VmRemindSoundPathGetValue);
                    // read !TextUtils.isEmpty(vm.remindSoundPath.getValue())
                    vmRemindSoundNameVmRemindSoundPathGetValueVmRemindSoundNameEmpty = !vmRemindSoundNameVmRemindSoundPathGetValueVmRemindSoundNameEmpty;
            }
            // safeUnbox maps a null Boolean to false, so with no value the switch is off and the
            // reminder controls are disabled.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.eventRemindActive
                        VmEventRemindActive = vm.getEventRemindActive();
                    }
                    updateLiveDataRegistration(3, VmEventRemindActive);


                    if (VmEventRemindActive != null) {
                        // read vm.eventRemindActive.getValue()
                        vmEventRemindActiveVmEventRemindActiveGetValue = VmEventRemindActive.getValue();
                    }
                    // read vm.eventRemindActive.getValue().booleanValue()
                    vmEventRemindActiveVmEventRemindActiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEventRemindActiveVmEventRemindActiveGetValue);
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.eventTitle
                        VmEventTitle = vm.getEventTitle();
                    }
                    updateLiveDataRegistration(4, VmEventTitle);


                    if (VmEventTitle != null) {
                        // read vm.eventTitle.getValue()
                        vmEventTitleVmEventTitleGetValue = VmEventTitle.getValue();
                    }
            }
            // The local VmVolumeMaxValue is reused here to hold the progress LiveData in slot 5,
            // after the maximum was already read into VmVolumeMaxValueGetValue. A value of 40
            // yields progress 40 and the text "40%", while null yields progress 0 and the text
            // "null%".
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.volumeProgressValue
                        VmVolumeMaxValue = vm.getVolumeProgressValue();
                    }
                    updateLiveDataRegistration(5, VmVolumeMaxValue);


                    if (VmVolumeMaxValue != null) {
                        // read vm.volumeProgressValue.getValue()
                        vmVolumeProgressValueGetValue = VmVolumeMaxValue.getValue();
                    }


                    // read vm.volumeProgressValue.getValue() as an int
                    vmVolumeProgressValueUnboxVmVolumeProgressValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVolumeProgressValueGetValue);


                    // read vm.volumeProgressValue.getValue() + `%`
                    vmVolumeProgressValueGetValue1 = vmVolumeProgressValueGetValue + "%";
            }
            // The local VmRemindSoundPath is reused for the sound-name LiveData in slot 6; the
            // path result has already been reduced to the boolean above.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.remindSoundName
                        VmRemindSoundPath = vm.getRemindSoundName();
                    }
                    updateLiveDataRegistration(6, VmRemindSoundPath);


                    if (VmRemindSoundPath != null) {
                        // read vm.remindSoundName.getValue()
                        vmRemindSoundNameVmRemindSoundNameGetValue = VmRemindSoundPath.getValue();
                    }


                    // read TextUtils.isEmpty(vm.remindSoundName.getValue())
                    vmRemindSoundNameVmRemindSoundNameEmpty = android.text.TextUtils.isEmpty(vmRemindSoundNameVmRemindSoundNameGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(vmRemindSoundNameVmRemindSoundNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // An empty or null sound name shows the default_sound_text string resource, otherwise the
        // name itself, so "Bell" is shown as "Bell".
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read TextUtils.isEmpty(vm.remindSoundName.getValue()) ? R.string.default_sound_text : vm.remindSoundName.getValue()
                vmRemindSoundNameVmRemindSoundNameGetValueVmRemindSoundNameEmptyVmRemindSoundNamePresentVmRemindSoundNameDefaultVoiceName = vmRemindSoundNameVmRemindSoundNameEmpty ? remindSoundEditText.getResources().getString(R.string.default_sound_text) : vmRemindSoundNameVmRemindSoundNameGetValue;
        }
        // With the reminder off, the switch is unchecked and the reminder controls are disabled
        // and drawn at half opacity; with it on, they are enabled at full opacity and the
        // pre-remind field can also take focus.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eventAlarmSwitchCompat, vmEventRemindActiveVmEventRemindActiveGetValueBoolean);
            this.loudnessPercentTitle.setEnabled(vmEventRemindActiveVmEventRemindActiveGetValueBoolean); this.loudnessPercentTitle.setAlpha(vmEventRemindActiveVmEventRemindActiveGetValueBoolean ? 1f : 0.5f); // BindingAdapters.bindEnabledBoxed, inline
            this.preRemindTextLayout.setEnabled(vmEventRemindActiveVmEventRemindActiveGetValueBoolean); this.preRemindTextLayout.setAlpha(vmEventRemindActiveVmEventRemindActiveGetValueBoolean ? 1f : 0.5f); // BindingAdapters.bindEnabledBoxed, inline
            this.preRemindTextView.setEnabled(vmEventRemindActiveVmEventRemindActiveGetValueBoolean); this.preRemindTextView.setAlpha(vmEventRemindActiveVmEventRemindActiveGetValueBoolean ? 1f : 0.5f); // BindingAdapters.bindEnabledBoxed, inline
            this.preRemindTextView.setFocusable(vmEventRemindActiveVmEventRemindActiveGetValueBoolean);
            this.preRemindTextView.setFocusableInTouchMode(vmEventRemindActiveVmEventRemindActiveGetValueBoolean);
            this.remindSoundInputLayout.setEnabled(vmEventRemindActiveVmEventRemindActiveGetValueBoolean); this.remindSoundInputLayout.setAlpha(vmEventRemindActiveVmEventRemindActiveGetValueBoolean ? 1f : 0.5f); // BindingAdapters.bindEnabledBoxed, inline
            this.volumeSeekBar.setEnabled(vmEventRemindActiveVmEventRemindActiveGetValueBoolean); this.volumeSeekBar.setAlpha(vmEventRemindActiveVmEventRemindActiveGetValueBoolean ? 1f : 0.5f); // BindingAdapters.bindEnabledBoxed, inline
        }
        // Only an invalidate-all pass sets the listeners, since the two callbacks are final and
        // never change; a newly set fragment is picked up through mUi at tap time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.eventDateName.setOnClickListener(mCallback186);
            this.saveEventButton.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, vmEventTitleVmEventTitleGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loudnessPercentTitle, vmVolumeProgressValueGetValue1);
            // For example, with max 100, and progress changing to 150 while max changes to 200,
            // applying the max first keeps 150 instead of the bar capping it at 100.
            if ((dirtyFlags & 0x282L) != 0) {
                this.volumeSeekBar.setMax(VmVolumeMaxValueGetValue);
            }
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSeekBar, vmVolumeProgressValueUnboxVmVolumeProgressValueGetValue);
        }
        // Shows the pre-remind text built above, for example "15".
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preRemindTextView, VmPreRemindToBigIntegerVmPreRemindToUiDigits);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindSoundEditText, vmRemindSoundNameVmRemindSoundNameGetValueVmRemindSoundNameEmptyVmRemindSoundNamePresentVmRemindSoundNameDefaultVoiceName);
        }
        // Uses the negated emptiness result from the sound-path block: VISIBLE for a non-empty
        // path, GONE otherwise.
        if ((dirtyFlags & 0x284L) != 0) {

            this.returnDefaultRemindSound.setVisibility(vmRemindSoundNameVmRemindSoundPathGetValueVmRemindSoundNameEmpty ? android.view.View.VISIBLE : android.view.View.GONE); // BindingAdapters.bindVisibility, inline
        }
        // This covers passes where only the maximum changed, in which the progress block above
        // does not run.
        if ((dirtyFlags & 0x282L) != 0) {

            // setMax also runs before setProgress above, so a progress value above the old max is
            // not limited by the bar before the new max is applied.
            this.volumeSeekBar.setMax(VmVolumeMaxValueGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback: 1 calls onCalendarClick and 2 calls
        // onSaveClick on the fragment; while no fragment is set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // ui
                com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.onCalendarClick();
                }
                break;
            }
            case 2: {
                // ui
                com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.preRemind
        flag 1 (0x2L): vm.volumeMaxValue
        flag 2 (0x4L): vm.remindSoundPath
        flag 3 (0x8L): vm.eventRemindActive
        flag 4 (0x10L): vm.eventTitle
        flag 5 (0x20L): vm.volumeProgressValue
        flag 6 (0x40L): vm.remindSoundName
        flag 7 (0x80L): vm
        flag 8 (0x100L): ui
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): vm.remindSoundName is empty
        flag 11 (0x800L): vm.remindSoundName is not empty
    flag mapping end*/
}
