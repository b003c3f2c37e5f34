/*
 * Gives typed access to the views of the note folder bottom sheet: an AppCompatTextView, a
 * RecyclerView, a title and two guidelines. It also carries two bindable variables, a
 * NoteFolderDialogFragment as ui and a NoteFolderViewModel as vm. A concrete subclass supplies the
 * views through the protected constructor and implements setUi and setVm. getUi and getVm return
 * the protected fields, which are null until assigned. Inflate and bind overloads all reach
 * ViewDataBinding with R.layout.dialog_bottom_sheet_note_folder, and a missing component is filled
 * with DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderDialogFragment;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel;

public abstract class DialogBottomSheetNoteFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNewFolder;

  @NonNull
  public final RecyclerView folderRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected NoteFolderDialogFragment mUi;

  @Bindable
  protected NoteFolderViewModel mVm;

  /**
   * The parameter order fixes which view lands in which field. The two Guidelines share a type, so
   * swapping them would pass every cast.
   */
  protected DialogBottomSheetNoteFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addNewFolder, RecyclerView folderRecycler,
      TextView title, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewFolder = addNewFolder;
    this.folderRecycler = folderRecycler;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setUi(@Nullable NoteFolderDialogFragment ui);

  public abstract void setVm(@Nullable NoteFolderViewModel vm);

  @Nullable
  public NoteFolderDialogFragment getUi() {
    return mUi;
  }

  @Nullable
  public NoteFolderViewModel getVm() {
    // Returns the stored view model with no rebind. It is null before setVm assigns it.
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetNoteFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetNoteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogBottomSheetNoteFolderBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_note_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetNoteFolderBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_note_folder, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.dialog_bottom_sheet_note_folder.
   */
  public static DialogBottomSheetNoteFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetNoteFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, which holds when the view came from
    // this layout.
    return (DialogBottomSheetNoteFolderBinding)bind(component, view, R.layout.dialog_bottom_sheet_note_folder);
  }
}
