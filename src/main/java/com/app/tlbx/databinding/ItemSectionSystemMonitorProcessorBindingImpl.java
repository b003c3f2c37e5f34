/*
 * Pushes three observable fields of a processor view model into the card: the summary text, the
 * detail rows, and the expanded flag, which switches between two view groups. Both setVm and a
 * change to any field set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and refreshes only the parts whose field bit, the model bit 0x8 or the
 * full-refresh bit 0x10 is set.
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
 * Binds item_section_system_monitor_processor: the summary (the instruction set), the detail rows and the expanded state.
 */
public class ItemSectionSystemMonitorProcessorBindingImpl extends ItemSectionSystemMonitorProcessorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSectionSystemMonitorProcessorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 plus the 11 views at slots 1 to 11, handed
        // to the parent in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSectionSystemMonitorProcessorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 summary, 1 details and 2 expanded.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Of these views, executeBindings writes only ramTextView, processorDetailRecyclerView and
        // the two groups.
        this.bottomCardView.setTag(null);
        this.dividerView.setTag(null);
        this.expandedGroup.setTag(null);
        this.notExpandedConstraintLayout.setTag(null);
        this.notExpandedGroup.setTag(null);
        this.processorDetailRecyclerView.setTag(null);
        this.processorTitleConstraintLayout.setTag(null);
        this.processorTitleTextView.setTag(null);
        this.ramTextView.setTag(null);
        this.vGuideEnd.setTag(null);
        this.vGuideStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, the full-refresh bit, which all three masks below include.
            mDirtyFlags = 0x10L;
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
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorProcessorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorProcessorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 marks a new model and appears in every mask, so all three parts are read
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a change of one of the view model's fields marks its own bit
        if (localFieldId >= 0 && localFieldId < 3) {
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
            // The flags are taken and cleared under the lock, so a change during the pass leaves a
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorProcessorViewModel vm = mVm;
        // 0x19 covers bits 4, 3 and 0: a full refresh, a new model, or a change to the summary.
        if ((dirtyFlags & 0x19L) != 0) {
            // read vm.getSummary
            ObservableField<String> field0 = vm != null ? vm.getSummary() : null;
            updateRegistration(0, field0);
            String v = field0 != null ? field0.get() : null;
            // The summary string goes into ramTextView as given. A null model, field or value
            // clears it.
            this.ramTextView.setText(v);
        }
        // 0x1a covers bits 4, 3 and 1, for the details.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read vm.getDetails
            ObservableField<java.util.List<app.systemmonitor.SystemMonitorDetailModel>> field1 = vm != null ? vm.getDetails() : null;
            updateRegistration(1, field1);
            java.util.List<app.systemmonitor.SystemMonitorDetailModel> v = field1 != null ? field1.get() : null;
            // A null list, or no adapter attached yet, changes nothing. The adapter must be a
            // SystemMonitorDetailAdapter, or the cast throws.
            if (v != null && this.processorDetailRecyclerView.getAdapter() != null) ((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter.SystemMonitorDetailAdapter) this.processorDetailRecyclerView.getAdapter()).update(v);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read vm.getExpanded
            ObservableField<Boolean> field2 = vm != null ? vm.getExpanded() : null;
            updateRegistration(2, field2);
            Boolean v = field2 != null ? field2.get() : null;
            // Only TRUE shows the expanded group and hides the collapsed one. False or null does
            // the reverse, so exactly one of the two groups is visible.
            this.expandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
            this.notExpandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The constructor replaces this with 0x10 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
