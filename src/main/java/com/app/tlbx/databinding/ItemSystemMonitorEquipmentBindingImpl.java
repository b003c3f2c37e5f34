/*
 * Binds an equipment row to a SystemMonitorEquipmentViewModel: vm.key becomes the title text and
 * vm.isItemAvailable picks a green check or a red close drawable for the image. setVm, the two
 * field callbacks and invalidateAll record changes as bits in mDirtyFlags: 0x1 for the key field,
 * 0x2 for the availability field, 0x4 for a new vm and 0x8 for a full refresh. executeBindings
 * takes those bits and clears them under the lock. Mask 0xd redraws the title and 0xe the image,
 * so a change in one field leaves the other view untouched.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class ItemSystemMonitorEquipmentBindingImpl extends ItemSystemMonitorEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSystemMonitorEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views arrive as 0 the ConstraintLayout, 1 the title and 2 the image;
        // the private constructor reorders them into the base class's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSystemMonitorEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for vm.key and 1 for vm.isItemAvailable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.availabilityImageView.setTag(null);
        this.itemConstraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks in executeBindings, so the title and the image
                // are both redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Only variable id 14, the one setVm announces, is accepted; anything else returns false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsItemAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKey(androidx.databinding.ObservableField<java.lang.String> VmKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsItemAvailable(androidx.databinding.ObservableField<java.lang.Boolean> VmIsItemAvailable, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made while binding sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmKeyGet = null;
        boolean VmIsItemAvailableGet = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableAvailabilityImageViewContextVmIsItemAvailableSvgIcCheckGreenSvgIcCloseRed = null;
        com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentViewModel Vm = mVm;
        java.lang.Boolean VmIsItemAvailableGetBoxed = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> VmKey = null;

                    if (Vm != null) {
                        // read vm.key
                        VmKey = Vm.getKey();
                    }
                    // Moves slot 0 onto the current vm's key field, so a field from a replaced vm
                    // no longer triggers rebinds.
                    updateRegistration(0, VmKey);
                    if (VmKey != null) {
                        VmKeyGet = VmKey.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> VmIsItemAvailable = null;

                    if (Vm != null) {
                        // read vm.isItemAvailable
                        VmIsItemAvailable = Vm.isItemAvailable();
                    }
                    updateRegistration(1, VmIsItemAvailable);
                    if (VmIsItemAvailable != null) {
                        VmIsItemAvailableGetBoxed = VmIsItemAvailable.get();
                    }


                    // read vm.isItemAvailable.get()
                    VmIsItemAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(VmIsItemAvailableGetBoxed);
                // safeUnbox turns a null Boolean into false, whether the vm, the field or its
                // value is missing, so all of those show the red close icon.
                if((dirtyFlags & 0xeL) != 0) {
                    if(VmIsItemAvailableGet) {
                            // 0x20 and 0x10 record the chosen branch in the local copy only; the
                            // stored mDirtyFlags was already cleared.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Example: isItemAvailable holding true gives svg_ic_check_green, and false or
                    // null gives svg_ic_close_red, both loaded through the image view's context.
                    androidxAppCompatResourcesGetDrawableAvailabilityImageViewContextVmIsItemAvailableSvgIcCheckGreenSvgIcCloseRed = VmIsItemAvailableGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(availabilityImageView.getContext(), R.drawable.svg_ic_check_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(availabilityImageView.getContext(), R.drawable.svg_ic_close_red);
            }
        }
        // Example: only availability changed, so dirtyFlags is 0x2; 0x2 & 0xe is nonzero and the
        // image is replaced, while 0x2 & 0xd is 0 and the title stays.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.availabilityImageView, androidxAppCompatResourcesGetDrawableAvailabilityImageViewContextVmIsItemAvailableSvgIcCheckGreenSvgIcCloseRed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, VmKeyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
