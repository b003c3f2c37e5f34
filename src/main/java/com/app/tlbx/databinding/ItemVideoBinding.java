/*
 * Holds a video row's title and views TextViews, found by id when the binding is built, plus the
 * VideoItemViewModel it was last given. setViewModel only stores the model. executePendingBindings
 * reads the model's title and views into the two text views, so it has to run after each
 * setViewModel before the row shows new data.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.ralnonor.adapter.VideoItemViewModel;

/**
 * A board video's row in the board list's VideoListAdapter (item_video), its title and
 * views set from the row's VideoItemViewModel when the bindings run.
 */
public class ItemVideoBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView mediaViewsTextView;

  @Nullable
  private VideoItemViewModel viewModel;

  private ItemVideoBinding(@NonNull View root) {
    this.root = root;
    this.videoTitle = root.findViewById(R.id.video_title);
    this.mediaViewsTextView = root.findViewById(R.id.media_views_text_view);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent goes straight to the inflater along with parent.
    return new ItemVideoBinding(inflater.inflate(R.layout.item_video, parent, attachToParent));
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  public void setViewModel(@Nullable VideoItemViewModel viewModel) {
    // Only stored; the views do not change until executePendingBindings runs.
    this.viewModel = viewModel;
  }

  public void executePendingBindings() {
    // With no model, both texts are set to null, which clears them. Values are read at call time,
    // so later changes to the model appear only after another call.
    videoTitle.setText(viewModel == null ? null : viewModel.getTitle());
    mediaViewsTextView.setText(viewModel == null ? null : viewModel.getViews());
  }
}
