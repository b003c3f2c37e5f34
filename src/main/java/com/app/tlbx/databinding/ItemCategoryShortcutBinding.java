/*
 * Looks up the views of a category shortcut item by id and keeps them as fields, with no data
 * binding or dirty tracking. Both inflate methods end in bind. bind checks each required view in
 * turn and fails fast, naming the resource of the first view it cannot find.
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
 * View binding of item_category_shortcut.
 */
public final class ItemCategoryShortcutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView shortcutImageView;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBadge;

  @NonNull
  public final android.widget.TextView textViewBadgeTitle;

  /**
   * Private: instances come only from bind, after all four views have been found.
   */
  private ItemCategoryShortcutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView shortcutImageView, @NonNull android.widget.TextView textViewTitle, @NonNull com.google.android.material.card.MaterialCardView cardBadge, @NonNull android.widget.TextView textViewBadgeTitle) {
    this.rootView = rootView;
    this.shortcutImageView = shortcutImageView;
    this.textViewTitle = textViewTitle;
    this.cardBadge = cardBadge;
    this.textViewBadgeTitle = textViewBadgeTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_category_shortcut, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryShortcutBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block; reaching its return means all four views
    // exist.
    missingId: {
      id = R.id.shortcut_image_view;
      android.widget.ImageView shortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImageView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      android.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.card_badge;
      com.google.android.material.card.MaterialCardView cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.text_view_badge_title;
      android.widget.TextView textViewBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new ItemCategoryShortcutBinding((android.widget.LinearLayout) rootView, shortcutImageView, textViewTitle, cardBadge, textViewBadgeTitle);
    }
    // For example, if card_badge is absent, id still holds R.id.card_badge and the exception
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
