/*
 * Gives typed access to the login text and login button of the introduce-to-friends layout shown
 * before sign-in, with no binding variables; inflate builds the layout and binding together, bind
 * wraps a view already inflated from it.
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

/**
 * Introduce to friends for a user not signed in (the screen's binding holds it): the login button.
 */
public abstract class LayoutIntroduceToFriendsNotLoginBinding extends ViewDataBinding {
  @NonNull public final TextView loginTextView;
  @NonNull public final AppCompatButton loginButton;

  /**
   * localFieldCount is 0 from the subclass, since no observable is tracked.
   */
  protected LayoutIntroduceToFriendsNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loginTextView, AppCompatButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTextView = loginTextView;
    this.loginButton = loginButton;
  }

  @NonNull
  public static LayoutIntroduceToFriendsNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutIntroduceToFriendsNotLoginBinding>inflateInternal(inflater, R.layout.layout_introduce_to_friends_not_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be inflated from layout_introduce_to_friends_not_login.
   */
  public static LayoutIntroduceToFriendsNotLoginBinding bind(@NonNull View view) {
    return (LayoutIntroduceToFriendsNotLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_introduce_to_friends_not_login);
  }
}
