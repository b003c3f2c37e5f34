/*
 * Declares the view fields of fragment_estate_commission and the EstateCommissionViewModel
 * variable, with static factories that inflate or bind that layout through the default binding
 * component. The subclass passes the mapped views in constructor order and implements setVm. getVm
 * only reads mVm, so it returns null until setVm has run.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_estate_commission and an EstateCommissionViewModel for its binding expressions.
 */
public abstract class FragmentEstateCommissionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputEditText buyerRateEditText;

  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextView depositAndRentInfo;

  @NonNull
  public final TextInputLayout primaryCurrencyLayout;

  @NonNull
  public final TextInputEditText secondaryAmountEditText;

  @NonNull
  public final TextInputLayout secondaryCurrencyLayout;

  @NonNull
  public final TextInputEditText sellerRateEditText;

  @NonNull
  public final TextInputEditText typeEditText;

  /**
   * The subclass sets this in setVm, which also flags a rebind. Assigning it directly would not
   * refresh the views.
   */
  @Bindable
  protected EstateCommissionViewModel mVm;

  /**
   * The local field count tells the base class how many observables can be registered. The
   * subclass passes 5, one per observed view model field.
   */
  protected FragmentEstateCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountEditText, TextInputEditText buyerRateEditText,
      AppCompatButton calculateButton, TextView depositAndRentInfo,
      TextInputLayout primaryCurrencyLayout, TextInputEditText secondaryAmountEditText,
      TextInputLayout secondaryCurrencyLayout, TextInputEditText sellerRateEditText,
      TextInputEditText typeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.buyerRateEditText = buyerRateEditText;
    this.calculateButton = calculateButton;
    this.depositAndRentInfo = depositAndRentInfo;
    this.primaryCurrencyLayout = primaryCurrencyLayout;
    this.secondaryAmountEditText = secondaryAmountEditText;
    this.secondaryCurrencyLayout = secondaryCurrencyLayout;
    this.sellerRateEditText = sellerRateEditText;
    this.typeEditText = typeEditText;
  }

  @NonNull
  public static FragmentEstateCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding. With attachToRoot false, the view is not added
    // to root.
    return ViewDataBinding.<FragmentEstateCommissionBinding>inflateInternal(inflater, R.layout.fragment_estate_commission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEstateCommissionBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from fragment_estate_commission for the cast
    // to hold.
    return (FragmentEstateCommissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_estate_commission);
  }

  @Nullable
  public EstateCommissionViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable EstateCommissionViewModel vm);
}
