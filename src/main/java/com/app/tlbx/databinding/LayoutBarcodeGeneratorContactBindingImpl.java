/*
 * Keeps a contact form's six text fields (name, last name, phone number, email, company name and
 * address) in step with six LiveData<String> values read from the bound view model. setVm and each
 * LiveData change set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads again only the values whose bits are set, and
 * writes them into the matching edit texts. The phone number and name hints get a trailing " *"
 * and are set only on the full pass that invalidateAll requests.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

public class LayoutBarcodeGeneratorContactBindingImpl extends LayoutBarcodeGeneratorContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four input layouts that have no bindings their own slots, 9 to 12, so
        // mapBindings can find them by id. The other slots go to the root (0) and to the tagged
        // views (1 to 8).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.last_name_text_input_layout, 9);
        sViewsWithIds.put(R.id.company_name_text_input_layout, 10);
        sViewsWithIds.put(R.id.email_text_input_layout, 11);
        sViewsWithIds.put(R.id.address_text_input_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBarcodeGeneratorContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root, eight tagged views and the four id-only layouts from
        // sViewsWithIds. The casts in the private constructor depend on this exact slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBarcodeGeneratorContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, and it must match the cases 0 to 5 in
        // onFieldChange. Each bindings[n] is cast to the widget type that sits at slot n.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that were used only to find these views during mapping, so they no
        // longer hold a binding marker. The four id-only layouts never carried one and are left as
        // they are.
        this.addressEditText.setTag(null);
        this.companyNameEditText.setTag(null);
        this.contactPhoneNumberEditText.setTag(null);
        this.contactPhoneNumberTextInputLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.nameTextInputLayout.setTag(null);
        setRootTag(root);
        // Without this call the views would stay empty until the first variable or LiveData
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x80 bit, yet every mask in executeBindings includes 0x80 (for
                // example 0xc1 = 0x80|0x40|0x01). So this one bit refreshes every text field as
                // well as the two hints.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind is still owed, meaning at least one bit has been set since the
            // last executeBindings cleared them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of vm
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of all six per-field masks, so a new view model makes every field
            // read its LiveData again and register with it again.
            mDirtyFlags |= 0x40L;
        }
        // Property id 14 is the same id that setVariable accepts for vm.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot index that was passed to updateLiveDataRegistration, so 0
        // is companyName, 1 lastName, 2 address, 3 name, 4 phoneNumber and 5 email. Any unknown
        // index returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.LiveData<java.lang.String> VmCompanyName, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other fieldId returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.LiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.LiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.LiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared while the lock is held. A change that arrives during
        // the view updates below therefore sets fresh bits for a later pass instead of being wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmCompanyName = null;
        java.lang.String VmCompanyNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmLastName = null;
        java.lang.String VmLastNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmAddress = null;
        java.lang.String VmAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmName = null;
        java.lang.String VmNameGetValue = null;
        com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> VmPhoneNumber = null;
        java.lang.String VmPhoneNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmEmail = null;
        java.lang.String VmEmailGetValue = null;

        // 0xff covers all eight bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked example: when only companyName changes, dirtyFlags is 0x01. Then 0x01 & 0xc1
            // is non-zero, so this block runs, while 0x01 & 0xc2 and the other masks give 0, so
            // the other fields are neither read nor written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read Vm.companyName
                        VmCompanyName = Vm.getCompanyName();
                    }
                    // This links the LiveData to local field 0. When vm is null, VmCompanyName is
                    // null, which drops any earlier observation, and the field is then set to null
                    // text.
                    updateLiveDataRegistration(0, VmCompanyName);


                    if (VmCompanyName != null) {
                        // read Vm.companyName.getValue()
                        VmCompanyNameGetValue = VmCompanyName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Vm != null) {
                        // read Vm.lastName
                        VmLastName = Vm.getLastName();
                    }
                    updateLiveDataRegistration(1, VmLastName);


                    if (VmLastName != null) {
                        // read Vm.lastName.getValue()
                        VmLastNameGetValue = VmLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Vm != null) {
                        // read Vm.address
                        VmAddress = Vm.getAddress();
                    }
                    updateLiveDataRegistration(2, VmAddress);


                    if (VmAddress != null) {
                        // read Vm.address.getValue()
                        VmAddressGetValue = VmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Vm != null) {
                        // read Vm.name
                        VmName = Vm.getName();
                    }
                    updateLiveDataRegistration(3, VmName);


                    if (VmName != null) {
                        // read Vm.name.getValue()
                        VmNameGetValue = VmName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Vm != null) {
                        // read Vm.phoneNumber
                        VmPhoneNumber = Vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(4, VmPhoneNumber);


                    if (VmPhoneNumber != null) {
                        // read Vm.phoneNumber.getValue()
                        VmPhoneNumberGetValue = VmPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Vm != null) {
                        // read Vm.email
                        VmEmail = Vm.getEmail();
                    }
                    updateLiveDataRegistration(5, VmEmail);


                    if (VmEmail != null) {
                        // read Vm.email.getValue()
                        VmEmailGetValue = VmEmail.getValue();
                    }
            }
        }
        // Each setText uses the same mask as the read of its value above. A field is therefore
        // written only in a pass where its value variable was actually filled.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, VmAddressGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEditText, VmCompanyNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneNumberEditText, VmPhoneNumberGetValue);
        }
        // Only invalidateAll sets 0x80, so the two hints are built from string resources once per
        // full rebind rather than on every LiveData change.
        if ((dirtyFlags & 0x80L) != 0) {

                this.contactPhoneNumberTextInputLayout.setHint(this.contactPhoneNumberTextInputLayout.getResources().getString(R.string.general_phone_number) + " *");
                this.nameTextInputLayout.setHint(this.nameTextInputLayout.getResources().getString(R.string.general_name) + " *");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, VmEmailGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, VmLastNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, VmNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companyName
        flag 1 (0x2L): vm.lastName
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm.phoneNumber
        flag 5 (0x20L): vm.email
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
