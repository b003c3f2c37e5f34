/*
 * View binding for a square shortcut tile with an image, a title and a sub-text card holding its
 * own text view. inflate builds the row and hands it to bind, which looks up the four views by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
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
 * View binding of item_square_shortcut.
 */
public final class ItemSquareShortcutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView shortcutImageView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSubText;

  @NonNull
  public final android.widget.TextView tvSubText;

  private ItemSquareShortcutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView shortcutImageView, @NonNull android.widget.TextView tvTitle, @NonNull com.google.android.material.card.MaterialCardView cvSubText, @NonNull android.widget.TextView tvSubText) {
    this.rootView = rootView;
    this.shortcutImageView = shortcutImageView;
    this.tvTitle = tvTitle;
    this.cvSubText = cvSubText;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_square_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareShortcutBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id set to the view being sought. The order (image, title, card, text)
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.shortcut_image_view;
      android.widget.ImageView shortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cv_sub_text;
      com.google.android.material.card.MaterialCardView cvSubText = ViewBindings.findChildViewById(rootView, id);
      if (cvSubText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      android.widget.TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemSquareShortcutBinding((android.widget.LinearLayout) rootView, shortcutImageView, tvTitle, cvSubText, tvSubText);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
