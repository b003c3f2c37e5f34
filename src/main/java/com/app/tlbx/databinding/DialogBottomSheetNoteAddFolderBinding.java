/*
 * Gives typed access to the views of the add-folder bottom sheet: a button, a text input with its
 * layout, a title and two guidelines. It also carries two bindable variables, a
 * NoteAddFolderDialogFragment as ui and a NoteAddFolderViewModel as vm. The values are set through
 * the abstract setUi and setVm, which a concrete subclass implements. getUi and getVm only return
 * the protected fields, so they return null until something assigns them. Inflate and bind
 * overloads all reach ViewDataBinding with R.layout.dialog_bottom_sheet_note_add_folder, and a
 * missing component is filled with DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderDialogFragment;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetNoteAddFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final TextInputEditText labelEditText;

  @NonNull
  public final TextInputLayout labelTextInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected NoteAddFolderDialogFragment mUi;

  /**
   * Bindable like mUi; it is assigned by the subclass's setVm and read back through getVm.
   */
  @Bindable
  protected NoteAddFolderViewModel mVm;

  /**
   * A subclass must pass the views in this parameter order. vGuideEnd comes before vGuideStart,
   * and swapping two Guidelines would pass every cast unnoticed.
   */
  protected DialogBottomSheetNoteAddFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton enterButton, TextInputEditText labelEditText,
      TextInputLayout labelTextInput, TextView title, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterButton = enterButton;
    this.labelEditText = labelEditText;
    this.labelTextInput = labelTextInput;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setUi(@Nullable NoteAddFolderDialogFragment ui);

  public abstract void setVm(@Nullable NoteAddFolderViewModel vm);

  @Nullable
  public NoteAddFolderDialogFragment getUi() {
    // Returns the stored field as is, with no rebind and no copy.
    return mUi;
  }

  @Nullable
  public NoteAddFolderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetNoteAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are not applied until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetNoteAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogBottomSheetNoteAddFolderBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_note_add_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetNoteAddFolderBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_note_add_folder, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.dialog_bottom_sheet_note_add_folder, using the
   * default component.
   */
  public static DialogBottomSheetNoteAddFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetNoteAddFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetNoteAddFolderBinding)bind(component, view, R.layout.dialog_bottom_sheet_note_add_folder);
  }
}
