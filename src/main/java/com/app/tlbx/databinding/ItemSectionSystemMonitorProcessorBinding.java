/*
 * Holds typed references to the views of the item_section_system_monitor_processor layout, along
 * with the SystemMonitorProcessorViewModel bound to them, and creates such bindings by inflating
 * that layout or by attaching to a view already inflated from it. The three-argument inflate, the
 * one-argument inflate and the one-argument bind each pass DataBindingUtil's default component to
 * a deprecated overload. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout's resource id. A subclass implements setVm, and getVm returns whatever model sits in mVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorProcessorViewModel;

public abstract class ItemSectionSystemMonitorProcessorBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final ConstraintLayout notExpandedConstraintLayout;

  @NonNull
  public final Group notExpandedGroup;

  @NonNull
  public final RecyclerView processorDetailRecyclerView;

  @NonNull
  public final ConstraintLayout processorTitleConstraintLayout;

  @NonNull
  public final TextView processorTitleTextView;

  @NonNull
  public final TextView ramTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * This is the row's model. It is protected so the subclass's setVm can assign it, and getVm
   * reads it back, returning null while no model has been set.
   */
  @Bindable
  protected SystemMonitorProcessorViewModel mVm;

  /**
   * ViewDataBinding receives the component, root and _localFieldCount. Each remaining argument is
   * stored in the field of the same name, so callers must pass the layout's views in exactly the
   * listed order.
   */
  protected ItemSectionSystemMonitorProcessorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomCardView, View dividerView, Group expandedGroup,
      ConstraintLayout notExpandedConstraintLayout, Group notExpandedGroup,
      RecyclerView processorDetailRecyclerView, ConstraintLayout processorTitleConstraintLayout,
      TextView processorTitleTextView, TextView ramTextView, Guideline vGuideEnd,
      Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.dividerView = dividerView;
    this.expandedGroup = expandedGroup;
    this.notExpandedConstraintLayout = notExpandedConstraintLayout;
    this.notExpandedGroup = notExpandedGroup;
    this.processorDetailRecyclerView = processorDetailRecyclerView;
    this.processorTitleConstraintLayout = processorTitleConstraintLayout;
    this.processorTitleTextView = processorTitleTextView;
    this.ramTextView = ramTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable SystemMonitorProcessorViewModel vm);

  @Nullable
  public SystemMonitorProcessorViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemSectionSystemMonitorProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the overload that inflates with a null parent and attachToRoot false, so the new
   * views are not added to any parent.
   */
  @NonNull
  public static ItemSectionSystemMonitorProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over an existing view instead of inflating new ones; the view must come from
   * this layout.
   */
  public static ItemSectionSystemMonitorProcessorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionSystemMonitorProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_section_system_monitor_processor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSectionSystemMonitorProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionSystemMonitorProcessorBinding>inflateInternal(inflater, R.layout.item_section_system_monitor_processor, null, false, component);
  }

  /**
   * Casts ViewDataBinding.bind's result to this type, with the lookup keyed by this layout's id.
   */
  @Deprecated
  public static ItemSectionSystemMonitorProcessorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSectionSystemMonitorProcessorBinding)bind(component, view, R.layout.item_section_system_monitor_processor);
  }
}
