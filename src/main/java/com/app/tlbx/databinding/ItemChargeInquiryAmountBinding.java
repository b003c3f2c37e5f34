/*
 * Declares the abstract binding for the charge inquiry amount item, which holds the root card and
 * its amount text view as final fields assigned once by the subclass constructor. Callers create
 * it through the static inflate or bind methods. The short forms fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the item_charge_inquiry_amount
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemChargeInquiryAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView amountCardContainer;

  @NonNull
  public final TextView amountText;

  /**
   * The local field count sizes ViewDataBinding's listener slots;
   * ItemChargeInquiryAmountBindingImpl passes 0 because it observes no fields.
   */
  protected ItemChargeInquiryAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView amountCardContainer, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCardContainer = amountCardContainer;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemChargeInquiryAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemChargeInquiryAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChargeInquiryAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeInquiryAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeInquiryAmountBinding>inflateInternal(inflater, R.layout.item_charge_inquiry_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChargeInquiryAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeInquiryAmountBinding>inflateInternal(inflater, R.layout.item_charge_inquiry_amount, null, false, component);
  }

  @Deprecated
  public static ItemChargeInquiryAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChargeInquiryAmountBinding)bind(component, view, R.layout.item_charge_inquiry_amount);
  }
}
