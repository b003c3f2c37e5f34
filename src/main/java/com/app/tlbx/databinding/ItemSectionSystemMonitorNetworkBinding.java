/*
 * Declares the speed texts, the detail list, the expanded group and the view-model slot for the
 * network card, and provides a helper that inflates its layout. The concrete subclass supplies
 * setVm and the actual binding of values.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_section_system_monitor_network (the live download and upload speeds, the detail rows when expanded).
 */
public abstract class ItemSectionSystemMonitorNetworkBinding extends ViewDataBinding {
  /**
   * The subclass writes the model's title field here.
   */
  @NonNull
  public final android.widget.TextView downloadSpeedTextView;

  /**
   * The subclass writes the model's subtitle field here.
   */
  @NonNull
  public final android.widget.TextView uploadSpeedTextView;

  /**
   * The subclass passes the details list to this view's adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView networkDetailsRecyclerView;

  /**
   * The subclass shows this group only while the model's expanded field is TRUE.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group expandedGroup;

  @Bindable
  protected com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorNetworkSectionItemViewModel mVm;

  /**
   * localFieldCount tells the parent how many observable slots the subclass tracks. The four views
   * are stored as given.
   */
  protected ItemSectionSystemMonitorNetworkBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.TextView downloadSpeedTextView,
      android.widget.TextView uploadSpeedTextView,
      androidx.recyclerview.widget.RecyclerView networkDetailsRecyclerView,
      androidx.constraintlayout.widget.Group expandedGroup) {
    super(bindingComponent, root, localFieldCount);
    this.downloadSpeedTextView = downloadSpeedTextView;
    this.uploadSpeedTextView = uploadSpeedTextView;
    this.networkDetailsRecyclerView = networkDetailsRecyclerView;
    this.expandedGroup = expandedGroup;
  }

  @NonNull
  public static ItemSectionSystemMonitorNetworkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_section_system_monitor_network with the default binding component.
    return ViewDataBinding.<ItemSectionSystemMonitorNetworkBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_section_system_monitor_network, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorNetworkSectionItemViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorNetworkSectionItemViewModel vm);
}
