/*
 * View binding for the show-more shortcut tile, which exposes only its shaped image. inflate
 * builds the layout, and bind finds the image by id or throws a NullPointerException naming that
 * id.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.tlbx.R;

/**
 * View binding of item_show_more_shortcut.
 */
public final class ItemShowMoreShortcutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView shortcutImageView;

  private ItemShowMoreShortcutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.imageview.ShapeableImageView shortcutImageView) {
    this.rootView = rootView;
    this.shortcutImageView = shortcutImageView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMoreShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMoreShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so the binding wraps the new row; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_show_more_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMoreShortcutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so the failure path after the block can name it.
    missingId: {
      id = R.id.shortcut_image_view;
      com.google.android.material.imageview.ShapeableImageView shortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemShowMoreShortcutBinding((android.widget.FrameLayout) rootView, shortcutImageView);
    }
    // Builds the message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
