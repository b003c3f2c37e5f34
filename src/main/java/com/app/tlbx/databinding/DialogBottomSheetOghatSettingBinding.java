/*
 * Holds typed references to the views of the settings bottom-sheet layout and the Vm variable, and
 * offers static entry points to inflate or bind that layout. The views are three switches, a seek
 * bar, a text field inside its input layout, check and notification images, labels and two
 * guidelines. A subclass passes them to the protected constructor, which stores each in a final
 * field, and implements setVm. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to deprecated overloads. Those call ViewDataBinding with
 * R.layout.dialog_bottom_sheet_oghat_setting.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetOghatSettingBinding extends ViewDataBinding {
  /**
   * Every view field is final, set once in the constructor and annotated non-null. This class
   * attaches no listener to any of them.
   */
  @NonNull
  public final SwitchCompat asrIshaSwitchCompat;

  @NonNull
  public final TextView asrIshaTextView;

  @NonNull
  public final ImageView azanShieNotificationView;

  @NonNull
  public final TextView azanShieText;

  @NonNull
  public final ImageView azanSoniNotificationView;

  @NonNull
  public final TextView azanSoniText;

  @NonNull
  public final TextView azanVolumeSettingTitle;

  /**
   * The three check images sit beside three text views and three notification images with matching
   * name stems. Any pairing between them comes from the layout, since nothing in this class links
   * them.
   */
  @NonNull
  public final ImageView checkAzanShie;

  @NonNull
  public final ImageView checkAzanSoni;

  @NonNull
  public final ImageView checkDefaultAlarm;

  @NonNull
  public final TextView chooseCityTextView;

  @NonNull
  public final TextView chooseCityTitle;

  @NonNull
  public final TextView defaultAlarmText;

  @NonNull
  public final ImageView defaultNotificationView;

  /**
   * divider and dividerView are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView increaseVolumeTitle;

  @NonNull
  public final TextView loudnessPercentTitle;

  @NonNull
  public final TextView loudnessTitle;

  @NonNull
  public final SwitchCompat oghatNotificationSwitchCompat;

  /**
   * Both the edit text and its TextInputLayout are exposed, so callers can read the text from the
   * first and set hints or errors on the second.
   */
  @NonNull
  public final TextInputEditText remindSoundEditText;

  @NonNull
  public final TextInputLayout remindSoundInputLayout;

  @NonNull
  public final TextView remindVolumeSettingTitle;

  @NonNull
  public final TextView returnDefaultRemindSound;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final CardView volumeCard;

  /**
   * No range or progress is set in this class, so the seek bar starts with whatever the layout
   * declares.
   */
  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @NonNull
  public final SwitchCompat volumeSwitchCompat;

  @Bindable
  protected OghatViewModel mVm;

  /**
   * The views arrive in alphabetical order of field name, and a subclass must pass them in exactly
   * this order. Swapping two of the same type, such as two of the three SwitchCompat arguments,
   * would still compile but bind the wrong views.
   */
  protected DialogBottomSheetOghatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat asrIshaSwitchCompat, TextView asrIshaTextView,
      ImageView azanShieNotificationView, TextView azanShieText,
      ImageView azanSoniNotificationView, TextView azanSoniText, TextView azanVolumeSettingTitle,
      ImageView checkAzanShie, ImageView checkAzanSoni, ImageView checkDefaultAlarm,
      TextView chooseCityTextView, TextView chooseCityTitle, TextView defaultAlarmText,
      ImageView defaultNotificationView, View divider, View dividerView,
      TextView increaseVolumeTitle, TextView loudnessPercentTitle, TextView loudnessTitle,
      SwitchCompat oghatNotificationSwitchCompat, TextInputEditText remindSoundEditText,
      TextInputLayout remindSoundInputLayout, TextView remindVolumeSettingTitle,
      TextView returnDefaultRemindSound, TextView title, Guideline vGuideEnd, Guideline vGuideStart,
      CardView volumeCard, AppCompatSeekBar volumeSeekBar, SwitchCompat volumeSwitchCompat) {
    // The local field count is forwarded untouched to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrIshaSwitchCompat = asrIshaSwitchCompat;
    this.asrIshaTextView = asrIshaTextView;
    this.azanShieNotificationView = azanShieNotificationView;
    this.azanShieText = azanShieText;
    this.azanSoniNotificationView = azanSoniNotificationView;
    this.azanSoniText = azanSoniText;
    this.azanVolumeSettingTitle = azanVolumeSettingTitle;
    this.checkAzanShie = checkAzanShie;
    this.checkAzanSoni = checkAzanSoni;
    this.checkDefaultAlarm = checkDefaultAlarm;
    this.chooseCityTextView = chooseCityTextView;
    this.chooseCityTitle = chooseCityTitle;
    this.defaultAlarmText = defaultAlarmText;
    this.defaultNotificationView = defaultNotificationView;
    this.divider = divider;
    this.dividerView = dividerView;
    this.increaseVolumeTitle = increaseVolumeTitle;
    this.loudnessPercentTitle = loudnessPercentTitle;
    this.loudnessTitle = loudnessTitle;
    this.oghatNotificationSwitchCompat = oghatNotificationSwitchCompat;
    this.remindSoundEditText = remindSoundEditText;
    this.remindSoundInputLayout = remindSoundInputLayout;
    this.remindVolumeSettingTitle = remindVolumeSettingTitle;
    this.returnDefaultRemindSound = returnDefaultRemindSound;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.volumeCard = volumeCard;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeSwitchCompat = volumeSwitchCompat;
  }

  public abstract void setVm(@Nullable OghatViewModel vm);

  @Nullable
  public OghatViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static DialogBottomSheetOghatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetOghatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a dialog_bottom_sheet_oghat_setting layout for the cast in the
   * delegate to hold.
   */
  public static DialogBottomSheetOghatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetOghatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetOghatSettingBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_oghat_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetOghatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogBottomSheetOghatSettingBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_oghat_setting, null, false, component);
  }

  @Deprecated
  public static DialogBottomSheetOghatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetOghatSettingBinding)bind(component, view, R.layout.dialog_bottom_sheet_oghat_setting);
  }
}
