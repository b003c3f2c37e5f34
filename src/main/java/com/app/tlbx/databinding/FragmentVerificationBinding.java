/*
 * Holds typed references to the six views of the verification layout, plus the two factories that
 * produce a binding for that layout. inflate builds the view tree from
 * R.layout.fragment_verification and returns its binding. bind wraps a view tree that already
 * exists. Both factories use the default binding component from DataBindingUtil, and the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.core.util.otp.PinView;
import com.app.tlbx.ui.main.widget.LoadableButton;

/**
 * The verification screen's binding (the mapper's fragment_verification): the views VerificationFragment reads and
 * sets.
 */
public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull public final TextView descriptionTextView;
  @NonNull public final AppCompatButton changePhoneNumberButton;
  @NonNull public final PinView otpView;
  @NonNull public final TextView timerTextView;
  @NonNull public final AppCompatButton reSendCodeButton;
  @NonNull public final LoadableButton confirmVerificationCodeButton;

  /**
   * Callers pass the six views in field order. The first three arguments go straight to
   * ViewDataBinding, where _localFieldCount sets how many observed fields the subclass tracks.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, AppCompatButton changePhoneNumberButton, PinView otpView, TextView timerTextView,
      AppCompatButton reSendCodeButton, LoadableButton confirmVerificationCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.changePhoneNumberButton = changePhoneNumberButton;
    this.otpView = otpView;
    this.timerTextView = timerTextView;
    this.reSendCodeButton = reSendCodeButton;
    this.confirmVerificationCodeButton = confirmVerificationCodeButton;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by R.layout.fragment_verification with the default component, then
   * narrows the returned ViewDataBinding to this type.
   */
  public static FragmentVerificationBinding bind(@NonNull View view) {
    return (FragmentVerificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verification);
  }
}
