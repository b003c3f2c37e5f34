/*
 * Keeps one dirty-flag word in which each observed view-model field, the view model itself and a
 * catch-all own one bit each. Field change notices, setVm and invalidateAll set those bits.
 * executeBindings snapshots and clears the word, then refreshes only the views whose mask contains
 * a set bit. Typed text flows back through three inverse listeners into the view model's fields,
 * and two click callbacks, told apart by source id, call into the view model. The listeners and
 * the callbacks act only while a view model is set.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Binds the rent/mortgage conversion layout to its view model: two-way text for the basis mortgage, basis rent and
 * new amount, one-way text for the calculation type and the new amount's hint, and the calculation-type field's and
 * the calculate button's clicks forwarded to the view model.
 */
public class FragmentRentMortgageConversionBindingImpl extends FragmentRentMortgageConversionBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the include table is null.
        sIncludes = null;
        // Ids for views with no binding expression; slots 1 to 6 are the bound views, found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; the private constructor casts slots 7 to
        // 14 out of this table.
        sViewsWithIds.put(R.id.v_guide_start, 7);
        sViewsWithIds.put(R.id.v_guide_end, 8);
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 9);
        sViewsWithIds.put(R.id.a_percentage_b_title_text_view, 10);
        sViewsWithIds.put(R.id.source_city_text_input_layout, 11);
        sViewsWithIds.put(R.id.basis_mortgage_amount_text_input_layout, 12);
        sViewsWithIds.put(R.id.basis_rent_amount_text_input_layout, 13);
        sViewsWithIds.put(R.id.how_much_a_percentage_b_card_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both click listeners are ClickCallback instances holding this binding and a source id, so
     * every click arrives in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener basisMortgageAmountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits basisMortgageAmountEditText. Reading mVm at that moment sends
        // the text to whichever view model is current. Text typed with no view model, or with a
        // null field, is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.mortgageAmountField.get()
            //         is vm.mortgageAmountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(basisMortgageAmountEditText);
            com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmMortgageAmountField = vm.getMortgageAmountField();
                if (vmMortgageAmountField != null) {
                    vmMortgageAmountField.set(callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener basisRentAmountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as above, from basisRentAmountEditText into rentAmountField.
        @Override
        public void onChange() {
            // Inverse of vm.rentAmountField.get()
            //         is vm.rentAmountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(basisRentAmountEditText);
            com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmRentAmountField = vm.getRentAmountField();
                if (vmRentAmountField != null) {
                    vmRentAmountField.set(callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener renstAmountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path, from renstAmountEditText into newAmountField; newAmountLabelField and
        // mortgageTitleField are one-way and get no listener.
        @Override
        public void onChange() {
            // Inverse of vm.newAmountField.get()
            //         is vm.newAmountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renstAmountEditText);
            com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmNewAmountField = vm.getNewAmountField();
                if (vmNewAmountField != null) {
                    vmNewAmountField.set(callbackArg0);
                }
            }
        }
    };

    public FragmentRentMortgageConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root 0, bound views 1 to 6, id-only views 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * bindings arrives filled by mapBindings from the tagged views and sViewsWithIds.
     */
    private FragmentRentMortgageConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields at local ids 0 to 4; the casts follow the superclass constructor's order.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views; setRootTag then marks the
        // root with this binding so the binding can be looked up from the view.
        this.basisMortgageAmountEditText.setTag(null);
        this.basisRentAmountEditText.setTag(null);
        this.calculateButton.setTag(null);
        this.calculationTypeEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.renstAmountEditText.setTag(null);
        // Unlike the other input layouts, this one is tagged because its hint is bound to
        // newAmountLabelField.
        this.rentAmountTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // These ids must match the switch cases in _internalCallbackOnClick: 1 opens the
        // calculation-type dialog and 2 requests the calculation.
        mCallback2 = new ClickCallback(this, 2);
        // Called last so the first binding pass sees every view and callback already assigned; it
        // replaces the all-ones start value of mDirtyFlags with the catch-all bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the catch-all bit; it falls inside every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the vm variable id; any other id returns false.
        if (14 == variableId) {
            // The cast throws ClassCastException if the value is not a
            // RentMortgageConversionViewModel; null passes and clears the view model.
            setVm((com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel Vm) {
        // Stored before the flag so the pass triggered below reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 lies in all five field masks but not in the listener mask 0x40. A new view
            // model therefore refreshes every view and re-registers all five fields, while the
            // watchers and click listeners stay attached.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that vm (id 14) changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; a whole-value change
        // (field id 0, what ObservableField.set sends) marks that field's dirty bit.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            // Example: rentAmountField.set on local id 1 sets bit 0x2, and the next pass refreshes
            // only basisRentAmountEditText.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a bit set by a change arriving mid-pass
        // is kept for the next pass instead of lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works against the same view model even if setVm runs
        // meanwhile.
        com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel vm = mVm;
        java.lang.String vmMortgageAmountFieldGet = null;
        java.lang.String vmRentAmountFieldGet = null;
        java.lang.String vmNewAmountFieldGet = null;
        java.lang.String vmNewAmountLabelFieldGet = null;
        java.lang.String vmMortgageTitleFieldGet = null;
        // 0x61 is 0x40 (all), 0x20 (vm) and 0x1 (this field); each later block swaps in its own
        // bit, 0x2, 0x4, 0x8 or 0x10.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmMortgageAmountField = null;
            if (vm != null) {
                // read vm.mortgageAmountField
                vmMortgageAmountField = vm.getMortgageAmountField();
            }
            // Registering null drops any listener still held on the previous view model's field.
            updateRegistration(0, vmMortgageAmountField);
            if (vmMortgageAmountField != null) {
                vmMortgageAmountFieldGet = vmMortgageAmountField.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRentAmountField = null;
            if (vm != null) {
                // read vm.rentAmountField
                vmRentAmountField = vm.getRentAmountField();
            }
            // Registering null drops any listener still held on the previous view model's field.
            updateRegistration(1, vmRentAmountField);
            if (vmRentAmountField != null) {
                vmRentAmountFieldGet = vmRentAmountField.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNewAmountField = null;
            if (vm != null) {
                // read vm.newAmountField
                vmNewAmountField = vm.getNewAmountField();
            }
            // Registering null drops any listener still held on the previous view model's field.
            updateRegistration(2, vmNewAmountField);
            if (vmNewAmountField != null) {
                vmNewAmountFieldGet = vmNewAmountField.get();
            }
        }
        // Example: a change to newAmountLabelField sets 0x8, which falls only in 0x68, so only
        // this block and the hint update run.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNewAmountLabelField = null;
            if (vm != null) {
                // read vm.newAmountLabelField
                vmNewAmountLabelField = vm.getNewAmountLabelField();
            }
            // Registering null drops any listener still held on the previous view model's field.
            updateRegistration(3, vmNewAmountLabelField);
            if (vmNewAmountLabelField != null) {
                vmNewAmountLabelFieldGet = vmNewAmountLabelField.get();
            }
        }
        // mortgageTitleField feeds calculationTypeEditText, which is one-way: it has no inverse
        // listener, so its text changes only from the view model.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmMortgageTitleField = null;
            if (vm != null) {
                // read vm.mortgageTitleField
                vmMortgageTitleField = vm.getMortgageTitleField();
            }
            // Registering null drops any listener still held on the previous view model's field.
            updateRegistration(4, vmMortgageTitleField);
            if (vmMortgageTitleField != null) {
                vmMortgageTitleFieldGet = vmMortgageTitleField.get();
            }
        }
        // All values are read and registered before any view is touched; a null field or a null
        // view model passes null text to its view.
        if ((dirtyFlags & 0x61L) != 0) {
            // setText leaves the view alone when the new text equals the current one, so the
            // user's own typing, echoed back from the field, does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basisMortgageAmountEditText, vmMortgageAmountFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basisRentAmountEditText, vmRentAmountFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renstAmountEditText, vmNewAmountFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The hint goes on the input layout rather than on the edit text.
            this.rentAmountTextInputLayout.setHint(vmNewAmountLabelFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calculationTypeEditText, vmMortgageTitleFieldGet);
        }
        // Only a full rebind reaches this; the listeners are attached once.
        if ((dirtyFlags & 0x40L) != 0) {
            // These watchers are attached after the first texts are set, so filling the views from
            // the fields does not write straight back into the fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.basisMortgageAmountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, basisMortgageAmountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.basisRentAmountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, basisRentAmountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renstAmountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renstAmountEditTextandroidTextAttrChanged);
            // The calculation-type field takes a click listener; its text comes only from
            // mortgageTitleField.
            this.calculationTypeEditText.setOnClickListener(mCallback1);
            // The button's listener carries id 2, so its clicks reach requestCalculation.
            this.calculateButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel vm = mVm;
        // A click before a view model is set does nothing.
        if (vm == null) {
            return;
        }
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                vm.openCalculationTypeDialog();
                break;
            }
            case 2: {
                vm.requestCalculation();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mortgageAmountField
        flag 1 (0x2L): vm.rentAmountField
        flag 2 (0x4L): vm.newAmountField
        flag 3 (0x8L): vm.newAmountLabelField
        flag 4 (0x10L): vm.mortgageTitleField
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
