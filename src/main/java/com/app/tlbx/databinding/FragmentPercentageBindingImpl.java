package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.percentage.PercentageViewModel;

import callback.ClickCallback;

/**
 * Binding of fragment_percentage: the six edit texts two-way bound to the view model's fields (x, y: a percent of b;
 * a, b: a as a percent of b; c, d: the change from c to d) and the calculate button's click forwarded to
 * vm.onCalculateClick(). The fragment sets the view model under id 16.
 */
public class FragmentPercentageBindingImpl extends FragmentPercentageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are the bound views, found through their tags; these have ids only.
        sViewsWithIds.put(R.id.v_guide_start, 8);
        sViewsWithIds.put(R.id.v_guide_end, 9);
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 10);
        sViewsWithIds.put(R.id.a_percentage_b_title_text_view, 11);
        sViewsWithIds.put(R.id.x_value_text_input_layout, 12);
        sViewsWithIds.put(R.id.y_text_input_layout, 13);
        sViewsWithIds.put(R.id.how_much_a_percentage_b_card_view, 14);
        sViewsWithIds.put(R.id.how_much_a_percentage_b_title_text_view, 15);
        sViewsWithIds.put(R.id.a_text_input_layout, 16);
        sViewsWithIds.put(R.id.b_text_input_layout, 17);
        sViewsWithIds.put(R.id.percentage_change_card_view, 18);
        sViewsWithIds.put(R.id.percentage_change_title_text_view, 19);
        sViewsWithIds.put(R.id.change_from_text_input_layout, 20);
        sViewsWithIds.put(R.id.until_text_input_layout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    // Inverse binding: each edit text writes its text back into its view-model field.
    private androidx.databinding.InverseBindingListener xEditTextandroidTextAttrChanged = () -> {
        PercentageViewModel vm = mVm;
        if (vm != null) vm.getXValue().set(TextViewBindingAdapter.getTextString(xEditText));
    };
    private androidx.databinding.InverseBindingListener yEditTextandroidTextAttrChanged = () -> {
        PercentageViewModel vm = mVm;
        if (vm != null) vm.getYValue().set(TextViewBindingAdapter.getTextString(yEditText));
    };
    private androidx.databinding.InverseBindingListener basisRentAmountEditTextandroidTextAttrChanged = () -> {
        PercentageViewModel vm = mVm;
        if (vm != null) vm.getAValue().set(TextViewBindingAdapter.getTextString(basisRentAmountEditText));
    };
    private androidx.databinding.InverseBindingListener bEditTextandroidTextAttrChanged = () -> {
        PercentageViewModel vm = mVm;
        if (vm != null) vm.getBValue().set(TextViewBindingAdapter.getTextString(bEditText));
    };
    private androidx.databinding.InverseBindingListener cEditTextandroidTextAttrChanged = () -> {
        PercentageViewModel vm = mVm;
        if (vm != null) vm.getChangeFromValue().set(TextViewBindingAdapter.getTextString(cEditText));
    };
    private androidx.databinding.InverseBindingListener dEditTextandroidTextAttrChanged = () -> {
        PercentageViewModel vm = mVm;
        if (vm != null) vm.getUntilValue().set(TextViewBindingAdapter.getTextString(dEditText));
    };

    public FragmentPercentageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: root 0, bound views 1 to 7, id-only views 8 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPercentageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields: xValue, yValue, aValue, bValue, changeFromValue, untilValue at local ids 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.basisRentAmountEditText.setTag(null);
        this.bEditText.setTag(null);
        this.cEditText.setTag(null);
        this.dEditText.setTag(null);
        this.xEditText.setTag(null);
        this.yEditText.setTag(null);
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
            // 0x80 is the catch-all bit: every field refreshes and the listeners get attached.
            mDirtyFlags = 0x80L;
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
        // 16 is the id the percentage screen sets its view model under; any other id returns false.
        if (16 == variableId) {
            setVm((PercentageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PercentageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; field i sets flag 1 << i
        // (0 is BR._all, the whole-value notice ObservableField.set sends).
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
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
        PercentageViewModel vm = mVm;
        ObservableField<?>[] fields = new ObservableField<?>[6];
        android.widget.TextView[] views = { xEditText, yEditText, basisRentAmountEditText, bEditText, cEditText, dEditText };
        if (vm != null) {
            fields[0] = vm.getXValue();
            fields[1] = vm.getYValue();
            fields[2] = vm.getAValue();
            fields[3] = vm.getBValue();
            fields[4] = vm.getChangeFromValue();
            fields[5] = vm.getUntilValue();
        }
        for (int i = 0; i < 6; i++) {
            // Each field's mask is its own bit plus 0x40 (vm) and 0x80 (all).
            if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(views[i], fields[i] != null ? (String) fields[i].get() : null);
            }
        }
        // Only a full rebind reaches this; the watchers and the click listener are attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.xEditText, null, null, null, xEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.yEditText, null, null, null, yEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.basisRentAmountEditText, null, null, null, basisRentAmountEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bEditText, null, null, null, bEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cEditText, null, null, null, cEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dEditText, null, null, null, dEditTextandroidTextAttrChanged);
            this.calculateButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PercentageViewModel vm = mVm;
        // A click before a view model is set does nothing.
        if (vm != null) {
            vm.onCalculateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0 to 5 (0x1L to 0x20L): vm.xValue, vm.yValue, vm.aValue, vm.bValue, vm.changeFromValue, vm.untilValue
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
