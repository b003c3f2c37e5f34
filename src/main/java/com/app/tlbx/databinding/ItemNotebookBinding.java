/*
 * Declares the typed data-binding class for a note card in the notepad list. It exposes the card,
 * its check box and the title and text views, and holds the bindable NoteItemViewModel. Subclasses
 * store the model through setViewModel and write its title and text into the views. inflate
 * creates the layout and its binding with the default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.notebookadapter.NoteItemViewModel;

/**
 * Typed handle on the views of item_notebook (a note's card in the notepad's list): the card, its check box, and
 * the title and text bound from the row's NoteItemViewModel. Its one caller is NotebookAdapter.
 */
public abstract class ItemNotebookBinding extends ViewDataBinding {
  public final CardView card;
  public final AppCompatCheckBox checkItem;
  public final TextView textTextView;
  public final TextView titleTextView;

  @Bindable
  protected NoteItemViewModel mViewModel;

  protected ItemNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
      AppCompatCheckBox checkItem, TextView textTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkItem = checkItem;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NoteItemViewModel viewModel);

  @Nullable
  public NoteItemViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The binding mapper picks the concrete class from the layout id.
    return ViewDataBinding.<ItemNotebookBinding>inflateInternal(inflater, R.layout.item_notebook, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
