/*
 * Shows a payment price row from a PriceViewModel with three observables, amount, isDiscount and
 * originalAmount. Each observable has its own dirty bit, alongside one bit for the view model and
 * one for a full refresh. setVm and the three onChange handlers only set bits and request a
 * rebind. executeBindings snapshots and clears the bits under the lock and recomputes only the
 * groups whose mask is hit. Amounts are formatted with the general_amount_rial_formatted string
 * resource, and isDiscount decides whether the original amount and the view beside it are shown.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

public class ItemPaymentResultPriceBindingImpl extends ItemPaymentResultPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only price_text_view is looked up by id, at slot 4; slots 0 to 3 are the root and the
        // views the constructor casts alongside it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_text_view, 4);
    }
    @NonNull
    private final android.view.View mboundView2;

    public ItemPaymentResultPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentResultPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable: amount in slot 0, isDiscount in slot 1 and
        // originalAmount in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.detailAmountConstraintLayout.setTag(null);
        this.detailAmountTextView.setTag(null);
        this.detailOriginalAmountTextView.setTag(null);
        // Slot 2 is a plain View with no public field; it is kept so its visibility can follow
        // isDiscount together with the original amount text.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and sits in all three group masks 0x19, 0x1a and
                // 0x1c, so the first pass fills every view.
                mDirtyFlags = 0x10L;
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
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.generalresult.adapter.PriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.generalresult.adapter.PriceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks a new view model and also sits in each group mask, so all three
            // observables are read from it and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings, since
        // they decide which bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsDiscount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOriginalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDiscount(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOriginalAmount(androidx.databinding.ObservableField<java.lang.String> VmOriginalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.generalresult.adapter.PriceViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> vmOriginalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmAmount = null;
        java.lang.Boolean vmIsDiscountGet = null;
        boolean vmIsDiscountGetJavaLangBooleanTrueJavaLangObjectNull = false;
        java.lang.String vmOriginalAmountResourcesGetStringGeneralAmountRialFormattedVmOriginalAmountGet = null;
        java.lang.String vmAmountResourcesGetStringGeneralAmountRialFormattedVmAmountGet = null;
        int vmIsDiscountViewGONEViewVISIBLE = 0;
        java.lang.String vmAmountGet = null;
        java.lang.String vmOriginalAmountGet = null;

        // 0x1f covers bits 0x1 to 0x10, and the masks below split it. 0x19 is amount, vm and full
        // refresh; 0x1a is isDiscount, vm and full refresh; 0x1c is originalAmount, vm and full
        // refresh. Example: a change to amount alone sets 0x1, which hits only 0x19, so only the
        // amount text is rebuilt.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    updateRegistration(0, vmAmount);
                    if (vmAmount != null) {
                        // read vm.amount.get()
                        vmAmountGet = vmAmount.get();
                    }

                // Formatted with the text view's own resources; a null amount is still passed
                // through as the format argument.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read @string/general_amount_rial_formatted
                        vmAmountResourcesGetStringGeneralAmountRialFormattedVmAmountGet = detailAmountTextView.getResources().getString(R.string.general_amount_rial_formatted
                            , vmAmountGet);

                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isDiscount
                        vmIsDiscount = vm.isDiscount();
                    }
                    // Slot 1 follows the current isDiscount field; with vm null the slot is
                    // cleared and vmIsDiscountGet stays null.
                    updateRegistration(1, vmIsDiscount);
                    // safeUnbox below turns a null Boolean into false, so only an explicit true
                    // counts as a discount. Example: null or false gives GONE for the original
                    // amount and its companion view, and true gives VISIBLE.
                    if (vmIsDiscount != null) {
                        // read vm.isDiscount.get()
                        vmIsDiscountGet = vmIsDiscount.get();
                    }
                    // read vm.isDiscount.get() != true
                    vmIsDiscountGetJavaLangBooleanTrueJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsDiscountGet);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsDiscountGetJavaLangBooleanTrueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isDiscount.get() != true ? View.GONE : View.VISIBLE
                    vmIsDiscountViewGONEViewVISIBLE = ((vmIsDiscountGetJavaLangBooleanTrueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.originalAmount
                        vmOriginalAmount = vm.getOriginalAmount();
                    }
                    // Registered in slot 2, matching case 2 of onFieldChange, so later
                    // original-amount changes set bit 0x4.
                    updateRegistration(2, vmOriginalAmount);
                    if (vmOriginalAmount != null) {
                        // read vm.originalAmount.get()
                        vmOriginalAmountGet = vmOriginalAmount.get();
                    }

                if ((dirtyFlags & 0x1cL) != 0) {

                        // read @string/general_amount_rial_formatted
                        vmOriginalAmountResourcesGetStringGeneralAmountRialFormattedVmOriginalAmountGet = detailOriginalAmountTextView.getResources().getString(R.string.general_amount_rial_formatted
                            , vmOriginalAmountGet);

                }
            }
        }
        // Views are written only after every value is computed, each behind the same mask used to
        // compute it, so a skipped group keeps its old text or visibility.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAmountTextView, vmAmountResourcesGetStringGeneralAmountRialFormattedVmAmountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailOriginalAmountTextView, vmOriginalAmountResourcesGetStringGeneralAmountRialFormattedVmOriginalAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both views share one visibility value, so the original amount and slot 2's view
            // appear and disappear together.
            this.detailOriginalAmountTextView.setVisibility(vmIsDiscountViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmIsDiscountViewGONEViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amount
        flag 1 (0x2L): vm.isDiscount
        flag 2 (0x4L): vm.originalAmount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isDiscount.get() != true ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.isDiscount.get() != true ? View.GONE : View.VISIBLE
    flag mapping end*/
}
