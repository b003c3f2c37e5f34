/*
 * Declares the abstract binding for the unemployment insurance form: typed references to its text
 * fields, input layouts, calculate button and guidelines, plus a bindable
 * UnemploymentInsuranceViewModel slot. The inflate and bind factories all reach ViewDataBinding
 * with the fragment_unemployment_insurance layout id, and that call creates the generated
 * subclass, which passes the views to the protected constructor. The view model is read through
 * getVm from mVm, and setVm is left to the subclass. Callers should use the overloads without a
 * component; the others are deprecated.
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
import com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUnemploymentInsuranceBinding extends ViewDataBinding {
  /**
   * Only views that have an id in the layout get a field; that is why some edit texts have no
   * matching input layout here, and the reverse.
   */
  @NonNull
  public final TextInputEditText averageSalaryEditText;

  @NonNull
  public final TextInputLayout averageSalaryTextInputLayout;

  /**
   * No click handling is wired in this class.
   */
  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputEditText dependantsEditText;

  @NonNull
  public final TextInputLayout durationTextInputLayout;

  @NonNull
  public final TextInputEditText insuranceHistoryEditText;

  @NonNull
  public final TextInputLayout insuranceHistoryTextInputLayout;

  @NonNull
  public final TextInputEditText laborLawEditText;

  @NonNull
  public final TextInputLayout laborLawTextInputLayout;

  @NonNull
  public final TextInputEditText maritalStatusEditText;

  @NonNull
  public final TextInputLayout termOfInvestmentTextInputLayout;

  /**
   * The start and end guidelines are layout anchors only; they draw nothing.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Set by the subclass's setVm and read by getVm.
   */
  @Bindable
  protected UnemploymentInsuranceViewModel mVm;

  /**
   * Views are passed in alphabetical field order, so the subclass's casts must follow this order
   * exactly.
   */
  protected FragmentUnemploymentInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText averageSalaryEditText,
      TextInputLayout averageSalaryTextInputLayout, AppCompatButton calculateButton,
      TextInputEditText dependantsEditText, TextInputLayout durationTextInputLayout,
      TextInputEditText insuranceHistoryEditText, TextInputLayout insuranceHistoryTextInputLayout,
      TextInputEditText laborLawEditText, TextInputLayout laborLawTextInputLayout,
      TextInputEditText maritalStatusEditText, TextInputLayout termOfInvestmentTextInputLayout,
      Guideline vGuideEnd, Guideline vGuideStart) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSalaryEditText = averageSalaryEditText;
    this.averageSalaryTextInputLayout = averageSalaryTextInputLayout;
    this.calculateButton = calculateButton;
    this.dependantsEditText = dependantsEditText;
    this.durationTextInputLayout = durationTextInputLayout;
    this.insuranceHistoryEditText = insuranceHistoryEditText;
    this.insuranceHistoryTextInputLayout = insuranceHistoryTextInputLayout;
    this.laborLawEditText = laborLawEditText;
    this.laborLawTextInputLayout = laborLawTextInputLayout;
    this.maritalStatusEditText = maritalStatusEditText;
    this.termOfInvestmentTextInputLayout = termOfInvestmentTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static FragmentUnemploymentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnemploymentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until the caller attaches
    // it.
    return ViewDataBinding.<FragmentUnemploymentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_unemployment_insurance, null, false, component);
  }

  @NonNull
  public static FragmentUnemploymentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Choose this overload when the root's layout params should come from a known container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnemploymentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnemploymentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_unemployment_insurance, root, attachToRoot, component);
  }

  public static FragmentUnemploymentInsuranceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnemploymentInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the generated binding for this layout; a view from any other layout
    // fails the cast.
    return (FragmentUnemploymentInsuranceBinding)bind(component, view, R.layout.fragment_unemployment_insurance);
  }

  @Nullable
  public UnemploymentInsuranceViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  /**
   * The subclass decides whether setting the model also triggers a rebind.
   */
  public abstract void setVm(@Nullable UnemploymentInsuranceViewModel vm);
}
