/*
 * Declares the typed data-binding class for a folder row in the notepad list. It exposes the card,
 * check box, inner layout, folder icon and two text views, and holds a bindable
 * NotebookFolderViewModel. Subclasses implement setVm to store the model, and inflate builds the
 * layout and its binding with the default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.notebookadapter.NotebookFolderViewModel;

/**
 * Typed handle on the views of item_notebook_folder (a folder's row in the notepad's list).
 */
public abstract class ItemNotebookFolderBinding extends ViewDataBinding {
  public final CardView cardView;
  public final AppCompatCheckBox checkItem;
  public final ConstraintLayout constraintLayout;
  public final ImageView folderIcon;
  public final TextView textTextView;
  public final TextView titleTextView;

  @Bindable
  protected NotebookFolderViewModel mVm;

  /**
   * Receives the six views from the concrete subclass, which takes them from the mapped slots.
   */
  protected ItemNotebookFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatCheckBox checkItem, ConstraintLayout constraintLayout, ImageView folderIcon,
      TextView textTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkItem = checkItem;
    this.constraintLayout = constraintLayout;
    this.folderIcon = folderIcon;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations are expected to store vm in mVm so that bindings can read it.
   */
  public abstract void setVm(@Nullable NotebookFolderViewModel vm);

  @NonNull
  public static ItemNotebookFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The concrete class comes from the binding mapper for item_notebook_folder.
    return ViewDataBinding.<ItemNotebookFolderBinding>inflateInternal(inflater, R.layout.item_notebook_folder, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
