/*
 * Gives typed access to the mission widget's views: a text view, the show-more row and its icon, a
 * shimmer layout and a list. inflate loads the layout unattached, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up five children by id in a fixed order and builds
 * the binding only when all of them are found. At the first missing child the labeled block is
 * left with id still naming it, and that id becomes the resource name in the exception.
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
 * View binding of the home page's mission widget: title, show-more, the loading shimmer and the missions' list.
 */
public final class MissionWidgetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toolsNameTextView;

  @NonNull
  public final android.widget.LinearLayout showMoreLinear;

  @NonNull
  public final android.widget.ImageView showMoreImageView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private MissionWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toolsNameTextView, @NonNull android.widget.LinearLayout showMoreLinear, @NonNull android.widget.ImageView showMoreImageView, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolsNameTextView = toolsNameTextView;
    this.showMoreLinear = showMoreLinear;
    this.showMoreImageView = showMoreImageView;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root that bind
    // expects. Inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.mission_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionWidgetBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.shimmer_layout;
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; bind on any other view fails
      // here.
      return new MissionWidgetBinding((android.widget.LinearLayout) rootView, toolsNameTextView, showMoreLinear, showMoreImageView, shimmerLayout, recyclerView);
    }
    // id is the last one tried, for example R.id.shimmer_layout when the first three lookups
    // succeed and the fourth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
