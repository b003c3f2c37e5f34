/*
 * Exposes a four-digit code entry layout as typed fields: for each digit, a TextInputEditText and
 * the TextInputLayout that wraps it. It has no bindable variables and no binding logic, only
 * views. Instances come from inflate, which creates the views from R.layout.layout_otp, or from
 * bind on a view already inflated from that layout. The one-argument inflate leaves the root
 * unattached. Moving input or focus between the four fields is left entirely to the caller.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutOtpBinding extends ViewDataBinding {
  /**
   * Each digit has a pair of fields. The edit text holds the typed character, and its
   * TextInputLayout is the wrapper that carries the hint and any error state.
   */
  @NonNull
  public final TextInputEditText firstDigitEditText;

  @NonNull
  public final TextInputLayout firstDigitInputLayout;

  @NonNull
  public final TextInputEditText fourthDigitEditText;

  @NonNull
  public final TextInputLayout fourthDigitInputLayout;

  @NonNull
  public final TextInputEditText secondDigitEditText;

  @NonNull
  public final TextInputLayout secondDigitInputLayout;

  @NonNull
  public final TextInputEditText thirdDigitEditText;

  @NonNull
  public final TextInputLayout thirdDigitInputLayout;

  /**
   * The parameter order (first, fourth, second, third) is alphabetical by field name rather than
   * by digit position; a subclass must pass its views in exactly this order.
   */
  protected LayoutOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstDigitEditText, TextInputLayout firstDigitInputLayout,
      TextInputEditText fourthDigitEditText, TextInputLayout fourthDigitInputLayout,
      TextInputEditText secondDigitEditText, TextInputLayout secondDigitInputLayout,
      TextInputEditText thirdDigitEditText, TextInputLayout thirdDigitInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDigitEditText = firstDigitEditText;
    this.firstDigitInputLayout = firstDigitInputLayout;
    this.fourthDigitEditText = fourthDigitEditText;
    this.fourthDigitInputLayout = fourthDigitInputLayout;
    this.secondDigitEditText = secondDigitEditText;
    this.secondDigitInputLayout = secondDigitInputLayout;
    this.thirdDigitEditText = thirdDigitEditText;
    this.thirdDigitInputLayout = thirdDigitInputLayout;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtpBinding>inflateInternal(inflater, R.layout.layout_otp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with layout_otp, which creates the views and
    // their binding together.
    return ViewDataBinding.<LayoutOtpBinding>inflateInternal(inflater, R.layout.layout_otp, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_otp, using the default binding component.
   */
  public static LayoutOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_otp.
    return (LayoutOtpBinding)bind(component, view, R.layout.layout_otp);
  }
}
