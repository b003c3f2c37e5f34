/*
 * Wraps an inflated item_vertical_rectangle_show_more layout whose root is a FrameLayout. It
 * exposes no child views, so bind only checks the root and casts it.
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
 * View binding of item_vertical_rectangle_show_more.
 */
public final class ItemVerticalRectangleShowMoreBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ItemVerticalRectangleShowMoreBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalRectangleShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalRectangleShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_rectangle_show_more, parent, false);
    // parent must be non-null here; inflating with attach false still takes parent's layout params
    // while this line does the attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalRectangleShowMoreBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding from being built around
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new ItemVerticalRectangleShowMoreBinding((android.widget.FrameLayout) rootView);
  }
}
