/*
 * Gives the toolbar options sheet's four option texts and the divider by the settings entry as
 * final fields, plus a ToolbarOptionsViewModel slot. setVm is abstract and left to the subclass
 * that inflate and bind return. getVm reads back the protected field, which is null until that
 * subclass stores a model. Both factory methods go through the library's default component, keyed
 * by dialog_bottom_sheet_toolbar_options.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel;

/**
 * Binding of dialog_bottom_sheet_toolbar_options, with the views and variable its Impl sets.
 */
public abstract class DialogBottomSheetToolbarOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeFavoriteStatusTextView;

  @NonNull
  public final TextView createLauncherTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final View settingsDivider;

  @NonNull
  public final TextView settingsTextView;

  @Bindable
  protected ToolbarOptionsViewModel mVm;

  protected DialogBottomSheetToolbarOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeFavoriteStatusTextView, TextView createLauncherTextView,
      TextView helpTextView, View settingsDivider, TextView settingsTextView) {
    // Passes the component, root and local field count to the parent first, so the binding
    // machinery is in place before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeFavoriteStatusTextView = changeFavoriteStatusTextView;
    this.createLauncherTextView = createLauncherTextView;
    this.helpTextView = helpTextView;
    this.settingsDivider = settingsDivider;
    this.settingsTextView = settingsTextView;
  }

  @Nullable
  public ToolbarOptionsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ToolbarOptionsViewModel vm);

  @NonNull
  public static DialogBottomSheetToolbarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<DialogBottomSheetToolbarOptionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_toolbar_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetToolbarOptionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (DialogBottomSheetToolbarOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_toolbar_options);
  }
}
