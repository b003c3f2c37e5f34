/*
 * Pushes the six observable fields of a battery view model into this card's views. Both setVm and
 * a change to any field set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the bits and refreshes only the views whose field bit, the view-model bit or the
 * full-refresh bit is set. Each refreshed branch registers the field it just read again, so later
 * changes on the current model's fields come back through onFieldChange.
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
 * Binds item_section_system_monitor_battery: the charge in percent (text and bar), the charge of its maximum, the temperature, the detail rows and the expanded state.
 */
public class ItemSectionSystemMonitorBatteryBindingImpl extends ItemSectionSystemMonitorBatteryBinding {

    /**
     * With both of these null, mapBindings collects only the tagged views and maps no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSectionSystemMonitorBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slot 0, plus the 16 views that the private
        // constructor hands to the parent in order from slot 1 to slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemSectionSystemMonitorBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each view-model field. It matches bits 0 to
        // 5 of mDirtyFlags and the range that onFieldChange accepts.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        this.batteryDetailsRecyclerView.setTag(null);
        this.batteryEstimatedLifeTextView.setTag(null);
        this.batteryLifeTextView.setTag(null);
        this.batteryOverviewConstraintLayout.setTag(null);
        this.batteryProgressBar.setTag(null);
        this.batteryTitleTextView.setTag(null);
        this.bottomCardView.setTag(null);
        this.chargePercentageTextView.setTag(null);
        this.dividerView.setTag(null);
        this.expandedGroup.setTag(null);
        this.notExpandedConstraintLayout.setTag(null);
        this.notExpandedGroup.setTag(null);
        this.ramProgressBar.setTag(null);
        this.temperatureTextView.setTag(null);
        this.vGuideEnd.setTag(null);
        this.vGuideStart.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be found from
        // that view.
        setRootTag(root);
        // Until this call, mDirtyFlags holds all ones from its initializer. invalidateAll replaces
        // that with the single full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is bit 7, the full-refresh bit. Every mask in executeBindings includes it, so
            // one pass updates every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 14 is handled, and any other id returns false. A value of another type
        // passed under id 14 makes the cast throw ClassCastException.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorBatteryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorBatteryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 marks a new view model. Each branch mask includes 0x40, so all views are read
            // again even if the new model's fields match the old ones.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 14 on this binding, then schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for percent up to 5 for expanded. An
     * id outside 0 to 5 returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a change of one of the view model's fields marks its own bit
        if (localFieldId >= 0 && localFieldId < 6) {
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
        // The flags are taken and zeroed under the lock. A change that arrives during the pass
        // then sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works on one model even if setVm runs meanwhile.
        com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorBatteryViewModel vm = mVm;
        // Each mask is 0xc0 plus one field bit. 0xc1 fires on a full refresh, on a new model, or
        // on a change to the percent field.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read vm.getPercent
            ObservableField<Integer> field0 = vm != null ? vm.getPercent() : null;
            updateRegistration(0, field0);
            Integer v = field0 != null ? field0.get() : null;
            // A value of 42 shows "42%" and fills the bar to 42. A null model, field or value
            // clears the text and sets the progress to 0.
            this.chargePercentageTextView.setText(v != null ? v + "%" : null);
            this.batteryProgressBar.setProgress(v != null ? v : 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read vm.getCurrent
            ObservableField<Integer> field1 = vm != null ? vm.getCurrent() : null;
            updateRegistration(1, field1);
            Integer v = field1 != null ? field1.get() : null;
            this.batteryLifeTextView.setText(v != null ? v.toString() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // read vm.getCapacity
            ObservableField<Integer> field2 = vm != null ? vm.getCapacity() : null;
            updateRegistration(2, field2);
            Integer v = field2 != null ? field2.get() : null;
            this.batteryEstimatedLifeTextView.setText(v != null ? v.toString() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // read vm.getLevel
            ObservableField<Float> field3 = vm != null ? vm.getLevel() : null;
            updateRegistration(3, field3);
            Float v = field3 != null ? field3.get() : null;
            // The Float from getLevel goes into temperatureTextView with a " °C" suffix, so 31.5
            // becomes "31.5 °C". A null value clears the text.
            this.temperatureTextView.setText(v != null ? v + " °C" : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read vm.getDetails
            ObservableField<java.util.List<app.systemmonitor.SystemMonitorDetailModel>> field4 = vm != null ? vm.getDetails() : null;
            updateRegistration(4, field4);
            java.util.List<app.systemmonitor.SystemMonitorDetailModel> v = field4 != null ? field4.get() : null;
            // A null list, or no adapter attached yet, changes nothing and the old rows stay. The
            // attached adapter must be a SystemMonitorDetailAdapter, or the cast throws.
            if (v != null && this.batteryDetailsRecyclerView.getAdapter() != null) ((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter.SystemMonitorDetailAdapter) this.batteryDetailsRecyclerView.getAdapter()).update(v);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // read vm.getExpanded
            ObservableField<Boolean> field5 = vm != null ? vm.getExpanded() : null;
            updateRegistration(5, field5);
            Boolean v = field5 != null ? field5.get() : null;
            // Only Boolean.TRUE counts as expanded. False or null shows the collapsed group and
            // hides the expanded one, so exactly one of the two groups is visible.
            this.expandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
            this.notExpandedGroup.setVisibility(Boolean.TRUE.equals(v) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Java runs this initializer after the parent constructor returns and before the rest of the
     * constructor body. invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
