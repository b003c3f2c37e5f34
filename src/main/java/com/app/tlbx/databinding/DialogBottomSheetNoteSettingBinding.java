/*
 * Holds typed references to every view of the note-setting bottom sheet layout, plus the two
 * variables its binding expressions read: a NoteSettingDialogFragment as ui and a
 * NoteSettingViewModel as vm. The static inflate methods build the view tree from
 * dialog_bottom_sheet_note_setting, and the bind methods wrap a root that is already inflated.
 * Both return an instance of a concrete subclass, because this class leaves setUi and setVm
 * abstract. The constructor assigns each view field once, so the references stay fixed for the
 * binding's lifetime. A caller creates the binding first and then sets ui and vm so the
 * expressions have values to read.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingDialogFragment;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetNoteSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton changePasswordButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatButton createPasswordButton;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordTextView;

  @NonNull
  public final AppCompatButton deletePasswordButton;

  @NonNull
  public final AppCompatButton enterButton;

  /**
   * Each Group field lets a caller change the visibility of several views with one call, because a
   * ConstraintLayout Group applies its own visibility to every view it references.
   */
  @NonNull
  public final Group firstPasswordGroup;

  @NonNull
  public final Group firstSettingGroup;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordTextView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextView;

  @NonNull
  public final TextInputEditText repeatNewPasswordEditText;

  @NonNull
  public final TextInputLayout repeatNewPasswordTextView;

  @NonNull
  public final AppCompatButton returnButton;

  @NonNull
  public final Group secondSettingGroup;

  @NonNull
  public final AppCompatButton setPasswordButton;

  @NonNull
  public final Group setPasswordGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected NoteSettingDialogFragment mUi;

  /**
   * Written by the subclass's setVm. getVm reads it back and returns null until a view model is
   * supplied.
   */
  @Bindable
  protected NoteSettingViewModel mVm;

  /**
   * The base constructor runs first with the binding component, the root view and the count of
   * observed local fields. The view fields are then assigned from arguments that arrive in
   * alphabetical order by name, so the arguments must match the field list exactly.
   */
  protected DialogBottomSheetNoteSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton changePasswordButton, ImageView closeImageView,
      AppCompatButton createPasswordButton, TextInputEditText currentPasswordEditText,
      TextInputLayout currentPasswordTextView, AppCompatButton deletePasswordButton,
      AppCompatButton enterButton, Group firstPasswordGroup, Group firstSettingGroup,
      TextInputEditText newPasswordEditText, TextInputLayout newPasswordTextView,
      TextInputEditText passwordEditText, TextInputLayout passwordTextView,
      TextInputEditText repeatNewPasswordEditText, TextInputLayout repeatNewPasswordTextView,
      AppCompatButton returnButton, Group secondSettingGroup, AppCompatButton setPasswordButton,
      Group setPasswordGroup, TextView title, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.closeImageView = closeImageView;
    this.createPasswordButton = createPasswordButton;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordTextView = currentPasswordTextView;
    this.deletePasswordButton = deletePasswordButton;
    this.enterButton = enterButton;
    this.firstPasswordGroup = firstPasswordGroup;
    this.firstSettingGroup = firstSettingGroup;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTextView = newPasswordTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.repeatNewPasswordEditText = repeatNewPasswordEditText;
    this.repeatNewPasswordTextView = repeatNewPasswordTextView;
    this.returnButton = returnButton;
    this.secondSettingGroup = secondSettingGroup;
    this.setPasswordButton = setPasswordButton;
    this.setPasswordGroup = setPasswordGroup;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract so the concrete binding decides how a new ui reaches the layout's expressions. getUi
   * only returns the field that implementation stores.
   */
  public abstract void setUi(@Nullable NoteSettingDialogFragment ui);

  @Nullable
  public NoteSettingDialogFragment getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable NoteSettingViewModel vm);

  @Nullable
  public NoteSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetNoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and passes no parent with attachToRoot false, so
    // the caller must attach the returned root view, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the fixed layout resource with no parent, so layout parameters from a parent are
    // not applied to the root.
    return ViewDataBinding.<DialogBottomSheetNoteSettingBinding>inflateInternal(inflater, com.app.tlbx.R.layout.dialog_bottom_sheet_note_setting, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetNoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the caller's parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; the
    // binding is returned in either case.
    return ViewDataBinding.<DialogBottomSheetNoteSettingBinding>inflateInternal(inflater, com.app.tlbx.R.layout.dialog_bottom_sheet_note_setting, root, attachToRoot, component);
  }

  public static DialogBottomSheetNoteSettingBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_bottom_sheet_note_setting layout, because
    // binding checks the view against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetNoteSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by layout id, and its result is cast to this type so callers get
    // the typed view fields.
    return (DialogBottomSheetNoteSettingBinding)bind(component, view, com.app.tlbx.R.layout.dialog_bottom_sheet_note_setting);
  }
}
