/*
 * Keeps the transaction-detail sheet in step with its view model. Setting the view model, or a
 * change in one of its three observed values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then refreshes only the parts whose bits are set: the items go to the list's
 * attached adapter, the loading state and outcome choose the status text, and the share button
 * calls postMarket.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailAdapter;
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetViewModel;

/**
 * Binds the transaction detail sheet: the rows
 * reach the list's adapter, the outcome its text, the share-as-text button the view model's market.
 */
public class DialogBottomSheetTransactionHistoryDetailBindingImpl extends DialogBottomSheetTransactionHistoryDetailBinding {

    public DialogBottomSheetTransactionHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the seven-slot array is the root, and slots 1 to 6 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogBottomSheetTransactionHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many local fields this binding may observe.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0 to 4 cover every mask tested in executeBindings, so the first pass fills all
            // views.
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
        if (14 == variableId) {
            setVm((TransactionHistoryDetailBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TransactionHistoryDetailBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 is in all three masks of executeBindings, so a new view model refreshes the
            // list, the text and the button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /** Fields: 0 vm.items, 1 vm.transactionField, 2 vm.loading. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        final TransactionHistoryDetailBottomSheetViewModel vm = mVm;
        if ((dirtyFlags & 0x11L) != 0) {
            updateRegistration(0, vm == null ? null : vm.getItems());
            TransactionDetailAdapter adapter = (TransactionDetailAdapter) this.recyclerTransactionHistoryDetail.getAdapter();
            // With no attached adapter or no view model, the rows stay as they were.
            if (adapter != null && vm != null) {
                adapter.update(vm.getItems());
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            updateRegistration(1, vm == null ? null : vm.getTransactionField());
            updateLiveDataRegistration(2, vm == null ? null : vm.getLoading());
            Boolean success = vm == null ? null : vm.getTransactionField().get();
            // Loading true gives the loading text whatever the outcome. Otherwise a true outcome
            // gives the success text, and false or null gives the fail text.
            boolean loading = vm != null && Boolean.TRUE.equals(vm.getLoading().getValue());
            this.transactionStateTextView.setText(loading ? R.string.general_loading_transaction
                    : Boolean.TRUE.equals(success) ? R.string.general_success_transaction : R.string.general_fail_transaction);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener keeps the view model seen here, and a null view model removes the
            // listener.
            this.shareTextButton.setOnClickListener(vm == null ? null : v -> vm.postMarket());
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
