/*
 * Gives typed access to the views of the note color bottom sheet: ten AppCompatRadioButton fields
 * c0 to c9, a RadioGroup, a HorizontalScrollView, a title and two guidelines. No bindable
 * variables are declared, so the binding holds only view references. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_bottom_sheet_note_color. Both bind
 * overloads reach ViewDataBinding.bind. A missing component is filled with
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class DialogBottomSheetNoteColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton c0;

  @NonNull
  public final AppCompatRadioButton c1;

  @NonNull
  public final AppCompatRadioButton c2;

  @NonNull
  public final AppCompatRadioButton c3;

  @NonNull
  public final AppCompatRadioButton c4;

  @NonNull
  public final AppCompatRadioButton c5;

  @NonNull
  public final AppCompatRadioButton c6;

  @NonNull
  public final AppCompatRadioButton c7;

  @NonNull
  public final AppCompatRadioButton c8;

  @NonNull
  public final AppCompatRadioButton c9;

  /**
   * Holds the RadioGroup from the layout. Each field here is final and assigned once in the
   * constructor.
   */
  @NonNull
  public final RadioGroup colorGroup;

  @NonNull
  public final HorizontalScrollView radioHorizontal;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * The ten radio buttons share one type, so a subclass must pass them in c0 to c9 order. A mix-up
   * would pass every cast and hand callers the wrong button.
   */
  protected DialogBottomSheetNoteColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton c0, AppCompatRadioButton c1,
      AppCompatRadioButton c2, AppCompatRadioButton c3, AppCompatRadioButton c4,
      AppCompatRadioButton c5, AppCompatRadioButton c6, AppCompatRadioButton c7,
      AppCompatRadioButton c8, AppCompatRadioButton c9, RadioGroup colorGroup,
      HorizontalScrollView radioHorizontal, TextView title, Guideline vGuideEnd,
      Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c0 = c0;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.colorGroup = colorGroup;
    this.radioHorizontal = radioHorizontal;
    this.title = title;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static DialogBottomSheetNoteColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetNoteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with true, the view is added to
    // root; with false, root only supplies layout params.
    return ViewDataBinding.<DialogBottomSheetNoteColorBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_note_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetNoteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root comes back detached.
    return ViewDataBinding.<DialogBottomSheetNoteColorBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_note_color, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.dialog_bottom_sheet_note_color.
   */
  public static DialogBottomSheetNoteColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetNoteColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetNoteColorBinding)bind(component, view, R.layout.dialog_bottom_sheet_note_color);
  }
}
