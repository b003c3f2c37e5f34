/*
 * Declares the typed binding for the media tag item layout: one TextView and a bindable
 * TagViewModel that a subclass must accept through setVm. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload. Those
 * overloads either inflate R.layout.item_media_tag through inflateInternal or bind a view that was
 * already inflated from that layout.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.tags.TagViewModel;

public abstract class ItemMediaTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTitleTextView;

  /**
   * Stays null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected TagViewModel mVm;

  protected ItemMediaTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTitleTextView = tagTitleTextView;
  }

  /**
   * An implementation must store the model in mVm and schedule a rebind so the tag text follows
   * it.
   */
  public abstract void setVm(@Nullable TagViewModel vm);

  @Nullable
  public TagViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMediaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_media_tag; the cast in the deprecated overload depends on that.
   */
  public static ItemMediaTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaTagBinding>inflateInternal(inflater, R.layout.item_media_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMediaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller sets layout parameters when
    // adding the view.
    return ViewDataBinding.<ItemMediaTagBinding>inflateInternal(inflater, R.layout.item_media_tag, null, false, component);
  }

  @Deprecated
  public static ItemMediaTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and layout id is cast to this type.
    return (ItemMediaTagBinding)bind(component, view, R.layout.item_media_tag);
  }
}
