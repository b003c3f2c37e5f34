/*
 * Gives typed access to the vertical widget's views: a text view, a second text view named
 * showMoreButton, and a list. inflate builds the layout detached, attaches it only on request, and
 * delegates to bind. bind looks up the three children by id in order and builds the binding only
 * if all are found. At the first missing child the labeled block is exited with id set to it for
 * the exception message.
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
 * View binding of vertical_widget.
 */
public final class VerticalWidgetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toolsNameTextView;

  @NonNull
  public final android.widget.TextView showMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolsRecyclerView;

  private VerticalWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toolsNameTextView, @NonNull android.widget.TextView showMoreButton, @NonNull androidx.recyclerview.widget.RecyclerView toolsRecyclerView) {
    this.rootView = rootView;
    this.toolsNameTextView = toolsNameTextView;
    this.showMoreButton = showMoreButton;
    this.toolsRecyclerView = toolsRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root, which bind must receive.
    View root = inflater.inflate(R.layout.vertical_widget, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tools_name_text_view;
      android.widget.TextView toolsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolsNameTextView == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      // If the view with this id is not a TextView, the assignment throws ClassCastException.
      android.widget.TextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.tools_recycler_view;
      androidx.recyclerview.widget.RecyclerView toolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new VerticalWidgetBinding((android.widget.LinearLayout) rootView, toolsNameTextView, showMoreButton, toolsRecyclerView);
    }
    // id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
