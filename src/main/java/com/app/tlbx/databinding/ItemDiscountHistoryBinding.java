/*
 * Exposes the title, code and status text views and the copy button of a coupon row as public
 * fields. The binding is created either by inflating item_discount_history or by binding a view
 * already built from it, both with the default binding component.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one bought coupon: title, code, status and copy button.
 */
public abstract class ItemDiscountHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView codeTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton copyButton;

  @NonNull
  public final android.widget.TextView statusTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * The count of observed local fields is passed on to ViewDataBinding;
   * ItemDiscountHistoryBindingImpl passes 0.
   */
  protected ItemDiscountHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView codeTextView, androidx.appcompat.widget.AppCompatButton copyButton, android.widget.TextView statusTextView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTextView = codeTextView;
    this.copyButton = copyButton;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemDiscountHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; root may be null only when it is
    // false.
    return ViewDataBinding.<ItemDiscountHistoryBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_discount_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscountHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscountHistoryBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_discount_history.
    return (ItemDiscountHistoryBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.item_discount_history);
  }
}
