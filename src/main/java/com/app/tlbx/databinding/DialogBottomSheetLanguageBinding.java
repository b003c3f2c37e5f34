/*
 * Gives the language sheet typed access to its close image, confirm button and language list. It
 * also holds the LanguageViewModel that the subclass reads to fill the list and enable confirm.
 * setVm is left to the subclass, which stores the model, marks it dirty and schedules a rebind;
 * getVm returns the stored model. inflate and bind create or wrap views from
 * dialog_bottom_sheet_language.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.language.LanguageViewModel;

/**
 * Binding for dialog_bottom_sheet_language: the language list, the close and confirm buttons, driven by
 * LanguageViewModel as "vm".
 */
public abstract class DialogBottomSheetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * Its adapter must be a LanguageAdapter installed by the caller, because the binding only
   * updates an existing adapter and never creates one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanguages;

  /**
   * Null until setVm is called; with no model, the list is left as it is and confirm is disabled.
   */
  @Bindable
  protected LanguageViewModel mVm;

  protected DialogBottomSheetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose, android.widget.Button btnConfirm, androidx.recyclerview.widget.RecyclerView rvLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvLanguages = rvLanguages;
  }

  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSheetLanguageBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetLanguageBinding bind(@NonNull View view) {
    return (DialogBottomSheetLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_language);
  }
}
