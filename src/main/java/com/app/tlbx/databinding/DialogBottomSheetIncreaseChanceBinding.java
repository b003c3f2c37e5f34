/*
 * Gives the chance-purchase sheet typed access to its confirm button, close image,
 * not-enough-points note and price text, and offers static ways to create it. inflate builds the
 * view tree from dialog_bottom_sheet_increase_chance with the default binding component. bind
 * wraps a view already inflated from that layout. The subclass constructor passes in the views,
 * and they never change afterwards.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chance sheet: the price of a chance, the not-enough-points note, confirm and close.
 */
public abstract class DialogBottomSheetIncreaseChanceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.ImageView closeImageView;

  @NonNull
  public final android.widget.TextView notEnoughPointsTextView;

  @NonNull
  public final android.widget.TextView priceTextView;

  protected DialogBottomSheetIncreaseChanceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnConfirm, android.widget.ImageView closeImageView, android.widget.TextView notEnoughPointsTextView, android.widget.TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.closeImageView = closeImageView;
    this.notEnoughPointsTextView = notEnoughPointsTextView;
    this.priceTextView = priceTextView;
  }

  @NonNull
  public static DialogBottomSheetIncreaseChanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSheetIncreaseChanceBinding>inflateInternal(inflater, com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for a sheet that has no parent and is not attached; the caller places the returned
   * root view itself.
   */
  @NonNull
  public static DialogBottomSheetIncreaseChanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from dialog_bottom_sheet_increase_chance, since the result is
   * cast to this binding type.
   */
  public static DialogBottomSheetIncreaseChanceBinding bind(@NonNull View view) {
    return (DialogBottomSheetIncreaseChanceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance);
  }
}
