/*
 * Binds the item_favorite_tools_shortcut layout and gives typed access to five views: a delete
 * icon, a ShapeableImageView for the shortcut, its name text, and a state card with its text.
 * There is no @Bindable variable, so the binding pushes nothing into these views and callers set
 * them through the public fields. The static inflate and bind overloads all target
 * R.layout.item_favorite_tools_shortcut and pass DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFavoriteToolsShortcutBinding extends ViewDataBinding {
  /**
   * Each of the five view fields is final and non-null, assigned once in the constructor from
   * views a subclass finds in the inflated layout.
   */
  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final ShapeableImageView shortcutImageView;

  @NonNull
  public final TextView shortcutNameTextView;

  @NonNull
  public final CardView stateCard;

  @NonNull
  public final TextView stateText;

  /**
   * Views are matched by position. shortcutNameTextView and stateText share a type, so swapping
   * them in a subclass call would compile but fill the wrong views.
   */
  protected ItemFavoriteToolsShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteIconImageView, ShapeableImageView shortcutImageView,
      TextView shortcutNameTextView, CardView stateCard, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIconImageView = deleteIconImageView;
    this.shortcutImageView = shortcutImageView;
    this.shortcutNameTextView = shortcutNameTextView;
    this.stateCard = stateCard;
    this.stateText = stateText;
  }

  @NonNull
  public static ItemFavoriteToolsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, the root's layout params come from root but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteToolsShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteToolsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteToolsShortcutBinding>inflateInternal(inflater, R.layout.item_favorite_tools_shortcut, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteToolsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return ViewDataBinding.<ItemFavoriteToolsShortcutBinding>inflateInternal(inflater, R.layout.item_favorite_tools_shortcut, null, false, component);
  }

  public static ItemFavoriteToolsShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteToolsShortcutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from item_favorite_tools_shortcut. The cast relies on
    // that layout match.
    return (ItemFavoriteToolsShortcutBinding)bind(component, view, R.layout.item_favorite_tools_shortcut);
  }
}
