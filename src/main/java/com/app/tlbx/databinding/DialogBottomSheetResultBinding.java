/*
 * Holds the two views of dialog_bottom_sheet_result that callers use, the close button and the
 * results list, together with the sheet's view model, which the subclass binds into those views.
 * Callers get an instance from inflate or bind. Both find the concrete binding through the
 * library's lookup by layout id and cast it to this type.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetViewModel;

/**
 * Binding for R.layout.dialog_bottom_sheet_result (the list ResultBottomSheetDialog reads, the close button, and the
 * sheet's view model).
 */
public abstract class DialogBottomSheetResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setVm, which also marks the binding dirty. getVm returns null
   * until setVm has run.
   */
  @Bindable
  protected ResultBottomSheetViewModel mVm;

  protected DialogBottomSheetResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ResultBottomSheetViewModel vm);

  @Nullable
  public ResultBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. This is the overload to call when no custom
    // component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetResultBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_result, root, attachToRoot, component);
  }

  public static DialogBottomSheetResultBinding bind(@NonNull View view) {
    // Looks up the binding for a root that was already inflated from this layout, instead of
    // inflating new views.
    return (DialogBottomSheetResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_result);
  }
}
