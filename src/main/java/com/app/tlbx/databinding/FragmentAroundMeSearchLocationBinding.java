/*
 * Declares the location search layout's views that callers use and the slot for its view model,
 * and leaves the binding logic to a subclass.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationViewModel;

/**
 * Binding for R.layout.fragment_around_me_search_location.
 */
public abstract class FragmentAroundMeSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchLocationEditText;

  /**
   * Stored by the subclass's setViewModel, which also notifies property listeners.
   */
  @Bindable
  protected AroundMeSearchLocationViewModel mViewModel;

  protected FragmentAroundMeSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextView, RecyclerView recyclerView, EditText searchLocationEditText) {
    // _localFieldCount is how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.searchLocationEditText = searchLocationEditText;
  }

  /**
   * Implementations store the view model and request a rebind.
   */
  public abstract void setViewModel(@Nullable AroundMeSearchLocationViewModel viewModel);
}
