/*
 * Declares the top-up amount screen's three views and a bindable ChargeInquiryViewModel field that
 * the subclass's setVm fills and getVm returns. The constructor stores the views after passing the
 * observed-field count to the library base class.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel;

/**
 * The top-up amount screen's binding: the chosen type, the amounts' list and the button that asks for the invoice.
 */
public abstract class FragmentChargeInquiryBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeTypeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  /**
   * Null until setVm is called; the subclass's executeBindings reads it on every pass.
   */
  @Bindable
  protected ChargeInquiryViewModel mVm;

  protected FragmentChargeInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeTypeTextView, RecyclerView recyclerView, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeTypeTextView = chargeTypeTextView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the view model, flag it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable ChargeInquiryViewModel vm);

  @Nullable
  public ChargeInquiryViewModel getVm() {
    return mVm;
  }
}
