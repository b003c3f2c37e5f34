/*
 * Holder for the sub-board row that inflates the layout and finds its recycler view; it does not
 * implement ViewBinding and runs no bindings.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;

/**
 * The board list's first row (item_sub_board_list), a grid of the board's sub-boards; VideoListAdapter shows it.
 */
public class ItemSubBoardListBinding {
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemSubBoardListBinding(@NonNull View root) {
    this.root = root;
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  @NonNull
  public static ItemSubBoardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unlike the view bindings, this passes attachToParent to the inflater, which then returns the
    // parent instead of the row. When it is true, root and the recycler lookup both use the
    // parent.
    return new ItemSubBoardListBinding(inflater.inflate(R.layout.item_sub_board_list, parent, attachToParent));
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Does nothing: the row has no bound variables.
   */
  public void executePendingBindings() {
  }
}
