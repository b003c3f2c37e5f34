/*
 * Holds typed references to the container, title text and value text of the
 * item_system_monitor_detail layout, along with the SystemMonitorDetailViewModel bound to them.
 * The static inflate and bind methods pass DataBindingUtil's default component to deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_system_monitor_detail. A subclass implements setVm, and getVm returns the stored
 * mVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter.SystemMonitorDetailViewModel;

/**
 * Abstract because setVm has no body here. The three view fields are final and assigned once in
 * the constructor.
 */
public abstract class ItemSystemMonitorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Holds the model that the row shows. getVm returns null while none has been set.
   */
  @Bindable
  protected SystemMonitorDetailViewModel mVm;

  /**
   * The views after _localFieldCount go into itemConstraintLayout, titleTextView and valueTextView
   * in that order, so swapping the two TextViews would exchange the title and the value.
   */
  protected ItemSystemMonitorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemConstraintLayout, TextView titleTextView,
      TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConstraintLayout = itemConstraintLayout;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  public abstract void setVm(@Nullable SystemMonitorDetailViewModel vm);

  @Nullable
  public SystemMonitorDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root and attaches it only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemSystemMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSystemMonitorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_monitor_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSystemMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMonitorDetailBinding>inflateInternal(inflater, R.layout.item_system_monitor_detail, null, false, component);
  }

  /**
   * Fetches the binding for view keyed by this layout's id and casts it to this type.
   */
  @Deprecated
  public static ItemSystemMonitorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMonitorDetailBinding)bind(component, view, R.layout.item_system_monitor_detail);
  }
}
