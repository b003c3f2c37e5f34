/*
 * Holds final references to the service bill form's views and the view model bound to that layout.
 * The views are the bill card, the bill id field with its input layout, and the inquiry button.
 * Callers obtain an instance through inflate or bind. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated variants, and only those variants
 * pass R.layout.fragment_add_new_service_bill to the ViewDataBinding base.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddNewServiceBillBinding extends ViewDataBinding {
  @NonNull
  public final CardView billCardView;

  @NonNull
  public final TextInputEditText billIdEditText;

  @NonNull
  public final TextInputLayout billIdTextInputLayout;

  @NonNull
  public final LoadableButton inquiryButton;

  /**
   * Written by the concrete subclass's setVm, so getVm returns null before a view model has been
   * set.
   */
  @Bindable
  protected AddNewServiceBillViewModel mVm;

  protected FragmentAddNewServiceBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView billCardView, TextInputEditText billIdEditText,
      TextInputLayout billIdTextInputLayout, LoadableButton inquiryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billCardView = billCardView;
    this.billIdEditText = billIdEditText;
    this.billIdTextInputLayout = billIdTextInputLayout;
    this.inquiryButton = inquiryButton;
  }

  public abstract void setVm(@Nullable AddNewServiceBillViewModel vm);

  @Nullable
  public AddNewServiceBillViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards to the four-argument variant with the default component; parent may be null, in which
   * case nothing is attached.
   */
  @NonNull
  public static FragmentAddNewServiceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, as the two-argument variant below shows, leaving
   * placement of the root to the caller.
   */
  @NonNull
  public static FragmentAddNewServiceBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses views already inflated from this layout instead of creating new ones.
   */
  public static FragmentAddNewServiceBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewServiceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewServiceBillBinding>inflateInternal(inflater, R.layout.fragment_add_new_service_bill, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewServiceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewServiceBillBinding>inflateInternal(inflater, R.layout.fragment_add_new_service_bill, null, false, component);
  }

  @Deprecated
  public static FragmentAddNewServiceBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed to ViewDataBinding; the layout id selects
    // which binding the library builds.
    return (FragmentAddNewServiceBillBinding)bind(component, view, R.layout.fragment_add_new_service_bill);
  }
}
