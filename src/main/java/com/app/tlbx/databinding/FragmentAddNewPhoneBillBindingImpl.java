/*
 * Keeps the phone number field and the view model's phone number LiveData in step both ways.
 * Typing reaches the LiveData through a TextWatcher. A LiveData change marks dirty bit 0 and
 * reaches the field in executeBindings. Each side writes only when the value differs, which stops
 * the two updates from feeding each other.
 */
package com.app.tlbx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel;

/**
 * Binds the phone bill screen: the number
 * field and the view model's phone number follow each other.
 */
public class FragmentAddNewPhoneBillBindingImpl extends FragmentAddNewPhoneBillBinding {

    public FragmentAddNewPhoneBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentAddNewPhoneBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 lets the binding observe one local field, the phone number LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Reads mVm at each edit, so it follows the current view model. setValue needs the
                // main thread, which is where text watchers run.
                if (mVm != null && !s.toString().equals(mVm.getPhoneNumberLiveData().getValue())) mVm.getPhoneNumberLiveData().setValue(s.toString());
            }
        });
        // Called after the watcher is added. The first pass can set the field's text from the
        // LiveData, and the watcher then finds it equal and writes nothing back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x3L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 16 and 14 both set the view model.
        if (16 == variableId || 14 == variableId) {
            setVm((AddNewPhoneBillViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AddNewPhoneBillViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 marks the view model; the mask 0x3 in executeBindings covers it and the
            // LiveData's bit 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /** Field 0: vm.phoneNumber (a picked contact's number shows in the field). */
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
            mDirtyFlags = 0;
        }
        final AddNewPhoneBillViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            updateLiveDataRegistration(0, vm == null ? null : vm.getPhoneNumberLiveData());
            String number = vm == null ? null : vm.getPhoneNumberLiveData().getValue();
            // Example: a contact pick sets the LiveData to "123", so the pass sets the field to
            // "123", and the watcher sees the equal value and skips setValue. If the user typed
            // "123" themselves, the field already matches and setText is skipped, which leaves the
            // text and cursor untouched. A null number leaves the field as it is.
            if (number != null && !number.equals(phoneNumberEditText.getText() == null ? null : phoneNumberEditText.getText().toString())) {
                phoneNumberEditText.setText(number);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
