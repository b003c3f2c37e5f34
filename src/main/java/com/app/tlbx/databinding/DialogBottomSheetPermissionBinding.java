/*
 * Declares the permission sheet's five views and its view model variable, plus the static ways to
 * obtain a binding for that layout. DialogBottomSheetPermissionBindingImpl implements setVm, while
 * getVm returns the field it stores; inflate and bind create the binding through the library's
 * default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog.PermissionViewModel;

/**
 * Binding for R.layout.dialog_bottom_sheet_permission (the sheet's texts and buttons, bound to PermissionViewModel).
 */
public abstract class DialogBottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected PermissionViewModel mVm;

  /**
   * Stores the views the subclass looked up; the super call keeps the component, root and number
   * of observed local fields.
   */
  protected DialogBottomSheetPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTextView, TextView messageTextView, Button negativeButton,
      Button positiveButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextView = itemTextView;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented in DialogBottomSheetPermissionBindingImpl, where it stores the view model, marks
   * it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable PermissionViewModel vm);

  @Nullable
  public PermissionViewModel getVm() {
    // Null until a view model is set.
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, root, attachToRoot, component);
  }

  public static DialogBottomSheetPermissionBinding bind(@NonNull View view) {
    // For a root already inflated from this layout.
    return (DialogBottomSheetPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_permission);
  }
}
