/*
 * Declares the system monitor screen's binding: public references to its recycler view and two
 * guidelines, plus the protected view-model field that subclasses bind from. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_system_monitor. Both bind overloads
 * attach to a view of that same layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel;

public abstract class FragmentSystemMonitorBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView systemMonitorRecyclerView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Written by the subclass's setVm and returned by getVm. It stays null until a view model is
   * set.
   */
  @Bindable
  protected SystemMonitorViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already found in the inflated layout.
   */
  protected FragmentSystemMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView systemMonitorRecyclerView, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemMonitorRecyclerView = systemMonitorRecyclerView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Implementations store the view model in mVm and must schedule a rebind, or the views do not
   * update.
   */
  public abstract void setVm(@Nullable SystemMonitorViewModel vm);

  @Nullable
  public SystemMonitorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSystemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMonitorBinding>inflateInternal(inflater, R.layout.fragment_system_monitor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMonitorBinding>inflateInternal(inflater, R.layout.fragment_system_monitor, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_system_monitor layout, and the result is cast to this
   * type.
   */
  public static FragmentSystemMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSystemMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemMonitorBinding)bind(component, view, R.layout.fragment_system_monitor);
  }
}
