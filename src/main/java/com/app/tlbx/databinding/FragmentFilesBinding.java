/*
 * Declares the three views of the files screen. A subclass constructor sets them once from its
 * view lookup, and they are kept in final fields.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_files: the
 * search field, the files and the empty-folder text.
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final TextView emptyTitle;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable slots; the Impl passes 0.
   */
  protected FragmentFilesBinding(Object bindingComponent, View root, int localFieldCount,
      SearchView searchView, RecyclerView filesRecyclerView, TextView emptyTitle) {
    super(bindingComponent, root, localFieldCount);
    this.searchView = searchView;
    this.filesRecyclerView = filesRecyclerView;
    this.emptyTitle = emptyTitle;
  }
}
