/*
 * Pushes four observable fields of a network view model into the card: title, subtitle, details
 * and expanded. Both setVm and a change to any field set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and refreshes only the views whose field bit,
 * the model bit 0x10 or the full-refresh bit 0x20 is set, registering each field it reads again.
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
 * Binds item_section_system_monitor_network: the download speed (title), the upload speed (subtitle), the detail rows and the expanded state.
 */
public class ItemSectionSystemMonitorNetworkBindingImpl extends ItemSectionSystemMonitorNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSectionSystemMonitorNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 plus the four views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSectionSystemMonitorNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 title, 1 subtitle, 2 details and 3 expanded.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.downloadSpeedTextView.setTag(null);
        this.uploadSpeedTextView.setTag(null);
        this.networkDetailsRecyclerView.setTag(null);
        this.expandedGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is bit 5, the full-refresh bit, which every mask below includes.
            mDirtyFlags = 0x20L;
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
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorNetworkSectionItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorNetworkSectionItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 marks a new model, so every branch runs on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a change of one of the view model's fields marks its own bit
        if (localFieldId >= 0 && localFieldId < 4) {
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
            // The flags are taken and zeroed under the lock, so changes that arrive mid-pass
            // schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorNetworkSectionItemViewModel vm = mVm;
        // 0x31 covers bits 5, 4 and 0: a full refresh, a new model, or a change to the title.
        if ((dirtyFlags & 0x31L) != 0) {
            // read vm.getTitle
            ObservableField<String> field0 = vm != null ? vm.getTitle() : null;
            updateRegistration(0, field0);
            String v = field0 != null ? field0.get() : null;
            // The title string goes into downloadSpeedTextView as given. A null model, field or
            // value clears it.
            this.downloadSpeedTextView.setText(v);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read vm.getSubtitle
            ObservableField<String> field1 = vm != null ? vm.getSubtitle() : null;
            updateRegistration(1, field1);
            String v = field1 != null ? field1.get() : null;
            // The subtitle string goes into uploadSpeedTextView. A null value clears it.
            this.uploadSpeedTextView.setText(v);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read vm.getDetails
            ObservableField<java.util.List<app.systemmonitor.SystemMonitorDetailModel>> field2 = vm != null ? vm.getDetails() : null;
            updateRegistration(2, field2);
            java.util.List<app.systemmonitor.SystemMonitorDetailModel> v = field2 != null ? field2.get() : null;
            // A null list, or no adapter attached yet, leaves the rows unchanged. The adapter must
            // be a SystemMonitorDetailAdapter, or the cast throws.
            if (v != null && this.networkDetailsRecyclerView.getAdapter() != null) ((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter.SystemMonitorDetailAdapter) this.networkDetailsRecyclerView.getAdapter()).update(v);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read vm.getExpanded
            ObservableField<Boolean> field3 = vm != null ? vm.getExpanded() : null;
            updateRegistration(3, field3);
            Boolean v = field3 != null ? field3.get() : null;
            // Only TRUE shows the group. False or null hides it.
            this.expandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * invalidateAll in the constructor narrows this to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
