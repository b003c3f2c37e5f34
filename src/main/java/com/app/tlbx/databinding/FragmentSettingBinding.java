/*
 * Exposes the settings screen views, namely a bottom card, a Group for the change-language
 * controls, the language, theme and version text views, and two guidelines. It also carries two
 * bindable variables, a boolean flag and a settings view model. Concrete subclasses implement both
 * setters, while the getters read the protected fields. The static inflate and bind overloads
 * resolve to the library with R.layout.fragment_setting, and the short forms add the default
 * component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.profile.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, each from the argument of the same
   * name.
   */
  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final Group changeLanguageGroup;

  @NonNull
  public final TextView languageSelectionTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final Guideline vGuideLineEnd;

  @NonNull
  public final Guideline vGuideLineStart;

  @NonNull
  public final TextView versionTextView;

  /**
   * A boolean bindable variable that defaults to false until setTest runs.
   */
  @Bindable
  protected boolean mTest;

  /**
   * The settings view model for layout expressions, null until assigned.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * The seven views follow the three ViewDataBinding arguments purely by position, so the order
   * must match the field list exactly.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCardView, Group changeLanguageGroup, TextView languageSelectionTextView,
      TextView themeTextView, Guideline vGuideLineEnd, Guideline vGuideLineStart,
      TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.changeLanguageGroup = changeLanguageGroup;
    this.languageSelectionTextView = languageSelectionTextView;
    this.themeTextView = themeTextView;
    this.vGuideLineEnd = vGuideLineEnd;
    this.vGuideLineStart = vGuideLineStart;
    this.versionTextView = versionTextView;
  }

  /**
   * Takes a primitive, so unlike setVm it cannot clear the value to null.
   */
  public abstract void setTest(boolean test);

  public boolean getTest() {
    return mTest;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  /**
   * Root may be null; attachToRoot controls whether the view is added to it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed on unchanged with this layout's id.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for fragment_setting to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
