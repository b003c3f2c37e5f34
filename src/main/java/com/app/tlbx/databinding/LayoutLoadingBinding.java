/*
 * Declares the isLoading variable for the loading overlay binding, plus the inflate and bind entry
 * points; LayoutLoadingBindingImpl stores the value and turns it into the overlay's visibility.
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

/**
 * Binding for R.layout.layout_loading, the loading overlay that screens include, with one variable, isLoading.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  /**
   * False until setIsLoading is called, so a fresh binding hides the overlay on its first pass.
   */
  @Bindable
  protected boolean mIsLoading;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass so that a new value also schedules a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return (LayoutLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading);
  }
}
