/*
 * Exposes the three views of the message layout (an image, a text and a button) as final fields.
 * It has no bindable variables. Instances come from the inflate overloads, which create the views,
 * or from bind, which wraps an existing view. Each goes through ViewDataBinding with
 * R.layout.layout_message.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class LayoutMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * Receives the views already cast by the subclass; the parameter order must match how
   * LayoutMessageBindingImpl passes its bindings slots.
   */
  protected LayoutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ImageView image, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.message = message;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places getRoot() in the hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageBinding>inflateInternal(inflater, R.layout.layout_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with layout_message, which creates the views and
    // their binding together.
    return ViewDataBinding.<LayoutMessageBinding>inflateInternal(inflater, R.layout.layout_message, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_message, using the default binding component.
   */
  public static LayoutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_message.
    return (LayoutMessageBinding)bind(component, view, R.layout.layout_message);
  }
}
