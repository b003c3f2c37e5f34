/*
 * Declares the RAM and storage views, the expanded group and the view-model slot for the memory
 * card, and provides a helper that inflates its layout. The concrete subclass supplies setVm and
 * writes the values.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_section_system_monitor_memory (RAM always, the internal storage when expanded).
 */
public abstract class ItemSectionSystemMonitorMemoryBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the model's RAM text field.
   */
  @NonNull
  public final android.widget.TextView ramTextView;

  /**
   * The subclass sets the progress from the RAM percent field, or 0 when that value is missing.
   */
  @NonNull
  public final android.widget.ProgressBar ramProgressBar;

  /**
   * The subclass fills this from the storage text field.
   */
  @NonNull
  public final android.widget.TextView storageTextView;

  /**
   * The subclass sets the progress from the storage percent field, or 0 when that value is
   * missing.
   */
  @NonNull
  public final android.widget.ProgressBar storageProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.Group expandedGroup;

  @Bindable
  protected com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorMemoryItemViewModel mVm;

  /**
   * localFieldCount tells the parent how many observable slots the subclass uses. The five views
   * are stored in the order given.
   */
  protected ItemSectionSystemMonitorMemoryBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.TextView ramTextView,
      android.widget.ProgressBar ramProgressBar,
      android.widget.TextView storageTextView,
      android.widget.ProgressBar storageProgressBar,
      androidx.constraintlayout.widget.Group expandedGroup) {
    super(bindingComponent, root, localFieldCount);
    this.ramTextView = ramTextView;
    this.ramProgressBar = ramProgressBar;
    this.storageTextView = storageTextView;
    this.storageProgressBar = storageProgressBar;
    this.expandedGroup = expandedGroup;
  }

  @NonNull
  public static ItemSectionSystemMonitorMemoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_section_system_monitor_memory with the default binding component.
    return ViewDataBinding.<ItemSectionSystemMonitorMemoryBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_section_system_monitor_memory, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorMemoryItemViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorMemoryItemViewModel vm);
}
