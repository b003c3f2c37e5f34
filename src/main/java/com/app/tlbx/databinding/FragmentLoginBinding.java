/*
 * Gives typed references to the views of the fragment_login layout and holds three bindable
 * values: the LoginFragment itself, its LoginFragmentViewModel and a CountryViewModel. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, defaulting the component to DataBindingUtil.getDefaultComponent(). Views are fixed at
 * construction, while the three values are set later through abstract setters, so a subclass
 * decides which of them drive a rebind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragment;
import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel;
import com.app.tlbx.ui.main.authentication.country.CountryViewModel;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText countryDialCodeEditText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LoadableButton loginButton;

  @NonNull
  public final TextView loginDescriptionTextView;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextInputEditText phoneNumberTextInputEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final TextInputEditText selectCountryEditText;

  @NonNull
  public final TextInputLayout selectCountryTextInputLayout;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final AppCompatCheckBox termsAndPoliciesCheckBox;

  @NonNull
  public final TextView termsAndPoliciesTextView;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each of the three bindable values starts null and changes only through its setter, so each
   * getter can return null until then.
   */
  @Bindable
  protected LoginFragment mUi;

  @Bindable
  protected LoginFragmentViewModel mVm;

  @Bindable
  protected CountryViewModel mVmCountry;

  /**
   * Fields are assigned by name from these arguments, so a caller must keep this exact order;
   * several arguments share a type (EditText, TextView, TextInputEditText, TextInputLayout) and a
   * misordered call would still compile.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText countryDialCodeEditText, View dividerView,
      LoadableButton loginButton, TextView loginDescriptionTextView, EditText phoneNumberEditText,
      TextInputEditText phoneNumberTextInputEditText, TextInputLayout phoneNumberTextInputLayout,
      TextView plusTextView, TextInputEditText selectCountryEditText,
      TextInputLayout selectCountryTextInputLayout, TextView skipTextView,
      AppCompatCheckBox termsAndPoliciesCheckBox, TextView termsAndPoliciesTextView,
      LinearLayout termsLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.countryDialCodeEditText = countryDialCodeEditText;
    this.dividerView = dividerView;
    this.loginButton = loginButton;
    this.loginDescriptionTextView = loginDescriptionTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputEditText = phoneNumberTextInputEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.plusTextView = plusTextView;
    this.selectCountryEditText = selectCountryEditText;
    this.selectCountryTextInputLayout = selectCountryTextInputLayout;
    this.skipTextView = skipTextView;
    this.termsAndPoliciesCheckBox = termsAndPoliciesCheckBox;
    this.termsAndPoliciesTextView = termsAndPoliciesTextView;
    this.termsLayout = termsLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract setters let the subclass choose which values mark views dirty; the shown one only for
   * vmCountry does so.
   */
  public abstract void setUi(@Nullable LoginFragment ui);

  public abstract void setVm(@Nullable LoginFragmentViewModel vm);

  public abstract void setVmCountry(@Nullable CountryViewModel vmCountry);

  @Nullable
  public LoginFragment getUi() {
    // Each getter returns the last value its setter stored, or null before the first call.
    return mUi;
  }

  @Nullable
  public LoginFragmentViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CountryViewModel getVmCountry() {
    return mVmCountry;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_login root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here; passing the layout id selects this binding, and
    // attachToRoot true adds the root to the parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here, always detached from any parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the component and this layout id and casts it to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
