/*
 * Pushes an equipment view model's item list and expanded flag into the card. Both setVm and a
 * change to either field set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and updates only the parts whose own bit, the model bit or the full-refresh bit
 * is set.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_section_system_monitor_equipment: the hardware rows and the expanded state.
 */
public class ItemSectionSystemMonitorEquipmentBindingImpl extends ItemSectionSystemMonitorEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSectionSystemMonitorEquipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0, the list at slot 1 and the group at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSectionSystemMonitorEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for items and 1 for expanded, matching bits 0 and 1 of
        // mDirtyFlags.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.equipmentRecyclerView.setTag(null);
        this.expandedGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is bit 3, the full-refresh bit, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is handled. Any other id returns false, and a model of the wrong type makes
        // the cast throw.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorEquipmentItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorEquipmentItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 marks a new model. It is in both masks, so the rows and the visibility are
            // both read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a change of one of the view model's fields marks its own bit
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorEquipmentItemViewModel vm = mVm;
        // 0xd covers bits 3, 2 and 0: a full refresh, a new model, or a change to items.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm.getItems
            ObservableField<java.util.List<app.systemmonitor.SystemMonitorEquipmentModel>> field0 = vm != null ? vm.getItems() : null;
            updateRegistration(0, field0);
            java.util.List<app.systemmonitor.SystemMonitorEquipmentModel> v = field0 != null ? field0.get() : null;
            // A null list, or no adapter attached yet, leaves the rows as they were. The adapter
            // must be a SystemMonitorEquipmentAdapter, or the cast throws.
            if (v != null && this.equipmentRecyclerView.getAdapter() != null) ((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentAdapter) this.equipmentRecyclerView.getAdapter()).update(v);
        }
        // 0xe covers bits 3, 2 and 1: a full refresh, a new model, or a change to expanded.
        if ((dirtyFlags & 0xeL) != 0) {
            // read vm.getExpanded
            ObservableField<Boolean> field1 = vm != null ? vm.getExpanded() : null;
            updateRegistration(1, field1);
            Boolean v = field1 != null ? field1.get() : null;
            // Only TRUE shows the group. False, null or no model hides it, and this card has no
            // collapsed group to show in its place.
            this.expandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * invalidateAll in the constructor overwrites this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
