/*
 * Looks up an app row's views by id once, at construction, so an adapter can reach them as fields;
 * text is set directly by setViewModel rather than through pending bindings.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.filemanager.adapter.FileManagerAppItemViewModel;

/**
 * Holds the views of an app row of the file manager, file_manager_app_item:
 * its icon, name, details and the share and backup buttons; setViewModel shows the row's name and details.
 */
public final class FileManagerAppItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  /**
   * The same view as the root, exposed under the card's own name.
   */
  @NonNull
  public final CardView itemCardView;
  @NonNull
  public final ImageView appIconImageView;
  @NonNull
  public final TextView appNameTextView;
  @NonNull
  public final TextView appDetailsLayout;
  @NonNull
  public final ImageView shareImageView;
  @NonNull
  public final ImageView backupImageView;

  private FileManagerAppItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
    this.itemCardView = rootView;
    // Children are found with findViewById once here, so the fields keep the views of this
    // inflated row.
    this.appIconImageView = rootView.findViewById(R.id.app_icon_image_view);
    this.appNameTextView = rootView.findViewById(R.id.app_name_text_view);
    this.appDetailsLayout = rootView.findViewById(R.id.app_details_layout);
    this.shareImageView = rootView.findViewById(R.id.share_image_view);
    this.backupImageView = rootView.findViewById(R.id.backup_image_view);
  }

  @NonNull
  public static FileManagerAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is cast to CardView, so the layout's root must be a CardView.
    return new FileManagerAppItemBinding((CardView) inflater.inflate(R.layout.file_manager_app_item, parent, attachToParent));
  }

  public void setViewModel(@NonNull FileManagerAppItemViewModel viewModel) {
    // Each call overwrites both texts, so reusing the binding for another item replaces the
    // previous item's name and details.
    appNameTextView.setText(viewModel.getName());
    appDetailsLayout.setText(viewModel.getDetails());
  }

  /** The row is shown as setViewModel sets it; nothing is pending. */
  public void executePendingBindings() {
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
