/*
 * Declares the typed data-binding class for the show-more tile and exposes its image view. It
 * offers two factories. inflate builds the view hierarchy and its binding in one step. bind
 * attaches a binding to a view already inflated from that layout. Both use the default binding
 * component.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_favorite_tools_show_more, the favourites grid's show-more tile,
 * with its image.
 */
public abstract class ItemFavoriteToolsShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shortcutImageView;

  protected ItemFavoriteToolsShowMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView shortcutImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the concrete subclass from the view that mapBindings located.
    this.shortcutImageView = shortcutImageView;
  }

  @NonNull
  public static ItemFavoriteToolsShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete class returned is the one the app's binding mapper picks for this layout id.
    return ViewDataBinding.<ItemFavoriteToolsShowMoreBinding>inflateInternal(inflater, R.layout.item_favorite_tools_show_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFavoriteToolsShowMoreBinding bind(@NonNull View view) {
    // The cast succeeds only when view is the root of an item_favorite_tools_show_more layout.
    return (ItemFavoriteToolsShowMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite_tools_show_more);
  }
}
