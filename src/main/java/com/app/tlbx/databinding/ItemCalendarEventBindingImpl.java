/*
 * Keeps the calendar event row's views in step with a CalendarEventViewModel whose title,
 * hasAlarm, endTime and startTime are ObservableFields. setVm and the field-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits,
 * re-reads the model and updates only the views whose bits are set. Bits 0x1 to 0x8 stand for the
 * four fields, 0x10 for the model itself and 0x20 for a full refresh, as listed in the flag
 * mapping at the end.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;


public class ItemCalendarEventBindingImpl extends ItemCalendarEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; the delete icon, calendar icon and
        // colour card are located by id into slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_icon_image_view, 5);
        sViewsWithIds.put(R.id.calendar_icon_image_view, 6);
        sViewsWithIds.put(R.id.color_card, 7);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an eight-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot each for title, hasAlarm, endTime and startTime,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The five views tied to expressions get their tags reset to null; setRootTag then records
        // this binding on the root view.
        this.endTaskTimeTextView.setTag(null);
        this.eventContainer.setTag(null);
        this.notifIconImageView.setTag(null);
        this.startTaskTimeTextView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, but every mask tested in executeBindings includes
                // 0x20, so all four sections rerun.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since mDirtyFlags starts at -1 with
     * every bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14, the same id setVm passes to notifyPropertyChanged, is handled; any other id
        // returns false so the caller can tell this layout has no such variable.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.calendar.adapter.event.CalendarEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.calendar.adapter.event.CalendarEventViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x10 makes all four sections in executeBindings run, since a new model means
            // every ObservableField may be a different object that must be re-read and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings rather than running it at once, so changes made
        // before it runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 hasAlarm, 2 endTime, 3
        // startTime. A true result tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasAlarm((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a notification with field id 0 sets the title bit; other ids return false and cause
        // no rebind. Example: setting the title field sets 0x1, and the next executeBindings runs
        // only the 0x31 sections, reading and writing just the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAlarm(androidx.databinding.ObservableField<java.lang.Boolean> VmHasAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(androidx.databinding.ObservableField<java.lang.String> VmEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(androidx.databinding.ObservableField<java.lang.String> VmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndTime = null;
        java.lang.String vmEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasAlarm = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.Boolean vmHasAlarmGet = null;
        boolean hasAlarm = false;
        java.lang.String vmStartTimeGet = null;
        com.app.tlbx.ui.tools.general.calendar.adapter.event.CalendarEventViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmStartTime = null;

        // 0x3f covers all six bits, so model reads happen only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is title (0x1), model (0x10) and full refresh (0x20); the masks below
                // follow the same pattern with 0x2, 0x4 and 0x8.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        vmTitle = Vm.getTitle();
                    }
                    // Re-pointing slot 0 at the current title field drops the listener on any
                    // previous model's field; with a null model or field it just unregisters.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read Vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (Vm != null) {
                        // read Vm.hasAlarm
                        vmHasAlarm = Vm.getHasAlarm();
                    }
                    updateRegistration(1, vmHasAlarm);


                    if (vmHasAlarm != null) {
                        // read Vm.hasAlarm.get()
                        vmHasAlarmGet = vmHasAlarm.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or unset
                    // hasAlarm hides the alarm icon.
                    hasAlarm = androidx.databinding.ViewDataBinding.safeUnbox(vmHasAlarmGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (Vm != null) {
                        // read Vm.endTime
                        vmEndTime = Vm.getEndTime();
                    }
                    updateRegistration(2, vmEndTime);


                    if (vmEndTime != null) {
                        // read Vm.endTime.get()
                        vmEndTimeGet = vmEndTime.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (Vm != null) {
                        // read Vm.startTime
                        vmStartTime = Vm.getStartTime();
                    }
                    updateRegistration(3, vmStartTime);


                    if (vmStartTime != null) {
                        // read Vm.startTime.get()
                        vmStartTimeGet = vmStartTime.get();
                    }
                }
        }
        // Each view is written only when its field, the model or a full refresh is dirty; a
        // missing value reaches setText as null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTaskTimeTextView, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.notifIconImageView.setVisibility(hasAlarm ? android.view.View.VISIBLE : android.view.View.GONE); // BindingAdapters.bindVisibility, inline
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTaskTimeTextView, vmStartTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.hasAlarm
        flag 2 (0x4L): vm.endTime
        flag 3 (0x8L): vm.startTime
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
