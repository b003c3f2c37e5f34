/*
 * Holds the six views of dialog_app_update: the title, description, version and changes texts plus
 * the dismiss and update buttons, all set once in the constructor. The static inflate and bind
 * methods pair the layout id with the default binding component and return the binding created for
 * that layout.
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

/**
 * Binding of dialog_app_update.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView updateTitle;

  @NonNull
  public final android.widget.TextView updateDescription;

  @NonNull
  public final android.widget.TextView updateVersion;

  @NonNull
  public final android.widget.TextView updateChanges;

  @NonNull
  public final android.widget.Button dismissButton;

  @NonNull
  public final android.widget.Button updateButton;

  /**
   * Subclasses pass the views already cast from the mapped array; because the fields are final, a
   * binding never swaps them later.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView updateTitle, android.widget.TextView updateDescription, android.widget.TextView updateVersion, android.widget.TextView updateChanges, android.widget.Button dismissButton, android.widget.Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateTitle = updateTitle;
    this.updateDescription = updateDescription;
    this.updateVersion = updateVersion;
    this.updateChanges = updateChanges;
    this.dismissButton = dismissButton;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_app_update and returns its binding, adding the views to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return (DialogAppUpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_update);
  }
}
