/*
 * Holds typed references to the views of the dialog_bottom_sheet_add_event layout, plus two
 * bindable variables: an AddEventsDialogFragment and a CalendarViewModel. Callers get an instance
 * only through the static inflate or bind factories. These pass the layout resource and a binding
 * component to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one. The constructor only stores the views it is handed and never looks them up itself.
 * The variable setters are abstract, so a concrete subclass decides how a new fragment or view
 * model is stored, while the getters here just read the protected fields.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;
import com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetAddEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton colorRadio0;

  @NonNull
  public final AppCompatRadioButton colorRadio1;

  @NonNull
  public final AppCompatRadioButton colorRadio2;

  @NonNull
  public final AppCompatRadioButton colorRadio3;

  @NonNull
  public final AppCompatRadioButton colorRadio4;

  @NonNull
  public final AppCompatRadioButton colorRadio5;

  @NonNull
  public final AppCompatRadioButton colorRadio6;

  @NonNull
  public final AppCompatRadioButton colorRadio7;

  @NonNull
  public final AppCompatRadioButton colorRadio8;

  @NonNull
  public final AppCompatRadioButton colorRadio9;

  /**
   * Being a RadioGroup, it keeps at most one of its direct RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup colorGroup;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final SwitchCompat eventAlarmSwitchCompat;

  @NonNull
  public final TextView eventDateName;

  @NonNull
  public final TextView eventSoundSettingTitle;

  @NonNull
  public final TextInputEditText eventTitle;

  @NonNull
  public final TextInputLayout eventTitleLayout;

  @NonNull
  public final TextView loudnessPercentTitle;

  @NonNull
  public final TextView loudnessTitle;

  @NonNull
  public final TextInputLayout preRemindTextLayout;

  @NonNull
  public final TextInputEditText preRemindTextView;

  @NonNull
  public final HorizontalScrollView radioHorizontal;

  @NonNull
  public final TextInputEditText remindSoundEditText;

  @NonNull
  public final TextInputLayout remindSoundInputLayout;

  @NonNull
  public final TextView returnDefaultRemindSound;

  @NonNull
  public final AppCompatButton saveEventButton;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView timeEndDot;

  /**
   * Four separate NumberPicker fields, one each for the start and end hour and the start and end
   * minute, each read on its own.
   */
  @NonNull
  public final NumberPicker timePickerHourEnd;

  @NonNull
  public final NumberPicker timePickerHourStart;

  @NonNull
  public final NumberPicker timePickerMinEnd;

  @NonNull
  public final NumberPicker timePickerMinStart;

  @NonNull
  public final TextView timeStartDot;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @Bindable
  protected AddEventsDialogFragment mUi;

  /**
   * Stays null until setVm runs, and like mUi it is protected so the implementing subclass can
   * assign it.
   */
  @Bindable
  protected CalendarViewModel mVm;

  /**
   * The component and _localFieldCount go straight to the ViewDataBinding base, which uses the
   * count to size its tracking of observable fields for this layout. Each view argument is then
   * stored in the field of the same name.
   */
  protected DialogBottomSheetAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton colorRadio0, AppCompatRadioButton colorRadio1,
      AppCompatRadioButton colorRadio2, AppCompatRadioButton colorRadio3,
      AppCompatRadioButton colorRadio4, AppCompatRadioButton colorRadio5,
      AppCompatRadioButton colorRadio6, AppCompatRadioButton colorRadio7,
      AppCompatRadioButton colorRadio8, AppCompatRadioButton colorRadio9, RadioGroup colorGroup,
      TextView endTimeText, SwitchCompat eventAlarmSwitchCompat, TextView eventDateName,
      TextView eventSoundSettingTitle, TextInputEditText eventTitle,
      TextInputLayout eventTitleLayout, TextView loudnessPercentTitle, TextView loudnessTitle,
      TextInputLayout preRemindTextLayout, TextInputEditText preRemindTextView,
      HorizontalScrollView radioHorizontal, TextInputEditText remindSoundEditText,
      TextInputLayout remindSoundInputLayout, TextView returnDefaultRemindSound,
      AppCompatButton saveEventButton, TextView startTimeText, View timeDivider,
      TextView timeEndDot, NumberPicker timePickerHourEnd, NumberPicker timePickerHourStart,
      NumberPicker timePickerMinEnd, NumberPicker timePickerMinStart, TextView timeStartDot,
      TextView title, Guideline vGuideEnd, Guideline vGuideStart, AppCompatSeekBar volumeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRadio0 = colorRadio0;
    this.colorRadio1 = colorRadio1;
    this.colorRadio2 = colorRadio2;
    this.colorRadio3 = colorRadio3;
    this.colorRadio4 = colorRadio4;
    this.colorRadio5 = colorRadio5;
    this.colorRadio6 = colorRadio6;
    this.colorRadio7 = colorRadio7;
    this.colorRadio8 = colorRadio8;
    this.colorRadio9 = colorRadio9;
    this.colorGroup = colorGroup;
    this.endTimeText = endTimeText;
    this.eventAlarmSwitchCompat = eventAlarmSwitchCompat;
    this.eventDateName = eventDateName;
    this.eventSoundSettingTitle = eventSoundSettingTitle;
    this.eventTitle = eventTitle;
    this.eventTitleLayout = eventTitleLayout;
    this.loudnessPercentTitle = loudnessPercentTitle;
    this.loudnessTitle = loudnessTitle;
    this.preRemindTextLayout = preRemindTextLayout;
    this.preRemindTextView = preRemindTextView;
    this.radioHorizontal = radioHorizontal;
    this.remindSoundEditText = remindSoundEditText;
    this.remindSoundInputLayout = remindSoundInputLayout;
    this.returnDefaultRemindSound = returnDefaultRemindSound;
    this.saveEventButton = saveEventButton;
    this.startTimeText = startTimeText;
    this.timeDivider = timeDivider;
    this.timeEndDot = timeEndDot;
    this.timePickerHourEnd = timePickerHourEnd;
    this.timePickerHourStart = timePickerHourStart;
    this.timePickerMinEnd = timePickerMinEnd;
    this.timePickerMinStart = timePickerMinStart;
    this.timeStartDot = timeStartDot;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * getUi returns mUi, so an implementation must assign mUi for the getter to reflect the new
   * value. Null is accepted.
   */
  public abstract void setUi(@Nullable AddEventsDialogFragment ui);

  @Nullable
  public AddEventsDialogFragment getUi() {
    return mUi;
  }

  /**
   * As with setUi, getVm only returns mVm, so the implementation is expected to write mVm. Null is
   * accepted.
   */
  public abstract void setVm(@Nullable CalendarViewModel vm);

  @Nullable
  public CalendarViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToParent true, the inflated root is added to parent. With false, parent only
   * supplies layout params and the caller attaches the root later.
   */
  @NonNull
  public static DialogBottomSheetAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four inflate overloads end here or in the parentless variant below, both of which call
   * inflateInternal with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetAddEventBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_add_event, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBottomSheetAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the default component and forwards to the deprecated two-argument overload, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout params from a container, so
    // the caller must attach and size it.
    return ViewDataBinding.<DialogBottomSheetAddEventBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_add_event, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static DialogBottomSheetAddEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetAddEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the base bind builds the binding for this layout, and the
    // result is cast to this type.
    return (DialogBottomSheetAddEventBinding)bind(component, view, R.layout.dialog_bottom_sheet_add_event);
  }
}
