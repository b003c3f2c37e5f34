/*
 * Gives typed handles to the calorie-burning form in the fragment_calorie_burning layout and
 * carries the CalorieBurningViewModel bound to it. The form pairs an input wrapper with its edit
 * field for each of activity duration, age, gender, heart rate and weight. It also has a calculate
 * button, a card and two guidelines. inflate creates the view tree and bind wraps an existing one.
 * In both cases a subclass supplies every view to the constructor, which stores them in final
 * fields, and that subclass also implements setVm.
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
import com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCalorieBurningBinding extends ViewDataBinding {
  @NonNull
  public final CardView aPercentageBCardView;

  /**
   * activityDuration is the TextInputLayout wrapper and activityDurationText is the edit field
   * inside it. age, gender, heartRate and weight follow the same pairing. The wrapper is where
   * TextInputLayout shows hints and errors, while the entered value is read from the edit field.
   */
  @NonNull
  public final TextInputLayout activityDuration;

  @NonNull
  public final TextInputEditText activityDurationText;

  @NonNull
  public final TextInputLayout age;

  @NonNull
  public final TextInputEditText ageText;

  /**
   * No click listener is set here; whoever holds the binding must attach one to start a
   * calculation.
   */
  @NonNull
  public final AppCompatButton calculateBurnedCalorie;

  @NonNull
  public final TextInputLayout gender;

  @NonNull
  public final TextInputEditText genderText;

  @NonNull
  public final TextInputLayout heartRate;

  @NonNull
  public final TextInputEditText heartRateText;

  /**
   * Guidelines only position other views and draw nothing. They appear here because they have ids
   * in the layout.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextInputLayout weight;

  @NonNull
  public final TextInputEditText weightText;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm. Java leaves it null until
   * assigned.
   */
  @Bindable
  protected CalorieBurningViewModel mVm;

  /**
   * The fourteen view arguments are copied one-to-one into the like-named fields. Swapping two
   * arguments of the same type, such as age and weight, would still compile but would bind the
   * wrong views.
   */
  protected FragmentCalorieBurningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView aPercentageBCardView, TextInputLayout activityDuration,
      TextInputEditText activityDurationText, TextInputLayout age, TextInputEditText ageText,
      AppCompatButton calculateBurnedCalorie, TextInputLayout gender,
      TextInputEditText genderText, TextInputLayout heartRate, TextInputEditText heartRateText,
      Guideline vGuideEnd, Guideline vGuideStart, TextInputLayout weight,
      TextInputEditText weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.activityDuration = activityDuration;
    this.activityDurationText = activityDurationText;
    this.age = age;
    this.ageText = ageText;
    this.calculateBurnedCalorie = calculateBurnedCalorie;
    this.gender = gender;
    this.genderText = genderText;
    this.heartRate = heartRate;
    this.heartRateText = heartRateText;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.weight = weight;
    this.weightText = weightText;
  }

  public abstract void setVm(@Nullable CalorieBurningViewModel vm);

  @Nullable
  public CalorieBurningViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalorieBurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both this overload and the next fill in DataBindingUtil's default component. This one lets
    // the caller choose a parent and whether to attach; the next inflates with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalorieBurningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalorieBurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieBurningBinding>inflateInternal(inflater, R.layout.fragment_calorie_burning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalorieBurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieBurningBinding>inflateInternal(inflater, R.layout.fragment_calorie_burning, null, false, component);
  }

  public static FragmentCalorieBurningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalorieBurningBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_calorie_burning instead of creating one,
    // and casts the base binding to this type.
    return (FragmentCalorieBurningBinding)bind(component, view, R.layout.fragment_calorie_burning);
  }
}
