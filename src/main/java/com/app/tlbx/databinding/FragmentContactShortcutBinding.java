/*
 * Holds the search field and the contact list of the contact shortcut layout; the constructor only
 * stores the views, and no binding variable is declared, so nothing here sets their contents.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_contact_shortcut: the search field and the contacts.
 */
public abstract class FragmentContactShortcutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  protected FragmentContactShortcutBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, SearchView searchView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
