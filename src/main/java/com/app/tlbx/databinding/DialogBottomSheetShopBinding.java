/*
 * Gives typed access to the views of the dialog_bottom_sheet_shop layout: a ComposeView between a
 * start and an end guideline, with no bindable variable. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind for that layout. The library's concrete binding, such as
 * DialogBottomSheetShopBindingImpl, passes the located views to the constructor.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class DialogBottomSheetShopBinding extends ViewDataBinding {
  /**
   * Nothing is bound into this view here, so callers must set its Compose content themselves.
   */
  @NonNull
  public final ComposeView composeList;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * DialogBottomSheetShopBindingImpl passes 0 for _localFieldCount, since no observable data is
   * tracked.
   */
  protected DialogBottomSheetShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeList, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeList = composeList;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static DialogBottomSheetShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static DialogBottomSheetShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetShopBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetShopBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_shop, null, false, component);
  }

  /**
   * The view must be the root of a dialog_bottom_sheet_shop layout.
   */
  public static DialogBottomSheetShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetShopBinding)bind(component, view, R.layout.dialog_bottom_sheet_shop);
  }
}
