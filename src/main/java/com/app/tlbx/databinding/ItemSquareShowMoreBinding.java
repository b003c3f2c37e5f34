/*
 * View binding for the square show-more tile, whose layout has no views with ids, so binding only
 * wraps the FrameLayout root.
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
 * View binding of item_square_show_more.
 */
public final class ItemSquareShowMoreBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ItemSquareShowMoreBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_square_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareShowMoreBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check left is the root itself; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ItemSquareShowMoreBinding((android.widget.FrameLayout) rootView);
  }
}
