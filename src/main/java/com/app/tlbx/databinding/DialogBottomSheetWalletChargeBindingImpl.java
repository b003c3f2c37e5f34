/*
 * Binds the wallet charge bottom sheet to a WalletChargeAmountBottomSheetDialog (ui) and a
 * WalletViewModel (vm), with the amount field bound two ways to vm.chargeWalletValue. Typing in
 * the field runs an inverse listener that writes the text into that MutableLiveData. That change
 * sets a dirty bit, and executeBindings then writes the value back into the field and shows it,
 * divided by ten and formatted, as toman text. Six click listeners send preset, add, minus and
 * confirm taps to the vm or ui through one dispatch method keyed by source id. Every state change
 * passes through mDirtyFlags under the object lock before a rebind.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import android.text.method.DigitsKeyListener;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * One dispatch method serves all six ClickCallback listeners, told apart by their ids.
 */
public class DialogBottomSheetWalletChargeBindingImpl extends DialogBottomSheetWalletChargeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 to 14 hold views found only by id. Slots 0 to 8 hold the root and the views with
        // bindings, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 9);
        sViewsWithIds.put(R.id.v_guide_end, 10);
        sViewsWithIds.put(R.id.title_text_view, 11);
        sViewsWithIds.put(R.id.default_amount_linear, 12);
        sViewsWithIds.put(R.id.amount_linear, 13);
        sViewsWithIds.put(R.id.amount_text_input_layout, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Ids: 178 is 1, 179 is 2, 180 is 3, 181 is 4, 182 is 5 and 183 is 6. They select the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called through the TextWatcher that executeBindings attaches to amountEditText. With a
        // null vm or a null LiveData, the typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of vm.chargeWalletValue
            //         is vm.chargeWalletValue.setValue(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.app.tlbx.ui.tools.payment.wallet.WalletViewModel vm = mVm;
            // vm.chargeWalletValue
            androidx.lifecycle.MutableLiveData<java.lang.String> vmChargeWalletValue = null;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmChargeWalletValue = vm.getChargeWalletValue();

                if (vmChargeWalletValue != null) {
                    // LiveData.setValue must run on the main thread, which text-change callbacks
                    // do. The new value then comes back through onChangeVmChargeWalletValue and
                    // rebinds the field and the toman text.
                    vmChargeWalletValue.setValue(textString);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogBottomSheetWalletChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetWalletChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, because only chargeWalletValue is observed.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
        this.addButton.setTag(null);
        this.amount1.setTag(null);
        this.amount2.setTag(null);
        this.amount3.setTag(null);
        this.amountEditText.setTag(null);
        this.amountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusButton.setTag(null);
        this.okButton.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds it.
        setRootTag(root);
        // listeners
        mCallback178 = new ClickCallback(this, 1);
        mCallback182 = new ClickCallback(this, 5);
        mCallback180 = new ClickCallback(this, 3);
        mCallback179 = new ClickCallback(this, 2);
        mCallback183 = new ClickCallback(this, 6);
        mCallback181 = new ClickCallback(this, 4);
        // Forces a full first pass, which attaches the listeners and reads the amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8, the flag mapped to null, is in both masks 0xd and 0x8, so it reruns every
            // block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.payment.wallet.WalletChargeAmountBottomSheetDialog) variable);
        } else if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.wallet.WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.payment.wallet.WalletChargeAmountBottomSheetDialog Ui) {
        this.mUi = Ui;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings. Setting ui matters only at click
            // time, when case 6 reads mUi.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.wallet.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so a new vm makes executeBindings fetch and observe its
            // chargeWalletValue.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, chargeWalletValue, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmChargeWalletValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmChargeWalletValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmChargeWalletValue, int fieldId) {
        // Only a change of the value itself (fieldId 0) sets the bit and reports true, so the base
        // class schedules a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags together under the lock, so an edit made during the view
            // updates sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.payment.wallet.WalletViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChargeWalletValue = null;
        java.lang.String vmChargeWalletValueGetValue = null;

        // 0xd combines the LiveData value bit, the vm bit and the all bit.
        if ((dirtyFlags & 0xdL) != 0) {


            if (Vm != null) {
                // read Vm.chargeWalletValue
                vmChargeWalletValue = Vm.getChargeWalletValue();
            }
            // Runs even with null, so the observer on a previous vm's LiveData is dropped.
            updateLiveDataRegistration(0, vmChargeWalletValue);


            if (vmChargeWalletValue != null) {
                // read Vm.chargeWalletValue.getValue()
                vmChargeWalletValueGetValue = vmChargeWalletValue.getValue();
            }
        }
        // Listeners, the key listener and the text watcher depend on neither vm nor ui, so they
        // are set only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: amount1 is 1, amount2 is 2, amount3 is 3, add is 4, minus is 5
            // and ok is 6.
            this.addButton.setOnClickListener(mCallback181);
            this.amount1.setOnClickListener(mCallback178);
            this.amount2.setOnClickListener(mCallback179);
            this.amount3.setOnClickListener(mCallback180);
            // BindingAdapters.bindPriceFormatter, done as its key listener
            this.amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
            // Passing the inverse listener as the last argument is what makes typing write back to
            // vm.chargeWalletValue. The other three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, amountEditTextandroidTextAttrChanged);
            this.minusButton.setOnClickListener(mCallback182);
            this.okButton.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: the value "1,500,000" goes into the field as is and parses to 1500000, so
            // the toman line formats 150000. A null, blank or "1.5" value parses to 0, and 15
            // gives 1 through integer division.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, vmChargeWalletValueGetValue);
            // The same value drives both the edit field and the formatted toman text, so they
            // always show one amount.
            // BindingAdapters.bindTomanAmount (the UI parts' adapters are not in the build): the rials as toman
            this.amountText.setText(com.app.tlbx.mvvm.util.CurrencyFormatter.INSTANCE.format(parseRials(vmChargeWalletValueGetValue) / 10) + " " + this.amountText.getResources().getString(com.app.tlbx.R.string.general_toman));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id set on each ClickCallback in the constructor. Every case reads mVm or
        // mUi at click time and ignores the click when it is null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.app.tlbx.ui.tools.payment.wallet.WalletViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The three preset cards pass fixed values to onInsertAmount: 100000 here,
                    // 500000 for amount2 and 1000000 for amount3.
                    vm.onInsertAmount(100000L);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.tools.payment.wallet.WalletViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInsertAmount(500000L);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.app.tlbx.ui.tools.payment.wallet.WalletViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInsertAmount(1000000L);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.tools.payment.wallet.WalletViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The add and minus buttons both use a step of 100000, through separate vm
                    // methods.
                    vm.onAddAmount(100000L);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.tools.payment.wallet.WalletViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMinusAmount(100000L);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Ui
                com.app.tlbx.ui.tools.payment.wallet.WalletChargeAmountBottomSheetDialog Ui = mUi;
                // Ui != null
                boolean UiJavaLangObjectNull = false;



                UiJavaLangObjectNull = (Ui) != (null);
                if (UiJavaLangObjectNull) {




                    // Only the ok button goes to the ui instead of the vm.
                    Ui.onChargeWalletClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.chargeWalletValue
        flag 1 (0x2L): ui
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/

    // the charge amount typed, grouping commas left out (blank or no number: zero)
    private static long parseRials(String value) {
        try {
            // Commas are removed before parsing, so "1,000" gives 1000. A null value returns 0
            // without parsing.
            return value == null ? 0 : Long.parseLong(value.replace(",", ""));
        } catch (NumberFormatException e) {
            // Blank text, a decimal point, any other character or a number beyond the long range
            // throws here and counts as zero.
            return 0;
        }
    }
}
