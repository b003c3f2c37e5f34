/*
 * Abstract holder for the views of the general player layout and for one bindable variable, the
 * player fragment. A subclass supplies the fourteen views through the constructor and implements
 * setUi, while getUi reads the protected field. inflate and bind both use
 * R.layout.fragment_general_player. The overloads that take no component fetch DataBindingUtil's
 * default component and pass it to the deprecated forms, which call ViewDataBinding.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerFragment;

public abstract class FragmentGeneralPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout brightLinear;

  @NonNull
  public final TextView brightText;

  @NonNull
  public final AppCompatButton doubleTapLeft;

  @NonNull
  public final AppCompatButton doubleTapRight;

  @NonNull
  public final AppCompatImageButton exoBright;

  @NonNull
  public final AppCompatImageButton exoForward;

  /**
   * Held as a plain View, not a widget subclass, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View exoSwipeView;

  @NonNull
  public final AppCompatImageButton exoVolume;

  /**
   * Held as a FrameLayout, a container, rather than as a player widget.
   */
  @NonNull
  public final FrameLayout player;

  @NonNull
  public final LinearLayout positionLinear;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final LinearLayout volumeLinear;

  @NonNull
  public final TextView volumeText;

  /**
   * Protected so a subclass can set it from setUi; getUi returns it, null until it is assigned.
   */
  @Bindable
  protected GeneralPlayerFragment mUi;

  /**
   * Arguments are matched by position, so swapping two of the same type, such as doubleTapLeft and
   * doubleTapRight, still compiles but exchanges the fields.
   */
  protected FragmentGeneralPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout brightLinear, TextView brightText,
      AppCompatButton doubleTapLeft, AppCompatButton doubleTapRight, AppCompatImageButton exoBright,
      AppCompatImageButton exoForward, View exoSwipeView, AppCompatImageButton exoVolume,
      FrameLayout player, LinearLayout positionLinear, TextView positionText,
      LinearLayout volumeLinear, TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brightLinear = brightLinear;
    this.brightText = brightText;
    this.doubleTapLeft = doubleTapLeft;
    this.doubleTapRight = doubleTapRight;
    this.exoBright = exoBright;
    this.exoForward = exoForward;
    this.exoSwipeView = exoSwipeView;
    this.exoVolume = exoVolume;
    this.player = player;
    this.positionLinear = positionLinear;
    this.positionText = positionText;
    this.volumeLinear = volumeLinear;
    this.volumeText = volumeText;
  }

  /**
   * Abstract so the subclass controls how the fragment reaches mUi.
   */
  public abstract void setUi(@Nullable GeneralPlayerFragment ui);

  @Nullable
  public GeneralPlayerFragment getUi() {
    return mUi;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the player layout and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentGeneralPlayerBinding>inflateInternal(inflater, R.layout.fragment_general_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralPlayerBinding>inflateInternal(inflater, R.layout.fragment_general_player, null, false, component);
  }

  public static FragmentGeneralPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast for the player layout id.
    return (FragmentGeneralPlayerBinding)bind(component, view, R.layout.fragment_general_player);
  }
}
