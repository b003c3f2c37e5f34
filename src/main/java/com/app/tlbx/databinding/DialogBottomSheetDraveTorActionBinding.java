/*
 * Gives typed access to the eleven views of the dialog_bottom_sheet_bundle_adviser_action layout
 * and holds the DraveTorActionBottomSheetViewModel they show. The inflate overloads without a
 * component pass DataBindingUtil's default, and every overload ends in inflateInternal with that
 * layout id. bind wraps a view that has already been inflated from it. The subclass implements
 * setVm and decides which view model values reach which views, while getVm returns whatever mVm
 * holds.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetDraveTorActionBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this group as one unit, according to the view model's loading
   * state.
   */
  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final ConstraintLayout descriptionConstraintLayout;

  /**
   * The subclass sets its text from vm.previousTitle.
   */
  @NonNull
  public final TextInputEditText editTitleTextInputEditText;

  @NonNull
  public final TextInputLayout editTitleTextInputLayout;

  @NonNull
  public final TextView phoneNumberTitleTextView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The guidelines are placed by the layout itself; they are exposed here but receive no bound
   * value.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Shows vm.subscriptionNumber once the subclass has bound it.
   */
  @NonNull
  public final TextView valueTextView;

  /**
   * Read by getVm and written through the subclass's setVm, which also schedules a rebind.
   */
  @Bindable
  protected DraveTorActionBottomSheetViewModel mVm;

  /**
   * The subclass passes views out of its bindings array in exactly this argument order.
   */
  protected DialogBottomSheetDraveTorActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group completeProfileGroup, AppCompatButton deleteButton,
      ConstraintLayout descriptionConstraintLayout, TextInputEditText editTitleTextInputEditText,
      TextInputLayout editTitleTextInputLayout, TextView phoneNumberTitleTextView,
      AppCompatButton saveButton, TextView titleTextView, Guideline vGuideEnd, Guideline vGuideStart,
      TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeProfileGroup = completeProfileGroup;
    this.deleteButton = deleteButton;
    this.descriptionConstraintLayout = descriptionConstraintLayout;
    this.editTitleTextInputEditText = editTitleTextInputEditText;
    this.editTitleTextInputLayout = editTitleTextInputLayout;
    this.phoneNumberTitleTextView = phoneNumberTitleTextView;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.valueTextView = valueTextView;
  }

  public abstract void setVm(@Nullable DraveTorActionBottomSheetViewModel vm);

  @Nullable
  public DraveTorActionBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetDraveTorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetDraveTorActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDraveTorActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetDraveTorActionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_bundle_adviser_action, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDraveTorActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetDraveTorActionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_bundle_adviser_action, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from dialog_bottom_sheet_bundle_adviser_action and uses the default
   * binding component.
   */
  public static DialogBottomSheetDraveTorActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetDraveTorActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetDraveTorActionBinding)bind(component, view, R.layout.dialog_bottom_sheet_bundle_adviser_action);
  }
}
