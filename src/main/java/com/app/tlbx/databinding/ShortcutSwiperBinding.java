/*
 * Gives typed access to the shortcut swiper's views: a text view, the show-more row and icon, a
 * header image and a list. inflate creates the layout detached, attaches it only on request, then
 * passes the root to bind. bind fetches the five children by id in order and stops at the first
 * one that is absent. The labeled block then exits with id set to that child, whose resource name
 * goes into the thrown exception, so a binding is built only when every child exists.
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
 * View binding of shortcut_swiper.
 */
public final class ShortcutSwiperBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toolsNameTextView;

  @NonNull
  public final android.widget.LinearLayout showMoreLinear;

  @NonNull
  public final android.widget.ImageView showMoreImageView;

  @NonNull
  public final android.widget.ImageView header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView swiperRecyclerView;

  private ShortcutSwiperBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toolsNameTextView, @NonNull android.widget.LinearLayout showMoreLinear, @NonNull android.widget.ImageView showMoreImageView, @NonNull android.widget.ImageView header, @NonNull androidx.recyclerview.widget.RecyclerView swiperRecyclerView) {
    this.rootView = rootView;
    this.toolsNameTextView = toolsNameTextView;
    this.showMoreLinear = showMoreLinear;
    this.showMoreImageView = showMoreImageView;
    this.header = header;
    this.swiperRecyclerView = swiperRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutSwiperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching is done by hand below, so
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.shortcut_swiper, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutSwiperBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception code with id still set.
    missingId: {
      id = R.id.tools_name_text_view;
      android.widget.TextView toolsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolsNameTextView == null) {
        break missingId;
      }

      id = R.id.show_more_linear;
      android.widget.LinearLayout showMoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLinear == null) {
        break missingId;
      }

      id = R.id.show_more_image_view;
      android.widget.ImageView showMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreImageView == null) {
        break missingId;
      }

      id = R.id.header;
      android.widget.ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.swiper_recycler_view;
      androidx.recyclerview.widget.RecyclerView swiperRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swiperRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ShortcutSwiperBinding((android.widget.LinearLayout) rootView, toolsNameTextView, showMoreLinear, showMoreImageView, header, swiperRecyclerView);
    }
    // getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
