/*
 * Holds typed references to the views of the item_short_video layout and to a
 * GeneralPlayerFragment exposed as the ui variable. Static inflate and bind methods pass
 * DataBindingUtil's default component to deprecated overloads, which build the binding from
 * R.layout.item_short_video through ViewDataBinding's inflateInternal or bind. A subclass
 * implements setUi, and getUi returns the stored mUi.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerFragment;

/**
 * Abstract because setUi has no body here. The seven view fields are final and are filled once, in
 * the order the constructor takes them.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerFrame;

  @NonNull
  public final ImageView mediaViewsImageView;

  @NonNull
  public final TextView mediaViewsTextView;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ConstraintLayout viewCountConstraintLayout;

  /**
   * Holds the fragment given through setUi. getUi returns null while none has been set.
   */
  @Bindable
  protected GeneralPlayerFragment mUi;

  /**
   * After the component, root and _localFieldCount, the seven views are stored in the field of the
   * same name, so callers must keep their order and types.
   */
  protected ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerFrame, ImageView mediaViewsImageView, TextView mediaViewsTextView,
      FrameLayout player, ImageView shareBtn, TextView videoTitle,
      ConstraintLayout viewCountConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.mediaViewsImageView = mediaViewsImageView;
    this.mediaViewsTextView = mediaViewsTextView;
    this.player = player;
    this.shareBtn = shareBtn;
    this.videoTitle = videoTitle;
    this.viewCountConstraintLayout = viewCountConstraintLayout;
  }

  public abstract void setUi(@Nullable GeneralPlayerFragment ui);

  @Nullable
  public GeneralPlayerFragment getUi() {
    return mUi;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static ItemShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_short_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, null, false, component);
  }

  /**
   * Fetches the binding for view keyed by this layout's id and casts it.
   */
  @Deprecated
  public static ItemShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShortVideoBinding)bind(component, view, R.layout.item_short_video);
  }
}
