/*
 * View binding for a horizontal rectangle section: a title, a "show more" row with its own icon, a
 * header image and a RecyclerView under a LinearLayout root. inflate creates the layout and passes
 * its root to bind. bind resolves all five children by id and returns the binding. If any child is
 * absent, bind throws an exception that names the first missing id in lookup order.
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
 * View binding of horizontal_rectangle_widget.
 */
public final class HorizontalRectangleWidgetBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind casts the view it is given to this type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toolsNameTextView;

  @NonNull
  public final android.widget.LinearLayout showMoreLinear;

  /**
   * Icon within the show-more row; this is the only child that the grid and plain horizontal
   * bindings do not have.
   */
  @NonNull
  public final android.widget.ImageView showMoreIcon;

  @NonNull
  public final android.widget.ImageView header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private HorizontalRectangleWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toolsNameTextView, @NonNull android.widget.LinearLayout showMoreLinear, @NonNull android.widget.ImageView showMoreIcon, @NonNull android.widget.ImageView header, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolsNameTextView = toolsNameTextView;
    this.showMoreLinear = showMoreLinear;
    this.showMoreIcon = showMoreIcon;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRectangleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRectangleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params, and adds the view
    // itself when attachToParent is true; bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.horizontal_rectangle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRectangleWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break exits with id holding the first missing view; the
    // order is title, show-more row, show-more icon, header, recycler.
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

      id = R.id.show_more_icon;
      android.widget.ImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIcon == null) {
        break missingId;
      }

      id = R.id.header;
      android.widget.ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every child has been found at this point; the cast still requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new HorizontalRectangleWidgetBinding((android.widget.LinearLayout) rootView, toolsNameTextView, showMoreLinear, showMoreIcon, header, recyclerView);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its resource name, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
