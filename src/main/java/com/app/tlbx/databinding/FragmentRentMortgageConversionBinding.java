/*
 * Holds typed references to the views of the rent and mortgage conversion layout, plus a bindable
 * view model slot, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.fragment_rent_mortgage_conversion, so the object returned
 * is the concrete binding the library maps to that layout. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setVm has no body here, so instances come from the static factories rather than
 * direct construction.
 */
public abstract class FragmentRentMortgageConversionBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once in the constructor from the argument of the same
   * name, so a binding never swaps its views after creation.
   */
  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final TextView aPercentageBTitleTextView;

  @NonNull
  public final TextInputEditText basisMortgageAmountEditText;

  @NonNull
  public final TextInputLayout basisMortgageAmountTextInputLayout;

  @NonNull
  public final TextInputEditText basisRentAmountEditText;

  @NonNull
  public final TextInputLayout basisRentAmountTextInputLayout;

  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputEditText calculationTypeEditText;

  @NonNull
  public final CardView howMuchAPercentageBCardView;

  @NonNull
  public final TextInputEditText renstAmountEditText;

  @NonNull
  public final TextInputLayout rentAmountTextInputLayout;

  @NonNull
  public final TextInputLayout sourceCityTextInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected RentMortgageConversionViewModel mVm;

  /**
   * The first three arguments go straight to ViewDataBinding; the views follow by position only,
   * and several share a type, so callers must keep exactly this order or fields end up pointing at
   * the wrong widgets.
   */
  protected FragmentRentMortgageConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView aPercentageBCardView, TextView aPercentageBTitleTextView,
      TextInputEditText basisMortgageAmountEditText,
      TextInputLayout basisMortgageAmountTextInputLayout, TextInputEditText basisRentAmountEditText,
      TextInputLayout basisRentAmountTextInputLayout, AppCompatButton calculateButton,
      TextInputEditText calculationTypeEditText, CardView howMuchAPercentageBCardView,
      TextInputEditText renstAmountEditText, TextInputLayout rentAmountTextInputLayout,
      TextInputLayout sourceCityTextInputLayout, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.aPercentageBTitleTextView = aPercentageBTitleTextView;
    this.basisMortgageAmountEditText = basisMortgageAmountEditText;
    this.basisMortgageAmountTextInputLayout = basisMortgageAmountTextInputLayout;
    this.basisRentAmountEditText = basisRentAmountEditText;
    this.basisRentAmountTextInputLayout = basisRentAmountTextInputLayout;
    this.calculateButton = calculateButton;
    this.calculationTypeEditText = calculationTypeEditText;
    this.howMuchAPercentageBCardView = howMuchAPercentageBCardView;
    this.renstAmountEditText = renstAmountEditText;
    this.rentAmountTextInputLayout = rentAmountTextInputLayout;
    this.sourceCityTextInputLayout = sourceCityTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Accepts null, which clears the view model.
   */
  public abstract void setVm(@Nullable RentMortgageConversionViewModel vm);

  @Nullable
  public RentMortgageConversionViewModel getVm() {
    return mVm;
  }

  /**
   * The root may be null; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRentMortgageConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params on the layout's root element
   * are not applied until the caller places the view in a parent.
   */
  @NonNull
  public static FragmentRentMortgageConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentMortgageConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed unchanged to inflateInternal along with this
    // layout's id.
    return ViewDataBinding.<FragmentRentMortgageConversionBinding>inflateInternal(inflater, R.layout.fragment_rent_mortgage_conversion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRentMortgageConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentMortgageConversionBinding>inflateInternal(inflater, R.layout.fragment_rent_mortgage_conversion, null, false, component);
  }

  public static FragmentRentMortgageConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentMortgageConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result to this layout's binding type.
    return (FragmentRentMortgageConversionBinding)bind(component, view, R.layout.fragment_rent_mortgage_conversion);
  }
}
