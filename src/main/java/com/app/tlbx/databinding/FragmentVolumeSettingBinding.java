/*
 * Abstract data binding for the fragment_volume_setting layout. It holds final references to the
 * layout's views: six groups of a CardView, SeekBar and TextView, a sound-mode text input, an
 * unnamed card and two guidelines. It also holds two bindable variables, a fragment and a view
 * model. A subclass supplies setUi and setVm. The short static inflate and bind overloads fill in
 * the default DataBindingUtil component and call the deprecated overloads, which take it
 * explicitly and do the actual inflating or binding.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.volumesetting.VolumeSettingFragment;
import com.app.tlbx.ui.tools.multimedia.volumesetting.VolumeSettingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentVolumeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView alarmCardView;

  @NonNull
  public final SeekBar alarmSeekBar;

  @NonNull
  public final TextView alarmTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView conversationCardView;

  @NonNull
  public final SeekBar conversationSeekBar;

  @NonNull
  public final TextView conversationTextView;

  @NonNull
  public final CardView musicCardView;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView musicTextView;

  @NonNull
  public final CardView notificationSoundCardView;

  @NonNull
  public final SeekBar notificationSoundSeekBar;

  @NonNull
  public final TextView notificationSoundTextView;

  @NonNull
  public final CardView ringToneCardView;

  @NonNull
  public final SeekBar ringToneSeekBar;

  @NonNull
  public final TextView ringToneTextView;

  @NonNull
  public final TextInputEditText soundModeEditText;

  @NonNull
  public final TextInputLayout soundModeTextInputLayout;

  @NonNull
  public final CardView systemCardView;

  @NonNull
  public final SeekBar systemSeekBar;

  @NonNull
  public final TextView systemTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Written only through the abstract setters; getUi and getVm return whatever these fields hold,
   * which is null until a setter stores a value.
   */
  @Bindable
  protected VolumeSettingFragment mUi;

  @Bindable
  protected VolumeSettingViewModel mVm;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observable sources
   * from it. Each view reference is assigned once here and, being final, never changes.
   */
  protected FragmentVolumeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView alarmCardView, SeekBar alarmSeekBar, TextView alarmTextView, CardView cardView,
      CardView conversationCardView, SeekBar conversationSeekBar, TextView conversationTextView,
      CardView musicCardView, SeekBar musicSeekBar, TextView musicTextView,
      CardView notificationSoundCardView, SeekBar notificationSoundSeekBar,
      TextView notificationSoundTextView, CardView ringToneCardView, SeekBar ringToneSeekBar,
      TextView ringToneTextView, TextInputEditText soundModeEditText,
      TextInputLayout soundModeTextInputLayout, CardView systemCardView, SeekBar systemSeekBar,
      TextView systemTextView, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCardView = alarmCardView;
    this.alarmSeekBar = alarmSeekBar;
    this.alarmTextView = alarmTextView;
    this.cardView = cardView;
    this.conversationCardView = conversationCardView;
    this.conversationSeekBar = conversationSeekBar;
    this.conversationTextView = conversationTextView;
    this.musicCardView = musicCardView;
    this.musicSeekBar = musicSeekBar;
    this.musicTextView = musicTextView;
    this.notificationSoundCardView = notificationSoundCardView;
    this.notificationSoundSeekBar = notificationSoundSeekBar;
    this.notificationSoundTextView = notificationSoundTextView;
    this.ringToneCardView = ringToneCardView;
    this.ringToneSeekBar = ringToneSeekBar;
    this.ringToneTextView = ringToneTextView;
    this.soundModeEditText = soundModeEditText;
    this.soundModeTextInputLayout = soundModeTextInputLayout;
    this.systemCardView = systemCardView;
    this.systemSeekBar = systemSeekBar;
    this.systemTextView = systemTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setUi(@Nullable VolumeSettingFragment ui);

  @Nullable
  public VolumeSettingFragment getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable VolumeSettingViewModel vm);

  @Nullable
  public VolumeSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component from DataBindingUtil, so the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVolumeSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_volume_setting and returns the binding created
    // for it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentVolumeSettingBinding>inflateInternal(inflater, R.layout.fragment_volume_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentVolumeSettingBinding>inflateInternal(inflater, R.layout.fragment_volume_setting, null, false, component);
  }

  @Deprecated
  public static FragmentVolumeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks up the binding by layout id; view is expected to be the root of a
    // fragment_volume_setting layout for the cast to hold.
    return (FragmentVolumeSettingBinding)bind(component, view, R.layout.fragment_volume_setting);
  }
}
