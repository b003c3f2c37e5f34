/*
 * Keeps the title, date and point text views of a point-history row in step with a
 * PointHistoryItemViewModel. setVm and the four field listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, rereads just
 * the observable fields whose bits are set, re-registers listeners on them and writes the results
 * to the views. Bits 0x1 to 0x8 stand for createDate, title, isSpent and point, 0x10 for a new
 * model and 0x20 for a full invalidation. The two high bits therefore force every field to
 * refresh.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryItemViewModel;

public class ItemPointHistoryBindingImpl extends ItemPointHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by a binding tag. The coin image lands in slot 4 of the
        // mapped array and receives no data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_image_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty Notifiers
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a five-slot array: slot 0 is the root, slots 1 to 3 are the tagged title,
     * point and date views, and slot 4 is the coin image found by id.
     */
    public ItemPointHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPointHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable fields this binding can register, matching slots 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once the views are mapped.
        this.createDateTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already falls inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including field bits raised by listeners, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is routed to setVm. Any other id is reported as not set.
        if (14 == variableId) {
            setVm((PointHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PointHistoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in every mask in executeBindings, so a new model refreshes all three
            // text views.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's vm property, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 is createDate, 1 is
        // title, 2 is isSpent and 3 is point.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSpent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCreateDate(androidx.databinding.ObservableField<java.lang.String> VmCreateDate, int fieldId) {
        // Only fieldId 0 marks the date dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Same rule for the title, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSpent(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSpent, int fieldId) {
        // isSpent uses bit 0x4. That bit feeds the point text, because the sign shown depends on
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoint(androidx.databinding.ObservableField<java.lang.Integer> VmPoint, int fieldId) {
        // point uses bit 0x8, which shares mask 0x3c with isSpent.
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
        // Snapshot and clear happen under the lock, so changes arriving during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointHistoryItemViewModel vm = mVm;
        java.lang.String vmCreateDateGet = null;
        java.lang.String vmTitleGet = null;
        java.lang.Boolean vmIsSpentGet = null;
        java.lang.String vmPointGetJavaLangStringFos = null;
        java.lang.Integer vmPointGetJavaLangInteger = null;
        androidx.databinding.ObservableField<java.lang.String> vmCreateDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSpent = null;
        boolean vmIsSpentGetJavaLangBooleanUnboxvmIsSpentGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmPoint = null;
        java.lang.String vmPointGetJavaLangStringFosVmIsSpentGetJavaLangString = null;

        // 0x3f covers the six stored bits. 0x40 and 0x80 are added only to the local copy below,
        // to pick the sign.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.createDate
                            vmCreateDate = vm.getCreateDate();
                        }
                        // Re-registers slot 0 on the current field, or drops the registration when
                        // the model or field is null, so a replaced model's field stops triggering
                        // rebinds.
                        updateRegistration(0, vmCreateDate);

                        if (vmCreateDate != null) {
                            // read vm.createDate.get()
                            vmCreateDateGet = vmCreateDate.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        updateRegistration(1, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                // The point text depends on isSpent (0x4) and point (0x8) as well as the model and
                // full-invalidation bits, giving 0x3c.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (vm != null) {
                            // read vm.isSpent
                            vmIsSpent = vm.isSpent();
                        }
                        updateRegistration(2, vmIsSpent);

                        if (vmIsSpent != null) {
                            // read vm.isSpent.get()
                            vmIsSpentGet = vmIsSpent.get();
                        }


                        // read vm.isSpent.get()
                        vmIsSpentGetJavaLangBooleanUnboxvmIsSpentGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpentGet);
                    // Records which sign branch is needed. Either bit then triggers the point read
                    // under mask 0xc0.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(vmIsSpentGetJavaLangBooleanUnboxvmIsSpentGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // Both suffixed strings are built here and the choice is made below. For example, a point
        // of 25 gives 25+ and 25-, and a null point gives the text null followed by the sign.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm.point
                    vmPoint = vm.getPoint();
                }
                updateRegistration(3, vmPoint);

                if (vmPoint != null) {
                    // read vm.point.get()
                    vmPointGetJavaLangInteger = vmPoint.get();
                }


                // read (vm.point.get()) + ("+")
                vmPointGetJavaLangStringFos = ("" + vmPointGetJavaLangInteger) + ("+");

                // read (vm.point.get()) + ("-")
                vmPointGetJavaLangStringFosVmIsSpentGetJavaLangString = ("" + vmPointGetJavaLangInteger) + ("-");
        }
        // safeUnbox turns a null isSpent into false, so the point then shows with +. With isSpent
        // true and point 25, the text is 25-.
        if ((dirtyFlags & 0x3cL) != 0) {



                // read vm.isSpent.get() ?
                // (
                //     (vm.point.get()) + ("-")
                //     :
                //     (vm.point.get()) + ("+")
                // )
                vmPointGetJavaLangStringFosVmIsSpentGetJavaLangString = ((vmIsSpentGetJavaLangBooleanUnboxvmIsSpentGet) ? (vmPointGetJavaLangStringFosVmIsSpentGetJavaLangString) : (vmPointGetJavaLangStringFos));
        }
        // Each view is written only when its own mask matched, so an unrelated field change leaves
        // it untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDateTextView, vmCreateDateGet);
        }
        // Set after the sign is chosen, which is why this block comes after the ternary above.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTextView, vmPointGetJavaLangStringFosVmIsSpentGetJavaLangString);
        }
        // A title change (0x2) alone reaches only this view.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitleGet);
        }
    }
}
