/*
 * Declares the top-up number screen's five views as public fields and keeps the ChargeViewModel in
 * a bindable field. The subclass's setVm writes that field and getVm reads it back. The
 * constructor only stores the views after passing the observed-field count up to the library base
 * class.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel;

/**
 * The top-up number screen's binding: the number field, the operators' list, and the contact, own-number and continue
 * buttons.
 */
public abstract class FragmentChargeAddNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button simCardButton;

  @NonNull
  public final RecyclerView rvOperators;

  @NonNull
  public final Button continueButton;

  @Bindable
  protected ChargeViewModel mVm;

  protected FragmentChargeAddNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneNumberEditText, Button contactButton, Button simCardButton, RecyclerView rvOperators,
      Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberEditText = phoneNumberEditText;
    this.contactButton = contactButton;
    this.simCardButton = simCardButton;
    this.rvOperators = rvOperators;
    this.continueButton = continueButton;
  }

  /**
   * Implementations store the view model, flag it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable ChargeViewModel vm);

  @Nullable
  public ChargeViewModel getVm() {
    // Null until setVm is called, or after null is set.
    return mVm;
  }
}
