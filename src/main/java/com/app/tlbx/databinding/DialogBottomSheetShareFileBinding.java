/*
 * Exposes the share-file bottom sheet's views and its ShareFileBottomSheetDialogViewModel through
 * ViewDataBinding. Every static inflate and bind overload resolves to the layout
 * dialog_bottom_sheet_share_file. A concrete subclass such as
 * DialogBottomSheetShareFileBindingImpl maps the views into these final fields and implements
 * setVm. Its setVm stores into mVm and schedules a rebind, and the rebind pushes the view model's
 * share list into shareRecyclerView's adapter.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel;

public abstract class DialogBottomSheetShareFileBinding extends ViewDataBinding {
  /**
   * Receives the share list on each rebind, but only after the caller has given it a
   * ShareFileAdapter as its adapter.
   */
  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Backing field for getVm, written by the setVm implementation before it requests a rebind.
   */
  @Bindable
  protected ShareFileBottomSheetDialogViewModel mVm;

  protected DialogBottomSheetShareFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shareRecyclerView, TextView titleTextView, Guideline vGuideEnd,
      Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareRecyclerView = shareRecyclerView;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * In DialogBottomSheetShareFileBindingImpl this stores the value in mVm, sets dirty flag 0x2,
   * notifies property listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable ShareFileBottomSheetDialogViewModel vm);

  @Nullable
  public ShareFileBottomSheetDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is not added anywhere.
   */
  @NonNull
  public static DialogBottomSheetShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetShareFileBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_share_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetShareFileBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_share_file, null, false, component);
  }

  /**
   * The view must be the root of a dialog_bottom_sheet_share_file layout. The result is cast to
   * this type.
   */
  public static DialogBottomSheetShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetShareFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetShareFileBinding)bind(component, view, R.layout.dialog_bottom_sheet_share_file);
  }
}
