/*
 * Holds typed references to the views of the fragment_body_water layout and the BodyWaterViewModel
 * they are bound to, and offers static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_body_water. Callers that
 * give no binding component get DataBindingUtil's default one. The view fields are fixed once by
 * the constructor. The view model is kept in mVm, set through the abstract setVm and read back
 * unchanged by getVm.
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
import com.app.tlbx.ui.tools.health.bodywater.BodyWaterViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBodyWaterBinding extends ViewDataBinding {
  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final TextInputLayout age;

  @NonNull
  public final TextInputEditText ageText;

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
   * Stays null until a subclass's setVm stores a model, and getVm can return that null.
   */
  @Bindable
  protected BodyWaterViewModel mVm;

  /**
   * Hands the component, root view and count of observed fields to ViewDataBinding, then stores
   * each view. The view arguments are positional, so a subclass must pass them in exactly this
   * order or fields get the wrong views.
   */
  protected FragmentBodyWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aPercentageBCardView, TextInputLayout age, TextInputEditText ageText,
      AppCompatButton calculateBmi, TextInputLayout gender, TextInputEditText genderText,
      TextInputLayout height, TextInputEditText heightText, Guideline vGuideEnd,
      Guideline vGuideStart, TextInputLayout weight, TextInputEditText weightText) {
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

  public abstract void setVm(@Nullable BodyWaterViewModel vm);

  @Nullable
  public BodyWaterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBodyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot are
    // passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBodyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyWaterBinding>inflateInternal(inflater,
        R.layout.fragment_body_water, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBodyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyWaterBinding>inflateInternal(inflater, R.layout.fragment_body_water, null, false, component);
  }

  public static FragmentBodyWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated as the fragment_body_water layout, and narrows the
    // general ViewDataBinding result to this type.
    return (FragmentBodyWaterBinding)bind(component, view, R.layout.fragment_body_water);
  }
}
