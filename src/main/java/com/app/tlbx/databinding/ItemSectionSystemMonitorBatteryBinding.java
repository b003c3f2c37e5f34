/*
 * Gives typed access to the sixteen views of the item_section_system_monitor_battery layout and
 * holds the SystemMonitorBatteryViewModel bound to it. Each static factory inflates or binds with
 * R.layout.item_section_system_monitor_battery. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All view fields are final and set once by the
 * constructor. setVm is abstract, so how a model reaches the views depends on the subclass, and
 * getVm returns whatever was stored in mVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorBatteryViewModel;

public abstract class ItemSectionSystemMonitorBatteryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView batteryDetailsRecyclerView;

  @NonNull
  public final TextView batteryEstimatedLifeTextView;

  @NonNull
  public final TextView batteryLifeTextView;

  @NonNull
  public final ConstraintLayout batteryOverviewConstraintLayout;

  /**
   * This and ramProgressBar share the ProgressBar type, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final ProgressBar batteryProgressBar;

  @NonNull
  public final TextView batteryTitleTextView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final TextView chargePercentageTextView;

  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. This one and
   * notExpandedGroup can therefore switch whole sets of views at once.
   */
  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final ConstraintLayout notExpandedConstraintLayout;

  @NonNull
  public final Group notExpandedGroup;

  @NonNull
  public final ProgressBar ramProgressBar;

  @NonNull
  public final TextView temperatureTextView;

  /**
   * The guidelines draw nothing and only give the other views fixed positions to constrain
   * against.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * The model read by getVm. It is null until setVm stores a value.
   */
  @Bindable
  protected SystemMonitorBatteryViewModel mVm;

  /**
   * Sixteen views are received in this fixed order. Arguments of the same type, such as the
   * TextViews, ProgressBars, Groups or Guidelines, can be swapped without a compile error, so
   * callers must keep the order.
   */
  protected ItemSectionSystemMonitorBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView batteryDetailsRecyclerView,
      TextView batteryEstimatedLifeTextView, TextView batteryLifeTextView,
      ConstraintLayout batteryOverviewConstraintLayout, ProgressBar batteryProgressBar,
      TextView batteryTitleTextView, CardView bottomCardView, TextView chargePercentageTextView,
      View dividerView, Group expandedGroup, ConstraintLayout notExpandedConstraintLayout,
      Group notExpandedGroup, ProgressBar ramProgressBar, TextView temperatureTextView,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryDetailsRecyclerView = batteryDetailsRecyclerView;
    this.batteryEstimatedLifeTextView = batteryEstimatedLifeTextView;
    this.batteryLifeTextView = batteryLifeTextView;
    this.batteryOverviewConstraintLayout = batteryOverviewConstraintLayout;
    this.batteryProgressBar = batteryProgressBar;
    this.batteryTitleTextView = batteryTitleTextView;
    this.bottomCardView = bottomCardView;
    this.chargePercentageTextView = chargePercentageTextView;
    this.dividerView = dividerView;
    this.expandedGroup = expandedGroup;
    this.notExpandedConstraintLayout = notExpandedConstraintLayout;
    this.notExpandedGroup = notExpandedGroup;
    this.ramProgressBar = ramProgressBar;
    this.temperatureTextView = temperatureTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable SystemMonitorBatteryViewModel vm);

  @Nullable
  public SystemMonitorBatteryViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemSectionSystemMonitorBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionSystemMonitorBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionSystemMonitorBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads pass the caller's component directly to inflateInternal together
    // with this layout id.
    return ViewDataBinding.<ItemSectionSystemMonitorBatteryBinding>inflateInternal(inflater, R.layout.item_section_system_monitor_battery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSectionSystemMonitorBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionSystemMonitorBatteryBinding>inflateInternal(inflater, R.layout.item_section_system_monitor_battery, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast inside bind fails if the view comes from any other
   * layout.
   */
  public static ItemSectionSystemMonitorBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionSystemMonitorBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSectionSystemMonitorBatteryBinding)bind(component, view, R.layout.item_section_system_monitor_battery);
  }
}
