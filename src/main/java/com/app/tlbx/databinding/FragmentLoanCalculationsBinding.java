/*
 * Gives typed references to the views of the fragment_loan_calculations layout and holds one
 * bindable LoanCalculationsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is given, so callers can use the fields as soon as inflation returns. The
 * view model is attached afterwards through the abstract setVm, so how it is stored and whether
 * the views refresh is left to a subclass.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.loancalculations.LoanCalculationsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoanCalculationsBinding extends ViewDataBinding {
  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final AppCompatButton calculateMaxHeartRate;

  @NonNull
  public final TextInputLayout calculationBase;

  @NonNull
  public final TextInputEditText calculationBaseText;

  @NonNull
  public final TextInputLayout instalmentCount;

  @NonNull
  public final TextInputEditText instalmentCountText;

  @NonNull
  public final TextInputLayout instalmentTimeGap;

  @NonNull
  public final TextInputEditText instalmentTimeGapText;

  @NonNull
  public final TextInputLayout mortgageValue;

  @NonNull
  public final TextInputEditText mortgageValueText;

  @NonNull
  public final TextInputLayout profitValue;

  @NonNull
  public final TextInputEditText profitValueText;

  @NonNull
  public final TextInputEditText rentalMortgageRatesEditText;

  @NonNull
  public final TextInputLayout rentalMortgageRatesTextInputLayout;

  @NonNull
  public final TextInputLayout repayType;

  @NonNull
  public final TextInputEditText repayTypeText;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextInputEditText valueAddedEditText;

  @NonNull
  public final TextInputLayout valueAddedTextInputLayout;

  @Bindable
  protected LoanCalculationsViewModel mVm;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * fields. The view arguments are assigned by name, so a caller must pass them in exactly this
   * order or two fields of the same type (for example the two Guideline or the many
   * TextInputLayout arguments) would silently swap.
   */
  protected FragmentLoanCalculationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aPercentageBCardView, AppCompatButton calculateMaxHeartRate,
      TextInputLayout calculationBase, TextInputEditText calculationBaseText,
      TextInputLayout instalmentCount, TextInputEditText instalmentCountText,
      TextInputLayout instalmentTimeGap, TextInputEditText instalmentTimeGapText,
      TextInputLayout mortgageValue, TextInputEditText mortgageValueText,
      TextInputLayout profitValue, TextInputEditText profitValueText,
      TextInputEditText rentalMortgageRatesEditText,
      TextInputLayout rentalMortgageRatesTextInputLayout, TextInputLayout repayType,
      TextInputEditText repayTypeText, Guideline vGuideEnd, Guideline vGuideStart,
      TextInputEditText valueAddedEditText, TextInputLayout valueAddedTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.calculateMaxHeartRate = calculateMaxHeartRate;
    this.calculationBase = calculationBase;
    this.calculationBaseText = calculationBaseText;
    this.instalmentCount = instalmentCount;
    this.instalmentCountText = instalmentCountText;
    this.instalmentTimeGap = instalmentTimeGap;
    this.instalmentTimeGapText = instalmentTimeGapText;
    this.mortgageValue = mortgageValue;
    this.mortgageValueText = mortgageValueText;
    this.profitValue = profitValue;
    this.profitValueText = profitValueText;
    this.rentalMortgageRatesEditText = rentalMortgageRatesEditText;
    this.rentalMortgageRatesTextInputLayout = rentalMortgageRatesTextInputLayout;
    this.repayType = repayType;
    this.repayTypeText = repayTypeText;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.valueAddedEditText = valueAddedEditText;
    this.valueAddedTextInputLayout = valueAddedTextInputLayout;
  }

  /**
   * Abstract, so a subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable LoanCalculationsViewModel vm);

  @Nullable
  public LoanCalculationsViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentLoanCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanCalculationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoanCalculationsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which must be the root of a
    // fragment_loan_calculations layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here; the layout id tells the library which binding to
    // build, and with attachToRoot true the root is added to the given parent.
    return ViewDataBinding.<FragmentLoanCalculationsBinding>inflateInternal(inflater, R.layout.fragment_loan_calculations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoanCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here, always with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLoanCalculationsBinding>inflateInternal(inflater, R.layout.fragment_loan_calculations, null, false, component);
  }

  @Deprecated
  public static FragmentLoanCalculationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the component and this layout id, then casts the result to this
    // type.
    return (FragmentLoanCalculationsBinding)bind(component, view, R.layout.fragment_loan_calculations);
  }
}
