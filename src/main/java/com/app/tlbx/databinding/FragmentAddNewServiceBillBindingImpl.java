/*
 * Sends the bill id field's text into the view model's billId as the user types. Nothing flows
 * back, so the binding keeps no dirty bits and its rebind pass does nothing.
 */
package com.app.tlbx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel;

/**
 * Binds the service bill screen: the bill id
 * field writes the view model's billId as it is typed.
 */
public class FragmentAddNewServiceBillBindingImpl extends FragmentAddNewServiceBillBinding {

    public FragmentAddNewServiceBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentAddNewServiceBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so a change to billId never reaches the field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[4]
            );
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        billIdEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Every edit writes the full text. While no view model is set, edits are dropped,
                // and setting one later does not copy the field's current text into it.
                if (mVm != null) mVm.getBillId().setValue(s.toString());
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no dirty state is kept.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 14 sets the view model.
        if (14 == variableId) {
            setVm((AddNewServiceBillViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AddNewServiceBillViewModel Vm) {
        this.mVm = Vm;
        // The rebind runs the empty executeBindings, so setting the view model changes no view.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
