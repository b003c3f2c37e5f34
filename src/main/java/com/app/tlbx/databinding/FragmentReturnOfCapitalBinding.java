/*
 * Exposes the views of the return-of-capital calculator layout, namely the calculate button, four
 * text inputs each paired with its TextInputLayout, and two guidelines, together with a bindable
 * view model reference. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with R.layout.fragment_return_of_capital, and the short forms only fill
 * in the default binding component. The concrete subclass supplies setVm, while getVm reads the
 * shared protected field.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Cannot be built directly: setVm is abstract, so callers obtain an instance through inflate or
 * bind.
 */
public abstract class FragmentReturnOfCapitalBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputEditText currentCapitalEditText;

  @NonNull
  public final TextInputLayout currentCapitalTextInputLayout;

  @NonNull
  public final TextInputEditText durationEditText;

  @NonNull
  public final TextInputLayout durationTextInputLayout;

  @NonNull
  public final TextInputEditText initialCapitalEditText;

  @NonNull
  public final TextInputLayout initialCapitalTextInputLayout;

  @NonNull
  public final TextInputEditText termOfInvestmentEditText;

  @NonNull
  public final TextInputLayout termOfInvestmentTextInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Read by getVm and meant to be assigned through setVm; it stays null until then.
   */
  @Bindable
  protected ReturnOfCapitalViewModel mVm;

  /**
   * After the three ViewDataBinding arguments, each view argument is matched to a field purely by
   * position, and many share a type, so reordering the arguments silently swaps which widget a
   * field holds.
   */
  protected FragmentReturnOfCapitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton calculateButton, TextInputEditText currentCapitalEditText,
      TextInputLayout currentCapitalTextInputLayout, TextInputEditText durationEditText,
      TextInputLayout durationTextInputLayout, TextInputEditText initialCapitalEditText,
      TextInputLayout initialCapitalTextInputLayout, TextInputEditText termOfInvestmentEditText,
      TextInputLayout termOfInvestmentTextInputLayout, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.currentCapitalEditText = currentCapitalEditText;
    this.currentCapitalTextInputLayout = currentCapitalTextInputLayout;
    this.durationEditText = durationEditText;
    this.durationTextInputLayout = durationTextInputLayout;
    this.initialCapitalEditText = initialCapitalEditText;
    this.initialCapitalTextInputLayout = initialCapitalTextInputLayout;
    this.termOfInvestmentEditText = termOfInvestmentEditText;
    this.termOfInvestmentTextInputLayout = termOfInvestmentTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Null is allowed and leaves the layout without a view model.
   */
  public abstract void setVm(@Nullable ReturnOfCapitalViewModel vm);

  @Nullable
  public ReturnOfCapitalViewModel getVm() {
    return mVm;
  }

  /**
   * Root may be null; attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentReturnOfCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the root element's layout params take effect only once the
   * view is added to a parent.
   */
  @NonNull
  public static FragmentReturnOfCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnOfCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the possibly null component and this layout's id unchanged to inflateInternal.
    return ViewDataBinding.<FragmentReturnOfCapitalBinding>inflateInternal(inflater, R.layout.fragment_return_of_capital, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReturnOfCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOfCapitalBinding>inflateInternal(inflater, R.layout.fragment_return_of_capital, null, false, component);
  }

  public static FragmentReturnOfCapitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnOfCapitalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for fragment_return_of_capital to this type.
    return (FragmentReturnOfCapitalBinding)bind(component, view, R.layout.fragment_return_of_capital);
  }
}
