/*
 * Holds references to the item_match_load_state layout: an error text, a retry button, and a
 * nested binding for an included loading layout. Static inflate and bind factories tie the class
 * to R.layout.item_match_load_state. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated forms.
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

public abstract class ItemMatchLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  /**
   * The included layout is exposed as a LayoutLoadingBinding rather than a View, so its views are
   * reached through this nested binding.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * The nested loading binding is passed in ready-made, alongside the plain views.
   */
  protected ItemMatchLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTextView, LayoutLoadingBinding loadingLayout, AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.loadingLayout = loadingLayout;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ItemMatchLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout fixed to item_match_load_state.
    return ViewDataBinding.<ItemMatchLoadStateBinding>inflateInternal(inflater, R.layout.item_match_load_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMatchLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchLoadStateBinding>inflateInternal(inflater, R.layout.item_match_load_state, null, false, component);
  }

  public static ItemMatchLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchLoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_match_load_state.
    return (ItemMatchLoadStateBinding)bind(component, view, R.layout.item_match_load_state);
  }
}
