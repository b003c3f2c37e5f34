/*
 * Implements FragmentLoginBinding by finding the layout's views, tracking changed inputs in the
 * mDirtyFlags bitmask and copying the selected country's name and flag from CountryViewModel into
 * the select-country field. setVmCountry and emissions of the two observed LiveData values only
 * set bits and request a rebind. executeBindings later takes and clears the mask under the lock,
 * re-registers the observers and touches only the views whose inputs changed. setUi and setVm just
 * store their values, since executeBindings reads neither.
 */
package com.app.tlbx.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 and 2,
     * which have no entry here, hold the select-country layout and edit text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.login_description_text_view, 4);
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 5);
        sViewsWithIds.put(R.id.phone_number_text_input_edit_text, 6);
        sViewsWithIds.put(R.id.plus_text_view, 7);
        sViewsWithIds.put(R.id.country_dial_code_edit_text, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.phone_number_edit_text, 10);
        sViewsWithIds.put(R.id.terms_layout, 11);
        sViewsWithIds.put(R.id.terms_and_policies_check_box, 12);
        sViewsWithIds.put(R.id.terms_and_policies_text_view, 13);
        sViewsWithIds.put(R.id.login_button, 14);
        sViewsWithIds.put(R.id.skip_text_view, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 flag LiveData emitted, 0x2 name LiveData emitted, 0x10 a new vmCountry was set,
     * 0x20 full invalidation. It starts as -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the size of the bindings array: the root in slot 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observed fields, matching registration slots 0 and 1 used by
        // updateLiveDataRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (android.widget.EditText) bindings[8]
                , (android.view.View) bindings[9]
                , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two bound views had their tags used to locate them during mapBindings;
        // setting them to null leaves those tags empty afterwards.
        this.mboundView0.setTag(null);
        this.selectCountryEditText.setTag(null);
        this.selectCountryTextInputLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds this instance.
        setRootTag(root);
        // Forces the first pass to bind every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices because 0x20 alone passes both masks, 0x31 and 0x32, in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, means the views still lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ids of the generated binding variables ui, vm and vmCountry
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragment) variable);
        } else if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel) variable);
        } else if (17 == variableId) {
            setVmCountry((com.app.tlbx.ui.main.authentication.country.CountryViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragment Ui) {
        // Only stored: no dirty bit and no rebind, since no view expression reads ui.
        this.mUi = Ui;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel Vm) {
        // Only stored for the same reason: executeBindings never reads vm.
        this.mVm = Vm;
    }

    @Override
    public void setVmCountry(@Nullable com.app.tlbx.ui.main.authentication.country.CountryViewModel VmCountry) {
        this.mVmCountry = VmCountry;
        synchronized (this) {
            // 0x10 is in both masks, so a new model makes both the name and the flag be read
            // again.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that variable 17, the same id setVariable routes here, has
        // changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for the flag and 1 for the name; returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmCountrySelectedCountryFlag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmCountrySelectedCountryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountrySelectedCountryFlag(androidx.lifecycle.LiveData<java.lang.String> VmCountrySelectedCountryFlag, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is only in mask 0x31, so a flag emission refreshes the prefix text
                    // but not the country name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountrySelectedCountryName(androidx.lifecycle.LiveData<java.lang.String> VmCountrySelectedCountryName, int fieldId) {
        // Same rule as the flag handler: only a whole-value change counts; it sets 0x2, which is
        // only in mask 0x32.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means any change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountryGetSelectedCountryFlagGetValue = null;
        com.app.tlbx.ui.main.authentication.country.CountryViewModel vmCountry = mVmCountry;
        androidx.lifecycle.LiveData<java.lang.String> vmCountrySelectedCountryFlag = null;
        java.lang.String vmCountryGetSelectedCountryNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountrySelectedCountryName = null;
        java.lang.String stringBuilderToStringVmCountryGe = null;

        // 0x31 is 0x20 | 0x10 | 0x1. For example, a name emission alone leaves 0x2, and 0x2 & 0x31
        // is 0, so this block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vmCountry != null) {
                    // read vm.countrySelectedCountryFlag
                    vmCountrySelectedCountryFlag = vmCountry.getSelectedCountryFlag();
                }
                // Runs even when the LiveData is null, so the observer on slot 0 follows whichever
                // LiveData the current vmCountry returns, or is dropped when there is none.
                updateLiveDataRegistration(0, vmCountrySelectedCountryFlag);


                if (vmCountrySelectedCountryFlag != null) {
                    // read vm.countrySelectedCountryFlag.getValue()
                    vmCountryGetSelectedCountryFlagGetValue = vmCountrySelectedCountryFlag.getValue();
                }


                // read (" " + vm.countrySelectedCountryFlag.getValue())
                stringBuilderToStringVmCountryGe = (" " + vmCountryGetSelectedCountryFlagGetValue);


                // read (" " + vm.countrySelectedCountryFlag.getValue() + " ")
                stringBuilderToStringVmCountryGe = stringBuilderToStringVmCountryGe + " ";
        }
        // 0x32 is 0x20 | 0x10 | 0x2, the inputs the country name depends on.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vmCountry != null) {
                    // read vm.countrySelectedCountryName
                    vmCountrySelectedCountryName = vmCountry.getSelectedCountryName();
                }
                // Same registration rule as slot 0, here for the name LiveData.
                updateLiveDataRegistration(1, vmCountrySelectedCountryName);


                if (vmCountrySelectedCountryName != null) {
                    // read vm.countrySelectedCountryName.getValue()
                    vmCountryGetSelectedCountryNameGetValue = vmCountrySelectedCountryName.getValue();
                }
        }
        // Uses the same mask as the block that computed the name, so the text is only set when
        // that value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectCountryEditText, vmCountryGetSelectedCountryNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The padded flag string becomes the layout's prefix text, shown before the edit
            // field's content.
            this.selectCountryTextInputLayout.setPrefixText(stringBuilderToStringVmCountryGe);
        }
    }
}
