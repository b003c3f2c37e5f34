package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionViewModel;

import callback.ClickCallback;

/**
 * Binds the estate commission layout to its view model: the type field shows vm.title, the amount, rent and two rate
 * fields are two-way bound to vm.amount, vm.secondaryAmount, vm.sellerRate and vm.buyerRate, and the type field and
 * the calculate button hand their clicks to vm.onTypeClick() and vm.onCalculateClick().
 */
public class FragmentEstateCommissionBindingImpl extends FragmentEstateCommissionBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the bound views 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_currency_layout, 7);
        sViewsWithIds.put(R.id.secondary_currency_layout, 8);
        sViewsWithIds.put(R.id.deposit_and_rent_info, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView[] fieldViews;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentEstateCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEstateCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields: title, amount, secondaryAmount, sellerRate and buyerRate, at local ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // In the order of the local field ids.
        this.fieldViews = new TextView[] {typeEditText, amountEditText, secondaryAmountEditText, sellerRateEditText, buyerRateEditText};
        for (TextView fieldView : fieldViews) {
            fieldView.setTag(null);
        }
        this.calculateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 14 is the vm variable id; any other id returns false.
        if (14 == variableId) {
            setVm((EstateCommissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EstateCommissionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new vm rereads and re-registers each field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /** The observed field of a local field id. */
    @Nullable
    private static ObservableField<String> vmField(@Nullable EstateCommissionViewModel vm, int localFieldId) {
        if (vm == null) {
            return null;
        }
        switch (localFieldId) {
            case 0: return vm.getTitle();
            case 1: return vm.getAmount();
            case 2: return vm.getSecondaryAmount();
            case 3: return vm.getSellerRate();
            default: return vm.getBuyerRate();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to whole-value change notices (id 0), which are what ObservableField.set sends.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** Inverse of vm.<field>.get(): the typed text goes back into the field. */
    private InverseBindingListener textAttrChanged(final int localFieldId) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                ObservableField<String> field = vmField(mVm, localFieldId);
                if (field != null) {
                    field.set(TextViewBindingAdapter.getTextString(fieldViews[localFieldId]));
                }
            }
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstateCommissionViewModel vm = mVm;
        for (int localFieldId = 0; localFieldId < fieldViews.length; localFieldId++) {
            if ((dirtyFlags & ((1L << localFieldId) | 0x60L)) != 0) {
                ObservableField<String> field = vmField(vm, localFieldId);
                updateRegistration(localFieldId, field);
                TextViewBindingAdapter.setText(fieldViews[localFieldId], field != null ? field.get() : null);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // First pass only: the watchers of the two-way fields and the click listeners.
            for (int localFieldId = 1; localFieldId < fieldViews.length; localFieldId++) {
                TextViewBindingAdapter.setTextWatcher(fieldViews[localFieldId], (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged(localFieldId));
            }
            this.typeEditText.setOnClickListener(mCallback1);
            this.calculateButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        EstateCommissionViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // vm.onTypeClick()
                vm.onTypeClick();
                break;
            }
            case 2: {
                // vm.onCalculateClick()
                vm.onCalculateClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.amount
        flag 2 (0x4L): vm.secondaryAmount
        flag 3 (0x8L): vm.sellerRate
        flag 4 (0x10L): vm.buyerRate
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
