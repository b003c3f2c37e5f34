/*
 * Connects the interest form to InterestViewModel in both directions. executeBindings reads the
 * principal, rate and term value fields, registers for their changes and writes them into the
 * three edit texts. The inverse listeners, attached once as text watchers on a full rebind, push
 * typed text back into the same fields. The five dirty bits join the two paths: onFieldChange and
 * setVm set bits, invalidateAll sets the catch-all bit, and executeBindings takes and clears them
 * under the lock and rebinds only the texts whose masks match. The button listener mCallback1 is
 * built on this object, whose _internalCallbackOnClick calls calculate.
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
 * Binds the interest layout to its view model: two-way
 * text for the principal, the rate and the term value, and the calculate button's click forwarded to the
 * view model.
 */
public class FragmentInterestBindingImpl extends FragmentInterestBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views with no binding expression; slots 1 to 4 are the bound views, found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deposit_amount_text_input_layout, 5);
        sViewsWithIds.put(R.id.annual_profit_rate_text_input_layout, 6);
        sViewsWithIds.put(R.id.deposit_period_text_input_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It is set on the button only when the
     * catch-all bit is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener depositAmountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.principal.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(depositAmountEditText);
            com.app.tlbx.ui.tools.financial.interest.InterestViewModel vm = mVm;
            if (vm != null && vm.getPrincipal() != null) {
                vm.getPrincipal().set(callbackArg0);
            }
        }
    };
    /**
     * Works like the amount listener, for the rate field and vm.rate. With a null vm the typed
     * text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener annualProfitRateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rate.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(annualProfitRateEditText);
            com.app.tlbx.ui.tools.financial.interest.InterestViewModel vm = mVm;
            if (vm != null && vm.getRate() != null) {
                vm.getRate().set(callbackArg0);
            }
        }
    };
    /**
     * Works the same way for the term value field, writing into vm.termValue.
     */
    private androidx.databinding.InverseBindingListener depositPeriodEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.termValue.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(depositPeriodEditText);
            com.app.tlbx.ui.tools.financial.interest.InterestViewModel vm = mVm;
            if (vm != null && vm.getTermValue() != null) {
                vm.getTermValue().set(callbackArg0);
            }
        }
    };

    public FragmentInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, bound views 1 to 4, id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[2] fills annualProfitRateEditText, and bindings[6], the id mapped
     * above, fills its input layout.
     */
    private FragmentInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields at local ids 0 to 2; the casts follow the superclass constructor's order.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The bound views and the root have their tags cleared once mapBindings has placed them in
        // slots.
        this.annualProfitRateEditText.setTag(null);
        this.calculateButton.setTag(null);
        this.depositAmountEditText.setTag(null);
        this.depositPeriodEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the initial all-ones value of mDirtyFlags with the catch-all bit, which still
        // covers every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the catch-all bit; it falls inside every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet rebound, means the views lag
            // behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id that setVm announces through notifyPropertyChanged. Any other id returns
        // false and sets nothing. The cast throws if the object is not an InterestViewModel.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.financial.interest.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.financial.interest.InterestViewModel Vm) {
        // The field is written before the bit so the rebind reads the new model. Bit 0x8 lies in
        // all three masks, so all three texts are re-read and their registrations move to the new
        // model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 to 2 with field id 0 count. For example, id 1 sets bit 0x2, which
        // matches only the rate mask 0x1a, so only the rate text is rebound.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means that changes arriving during the
            // rebind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so that all three reads in this pass use the same model.
        com.app.tlbx.ui.tools.financial.interest.InterestViewModel vm = mVm;
        java.lang.String vmPrincipalGet = null;
        java.lang.String vmRateGet = null;
        java.lang.String vmTermValueGet = null;
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmPrincipal = vm != null ? vm.getPrincipal() : null;
            // Slot 0 now listens to the current principal field, and a null field drops the old
            // listener.
            updateRegistration(0, vmPrincipal);
            if (vmPrincipal != null) {
                vmPrincipalGet = vmPrincipal.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRate = vm != null ? vm.getRate() : null;
            updateRegistration(1, vmRate);
            if (vmRate != null) {
                vmRateGet = vmRate.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTermValue = vm != null ? vm.getTermValue() : null;
            updateRegistration(2, vmTermValue);
            if (vmTermValue != null) {
                vmTermValueGet = vmTermValue.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With vm null the texts get null. setText skips the view when its contents already
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositAmountEditText, vmPrincipalGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.annualProfitRateEditText, vmRateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositPeriodEditText, vmTermValueGet);
        }
        // Only a full rebind reaches this; the listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.depositAmountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, depositAmountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.annualProfitRateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, annualProfitRateEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.depositPeriodEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, depositPeriodEditTextandroidTextAttrChanged);
            this.calculateButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because the button is the only click source. A click before setVm
        // does nothing.
        com.app.tlbx.ui.tools.financial.interest.InterestViewModel vm = mVm;
        if (vm != null) {
            vm.calculate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.principal
        flag 1 (0x2L): vm.rate
        flag 2 (0x4L): vm.termValue
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
