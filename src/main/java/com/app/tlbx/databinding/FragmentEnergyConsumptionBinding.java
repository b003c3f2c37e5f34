/*
 * Declares the typed view holder for the energy-consumption form as final view fields: the age,
 * height, weight and gender inputs, each a TextInputLayout with its inner TextInputEditText, plus
 * a button, a card and two guidelines. The EnergyConsumptionViewModel is held in mVm, and a
 * concrete subclass supplies setVm and the binding logic. The static inflate overloads build the
 * view tree from R.layout.fragment_energy_consumption, and bind wraps a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil's default component on.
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
import com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEnergyConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final TextInputLayout age;

  @NonNull
  public final TextInputEditText ageText;

  /**
   * The subclass routes clicks on this button to the view model's
   * onCalculateEnergyConsumptionClick.
   */
  @NonNull
  public final AppCompatButton calculateBmi;

  @NonNull
  public final TextInputLayout gender;

  @NonNull
  public final TextInputEditText genderText;

  @NonNull
  public final TextInputLayout height;

  @NonNull
  public final TextInputEditText heightText;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextInputLayout weight;

  @NonNull
  public final TextInputEditText weightText;

  /**
   * Assigned only through the subclass's setVm; getVm returns null until then, and the subclass's
   * listeners check for null before using it.
   */
  @Bindable
  protected EnergyConsumptionViewModel mVm;

  /**
   * Views arrive already cast from the subclass's bindings array; _localFieldCount is the number
   * of observable fields the subclass registers.
   */
  protected FragmentEnergyConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView aPercentageBCardView, TextInputLayout age,
      TextInputEditText ageText, AppCompatButton calculateBmi, TextInputLayout gender,
      TextInputEditText genderText, TextInputLayout height, TextInputEditText heightText,
      Guideline vGuideEnd, Guideline vGuideStart, TextInputLayout weight,
      TextInputEditText weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.age = age;
    this.ageText = ageText;
    this.calculateBmi = calculateBmi;
    this.gender = gender;
    this.genderText = genderText;
    this.height = height;
    this.heightText = heightText;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.weight = weight;
    this.weightText = weightText;
  }

  public abstract void setVm(@Nullable EnergyConsumptionViewModel vm);

  @Nullable
  public EnergyConsumptionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view to root itself, and root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnergyConsumptionBinding>inflateInternal(inflater, R.layout.fragment_energy_consumption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnergyConsumptionBinding>inflateInternal(inflater, R.layout.fragment_energy_consumption, null, false, component);
  }

  public static FragmentEnergyConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_energy_consumption layout for the result to be of
    // this type.
    return (FragmentEnergyConsumptionBinding)bind(component, view, R.layout.fragment_energy_consumption);
  }
}
