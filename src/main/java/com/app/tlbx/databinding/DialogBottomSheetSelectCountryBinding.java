/*
 * Exposes the search field and the country list of dialog_bottom_sheet_select_country. It gives
 * two ways to get a binding for that layout: inflate builds new views, and bind wraps views that
 * already exist. Both go through the library's default component, and the concrete subclass is
 * chosen by the layout id.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The country picker's binding (the mapper names it for dialog_bottom_sheet_select_country): the search field and the
 * list of countries.
 */
public abstract class DialogBottomSheetSelectCountryBinding extends ViewDataBinding {
  @NonNull public final EditText searchView;
  @NonNull public final RecyclerView recyclerView;

  protected DialogBottomSheetSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBottomSheetSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBottomSheetSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_select_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetSelectCountryBinding bind(@NonNull View view) {
    // The view must be a root inflated from this same layout, because the lookup is keyed by that
    // layout id.
    return (DialogBottomSheetSelectCountryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_select_country);
  }
}
