/*
 * Pushes five observable fields of a memory view model into the card: the RAM and storage texts,
 * their bars, and the expanded group. Both setVm and a change to any field set a bit and request a
 * rebind. executeBindings takes and clears the bits and updates only the views whose field bit,
 * the model bit 0x20 or the full-refresh bit 0x40 is set.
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
 * Binds item_section_system_monitor_memory: RAM and storage as "used / total" and bars, and the expanded state.
 */
public class ItemSectionSystemMonitorMemoryBindingImpl extends ItemSectionSystemMonitorMemoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSectionSystemMonitorMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 plus the five views at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSectionSystemMonitorMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 ramText, 1 ramPercent, 2 storageText, 3 storagePercent and 4
        // expanded.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.ramTextView.setTag(null);
        this.ramProgressBar.setTag(null);
        this.storageTextView.setTag(null);
        this.storageProgressBar.setTag(null);
        this.expandedGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is bit 6, the full-refresh bit, which every mask below includes.
            mDirtyFlags = 0x40L;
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
        // Only id 14 is handled, and any other id returns false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorMemoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorMemoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 marks a new model and appears in every mask, so all five views are read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a change of one of the view model's fields marks its own bit
        if (localFieldId >= 0 && localFieldId < 5) {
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
            // The flags are taken and cleared together under the lock, so bits set during the pass
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorMemoryItemViewModel vm = mVm;
        // 0x61 covers bits 6, 5 and 0: a full refresh, a new model, or a change to the RAM text.
        if ((dirtyFlags & 0x61L) != 0) {
            // read vm.getRamText
            ObservableField<String> field0 = vm != null ? vm.getRamText() : null;
            updateRegistration(0, field0);
            String v = field0 != null ? field0.get() : null;
            // The string is shown as given. A null model, field or value clears the text.
            this.ramTextView.setText(v);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read vm.getRamPercent
            ObservableField<Integer> field1 = vm != null ? vm.getRamPercent() : null;
            updateRegistration(1, field1);
            Integer v = field1 != null ? field1.get() : null;
            // A percent of 75 fills the bar to 75. A null value sets it to 0.
            this.ramProgressBar.setProgress(v != null ? v : 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read vm.getStorageText
            ObservableField<String> field2 = vm != null ? vm.getStorageText() : null;
            updateRegistration(2, field2);
            String v = field2 != null ? field2.get() : null;
            this.storageTextView.setText(v);
        }
        // 0x68 covers bits 6, 5 and 3, for the storage percent.
        if ((dirtyFlags & 0x68L) != 0) {
            // read vm.getStoragePercent
            ObservableField<Integer> field3 = vm != null ? vm.getStoragePercent() : null;
            updateRegistration(3, field3);
            Integer v = field3 != null ? field3.get() : null;
            // Works like the RAM bar: a null value gives progress 0.
            this.storageProgressBar.setProgress(v != null ? v : 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read vm.getExpanded
            ObservableField<Boolean> field4 = vm != null ? vm.getExpanded() : null;
            updateRegistration(4, field4);
            Boolean v = field4 != null ? field4.get() : null;
            // Only TRUE shows the group. False or null hides it.
            this.expandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The constructor replaces this with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
