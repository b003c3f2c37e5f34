/*
 * Declares the typed view references and the bindable view model for the azan setting bottom sheet
 * built from dialog_bottom_sheet_azan_setting. Every inflate and bind factory ends in
 * ViewDataBinding with that layout id, which yields the concrete subclass. That subclass passes
 * the mapped views to the protected constructor and implements setVm, while getVm only returns
 * mVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetAzanSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat azanSwitchCompat;

  @NonNull
  public final TextView azanTitle;

  @NonNull
  public final SwitchCompat preAzanSwitchCompat;

  @NonNull
  public final TextView preAzanTitle;

  @NonNull
  public final TextInputLayout preRemindTextLayout;

  @NonNull
  public final TextInputEditText preRemindTextView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Stays null until setVm is called on the concrete subclass.
   */
  @Bindable
  protected OghatViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, handed straight to
   * ViewDataBinding.
   */
  protected DialogBottomSheetAzanSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat azanSwitchCompat, TextView azanTitle,
      SwitchCompat preAzanSwitchCompat, TextView preAzanTitle, TextInputLayout preRemindTextLayout,
      TextInputEditText preRemindTextView, AppCompatButton saveButton, TextView title,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azanSwitchCompat = azanSwitchCompat;
    this.azanTitle = azanTitle;
    this.preAzanSwitchCompat = preAzanSwitchCompat;
    this.preAzanTitle = preAzanTitle;
    this.preRemindTextLayout = preRemindTextLayout;
    this.preRemindTextView = preRemindTextView;
    this.saveButton = saveButton;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable OghatViewModel vm);

  @Nullable
  public OghatViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, with no parent view and no attaching.
   */
  @NonNull
  public static DialogBottomSheetAzanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetAzanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot set to true also adds
   * the view to root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetAzanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetAzanSettingBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_azan_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetAzanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given layout parameters from
    // a root.
    return ViewDataBinding.<DialogBottomSheetAzanSettingBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_azan_setting, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout; the result is cast to this type.
   */
  public static DialogBottomSheetAzanSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetAzanSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetAzanSettingBinding)bind(component, view, R.layout.dialog_bottom_sheet_azan_setting);
  }
}
