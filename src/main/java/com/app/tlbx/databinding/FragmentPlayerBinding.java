/*
 * Gives typed access to the views of the fragment_player layout and holds the PlayerViewModel
 * bound to it. Every static inflate and bind factory ends in the data binding library's
 * inflateInternal or bind with R.layout.fragment_player. The library builds the concrete binding
 * and passes the views it finds into the protected constructor, which stores each one once in a
 * final field, so the references never change for the life of the binding. The model lives in mVm,
 * is replaced only through the abstract setVm, and is read back with getVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton adsClickButton;

  @NonNull
  public final ConstraintLayout adsContainer;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final ImageView adsImage;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final View backgroundFrame;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final View coverFrame;

  @NonNull
  public final View dividerAds;

  @NonNull
  public final View dividerView;

  /**
   * This is the binding object of an included layout, not a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mediaDescriptionTextView;

  @NonNull
  public final ConstraintLayout mediaViewsConstraintLayout;

  @NonNull
  public final ImageView mediaViewsImageView;

  @NonNull
  public final TextView mediaViewsTextView;

  @NonNull
  public final ImageView minimizeButton;

  @NonNull
  public final View motionInteractView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ConstraintLayout player;

  @NonNull
  public final MotionLayout playerContainer;

  @NonNull
  public final RecyclerView relatedMediaRecyclerView;

  @NonNull
  public final TextView relatedMediaTitleTextView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected PlayerViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the concrete binding tracks
   * for change callbacks; each view argument is copied into its final field below.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton adsClickButton, ConstraintLayout adsContainer, TextView adsDesc,
      ImageView adsImage, TextView adsTitle, View backgroundFrame, ImageView closeButton,
      Group completeProfileGroup, View coverFrame, View dividerAds, View dividerView,
      LayoutLoadingBinding loading, TextView mTitle, TextView mediaDescriptionTextView,
      ConstraintLayout mediaViewsConstraintLayout, ImageView mediaViewsImageView,
      TextView mediaViewsTextView, ImageView minimizeButton, View motionInteractView,
      NestedScrollView nested, ConstraintLayout player, MotionLayout playerContainer,
      RecyclerView relatedMediaRecyclerView, TextView relatedMediaTitleTextView,
      ImageView shareBtn, RecyclerView tagsRecyclerView, TextView title, Guideline vGuideEnd,
      Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsClickButton = adsClickButton;
    this.adsContainer = adsContainer;
    this.adsDesc = adsDesc;
    this.adsImage = adsImage;
    this.adsTitle = adsTitle;
    this.backgroundFrame = backgroundFrame;
    this.closeButton = closeButton;
    this.completeProfileGroup = completeProfileGroup;
    this.coverFrame = coverFrame;
    this.dividerAds = dividerAds;
    this.dividerView = dividerView;
    this.loading = loading;
    this.mTitle = mTitle;
    this.mediaDescriptionTextView = mediaDescriptionTextView;
    this.mediaViewsConstraintLayout = mediaViewsConstraintLayout;
    this.mediaViewsImageView = mediaViewsImageView;
    this.mediaViewsTextView = mediaViewsTextView;
    this.minimizeButton = minimizeButton;
    this.motionInteractView = motionInteractView;
    this.nested = nested;
    this.player = player;
    this.playerContainer = playerContainer;
    this.relatedMediaRecyclerView = relatedMediaRecyclerView;
    this.relatedMediaTitleTextView = relatedMediaTitleTextView;
    this.shareBtn = shareBtn;
    this.tagsRecyclerView = tagsRecyclerView;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Null is allowed by the annotation; the shown implementation stores the model, marks it dirty
   * and schedules a rebind so the views pick it up.
   */
  public abstract void setVm(@Nullable PlayerViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if nothing has been set yet.
   */
  @Nullable
  public PlayerViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a container.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_player instead of inflating a new one, using
   * the default component.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads reach the library through here; it maps R.layout.fragment_player
   * to the concrete binding class it creates.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * The cast depends on the library returning the binding class registered for fragment_player.
   */
  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
