/*
 * Finds the child views of general_shortcut_item and wraps them, together with the LinearLayout
 * root, in one binding object. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and throws if one is absent.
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
 * View binding of general_shortcut_item.
 */
public final class GeneralShortcutItemBinding implements ViewBinding {
  /**
   * Same object as shortcutContainer, because the root itself carries that id.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout shortcutContainer;

  @NonNull
  public final android.widget.ImageView shortcutImageView;

  @NonNull
  public final android.widget.TextView shortcutTitleTextView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView badgeCardView;

  @NonNull
  public final android.widget.TextView badgeTextView;

  private GeneralShortcutItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout shortcutContainer, @NonNull android.widget.ImageView shortcutImageView, @NonNull android.widget.TextView shortcutTitleTextView, @NonNull com.google.android.material.card.MaterialCardView badgeCardView, @NonNull android.widget.TextView badgeTextView) {
    this.rootView = rootView;
    this.shortcutContainer = shortcutContainer;
    this.shortcutImageView = shortcutImageView;
    this.shortcutTitleTextView = shortcutTitleTextView;
    this.badgeCardView = badgeCardView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build params from
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens below, so the binding
    // always wraps the inflated root rather than the parent. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.general_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralShortcutItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a miss id names the view that was not found.
    int id;
    missingId: {
      // the root itself carries shortcut_container
      android.widget.LinearLayout shortcutContainer = (android.widget.LinearLayout) rootView;

      id = R.id.shortcut_image_view;
      android.widget.ImageView shortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImageView == null) {
        break missingId;
      }

      id = R.id.shortcut_title_text_view;
      android.widget.TextView shortcutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutTitleTextView == null) {
        break missingId;
      }

      id = R.id.badge_card_view;
      com.google.android.material.card.MaterialCardView badgeCardView = ViewBindings.findChildViewById(rootView, id);
      if (badgeCardView == null) {
        break missingId;
      }

      id = R.id.badge_text_view;
      android.widget.TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root fills both rootView and
      // shortcutContainer.
      return new GeneralShortcutItemBinding((android.widget.LinearLayout) rootView, shortcutContainer, shortcutImageView, shortcutTitleTextView, badgeCardView, badgeTextView);
    }
    // getResourceName returns the full package:type/entry name, so the message states exactly
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
