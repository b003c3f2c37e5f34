/*
 * Keeps the inquiry screen's profile group and included loading layout in step with two Boolean
 * LiveData flags from InternetPackageInquiryViewModel, inquiryDataLoading and invoiceDataLoading.
 * setVm and the LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, reads the inquiry flag, reads the invoice flag
 * only when the inquiry flag is false, and treats the screen as loading when either is true. While
 * loading, the profile group is GONE and the included layout gets isLoading true. The two recycler
 * views are only exposed as fields and get no data here.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInternetPackageInquiryBindingImpl extends FragmentInternetPackageInquiryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; the loading layout included at the root takes slot 2, and the
        // views with ids but no expressions take slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {com.app.tlbx.R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_start, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_end, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.internet_package_duration_recycler_view, 5);
        sViewsWithIds.put(com.app.tlbx.R.id.internet_package_inquiry_recycler_view, 6);
    }
    // views
    @Nullable
    private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the inquiry LiveData changed, 0x2 the invoice LiveData changed, 0x4 vm was
     * set and 0x8 a full refresh is needed; 0x10 and above are only set on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInternetPackageInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInternetPackageInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: 0 for inquiryDataLoading and 1 for
        // invoiceDataLoading.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.completeProfileGroup.setTag(null);
        this.mboundView01 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are replaced with 0x8, which lies inside the 0xf mask used throughout
                // executeBindings, so every view is recomputed; the included layout is invalidated
                // as well.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or the included loading binding has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the vm variable; this layout declares no other, so every other id
        // returns false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls within the 0xf mask, so a new view model causes both flags to be read
            // again and the observers to move to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is the inquiry flag and 1 the invoice
        // flag; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInquiryDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInvoiceDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInquiryDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmInquiryDataLoading, int fieldId) {
        // Only fieldId 0, a new LiveData value, sets the bit and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmInvoiceDataLoading, int fieldId) {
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
        // The flags are copied and reset under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmInquiryDataLoadingGetValue = null;
        boolean vmInquiryDataLoadingOrVmInvoiceDataLoading = false;
        boolean vmInvoiceDataLoadingSafeUnbox = false;
        com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel vm = mVm;
        int completeProfileGroupVisibility = 0;
        boolean vmInquiryDataLoadingSafeUnbox = false;
        java.lang.Boolean vmInvoiceDataLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmInquiryDataLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmInvoiceDataLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (vm != null) {
                        // read vm.inquiryDataLoading
                        vmInquiryDataLoading = vm.getInquiryDataLoading();
                    }
                    // Registering even a null LiveData releases the observer on the previous view
                    // model's inquiry flag.
                    updateLiveDataRegistration(0, vmInquiryDataLoading);

                    if (vmInquiryDataLoading != null) {
                        // read vm.inquiryDataLoading.getValue()
                        vmInquiryDataLoadingGetValue = vmInquiryDataLoading.getValue();
                    }

                    // read safeUnbox(vm.inquiryDataLoading.getValue())
                    vmInquiryDataLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmInquiryDataLoadingGetValue);
                // 0x10 records that the inquiry flag is false and 0x20 that it is true; the next
                // block runs only on 0x10.
                if((dirtyFlags & 0xfL) != 0) {
                    if(vmInquiryDataLoadingSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // the invoice flag is only read when the inquiry flag is false
        if ((dirtyFlags & 0x10L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceDataLoading
                        vmInvoiceDataLoading = vm.getInvoiceDataLoading();
                    }
                    // Because this runs only while the inquiry flag is false, a pass with inquiry
                    // true leaves slot 1's registration as it was.
                    updateLiveDataRegistration(1, vmInvoiceDataLoading);

                    if (vmInvoiceDataLoading != null) {
                        // read vm.invoiceDataLoading.getValue()
                        vmInvoiceDataLoadingGetValue = vmInvoiceDataLoading.getValue();
                    }

                    // read safeUnbox(vm.invoiceDataLoading.getValue())
                    vmInvoiceDataLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmInvoiceDataLoadingGetValue);
        }

        // This is a short-circuit OR: inquiry true gives true without using the invoice value. For
        // example, inquiry false and invoice true gives true, so the group becomes GONE; both
        // false or null gives VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
                // read safeUnbox(vm.inquiryDataLoading.getValue()) ? true : safeUnbox(vm.invoiceDataLoading.getValue())
                vmInquiryDataLoadingOrVmInvoiceDataLoading = ((vmInquiryDataLoadingSafeUnbox) ? (true) : (vmInvoiceDataLoadingSafeUnbox));
                if((dirtyFlags & 0xfL) != 0) {
                    if(vmInquiryDataLoadingOrVmInvoiceDataLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                completeProfileGroupVisibility = ((vmInquiryDataLoadingOrVmInvoiceDataLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The profile group and the loading layout always get opposite states from the same
            // combined flag.
            this.completeProfileGroup.setVisibility(completeProfileGroupVisibility);
            this.mboundView01.setIsLoading(vmInquiryDataLoadingOrVmInvoiceDataLoading);
        }
        // Runs the included layout's pending work after its isLoading has been set.
        executeBindingsOn(mboundView01);
    }
}
