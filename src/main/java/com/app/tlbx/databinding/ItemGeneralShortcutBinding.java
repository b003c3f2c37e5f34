/*
 * Holds direct references to the views of the general shortcut item: the badge card, the image,
 * and the badge and item title texts. The item has no variables or rebinding. inflate creates the
 * hierarchy and hands it to bind. bind looks up each child by id once and builds the holder, or
 * throws if a child is absent.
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
 * View binding of item_general_shortcut.
 */
public final class ItemGeneralShortcutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBadge;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView shortcutImageView;

  @NonNull
  public final android.widget.TextView textViewBadgeTitle;

  @NonNull
  public final android.widget.TextView textViewTitle;

  private ItemGeneralShortcutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.card.MaterialCardView cardBadge, @NonNull com.google.android.material.imageview.ShapeableImageView shortcutImageView, @NonNull android.widget.TextView textViewBadgeTitle, @NonNull android.widget.TextView textViewTitle) {
    this.rootView = rootView;
    this.cardBadge = cardBadge;
    this.shortcutImageView = shortcutImageView;
    this.textViewBadgeTitle = textViewBadgeTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the root's layout
    // params still come from parent.
    View root = inflater.inflate(R.layout.item_general_shortcut, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralShortcutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the single error path below.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the first id that was
      // not found.
      id = R.id.card_badge;
      com.google.android.material.card.MaterialCardView cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.shortcut_image_view;
      com.google.android.material.imageview.ShapeableImageView shortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImageView == null) {
        break missingId;
      }

      id = R.id.text_view_badge_title;
      android.widget.TextView textViewBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      android.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGeneralShortcutBinding((android.widget.LinearLayout) rootView, cardBadge, shortcutImageView, textViewBadgeTitle, textViewTitle);
    }
    // getResourceName returns a package:type/name string. That string makes the message name the
    // missing view, such as the badge card when its id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
