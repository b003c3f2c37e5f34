/*
 * Declares the seven views of the fragment_my_club layout that code reaches by field: the login
 * button, the two card views, the signed-in and signed-out layouts and their text views. The
 * constructor receives them already resolved from the concrete binding and stores them, and
 * declares no variables. inflate and bind create or attach an instance through the data binding
 * default component for this one layout.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the club's my-club page: the signed-in part (points, point history, my discounts) and the signed-out part (login button).
 */
public abstract class FragmentMyClubBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;

  @NonNull
  public final androidx.cardview.widget.CardView myDiscountsCardView;

  @NonNull
  public final androidx.cardview.widget.CardView pointHistoryCardView;

  @NonNull
  public final android.widget.LinearLayout userLoggedInLayout;

  @NonNull
  public final android.widget.TextView userNameTextView;

  @NonNull
  public final android.widget.LinearLayout userNotLoggedInLayout;

  @NonNull
  public final android.widget.TextView userNotLoggedInTextView;

  /**
   * The concrete binding passes the views in exactly this order. The local field count goes
   * straight to ViewDataBinding, which sizes its observer table from it.
   */
  protected FragmentMyClubBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton loginButton, androidx.cardview.widget.CardView myDiscountsCardView, androidx.cardview.widget.CardView pointHistoryCardView, android.widget.LinearLayout userLoggedInLayout, android.widget.TextView userNameTextView, android.widget.LinearLayout userNotLoggedInLayout, android.widget.TextView userNotLoggedInTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.myDiscountsCardView = myDiscountsCardView;
    this.pointHistoryCardView = pointHistoryCardView;
    this.userLoggedInLayout = userLoggedInLayout;
    this.userNameTextView = userNameTextView;
    this.userNotLoggedInLayout = userNotLoggedInLayout;
    this.userNotLoggedInTextView = userNotLoggedInTextView;
  }

  @NonNull
  public static FragmentMyClubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_my_club and returns the binding generated for it.
    // The root and attachToRoot arguments follow LayoutInflater's own meaning.
    return ViewDataBinding.<FragmentMyClubBinding>inflateInternal(inflater, com.app.tlbx.R.layout.fragment_my_club, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyClubBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMyClubBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from fragment_my_club. The cast
    // holds because the layout id fixes the binding class.
    return (FragmentMyClubBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.fragment_my_club);
  }
}
