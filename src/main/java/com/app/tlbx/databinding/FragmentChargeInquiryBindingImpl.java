/*
 * Ties the amount screen to ChargeInquiryViewModel through two live data objects: the selected
 * type under local id 0 and the invoice-loading flag under local id 1. Bit 2 stands for the view
 * model itself. onFieldChange marks the bit of whichever live data changed. executeBindings reads
 * and clears the flags, then updates only the type text, the button's enabled state or its click
 * listener, as the masks select. The recycler view is not touched here.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.domain.model.payment.charge.ChargeInquiryTypeModel;
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel;

/**
 * Binds the top-up amount screen: the chosen type's name,
 * the button to the view model's submit, disabled while the invoice loads.
 */
public class FragmentChargeInquiryBindingImpl extends FragmentChargeInquiryBinding {

    public FragmentChargeInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the type text, the list and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentChargeInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Covers slot 0, the root, as well.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets both live data bits and the view model bit, so every part is rebound.
            mDirtyFlags = 0x7L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both accepted ids set the view model; any other id is refused.
        if (16 == variableId || 14 == variableId) {
            setVm((ChargeInquiryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ChargeInquiryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 is in all three masks, 0x5, 0x6 and 0x4, so a new view model refreshes
            // everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /** Fields: 0 vm.selectedType, 1 vm.invoiceLoading. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, the invoice-loading live data, local id 1, sets 0x2. Only the 0x6 mask
        // matches, so just the button's enabled state is recomputed.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChargeInquiryViewModel vm = mVm;
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(0, vm == null ? null : vm.getSelectedType());
            ChargeInquiryTypeModel type = vm == null ? null : vm.getSelectedType().getValue();
            // A null type, or no view model, sets the text to null.
            this.chargeTypeTextView.setText(type == null ? null : type.getChargeTypeName());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(1, vm == null ? null : vm.getInvoiceLoading());
            // Enabled unless the value is exactly TRUE. A null or FALSE value, or no view model,
            // leaves the button enabled; while getValue() returns true it is disabled until the
            // live data turns false.
            this.submitButton.setEnabled(vm == null || !Boolean.TRUE.equals(vm.getInvoiceLoading().getValue()));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Captures the vm read in this pass; with no view model the listener is removed.
            this.submitButton.setOnClickListener(vm == null ? null : v -> vm.submit());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
