/*
 * Concrete payment result binding. A vm change sets bit 0x10, and each of the vm's four
 * observables owns one bit from 0x1 to 0x8, which onFieldChange sets when that observable reports
 * a change. executeBindings redoes only the affected sections: pushing items into the list's
 * adapter, choosing the state text from loading and success, showing or hiding the reference, and,
 * on a vm change only, wiring the three buttons to the vm's event emitters. The observables are
 * registered inside executeBindings, so tracking of a new vm starts with the pass after setVm.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultAdapter;
import com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetViewModel;

/**
 * Binds the payment result sheet: the rows reach
 * the list's adapter, the outcome and reference number their texts, the buttons the view model.
 */
public class DialogBottomSheetGeneralPaymentResultBindingImpl extends DialogBottomSheetGeneralPaymentResultBinding {

    public DialogBottomSheetGeneralPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no include or id maps, so the eight slots are filled from the layout's binding
        // tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogBottomSheetGeneralPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Clears the layout tag on every mapped view, root included. setRootTag then attaches this
        // binding to the root.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1f covers all four field bits and the vm bit, so the first pass runs every
            // section.
            mDirtyFlags = 0x1fL;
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
        // Only id 14, the vm, is accepted. Passing an object of another type to that id makes the
        // cast throw ClassCastException.
        if (14 == variableId) {
            setVm((GeneralPaymentResultBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable GeneralPaymentResultBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new vm refreshes all sections and re-registers
            // its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /** Fields: 0 vm.items, 1 vm.successState, 2 vm.transactionReference, 3 vm.loading. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets the slot's bit for any fieldId. For example, a change on slot 2 sets 1L << 2 = 0x4.
        // Returning true makes the base class schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Bits set while this
            // pass runs schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GeneralPaymentResultBottomSheetViewModel vm = mVm;
        // The mask 0x11 is the items bit or the vm bit. Re-registers slot 0 on the current items,
        // then passes them to update only if the list already has an adapter and a vm is set.
        if ((dirtyFlags & 0x11L) != 0) {
            updateRegistration(0, vm == null ? null : vm.getItems());
            GeneralPaymentResultAdapter adapter = (GeneralPaymentResultAdapter) this.resultList.getAdapter();
            if (adapter != null && vm != null) {
                adapter.update(vm.getItems());
            }
        }
        // The mask 0x1a is success 0x2, loading 0x8 and vm 0x10. Loading outranks success: loading
        // true shows the loading text whatever success holds, while loading false with success
        // null shows the fail text.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, vm == null ? null : vm.getSuccessState());
            // loading is LiveData, so it uses the LiveData registration, while successState uses
            // the Observable one.
            updateLiveDataRegistration(3, vm == null ? null : vm.getLoading());
            Boolean success = vm == null ? null : vm.getSuccessState().get();
            boolean loading = vm != null && Boolean.TRUE.equals(vm.getLoading().getValue());
            this.stateTextView.setText(loading ? R.string.general_loading_transaction
                    : Boolean.TRUE.equals(success) ? R.string.general_success_transaction : R.string.general_fail_transaction);
        }
        // The mask 0x14 is the reference bit or the vm bit. A null reference, or no vm, hides the
        // view, and any non-null string, even an empty one, shows it.
        if ((dirtyFlags & 0x14L) != 0) {
            updateLiveDataRegistration(2, vm == null ? null : vm.getTransactionReference());
            String reference = vm == null ? null : vm.getTransactionReference().getValue();
            this.referenceTextView.setText(reference);
            this.referenceTextView.setVisibility(reference == null ? View.GONE : View.VISIBLE);
        }
        // Only a vm change rewires the buttons. The lambdas capture this vm, and a new vm's bit
        // brings a new pass. With no vm, all three listeners are removed.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shareTextButton.setOnClickListener(vm == null ? null : v -> vm.emitMarketEvent());
            this.shareImageButton.setOnClickListener(vm == null ? null : v -> vm.emitShareImageEvent());
            this.closeButton.setOnClickListener(vm == null ? null : v -> vm.emitDismissEvent());
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows the flags to 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
