/*
 * Keeps four observable string fields of a view model in step with four edit texts and turns two
 * clicks into view-model calls. Setting the view model or a field change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads and re-registers only the fields whose mask matches, and writes their text. The
 * constructor ends with invalidateAll, so the first pass carries the catch-all bit, which also
 * attaches the three text watchers and the two click listeners. Typed text flows back through the
 * inverse listeners into the first three fields, while the duration edit text only shows its field
 * and forwards clicks.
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
 * Binds the return of capital layout to its view model: two-way text for the initial capital, the current capital and
 * the term of investment, one-way text for the duration unit, and the duration field's and the calculate button's
 * clicks forwarded to the view model.
 */
public class FragmentReturnOfCapitalBindingImpl extends FragmentReturnOfCapitalBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must agree with the casts in the private constructor, since mapBindings
        // places each id-only view at the slot given here.
        sViewsWithIds.put(R.id.v_guide_start, 6);
        sViewsWithIds.put(R.id.v_guide_end, 7);
        sViewsWithIds.put(R.id.initial_capital_text_input_layout, 8);
        sViewsWithIds.put(R.id.current_capital_text_input_layout, 9);
        sViewsWithIds.put(R.id.term_of_investment_text_input_layout, 10);
        sViewsWithIds.put(R.id.duration_text_input_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 1, which _internalCallbackOnClick routes to vm.onDurationClicked().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with source id 2, which _internalCallbackOnClick routes to vm.onCalculateClicked().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener initialCapitalEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.initialCapitalField.get()
            //         is vm.initialCapitalField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(initialCapitalEditText);
            // Reads mVm once into a local, so a concurrent setVm cannot swap the view model
            // between the null check and the write; with no view model the typed text is dropped.
            com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmInitialCapitalField = vm.getInitialCapitalField();
                if (vmInitialCapitalField != null) {
                    // Setting the field fires onFieldChange with bit 0x1 and a rebind;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so this round trip does not loop.
                    vmInitialCapitalField.set(callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentCapitalEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentCapitalField.get()
            //         is vm.currentCapitalField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentCapitalEditText);
            com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCurrentCapitalField = vm.getCurrentCapitalField();
                if (vmCurrentCapitalField != null) {
                    vmCurrentCapitalField.set(callbackArg0);
                }
            }
        }
    };
    /**
     * The term-of-investment edit text is paired with the view model's return-rate field, both
     * here and in executeBindings.
     */
    private androidx.databinding.InverseBindingListener termOfInvestmentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.returnRateField.get()
            //         is vm.returnRateField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(termOfInvestmentEditText);
            com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmReturnRateField = vm.getReturnRateField();
                if (vmReturnRateField != null) {
                    vmReturnRateField.set(callbackArg0);
                }
            }
        }
    };

    public FragmentReturnOfCapitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, bound views 1 to 5, id-only views 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReturnOfCapitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields at local ids 0 to 3; the casts follow the superclass constructor's order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clearing the binding tags that mapBindings used to find views 1 to 5 frees the tag slot
        // on each view.
        this.calculateButton.setTag(null);
        this.currentCapitalEditText.setTag(null);
        this.durationEditText.setTag(null);
        this.initialCapitalEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termOfInvestmentEditText.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Both callbacks must exist before invalidateAll, because the first executeBindings passes
        // them to setOnClickListener.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the catch-all bit; it falls inside every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this view model is set under; any other id leaves the binding unchanged and
        // returns false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new view model re-reads and re-registers
            // every field; it does not reattach the listeners, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that the vm property changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; a whole-value change
        // (field id 0, what ObservableField.set sends) marks that field's dirty bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to returnRateField (local id 2) sets 1 << 2 = 0x4, which only
                // mask 0x34 contains, so only termOfInvestmentEditText is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel vm = mVm;
        java.lang.String vmInitialCapitalFieldGet = null;
        java.lang.String vmCurrentCapitalFieldGet = null;
        java.lang.String vmReturnRateFieldGet = null;
        java.lang.String vmDurationUnitFieldGet = null;
        // 0x31 is this field's bit 0x1 plus the vm bit 0x10 and the catch-all bit 0x20; the masks
        // below follow the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmInitialCapitalField = null;
            if (vm != null) {
                // read vm.initialCapitalField
                vmInitialCapitalField = vm.getInitialCapitalField();
            }
            // Passing null when vm or the field is null drops the old registration at local id 0,
            // so a replaced view model's field no longer marks this binding dirty.
            updateRegistration(0, vmInitialCapitalField);
            if (vmInitialCapitalField != null) {
                vmInitialCapitalFieldGet = vmInitialCapitalField.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmCurrentCapitalField = null;
            if (vm != null) {
                // read vm.currentCapitalField
                vmCurrentCapitalField = vm.getCurrentCapitalField();
            }
            updateRegistration(1, vmCurrentCapitalField);
            if (vmCurrentCapitalField != null) {
                vmCurrentCapitalFieldGet = vmCurrentCapitalField.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmReturnRateField = null;
            if (vm != null) {
                // read vm.returnRateField
                vmReturnRateField = vm.getReturnRateField();
            }
            updateRegistration(2, vmReturnRateField);
            if (vmReturnRateField != null) {
                vmReturnRateFieldGet = vmReturnRateField.get();
            }
        }
        // Duration unit is bound one way only: no inverse listener or text watcher is attached to
        // durationEditText.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmDurationUnitField = null;
            if (vm != null) {
                // read vm.durationUnitField
                vmDurationUnitField = vm.getDurationUnitField();
            }
            updateRegistration(3, vmDurationUnitField);
            if (vmDurationUnitField != null) {
                vmDurationUnitFieldGet = vmDurationUnitField.get();
            }
        }
        // Text is written in a second pass after all reads; a null view model or field writes
        // null, which clears the view.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialCapitalEditText, vmInitialCapitalFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentCapitalEditText, vmCurrentCapitalFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termOfInvestmentEditText, vmReturnRateFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationEditText, vmDurationUnitFieldGet);
        }
        // Only a full rebind reaches this; the listeners are attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each watcher passes only an after-change notice to its inverse listener, which
            // copies the new text into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.initialCapitalEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, initialCapitalEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentCapitalEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentCapitalEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.termOfInvestmentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, termOfInvestmentEditTextandroidTextAttrChanged);
            // The duration edit text is a click target rather than a typed input, matching its
            // one-way text binding.
            this.durationEditText.setOnClickListener(mCallback1);
            this.calculateButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel vm = mVm;
        // Clicks made while no view model is set do nothing.
        if (vm == null) {
            return;
        }
        // sourceId is the id each ClickCallback was built with; an id other than 1 or 2 falls
        // through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                vm.onDurationClicked();
                break;
            }
            case 2: {
                vm.onCalculateClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.initialCapitalField
        flag 1 (0x2L): vm.currentCapitalField
        flag 2 (0x4L): vm.returnRateField
        flag 3 (0x8L): vm.durationUnitField
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
