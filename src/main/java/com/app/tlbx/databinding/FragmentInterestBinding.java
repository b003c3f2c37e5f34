/*
 * Holds the interest calculator layout's seven views and the bindable view model that the concrete
 * binding reads from and writes to. The views are three text fields, their input layouts and the
 * calculate button. setVm is left to that subclass, which stores mVm and schedules a rebind, while
 * getVm just returns the field. The inflate and bind overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component, and all of them end in inflateInternal
 * or bind for R.layout.fragment_interest.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.interest.InterestViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for R.layout.fragment_interest, one final field
 * per id-bearing view.
 */
public abstract class FragmentInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText annualProfitRateEditText;

  @NonNull
  public final TextInputLayout annualProfitRateTextInputLayout;

  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputEditText depositAmountEditText;

  @NonNull
  public final TextInputLayout depositAmountTextInputLayout;

  @NonNull
  public final TextInputEditText depositPeriodEditText;

  @NonNull
  public final TextInputLayout depositPeriodTextInputLayout;

  /**
   * Written only through setVm and null until then. While it is null, the subclass binds null text
   * to the three fields.
   */
  @Bindable
  protected InterestViewModel mVm;

  /**
   * The seven view parameters arrive in a fixed order that the subclass's casts must match. The
   * local field count sizes the table of observed fields.
   */
  protected FragmentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText annualProfitRateEditText, TextInputLayout annualProfitRateTextInputLayout,
      AppCompatButton calculateButton, TextInputEditText depositAmountEditText,
      TextInputLayout depositAmountTextInputLayout, TextInputEditText depositPeriodEditText,
      TextInputLayout depositPeriodTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualProfitRateEditText = annualProfitRateEditText;
    this.annualProfitRateTextInputLayout = annualProfitRateTextInputLayout;
    this.calculateButton = calculateButton;
    this.depositAmountEditText = depositAmountEditText;
    this.depositAmountTextInputLayout = depositAmountTextInputLayout;
    this.depositPeriodEditText = depositPeriodEditText;
    this.depositPeriodTextInputLayout = depositPeriodTextInputLayout;
  }

  /**
   * The subclass stores the model and requests a rebind.
   */
  public abstract void setVm(@Nullable InterestViewModel vm);

  @Nullable
  public InterestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component so that one path does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterestBinding>inflateInternal(inflater, R.layout.fragment_interest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentInterestBinding>inflateInternal(inflater, R.layout.fragment_interest, null, false, component);
  }

  public static FragmentInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_interest.
    return (FragmentInterestBinding)bind(component, view, R.layout.fragment_interest);
  }
}
