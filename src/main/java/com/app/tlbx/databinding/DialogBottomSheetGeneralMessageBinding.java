/*
 * Holds the views of the dialog_bottom_sheet_general_message layout: an image, title and message
 * text, a positive and a negative button, and a pair of guidelines. It also carries two bindable
 * variables, the GeneralMessageBottomSheetDialog as ui and the GeneralMessageViewModel as vm.
 * Construction follows the same path as the other bindings: inflate builds from the layout id,
 * bind wraps an existing view, and the shorter overloads supply the default component. setUi and
 * setVm are abstract, and getUi and getVm return null until their fields have been assigned.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageBottomSheetDialog;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel;

public abstract class DialogBottomSheetGeneralMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Read by getUi; nothing in this class writes it, so assigning it falls to the setter
   * implementation.
   */
  @Bindable
  protected GeneralMessageBottomSheetDialog mUi;

  @Bindable
  protected GeneralMessageViewModel mVm;

  /**
   * Each view is stored once in a final field, so positiveButton and negativeButton keep the same
   * instances for the life of the binding.
   */
  protected DialogBottomSheetGeneralMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mainImage, TextView messageTextView,
      AppCompatButton negativeButton, AppCompatButton positiveButton, TextView titleTextView,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract, so a concrete subclass must supply how the dialog reference is stored and applied.
   */
  public abstract void setUi(@Nullable GeneralMessageBottomSheetDialog ui);

  @Nullable
  public GeneralMessageBottomSheetDialog getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable GeneralMessageViewModel vm);

  @Nullable
  public GeneralMessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetGeneralMessageBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_general_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view itself.
    return ViewDataBinding.<DialogBottomSheetGeneralMessageBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_general_message, null, false, component);
  }

  public static DialogBottomSheetGeneralMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetGeneralMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of the superclass bind; this is valid only for a view inflated from
    // dialog_bottom_sheet_general_message.
    return (DialogBottomSheetGeneralMessageBinding)bind(component, view, R.layout.dialog_bottom_sheet_general_message);
  }
}
