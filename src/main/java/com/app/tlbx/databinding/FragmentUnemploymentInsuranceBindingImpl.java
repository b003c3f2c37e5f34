/*
 * Binds the unemployment insurance form's views to an UnemploymentInsuranceViewModel, copying four
 * ObservableField<String> values into edit texts and enabling the duration field only when the
 * marital status differs from the single string resource. Observable changes, setVm and
 * invalidateAll only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later snapshots and clears those bits and updates just the views whose bits are set. The digits
 * key listener on the average salary field is attached only on passes started by invalidateAll,
 * which the constructor calls once.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import android.text.method.DigitsKeyListener;

public class FragmentUnemploymentInsuranceBindingImpl extends FragmentUnemploymentInsuranceBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id go to bindings slots 7 to 13. Slots 0 to 6 are filled from the
        // root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 7);
        sViewsWithIds.put(R.id.v_guide_end, 8);
        sViewsWithIds.put(R.id.insurance_history_text_input_layout, 9);
        sViewsWithIds.put(R.id.labor_law_text_input_layout, 10);
        sViewsWithIds.put(R.id.average_salary_text_input_layout, 11);
        sViewsWithIds.put(R.id.term_of_investment_text_input_layout, 12);
        sViewsWithIds.put(R.id.calculate_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnemploymentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: one slot for each index 0 to 13 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUnemploymentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching registration ids 0 to 3 in executeBindings
        // and onFieldChange. Each cast reads the view from the slot that sViewsWithIds or its
        // layout tag gave it.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Views that mapBindings located through their layout tags have those tags reset to null
        // once they are mapped. The root instead gets setRootTag, which ties the root view back to
        // this binding.
        this.averageSalaryEditText.setTag(null);
        this.dependantsEditText.setTag(null);
        this.durationTextInputLayout.setTag(null);
        this.insuranceHistoryEditText.setTag(null);
        this.laborLawEditText.setTag(null);
        this.maritalStatusEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 5, so the first pass runs every section, including the one-time key listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because flag 5 alone is in every mask that
                // executeBindings tests, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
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
        // 14 is the vm variable id. Any other id leaves the binding unchanged and returns false,
        // telling the caller this binding does not use that variable.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 is in each value mask (0x31, 0x32, 0x34, 0x38) but not in 0x20. A new vm
            // therefore re-reads and re-registers all four fields without attaching the key
            // listener again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers under the same id 14 that setVariable matches.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 marital status, 1 labor law, 2
        // insurance history, 3 dependants. Each handler sets only its matching flag bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaritalStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLaborLaw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInsuranceHistory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDependants((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaritalStatus(androidx.databinding.ObservableField<java.lang.String> VmMaritalStatus, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Other ids return
        // false, so the change does not mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLaborLaw(androidx.databinding.ObservableField<java.lang.String> VmLaborLaw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInsuranceHistory(androidx.databinding.ObservableField<java.lang.String> VmInsuranceHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDependants(androidx.databinding.ObservableField<java.lang.String> VmDependants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false unless the marital section runs, and the enable step that reads it runs only
        // under that same 0x31 mask.
        boolean vmMaritalStatusAndroidStringSingleDurationTextInputLayoutGetResourcesGetStringVmMaritalStatus = false;
        com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel vm = mVm;
        java.lang.String vmMaritalStatusGet = null;
        java.lang.String vmLaborLawGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDependants = null;
        java.lang.String vmInsuranceHistoryGet = null;
        java.lang.String vmDependantsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMaritalStatus = null;
        androidx.databinding.ObservableField<java.lang.String> vmLaborLaw = null;
        androidx.databinding.ObservableField<java.lang.String> vmInsuranceHistory = null;

        // 0x3f covers all six flags. Each inner block reads its field only when that field's own
        // bit, flag 4 (new vm) or flag 5 (invalidate all) is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a marital status change sets 0x1, which matches 0x31 but not 0x38, 0x34 or
            // 0x32, so only this block and its view updates run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.maritalStatus
                        vmMaritalStatus = vm.getMaritalStatus();
                    }
                    // Registering even when the field is null moves slot 0 off any earlier field,
                    // so a replaced or missing vm no longer marks this binding dirty.
                    updateRegistration(0, vmMaritalStatus);


                    // With no vm or no field the value stays null. The comparison calls equals on
                    // the resource string, so null counts as not single and leaves the duration
                    // field enabled.
                    if (vmMaritalStatus != null) {
                        // read vm.maritalStatus.get()
                        vmMaritalStatusGet = vmMaritalStatus.get();
                    }


                    // read vm.maritalStatus.get() != @string/single (value comparison)
                    vmMaritalStatusAndroidStringSingleDurationTextInputLayoutGetResourcesGetStringVmMaritalStatus = !durationTextInputLayout.getResources().getString(R.string.single).equals(vmMaritalStatusGet);
            }
            // Dependants, insurance history and labor law follow the same read, register, get
            // steps with masks 0x38, 0x34 and 0x32.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.dependants
                        vmDependants = vm.getDependants();
                    }
                    updateRegistration(3, vmDependants);


                    if (vmDependants != null) {
                        // read vm.dependants.get()
                        vmDependantsGet = vmDependants.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.insuranceHistory
                        vmInsuranceHistory = vm.getInsuranceHistory();
                    }
                    updateRegistration(2, vmInsuranceHistory);


                    if (vmInsuranceHistory != null) {
                        // read vm.insuranceHistory.get()
                        vmInsuranceHistoryGet = vmInsuranceHistory.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (vm != null) {
                        // read vm.laborLaw
                        vmLaborLaw = vm.getLaborLaw();
                    }
                    updateRegistration(1, vmLaborLaw);


                    if (vmLaborLaw != null) {
                        // read vm.laborLaw.get()
                        vmLaborLawGet = vmLaborLaw.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // BindingAdapters.bindEnabled (the UI parts' adapters are not in the build), written as its two calls
            this.durationTextInputLayout.setEnabled(vmMaritalStatusAndroidStringSingleDurationTextInputLayoutGetResourcesGetStringVmMaritalStatus);
            // Example: a status equal to R.string.single gives false, so the duration layout is
            // disabled at alpha 0.5. Any other value, null included, gives true and alpha 1.
            this.durationTextInputLayout.setAlpha(vmMaritalStatusAndroidStringSingleDurationTextInputLayoutGetResourcesGetStringVmMaritalStatus ? 1f : 0.5f);
            // The value may be null and is passed to the adapter as is. This step shares mask 0x31
            // with the enable steps, so they always run together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maritalStatusEditText, vmMaritalStatusGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on the flag-5 pass, so the price formatter is attached once and not
            // again on each value change.
            // BindingAdapters.bindPriceFormatter, done as its key listener
            this.averageSalaryEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        }
        // Each setText runs only when its own bit, flag 4 or flag 5 is set, so unchanged fields
        // are not rewritten.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dependantsEditText, vmDependantsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceHistoryEditText, vmInsuranceHistoryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laborLawEditText, vmLaborLawGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maritalStatus
        flag 1 (0x2L): vm.laborLaw
        flag 2 (0x4L): vm.insuranceHistory
        flag 3 (0x8L): vm.dependants
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
