/*
 * Holds the favorites widget's title and list views. inflate hands the inflated root to bind,
 * which looks up both children by id and throws with the missing id's resource name if either is
 * absent.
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
 * View binding of favorite_widget.
 */
public final class FavoriteWidgetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView shortcutsTitleTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shortcutsRecyclerView;

  private FavoriteWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView shortcutsTitleTextView, @NonNull androidx.recyclerview.widget.RecyclerView shortcutsRecyclerView) {
    this.rootView = rootView;
    this.shortcutsTitleTextView = shortcutsTitleTextView;
    this.shortcutsRecyclerView = shortcutsRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.favorite_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and leaves id set to the missing view's id for the
    // exception below.
    missingId: {
      id = R.id.shortcuts_title_text_view;
      android.widget.TextView shortcutsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsTitleTextView == null) {
        break missingId;
      }

      id = R.id.shortcuts_recycler_view;
      androidx.recyclerview.widget.RecyclerView shortcutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new FavoriteWidgetBinding((android.widget.LinearLayout) rootView, shortcutsTitleTextView, shortcutsRecyclerView);
    }
    // Only reached through a break, so the binding is never built with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
