/*
 * Exposes the views of the main navigation drawer layout as final fields and carries two bindable
 * variables, the hosting MainActivity and a DrawerViewModel. Callers get an instance from inflate,
 * which creates the layout's views, or from bind, which wraps a view that already exists; both go
 * through ViewDataBinding with R.layout.layout_main_drawer and return a subclass such as
 * LayoutMainDrawerBindingImpl. The view fields are fixed once the constructor runs, while the
 * variables change through setUi and setVm. In LayoutMainDrawerBindingImpl, only the view model
 * feeds any binding: it decides whether layoutMyPoint is visible.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.main.MainActivity;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;

public abstract class LayoutMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsTextView;

  @NonNull
  public final CardView cardProfileBanner;

  @NonNull
  public final TextView completeProfileText;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final TextView favoriteToolsTextView;

  @NonNull
  public final TextView generalSettings;

  @NonNull
  public final ConstraintLayout groupDrawerLogin;

  /**
   * Unlike groupDrawerLogin, this is a ConstraintLayout Group helper: it holds no children and
   * instead switches the visibility of the views it references.
   */
  @NonNull
  public final Group groupDrawerNotLogin;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgDrawerLogin;

  @NonNull
  public final ImageView imgDrawerProfile;

  @NonNull
  public final TextView introduceToFriendsTextView;

  @NonNull
  public final ConstraintLayout layoutDrawerHeader;

  @NonNull
  public final ConstraintLayout layoutItemsList;

  /**
   * LayoutMainDrawerBindingImpl sets this row's visibility from vm.isUserPersian(), VISIBLE when
   * true and GONE otherwise.
   */
  @NonNull
  public final ConstraintLayout layoutMyPoint;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView specialUserText;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtDrawerIdentifier;

  @NonNull
  public final TextView txtDrawerLogin;

  @NonNull
  public final TextView txtDrawerPoint;

  @NonNull
  public final ImageView userLogoImage;

  /**
   * Holds the value given to setUi; LayoutMainDrawerBindingImpl only stores it and schedules no
   * rebind for it.
   */
  @Bindable
  protected MainActivity mUi;

  /**
   * Holds the value given to setVm; changing it makes LayoutMainDrawerBindingImpl re-read
   * isUserPersian on its next binding pass.
   */
  @Bindable
  protected DrawerViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks
   * (LayoutMainDrawerBindingImpl passes 1 for its LiveData). Each view must come in the exact
   * parameter order below, because the subclass passes casts from its bindings array by position.
   */
  protected LayoutMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsTextView, CardView cardProfileBanner, TextView completeProfileText,
      TextView contactUsTextView, TextView favoriteToolsTextView, TextView generalSettings,
      ConstraintLayout groupDrawerLogin, Group groupDrawerNotLogin, ImageView imageView2,
      ImageView imageView5, ImageView imgDrawerLogin, ImageView imgDrawerProfile,
      TextView introduceToFriendsTextView, ConstraintLayout layoutDrawerHeader,
      ConstraintLayout layoutItemsList, ConstraintLayout layoutMyPoint, TextView privacyTextView,
      TextView ratingTextView, TextView specialUserText, TextView termsAndConditionsTextView,
      TextView textView5, TextView txtDrawerIdentifier, TextView txtDrawerLogin,
      TextView txtDrawerPoint, ImageView userLogoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsTextView = aboutUsTextView;
    this.cardProfileBanner = cardProfileBanner;
    this.completeProfileText = completeProfileText;
    this.contactUsTextView = contactUsTextView;
    this.favoriteToolsTextView = favoriteToolsTextView;
    this.generalSettings = generalSettings;
    this.groupDrawerLogin = groupDrawerLogin;
    this.groupDrawerNotLogin = groupDrawerNotLogin;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imgDrawerLogin = imgDrawerLogin;
    this.imgDrawerProfile = imgDrawerProfile;
    this.introduceToFriendsTextView = introduceToFriendsTextView;
    this.layoutDrawerHeader = layoutDrawerHeader;
    this.layoutItemsList = layoutItemsList;
    this.layoutMyPoint = layoutMyPoint;
    this.privacyTextView = privacyTextView;
    this.ratingTextView = ratingTextView;
    this.specialUserText = specialUserText;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.textView5 = textView5;
    this.txtDrawerIdentifier = txtDrawerIdentifier;
    this.txtDrawerLogin = txtDrawerLogin;
    this.txtDrawerPoint = txtDrawerPoint;
    this.userLogoImage = userLogoImage;
  }

  /**
   * Returns whatever setUi last stored, or null if it was never set.
   */
  @Nullable
  public MainActivity getUi() {
    return mUi;
  }

  public abstract void setUi(@Nullable MainActivity ui);

  /**
   * Returns whatever setVm last stored, or null before setVm is called or after it is given null.
   */
  @Nullable
  public DrawerViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DrawerViewModel vm);

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false here means the layout params from the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutMainDrawerBinding>inflateInternal(inflater, R.layout.layout_main_drawer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant; both hand the layout id to
    // inflateInternal, which creates the views and their binding together.
    return ViewDataBinding.<LayoutMainDrawerBinding>inflateInternal(inflater, R.layout.layout_main_drawer, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from layout_main_drawer, for example through an include; uses the
   * default component.
   */
  public static LayoutMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up for the given layout id; the cast assumes the view really
    // came from layout_main_drawer.
    return (LayoutMainDrawerBinding)bind(component, view, R.layout.layout_main_drawer);
  }
}
