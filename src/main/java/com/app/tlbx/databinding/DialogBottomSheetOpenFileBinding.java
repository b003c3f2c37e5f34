package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of dialog_bottom_sheet_open_file: the apps that can open the file.
 */
public abstract class DialogBottomSheetOpenFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogBottomSheetOpenFileBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
