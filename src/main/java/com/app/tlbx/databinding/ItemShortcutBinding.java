/*
 * Plain view binding for a shortcut tile: inflate creates the layout, and bind looks up the image,
 * title, badge card and badge text by id, failing on the first one it cannot find. The root itself
 * is the container, so shortcutContainer and getRoot return the same LinearLayout.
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
 * View binding of item_shortcut.
 */
public final class ItemShortcutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout shortcutContainer;

  @NonNull
  public final android.widget.ImageView shortcutImageView;

  @NonNull
  public final android.widget.TextView shortcutTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView shortcutBadge;

  @NonNull
  public final android.widget.TextView shortcutBadgeText;

  private ItemShortcutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout shortcutContainer, @NonNull android.widget.ImageView shortcutImageView, @NonNull android.widget.TextView shortcutTitle, @NonNull com.google.android.material.card.MaterialCardView shortcutBadge, @NonNull android.widget.TextView shortcutBadgeText) {
    this.rootView = rootView;
    this.shortcutContainer = shortcutContainer;
    this.shortcutImageView = shortcutImageView;
    this.shortcutTitle = shortcutTitle;
    this.shortcutBadge = shortcutBadge;
    this.shortcutBadgeText = shortcutBadgeText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the new row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the row is added by hand afterwards, so bind always gets the
    // row rather than the parent. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a miss breaks out of this block with id still
    // naming the view that was missing.
    missingId: {
      // the root itself carries shortcut_container
      android.widget.LinearLayout shortcutContainer = (android.widget.LinearLayout) rootView;

      // The root was cast to LinearLayout just above, so a root of another type fails with
      // ClassCastException before any lookup runs.
      id = R.id.shortcut_image_view;
      android.widget.ImageView shortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImageView == null) {
        break missingId;
      }

      id = R.id.shortcut_title;
      android.widget.TextView shortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutTitle == null) {
        break missingId;
      }

      id = R.id.shortcut_badge;
      com.google.android.material.card.MaterialCardView shortcutBadge = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBadge == null) {
        break missingId;
      }

      id = R.id.shortcut_badge_text;
      android.widget.TextView shortcutBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBadgeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemShortcutBinding((android.widget.LinearLayout) rootView, shortcutContainer, shortcutImageView, shortcutTitle, shortcutBadge, shortcutBadgeText);
    }
    // Turns the missing id into its resource name for the message; for example, a layout without
    // the badge card reports shortcut_badge's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
