/*
 * Holds final references to the views of the phone bill entry layout, along with the view model
 * bound to that layout. The views run from the bill card and phone number field to the contact and
 * SIM card icons and the inquiry button. The constructor stores each view once, so callers read
 * them as fields instead of looking them up. Every inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to a sibling that takes one, and only those
 * siblings name R.layout.fragment_add_new_phone_bill.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddNewPhoneBillBinding extends ViewDataBinding {
  @NonNull
  public final CardView billCardView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final LoadableButton inquiryButton;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final ImageView simCardImageView;

  /**
   * Stays null until the concrete subclass's setVm stores a view model; getVm only reads it back
   * and never creates one.
   */
  @Bindable
  protected AddNewPhoneBillViewModel mVm;

  /**
   * ViewDataBinding must receive the binding component, root view and local field count first;
   * each view argument is then kept in its matching final field.
   */
  protected FragmentAddNewPhoneBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView billCardView, ImageView contactImageView, View divider, LoadableButton inquiryButton,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberTextInputLayout,
      ImageView simCardImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billCardView = billCardView;
    this.contactImageView = contactImageView;
    this.divider = divider;
    this.inquiryButton = inquiryButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.simCardImageView = simCardImageView;
  }

  public abstract void setVm(@Nullable AddNewPhoneBillViewModel vm);

  @Nullable
  public AddNewPhoneBillViewModel getVm() {
    return mVm;
  }

  /**
   * The parent may be null; when one is given, attachToParent decides whether the inflated root is
   * added to it or only takes its layout parameters.
   */
  @NonNull
  public static FragmentAddNewPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAddNewPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view hierarchy already inflated from this layout rather than inflating a new one.
   */
  public static FragmentAddNewPhoneBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewPhoneBillBinding>inflateInternal(inflater, R.layout.fragment_add_new_phone_bill, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewPhoneBillBinding>inflateInternal(inflater, R.layout.fragment_add_new_phone_bill, null, false, component);
  }

  @Deprecated
  public static FragmentAddNewPhoneBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast; the layout id tells
    // the library which binding to build.
    return (FragmentAddNewPhoneBillBinding)bind(component, view, R.layout.fragment_add_new_phone_bill);
  }
}
