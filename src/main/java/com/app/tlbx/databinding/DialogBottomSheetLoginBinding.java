/*
 * Gives the login sheet typed access to the nine views its controller reads and sets: header
 * texts, the country, dial-code and phone inputs, the login button and the terms text. inflate
 * builds them from dialog_bottom_sheet_login with the default binding component, and bind wraps a
 * view already inflated from that layout. The subclass constructor passes the views in slot order,
 * and they stay fixed afterwards.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The login sheet's binding (the mapper names DialogBottomSheetLoginBindingImpl for dialog_bottom_sheet_login): the
 * views LoginBottomSheetDialog reads and sets.
 */
public abstract class DialogBottomSheetLoginBinding extends ViewDataBinding {
  @NonNull public final ImageView closeButton;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView messageTextView;
  @NonNull public final TextInputEditText selectCountryEditText;
  @NonNull public final EditText countryDialCodeEditText;
  @NonNull public final EditText phoneNumberEditText;
  @NonNull public final TextInputLayout phoneNumberTextInputLayout;
  @NonNull public final LoadableButton loginButton;
  @NonNull public final TextView termsAndPoliciesTextView;

  /**
   * The parameter order must match the slot order, 1 through 9, that the subclass reads from its
   * bindings array; otherwise views land in the wrong fields.
   */
  protected DialogBottomSheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView titleTextView, TextView messageTextView, TextInputEditText selectCountryEditText,
      EditText countryDialCodeEditText, EditText phoneNumberEditText, TextInputLayout phoneNumberTextInputLayout,
      LoadableButton loginButton, TextView termsAndPoliciesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.selectCountryEditText = selectCountryEditText;
    this.countryDialCodeEditText = countryDialCodeEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.loginButton = loginButton;
    this.termsAndPoliciesTextView = termsAndPoliciesTextView;
  }

  @NonNull
  public static DialogBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent only borrows the parent's layout parameters; the
    // caller still places the root view.
    return ViewDataBinding.<DialogBottomSheetLoginBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetLoginBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from dialog_bottom_sheet_login.
    return (DialogBottomSheetLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_login);
  }
}
