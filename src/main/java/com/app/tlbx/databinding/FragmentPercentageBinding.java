/*
 * Gives typed access to the views of the fragment_percentage layout and to a bindable
 * PercentageViewModel kept in mVm. It has three card sections, each with a title text, plus text
 * input layouts, edit texts, a calculate button and two guidelines. Instances come from the
 * inflate overloads or from bind. The overloads without a component use DataBindingUtil's default
 * component and hand off to the deprecated ones, which call inflateInternal with
 * R.layout.fragment_percentage. The constructor stores each view in its field, and a subclass's
 * setVm fills mVm for getVm to return.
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
import com.app.tlbx.ui.tools.financial.percentage.PercentageViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPercentageBinding extends ViewDataBinding {
  /**
   * Each of the three CardView fields pairs with the TitleTextView field named after it, e.g.
   * aPercentageBCardView with aPercentageBTitleTextView.
   */
  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final TextView aPercentageBTitleTextView;

  /**
   * The six TextInputLayout fields are wrappers that carry hint and error state; the typed text
   * itself lives in the six TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout aTextInputLayout;

  @NonNull
  public final TextInputEditText bEditText;

  @NonNull
  public final TextInputLayout bTextInputLayout;

  @NonNull
  public final TextInputEditText basisRentAmountEditText;

  @NonNull
  public final TextInputEditText cEditText;

  /**
   * The only button field in this binding.
   */
  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputLayout changeFromTextInputLayout;

  @NonNull
  public final TextInputEditText dEditText;

  @NonNull
  public final CardView howMuchAPercentageBCardView;

  @NonNull
  public final TextView howMuchAPercentageBTitleTextView;

  @NonNull
  public final CardView percentageChangeCardView;

  @NonNull
  public final TextView percentageChangeTitleTextView;

  @NonNull
  public final TextInputLayout untilTextInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextInputEditText xEditText;

  @NonNull
  public final TextInputLayout xValueTextInputLayout;

  @NonNull
  public final TextInputEditText yEditText;

  @NonNull
  public final TextInputLayout yTextInputLayout;

  /**
   * Null until written through the subclass's setVm; getVm reads it directly.
   */
  @Bindable
  protected PercentageViewModel mVm;

  /**
   * Arguments are taken by position, and TextInputEditText and TextInputLayout parameters sit next
   * to each other, so a swapped pair still compiles but binds the wrong view.
   */
  protected FragmentPercentageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aPercentageBCardView, TextView aPercentageBTitleTextView,
      TextInputLayout aTextInputLayout, TextInputEditText bEditText,
      TextInputLayout bTextInputLayout, TextInputEditText basisRentAmountEditText,
      TextInputEditText cEditText, AppCompatButton calculateButton,
      TextInputLayout changeFromTextInputLayout, TextInputEditText dEditText,
      CardView howMuchAPercentageBCardView, TextView howMuchAPercentageBTitleTextView,
      CardView percentageChangeCardView, TextView percentageChangeTitleTextView,
      TextInputLayout untilTextInputLayout, Guideline vGuideEnd, Guideline vGuideStart,
      TextInputEditText xEditText, TextInputLayout xValueTextInputLayout,
      TextInputEditText yEditText, TextInputLayout yTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.aPercentageBTitleTextView = aPercentageBTitleTextView;
    this.aTextInputLayout = aTextInputLayout;
    this.bEditText = bEditText;
    this.bTextInputLayout = bTextInputLayout;
    this.basisRentAmountEditText = basisRentAmountEditText;
    this.cEditText = cEditText;
    this.calculateButton = calculateButton;
    this.changeFromTextInputLayout = changeFromTextInputLayout;
    this.dEditText = dEditText;
    this.howMuchAPercentageBCardView = howMuchAPercentageBCardView;
    this.howMuchAPercentageBTitleTextView = howMuchAPercentageBTitleTextView;
    this.percentageChangeCardView = percentageChangeCardView;
    this.percentageChangeTitleTextView = percentageChangeTitleTextView;
    this.untilTextInputLayout = untilTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.xEditText = xEditText;
    this.xValueTextInputLayout = xValueTextInputLayout;
    this.yEditText = yEditText;
    this.yTextInputLayout = yTextInputLayout;
  }

  /**
   * Abstract; its implementation decides what lands in mVm.
   */
  public abstract void setVm(@Nullable PercentageViewModel vm);

  @Nullable
  public PercentageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; inflates R.layout.fragment_percentage.
    return ViewDataBinding.<FragmentPercentageBinding>inflateInternal(inflater, R.layout.fragment_percentage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPercentageBinding>inflateInternal(inflater, R.layout.fragment_percentage, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_percentage, using the default component.
   */
  public static FragmentPercentageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPercentageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id belonging to this binding class.
    return (FragmentPercentageBinding)bind(component, view, R.layout.fragment_percentage);
  }
}
