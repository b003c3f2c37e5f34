/*
 * Connects the top-up number screen to ChargeViewModel by observing two live data objects: the
 * phone number under local id 0 and the operators list under local id 1. Bit 2 of mDirtyFlags
 * stands for the view model itself, and invalidateAll sets all three bits. executeBindings redoes
 * only the parts whose masks hit. The number is written into the field only when it differs from
 * the field's text, the operators go into the list's existing adapter, and the three buttons call
 * the view model's click methods.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;
import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel;

/**
 * Binds the top-up number screen: the number the view model
 * holds into the field, its operators into the list's adapter, the buttons to the view model.
 */
public class FragmentChargeAddNumberBindingImpl extends FragmentChargeAddNumberBinding {

    public FragmentChargeAddNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views, found without an id table and with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentChargeAddNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the phone number and the operators live data.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Covers slot 0, the root, as well, so every mapped view loses its tag.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 covers bits 0 and 1 for the live data and bit 2 for the view model, so
            // everything is rebound and the buttons get their listeners.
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
            setVm((ChargeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ChargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 is in every mask (0x5, 0x6 and 0x4), so a new view model re-registers both
            // live data objects and replaces all three click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies id 14, one of the two ids setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /** Fields: 0 vm.phoneNumber, 1 vm.operators. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change in the operators live data, local id 1, sets bit 0x2. Only the 0x6
        // mask matches, so just the adapter is updated.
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
        final ChargeViewModel vm = mVm;
        if ((dirtyFlags & 0x5L) != 0) {
            // Moves local id 0's observer onto the current view model's phone number, or drops it
            // when there is no view model.
            updateLiveDataRegistration(0, vm == null ? null : vm.getPhoneNumber());
            String number = vm == null ? null : vm.getPhoneNumber().getValue();
            // the field's own edits come back here: only a number set elsewhere (a contact, the own number) is written
            if (number != null && !number.equals(this.phoneNumberEditText.getText().toString())) {
                this.phoneNumberEditText.setText(number);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(1, vm == null ? null : vm.getOperators());
            java.util.List<com.app.tlbx.domain.model.payment.PaymentOperatorModel> operators = vm == null ? null : vm.getOperators().getValue();
            // The operators are skipped while the list has no adapter; the adapter it does have
            // must be an OperatorAdapter, because it is cast to one.
            if (operators != null && this.rvOperators.getAdapter() != null) {
                ((OperatorAdapter) this.rvOperators.getAdapter()).update(operators);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The lambdas capture the vm read in this pass, so clicks reach the view model that
            // was current at the last rebind with bit 2. A null view model removes the listeners.
            this.contactButton.setOnClickListener(vm == null ? null : v -> vm.onContactButtonClick());
            this.simCardButton.setOnClickListener(vm == null ? null : v -> vm.onSimCardButtonClick());
            this.continueButton.setOnClickListener(vm == null ? null : v -> vm.onContinueButtonClick());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
