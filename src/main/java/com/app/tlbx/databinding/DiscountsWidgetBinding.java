/*
 * Holds the views of the discounts widget layout, looked up once so callers reach them as fields.
 * The inflate methods inflate the layout and hand the root to bind. bind finds each required child
 * by id and builds the binding only when every one is present; a missing one ends the lookup with
 * an exception naming that id.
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
 * View binding of the home page's discounts widget: title, show-more, the loading shimmer with its cells and the coupons' grid.
 */
public final class DiscountsWidgetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toolsNameTextView;

  @NonNull
  public final android.widget.LinearLayout showMoreLinear;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final android.widget.LinearLayout shimmerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shortcutsRecyclerView;

  private DiscountsWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toolsNameTextView, @NonNull android.widget.LinearLayout showMoreLinear, @NonNull android.widget.ImageView icon, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull android.widget.LinearLayout shimmerContainer, @NonNull androidx.recyclerview.widget.RecyclerView shortcutsRecyclerView) {
    this.rootView = rootView;
    this.toolsNameTextView = toolsNameTextView;
    this.showMoreLinear = showMoreLinear;
    this.icon = icon;
    this.shimmerLayout = shimmerLayout;
    this.shimmerContainer = shimmerContainer;
    this.shortcutsRecyclerView = shortcutsRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters, and it is added separately below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.discounts_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsWidgetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on the first null, which skips the constructor. The
    // lookups run in field order, so a missing shimmer_layout is reported even if
    // shortcuts_recycler_view is also missing.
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

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      android.widget.LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shortcuts_recycler_view;
      androidx.recyclerview.widget.RecyclerView shortcutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRecyclerView == null) {
        break missingId;
      }

      return new DiscountsWidgetBinding((android.widget.LinearLayout) rootView, toolsNameTextView, showMoreLinear, icon, shimmerLayout, shimmerContainer, shortcutsRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
