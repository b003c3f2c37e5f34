/*
 * Declares the typed view holder for the equipment row: the row's ConstraintLayout, its title
 * TextView, its availability ImageView and the bindable view model, with setVm left to the
 * generated subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_system_monitor_equipment. The
 * overloads without a component pass DataBindingUtil's default one, so callers get the concrete
 * binding without naming its class.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentViewModel;

public abstract class ItemSystemMonitorEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView availabilityImageView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setVm and returned by getVm; null until a model is attached.
   */
  @Bindable
  protected SystemMonitorEquipmentViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ItemSystemMonitorEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView availabilityImageView, ConstraintLayout itemConstraintLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityImageView = availabilityImageView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(@Nullable SystemMonitorEquipmentViewModel vm);

  @Nullable
  public SystemMonitorEquipmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSystemMonitorEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component; the overload that takes a component does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMonitorEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated with a null root and attachToRoot false, so it is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMonitorEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMonitorEquipmentBinding>inflateInternal(inflater, R.layout.item_system_monitor_equipment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSystemMonitorEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMonitorEquipmentBinding>inflateInternal(inflater, R.layout.item_system_monitor_equipment, root, attachToRoot, component);
  }

  public static ItemSystemMonitorEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMonitorEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_system_monitor_equipment layout.
    return (ItemSystemMonitorEquipmentBinding)bind(component, view, R.layout.item_system_monitor_equipment);
  }
}
