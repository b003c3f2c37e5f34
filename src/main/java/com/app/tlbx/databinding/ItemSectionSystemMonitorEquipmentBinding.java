/*
 * Declares the typed view fields and the view-model slot for the equipment card, and provides a
 * helper that inflates its layout. The concrete subclass supplies setVm and the actual binding of
 * values.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_section_system_monitor_equipment (the hardware rows when expanded).
 */
public abstract class ItemSectionSystemMonitorEquipmentBinding extends ViewDataBinding {
  /**
   * The subclass pushes rows into this list's adapter whenever the items field changes.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView equipmentRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.Group expandedGroup;

  @Bindable
  protected com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorEquipmentItemViewModel mVm;

  /**
   * localFieldCount tells the parent how many observable slots the subclass tracks. The two views
   * are stored exactly as given.
   */
  protected ItemSectionSystemMonitorEquipmentBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.recyclerview.widget.RecyclerView equipmentRecyclerView,
      androidx.constraintlayout.widget.Group expandedGroup) {
    super(bindingComponent, root, localFieldCount);
    this.equipmentRecyclerView = equipmentRecyclerView;
    this.expandedGroup = expandedGroup;
  }

  @NonNull
  public static ItemSectionSystemMonitorEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_section_system_monitor_equipment with the default binding component and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemSectionSystemMonitorEquipmentBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_section_system_monitor_equipment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorEquipmentItemViewModel getVm() {
    // Returns the last model passed to setVm, or null if setVm has not been called.
    return mVm;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorEquipmentItemViewModel vm);
}
