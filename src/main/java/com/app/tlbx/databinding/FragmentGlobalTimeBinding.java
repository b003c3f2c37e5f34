/*
 * Declares the world clock screen's four views and its GlobalTimeViewModel variable for a subclass
 * to fill in. A subclass constructor passes in the looked-up views in argument order, and its
 * setVm stores the model. getVm returns the last model set, or null before that.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.engineering.globaltime.GlobalTimeViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_global_time: the origin city, its time, the destination city and the convert button.
 */
public abstract class FragmentGlobalTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton convertButton;
  @NonNull
  public final TextInputEditText destinationCityEditText;
  @NonNull
  public final TextInputEditText originCityEditText;
  @NonNull
  public final TextInputEditText originTimeEditText;

  @Bindable
  protected GlobalTimeViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the Impl uses 3, one per
   * text.
   */
  protected FragmentGlobalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton convertButton, TextInputEditText destinationCityEditText, TextInputEditText originCityEditText,
      TextInputEditText originTimeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convertButton = convertButton;
    this.destinationCityEditText = destinationCityEditText;
    this.originCityEditText = originCityEditText;
    this.originTimeEditText = originTimeEditText;
  }

  public abstract void setVm(@Nullable GlobalTimeViewModel vm);

  @Nullable
  public GlobalTimeViewModel getVm() {
    return mVm;
  }
}
