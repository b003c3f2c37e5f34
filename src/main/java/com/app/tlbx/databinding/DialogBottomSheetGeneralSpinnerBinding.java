/*
 * Abstract typed binding for the general spinner sheet. It holds a RecyclerView and a title
 * TextView as final fields and declares no bindable variables. The three-argument inflate passes
 * the default DataBindingComponent to the deprecated overload, which inflates the layout through
 * inflateInternal. bind wraps a view that has already been inflated.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;

/**
 * Binding for R.layout.dialog_bottom_sheet_general_spinner (the views GeneralSpinnerBottomSheetDialog reads, no
 * variables).
 */
public abstract class DialogBottomSheetGeneralSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the observable count to the base class. The Impl supplies 0, as nothing here is
   * observed.
   */
  protected DialogBottomSheetGeneralSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomSheetGeneralSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both inflate paths share one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGeneralSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetGeneralSpinnerBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_general_spinner, root, attachToRoot, component);
  }

  public static DialogBottomSheetGeneralSpinnerBinding bind(@NonNull View view) {
    // The returned base binding is cast to this type, so the view should come from
    // dialog_bottom_sheet_general_spinner.
    return (DialogBottomSheetGeneralSpinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_general_spinner);
  }
}
