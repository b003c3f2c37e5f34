/*
 * Declares the view fields and factory methods for the unit converter layout, and leaves how a
 * UnitConverterViewModel is applied to subclasses through setVm. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_unit_converter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so a
 * caller must supply them in parameter order.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUnitConverterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText categoryTextInputEditText;

  @NonNull
  public final TextInputLayout categoryTextInputLayout;

  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextInputEditText fromUnitTextInputEditText;

  @NonNull
  public final TextInputLayout fromUnitTextInputLayout;

  @NonNull
  public final TextInputEditText inputAmountTextInputEditText;

  @NonNull
  public final TextInputLayout inputAmountTextInputLayout;

  @NonNull
  public final CardView mainContentCardView;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final TextInputEditText toUnitTextInputEditText;

  @NonNull
  public final TextInputLayout toUnitTextInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * This class never assigns the field. getVm returns whatever a subclass stored, or null before
   * that.
   */
  @Bindable
  protected UnitConverterViewModel mVm;

  protected FragmentUnitConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText categoryTextInputEditText, TextInputLayout categoryTextInputLayout,
      Group completeProfileGroup, AppCompatButton continueButton,
      TextInputEditText fromUnitTextInputEditText, TextInputLayout fromUnitTextInputLayout,
      TextInputEditText inputAmountTextInputEditText, TextInputLayout inputAmountTextInputLayout,
      CardView mainContentCardView, NestedScrollView mainNestedScrollView,
      TextInputEditText toUnitTextInputEditText, TextInputLayout toUnitTextInputLayout,
      Guideline vGuideEnd, Guideline vGuideStart) {
    // _localFieldCount is handed to ViewDataBinding and sets how many observable slots a subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is kept exactly as passed. The fields are final, so they stay fixed for
    // the binding's life.
    this.categoryTextInputEditText = categoryTextInputEditText;
    this.categoryTextInputLayout = categoryTextInputLayout;
    this.completeProfileGroup = completeProfileGroup;
    this.continueButton = continueButton;
    this.fromUnitTextInputEditText = fromUnitTextInputEditText;
    this.fromUnitTextInputLayout = fromUnitTextInputLayout;
    this.inputAmountTextInputEditText = inputAmountTextInputEditText;
    this.inputAmountTextInputLayout = inputAmountTextInputLayout;
    this.mainContentCardView = mainContentCardView;
    this.mainNestedScrollView = mainNestedScrollView;
    this.toUnitTextInputEditText = toUnitTextInputEditText;
    this.toUnitTextInputLayout = toUnitTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable UnitConverterViewModel vm);

  @Nullable
  public UnitConverterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this takes the component overload's path with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUnitConverterBinding bind(@NonNull View view) {
    // view is bound as the root of R.layout.fragment_unit_converter through the component overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id selects which binding the library
    // builds for the inflated view.
    return ViewDataBinding.<FragmentUnitConverterBinding>inflateInternal(inflater, R.layout.fragment_unit_converter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitConverterBinding>inflateInternal(inflater, R.layout.fragment_unit_converter, null, false, component);
  }

  @Deprecated
  public static FragmentUnitConverterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general ViewDataBinding type, hence the cast to
    // this class.
    return (FragmentUnitConverterBinding)bind(component, view, R.layout.fragment_unit_converter);
  }
}
