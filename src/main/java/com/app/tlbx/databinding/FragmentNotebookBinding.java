/*
 * Holds final references to the notebook screen's views and two bindable variables, a
 * NotebookViewModel and a NotebookFragment. The views are looked up once from the inflated layout
 * and handed to the constructor. Because the class is abstract, a concrete subclass implements the
 * setters. The getters only read back the stored values, which stay null until set.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;

/**
 * Typed handle on the views of the fragment_notebook layout (the notepad's list), with its two variables: the view
 * model and the NotebookFragment.
 */
public abstract class FragmentNotebookBinding extends ViewDataBinding {
  public final AppCompatTextView addFolder;
  public final AppCompatTextView addNote;
  public final AppCompatTextView allNote;
  public final ConstraintLayout createConstraint;
  public final AppCompatTextView deleteNote;
  public final AppCompatTextView editNote;
  public final ImageView noNoteImageView;
  public final TextView noNoteTextView;
  /**
   * Group views show or hide every view they reference together, so each of these switches a whole
   * set of views at once rather than one by one.
   */
  public final Group noPointGroup;
  public final TextView noteLabelTitle;
  public final RecyclerView notebookRecycleView;
  public final Group pointGroup;
  public final AppCompatTextView shareNote;
  public final ConstraintLayout toolsConstraint;
  public final Guideline vGuideEnd;
  public final Guideline vGuideStart;

  @Bindable
  protected NotebookViewModel mVm;

  @Bindable
  protected NotebookFragment mUi;

  /**
   * _localFieldCount is the number of observables the subclass may register; it goes straight to
   * ViewDataBinding, and each view argument is stored as given, with no null check.
   */
  protected FragmentNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addFolder, AppCompatTextView addNote, AppCompatTextView allNote,
      ConstraintLayout createConstraint, AppCompatTextView deleteNote, AppCompatTextView editNote,
      ImageView noNoteImageView, TextView noNoteTextView, Group noPointGroup, TextView noteLabelTitle,
      RecyclerView notebookRecycleView, Group pointGroup, AppCompatTextView shareNote,
      ConstraintLayout toolsConstraint, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFolder = addFolder;
    this.addNote = addNote;
    this.allNote = allNote;
    this.createConstraint = createConstraint;
    this.deleteNote = deleteNote;
    this.editNote = editNote;
    this.noNoteImageView = noNoteImageView;
    this.noNoteTextView = noNoteTextView;
    this.noPointGroup = noPointGroup;
    this.noteLabelTitle = noteLabelTitle;
    this.notebookRecycleView = notebookRecycleView;
    this.pointGroup = pointGroup;
    this.shareNote = shareNote;
    this.toolsConstraint = toolsConstraint;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable NotebookViewModel vm);

  @Nullable
  public NotebookViewModel getVm() {
    return mVm;
  }

  public abstract void setUi(@Nullable NotebookFragment ui);

  @Nullable
  public NotebookFragment getUi() {
    return mUi;
  }
}
