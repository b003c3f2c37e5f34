/*
 * Gives typed access to the six views of the signed-in introduce-to-friends layout and carries no
 * binding variables. inflate builds the layout and its binding together through the default
 * binding component, while bind attaches a binding to a view already inflated from that same
 * layout.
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
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Introduce to friends for a signed-in user (the screen's binding holds it): the user's referral code, the share
 * button and the introducer's code.
 */
public abstract class LayoutIntroduceToFriendsLoginBinding extends ViewDataBinding {
  @NonNull public final TextView referralCodeTextView;
  @NonNull public final AppCompatButton shareButton;
  @NonNull public final TextInputLayout referrerCodeInputLayout;
  @NonNull public final TextInputEditText referrerCodeEditText;
  @NonNull public final AppCompatButton checkCodeButton;
  @NonNull public final TextView referrerCodeAccepted;

  /**
   * The subclass passes the views in this parameter order, already cast from its mapped array, and
   * 0 as localFieldCount since nothing is observed.
   */
  protected LayoutIntroduceToFriendsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView referralCodeTextView, AppCompatButton shareButton, TextInputLayout referrerCodeInputLayout, TextInputEditText referrerCodeEditText, AppCompatButton checkCodeButton, TextView referrerCodeAccepted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referralCodeTextView = referralCodeTextView;
    this.shareButton = shareButton;
    this.referrerCodeInputLayout = referrerCodeInputLayout;
    this.referrerCodeEditText = referrerCodeEditText;
    this.checkCodeButton = checkCodeButton;
    this.referrerCodeAccepted = referrerCodeAccepted;
  }

  @NonNull
  public static LayoutIntroduceToFriendsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutIntroduceToFriendsLoginBinding>inflateInternal(inflater, R.layout.layout_introduce_to_friends_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.layout_introduce_to_friends_login, since that id is what bind
   * passes to look up the binding type.
   */
  public static LayoutIntroduceToFriendsLoginBinding bind(@NonNull View view) {
    return (LayoutIntroduceToFriendsLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_introduce_to_friends_login);
  }
}
