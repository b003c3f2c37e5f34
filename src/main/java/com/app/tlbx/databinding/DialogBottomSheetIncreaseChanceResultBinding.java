/*
 * Gives the chance result sheet typed access to its title, the chance text, and the copy and close
 * buttons, plus static factories for it. inflate creates the views from
 * dialog_bottom_sheet_increase_chance_result with the default binding component. bind wraps a view
 * already inflated from that layout. The subclass constructor supplies the four views, which stay
 * fixed for the binding's life.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chance result sheet: the outcome, the chance's number with its copy button, and close.
 */
public abstract class DialogBottomSheetIncreaseChanceResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView chanceTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton copyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  protected DialogBottomSheetIncreaseChanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTextView, android.widget.TextView chanceTextView, androidx.appcompat.widget.AppCompatButton copyButton, androidx.appcompat.widget.AppCompatButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.chanceTextView = chanceTextView;
    this.copyButton = copyButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogBottomSheetIncreaseChanceResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSheetIncreaseChanceResultBinding>inflateInternal(inflater, com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, which leaves placing the root to the caller.
   */
  @NonNull
  public static DialogBottomSheetIncreaseChanceResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast to this type requires the view to have been inflated from
   * dialog_bottom_sheet_increase_chance_result.
   */
  public static DialogBottomSheetIncreaseChanceResultBinding bind(@NonNull View view) {
    return (DialogBottomSheetIncreaseChanceResultBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance_result);
  }
}
