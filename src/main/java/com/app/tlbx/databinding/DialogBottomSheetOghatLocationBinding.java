/*
 * Declares the typed view fields and the Vm variable for the location bottom-sheet layout, plus
 * the static entry points that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads. Those call ViewDataBinding with
 * R.layout.dialog_bottom_sheet_oghat_location and cast the result to this type. A subclass
 * supplies the views through the constructor and implements setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;

public abstract class DialogBottomSheetOghatLocationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView chooseName;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Written by the subclass's setVm and read through getVm, which may return null before a view
   * model is set.
   */
  @Bindable
  protected OghatViewModel mVm;

  protected DialogBottomSheetOghatLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseName, ImageView progress, Guideline vGuideEnd,
      Guideline vGuideStart) {
    // The local field count goes straight to ViewDataBinding; the subclass decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseName = chooseName;
    this.progress = progress;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable OghatViewModel vm);

  @Nullable
  public OghatViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  public static DialogBottomSheetOghatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetOghatLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a dialog_bottom_sheet_oghat_location layout for the cast in the
   * delegate to hold.
   */
  public static DialogBottomSheetOghatLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetOghatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetOghatLocationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_oghat_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetOghatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogBottomSheetOghatLocationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_oghat_location, null, false, component);
  }

  @Deprecated
  public static DialogBottomSheetOghatLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetOghatLocationBinding)bind(component, view, R.layout.dialog_bottom_sheet_oghat_location);
  }
}
