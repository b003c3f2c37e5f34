/*
 * Holds typed references to the views of the dialog_bottom_sheet_select_urban_transport_city
 * layout and to the SelectUrbanTransportCityViewModel bound to it, on top of the data binding
 * library's ViewDataBinding. Every static inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind for that layout. The library then returns a concrete subclass, whose call
 * to the protected constructor fills the final view fields. The view model flows in through setVm
 * and back out through getVm, both sharing the mVm field.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel;

public abstract class DialogBottomSheetSelectSeldaNexCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected SelectUrbanTransportCityViewModel mVm;

  /**
   * Only a concrete binding calls this, after the library has located each view in the inflated
   * layout. _localFieldCount is the number of observable fields that binding tracks.
   */
  protected DialogBottomSheetSelectSeldaNexCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cityRecyclerView, AppCompatButton confirmButton,
      TextView titleTextView, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecyclerView = cityRecyclerView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable SelectUrbanTransportCityViewModel vm);

  /**
   * Returns mVm as it stands, so this is null until a view model has been stored there, or after
   * null is set.
   */
  @Nullable
  public SelectUrbanTransportCityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetSelectSeldaNexCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add getRoot() to a container or
   * dialog itself.
   */
  @NonNull
  public static DialogBottomSheetSelectSeldaNexCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetSelectSeldaNexCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetSelectSeldaNexCityBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_select_urban_transport_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetSelectSeldaNexCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetSelectSeldaNexCityBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_select_urban_transport_city, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_bottom_sheet_select_urban_transport_city
   * layout. The library's result is cast back to this type.
   */
  public static DialogBottomSheetSelectSeldaNexCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetSelectSeldaNexCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetSelectSeldaNexCityBinding)bind(component, view, R.layout.dialog_bottom_sheet_select_urban_transport_city);
  }
}
