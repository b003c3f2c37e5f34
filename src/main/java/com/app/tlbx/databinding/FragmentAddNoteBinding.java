/*
 * Holds final references to the note editor layout's views, plus two bindable variables: a view
 * model and the fragment itself. The views include the title and body text fields and the icons
 * for color palette, folder, font size and text recording. They also include the font size seek
 * bar with its percentage labels and frame, a constraint group, and four guidelines. Each bindable
 * variable has its own abstract setter and plain getter. The static inflate and bind overloads
 * reduce to the deprecated ones, which hand R.layout.fragment_add_note and a binding component to
 * the ViewDataBinding base.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel;

public abstract class FragmentAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorPaletteIcon;

  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView fontPercent;

  @NonNull
  public final TextView fontPercentTitle;

  @NonNull
  public final AppCompatSeekBar fontSeekBar;

  @NonNull
  public final ConstraintLayout fontSizeFrame;

  @NonNull
  public final ImageView fontSizeIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView recordTextIcon;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final Guideline vEnd;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final Guideline vStart;

  /**
   * Null until the concrete subclass's setVm stores a view model.
   */
  @Bindable
  protected AddNoteViewModel mVm;

  /**
   * Holds the AddNoteFragment bound as ui. It is separate from mVm, so each must be set on its
   * own, and either can be null while the other is set.
   */
  @Bindable
  protected AddNoteFragment mUi;

  /**
   * The views arrive in the order the fields are declared. Each is kept in its final field after
   * the ViewDataBinding base receives the component, root and local field count.
   */
  protected FragmentAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorPaletteIcon, Group completeProfileGroup, ImageView folderIcon,
      TextView fontPercent, TextView fontPercentTitle, AppCompatSeekBar fontSeekBar,
      ConstraintLayout fontSizeFrame, ImageView fontSizeIcon, ConstraintLayout mainContainer,
      ImageView recordTextIcon, EditText textEditText, EditText titleEditText, Guideline vEnd,
      Guideline vGuideEnd, Guideline vGuideStart, Guideline vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPaletteIcon = colorPaletteIcon;
    this.completeProfileGroup = completeProfileGroup;
    this.folderIcon = folderIcon;
    this.fontPercent = fontPercent;
    this.fontPercentTitle = fontPercentTitle;
    this.fontSeekBar = fontSeekBar;
    this.fontSizeFrame = fontSizeFrame;
    this.fontSizeIcon = fontSizeIcon;
    this.mainContainer = mainContainer;
    this.recordTextIcon = recordTextIcon;
    this.textEditText = textEditText;
    this.titleEditText = titleEditText;
    this.vEnd = vEnd;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.vStart = vStart;
  }

  public abstract void setVm(@Nullable AddNoteViewModel vm);

  @Nullable
  public AddNoteViewModel getVm() {
    return mVm;
  }

  /**
   * getUi reads back whatever the concrete subclass's implementation of this setter stores in mUi.
   */
  public abstract void setUi(@Nullable AddNoteFragment ui);

  @Nullable
  public AddNoteFragment getUi() {
    return mUi;
  }

  /**
   * With a non-null parent and attachToParent true, the inflated root is added to that parent;
   * otherwise the caller must add it.
   */
  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so layout parameters from a container are not applied to the inflated root.
   */
  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from fragment_add_note and builds a binding over the existing
   * views instead of inflating.
   */
  public static FragmentAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNoteBinding>inflateInternal(inflater, R.layout.fragment_add_note, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNoteBinding>inflateInternal(inflater, R.layout.fragment_add_note, null, false, component);
  }

  @Deprecated
  public static FragmentAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type for callers.
    return (FragmentAddNoteBinding)bind(component, view, R.layout.fragment_add_note);
  }
}
