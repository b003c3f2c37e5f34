/*
 * Declares the taxes-and-discounts screen's binding. It holds public references to the price,
 * discount and value-added input fields with their TextInputLayout wrappers, the calculate button,
 * a card and two guidelines. It also holds the protected view model that subclasses bind from.
 * Callers get instances through the static inflate and bind methods, all of which use
 * R.layout.fragment_taxes_and_discounts. The overloads without a component pass DataBindingUtil's
 * default component.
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
import com.app.tlbx.ui.tools.financial.taxesanddiscounts.TaxesAndDiscountsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTaxesAndDiscountsBinding extends ViewDataBinding {

  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputEditText discountEditText;

  @NonNull
  public final TextInputLayout discountTextInputLayout;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final TextInputLayout priceTextInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextInputEditText valueAddedEditText;

  @NonNull
  public final TextInputLayout valueAddedTextInputLayout;

  /**
   * Null until setVm is called. Subclasses read this field when they bind.
   */
  @Bindable
  protected TaxesAndDiscountsViewModel mVm;

  /**
   * Takes every view already located in the inflated layout. The argument order must match the
   * subclass's super call, because several arguments share a type and a swap would still compile.
   */
  protected FragmentTaxesAndDiscountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView aPercentageBCardView, AppCompatButton calculateButton,
      TextInputEditText discountEditText, TextInputLayout discountTextInputLayout,
      TextInputEditText priceEditText, TextInputLayout priceTextInputLayout, Guideline vGuideEnd,
      Guideline vGuideStart, TextInputEditText valueAddedEditText,
      TextInputLayout valueAddedTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.calculateButton = calculateButton;
    this.discountEditText = discountEditText;
    this.discountTextInputLayout = discountTextInputLayout;
    this.priceEditText = priceEditText;
    this.priceTextInputLayout = priceTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.valueAddedEditText = valueAddedEditText;
    this.valueAddedTextInputLayout = valueAddedTextInputLayout;
  }

  /**
   * Implementations store the model in mVm and request a rebind.
   */
  public abstract void setVm(@Nullable TaxesAndDiscountsViewModel vm);

  @Nullable
  public TaxesAndDiscountsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root at once. Otherwise root only
   * supplies the layout params.
   */
  @NonNull
  public static FragmentTaxesAndDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's XML layout params take effect only once the caller
   * adds the view to a container.
   */
  @NonNull
  public static FragmentTaxesAndDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxesAndDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentTaxesAndDiscountsBinding>inflateInternal(inflater, R.layout.fragment_taxes_and_discounts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaxesAndDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxesAndDiscountsBinding>inflateInternal(inflater, R.layout.fragment_taxes_and_discounts, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_taxes_and_discounts layout.
   */
  public static FragmentTaxesAndDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTaxesAndDiscountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout being a
    // FragmentTaxesAndDiscountsBinding.
    return (FragmentTaxesAndDiscountsBinding)bind(component, view, R.layout.fragment_taxes_and_discounts);
  }
}
