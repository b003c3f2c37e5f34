package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.taxesanddiscounts.TaxesAndDiscountsViewModel;

import callback.ClickCallback;

/**
 * Binding of fragment_taxes_and_discounts: price, value added and discount two-way bound to the view model's fields,
 * and the calculate button's click forwarded to vm.onCalculateClick(). The fragment sets the view model under id 16
 * (its requestCode).
 */
public class FragmentTaxesAndDiscountsBindingImpl extends FragmentTaxesAndDiscountsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the bound views, found through their tags; these have ids only.
        sViewsWithIds.put(R.id.v_guide_start, 5);
        sViewsWithIds.put(R.id.v_guide_end, 6);
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 7);
        sViewsWithIds.put(R.id.price_text_input_layout, 8);
        sViewsWithIds.put(R.id.value_added_text_input_layout, 9);
        sViewsWithIds.put(R.id.discount_text_input_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    // Inverse binding: each edit text writes its text back into its view-model field.
    private androidx.databinding.InverseBindingListener priceEditTextandroidTextAttrChanged = () -> {
        TaxesAndDiscountsViewModel vm = mVm;
        if (vm != null) vm.getPrice().set(TextViewBindingAdapter.getTextString(priceEditText));
    };
    private androidx.databinding.InverseBindingListener valueAddedEditTextandroidTextAttrChanged = () -> {
        TaxesAndDiscountsViewModel vm = mVm;
        if (vm != null) vm.getValueAdded().set(TextViewBindingAdapter.getTextString(valueAddedEditText));
    };
    private androidx.databinding.InverseBindingListener discountEditTextandroidTextAttrChanged = () -> {
        TaxesAndDiscountsViewModel vm = mVm;
        if (vm != null) vm.getDiscount().set(TextViewBindingAdapter.getTextString(discountEditText));
    };

    public FragmentTaxesAndDiscountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, bound views 1 to 4, id-only views 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTaxesAndDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: price, valueAdded, discount at local ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.priceEditText.setTag(null);
        this.valueAddedEditText.setTag(null);
        this.discountEditText.setTag(null);
        this.calculateButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the catch-all bit: every field refreshes and the listeners get attached.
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
        // 16 is the id the screen sets its view model under; any other id returns false.
        if (16 == variableId) {
            setVm((TaxesAndDiscountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TaxesAndDiscountsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; field i sets flag 1 << i
        // (0 is BR._all, the whole-value notice ObservableField.set sends).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxesAndDiscountsViewModel vm = mVm;
        ObservableField<?>[] fields = new ObservableField<?>[3];
        android.widget.TextView[] views = { priceEditText, valueAddedEditText, discountEditText };
        if (vm != null) {
            fields[0] = vm.getPrice();
            fields[1] = vm.getValueAdded();
            fields[2] = vm.getDiscount();
        }
        for (int i = 0; i < 3; i++) {
            // Each field's mask is its own bit plus 0x8 (vm) and 0x10 (all).
            if ((dirtyFlags & ((1L << i) | 0x18L)) != 0) {
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(views[i], fields[i] != null ? (String) fields[i].get() : null);
            }
        }
        // Only a full rebind reaches this; the watchers and the click listener are attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.priceEditText, null, null, null, priceEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.valueAddedEditText, null, null, null, valueAddedEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.discountEditText, null, null, null, discountEditTextandroidTextAttrChanged);
            this.calculateButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        TaxesAndDiscountsViewModel vm = mVm;
        // A click before a view model is set does nothing.
        if (vm != null) {
            vm.onCalculateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0 to 2 (0x1L to 0x4L): vm.price, vm.valueAdded, vm.discount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
