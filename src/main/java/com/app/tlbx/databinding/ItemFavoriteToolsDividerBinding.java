/*
 * Binds the item_favorite_tools_divider layout, which exposes no views and no variables. The class
 * therefore adds nothing to ViewDataBinding except the static entry points. The inflate and bind
 * overloads all resolve R.layout.item_favorite_tools_divider. Those without a component argument
 * pass DataBindingUtil's default component, which is null unless one was registered.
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

public abstract class ItemFavoriteToolsDividerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight through. ItemFavoriteToolsDividerBindingImpl passes 0
   * because it observes nothing.
   */
  protected ItemFavoriteToolsDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFavoriteToolsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the divider is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteToolsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteToolsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteToolsDividerBinding>inflateInternal(inflater, R.layout.item_favorite_tools_divider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteToolsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemFavoriteToolsDividerBinding>inflateInternal(inflater, R.layout.item_favorite_tools_divider, null, false, component);
  }

  public static ItemFavoriteToolsDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteToolsDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_favorite_tools_divider instead of building a new
    // one. The cast relies on that layout match.
    return (ItemFavoriteToolsDividerBinding)bind(component, view, R.layout.item_favorite_tools_divider);
  }
}
