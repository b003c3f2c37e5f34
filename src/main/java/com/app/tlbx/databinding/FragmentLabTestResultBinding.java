/*
 * Exposes the lab test groups screen's list and search field as final, non-null views, set once by
 * a subclass constructor after ViewDataBinding has taken the root, the component and the
 * observed-field count.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the lab test groups' screen: the search field and the list.
 */
public abstract class FragmentLabTestResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  protected FragmentLabTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
