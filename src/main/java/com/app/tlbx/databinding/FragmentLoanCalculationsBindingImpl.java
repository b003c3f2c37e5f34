/*
 * Keeps five ObservableField strings of the loan view model in step with five text inputs, and
 * forwards two clicks to it. setVm and observed changes set bits in mDirtyFlags, each followed by
 * a rebind request. executeBindings takes and clears the flags under the lock, then rewrites only
 * the inputs whose bits are set and re-registers their observables. The first four inputs also
 * push typed text back through the textChanged listeners, while the repayment type input only
 * shows its field and opens the picker on click. inputs() and fields() share one order, so index i
 * pairs a view with its field.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.loancalculations.LoanCalculationsViewModel;

import callback.ClickCallback;

/**
 * Binding of fragment_loan_calculations: the loan amount, profit
 * rate, instalment count and months between instalments two-way bound to the view model, the repayment type
 * shown from vm.repayTypeTitle and opening its picker, the button calling vm.onCalculateClick. The other
 * views of the binding are looked up only.
 */
public class FragmentLoanCalculationsBindingImpl extends FragmentLoanCalculationsBinding implements ClickCallback.Listener {

    /**
     * Indexes 7 to 20 are views looked up by id for the parent's fields only; 0 is the root and 1
     * to 6 the bound views, so the array holds 21 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 7);
        sViewsWithIds.put(R.id.calculation_base, 8);
        sViewsWithIds.put(R.id.calculation_base_text, 9);
        sViewsWithIds.put(R.id.instalment_count, 10);
        sViewsWithIds.put(R.id.instalment_time_gap, 11);
        sViewsWithIds.put(R.id.mortgage_value, 12);
        sViewsWithIds.put(R.id.profit_value, 13);
        sViewsWithIds.put(R.id.rental_mortgage_rates_edit_text, 14);
        sViewsWithIds.put(R.id.rental_mortgage_rates_text_input_layout, 15);
        sViewsWithIds.put(R.id.repay_type, 16);
        sViewsWithIds.put(R.id.v_guide_end, 17);
        sViewsWithIds.put(R.id.v_guide_start, 18);
        sViewsWithIds.put(R.id.value_added_edit_text, 19);
        sViewsWithIds.put(R.id.value_added_text_input_layout, 20);
    }
    /**
     * Listener 1 goes on the repayment type input and listener 2 on the calculate button; each id
     * comes back as the sourceId that _internalCallbackOnClick tests.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * One inverse listener for each editable input, indexes 0 to 3; the repayment type at index 4
     * has none.
     */
    private final androidx.databinding.InverseBindingListener[] textChanged = new androidx.databinding.InverseBindingListener[4];

    public FragmentLoanCalculationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentLoanCalculationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields: loanAmount, profitRate, instalmentCount, instalmentTimeGap, repayTypeTitle.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Indexes 1 to 6 are the five inputs and the calculate button, whose tags mapBindings has
        // already used.
        for (int i = 1; i <= 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Captured once here, since super has already set the parent's view fields; the lambdas
        // reuse this array rather than calling inputs() on every keystroke.
        final android.widget.TextView[] inputs = inputs();
        for (int i = 0; i < 4; i++) {
            final int field = i;
            // inverse binding: each input writes its text back into its view-model field
            textChanged[i] = () -> {
                // mVm is read at each change rather than captured, so text typed after setVm
                // reaches the current view model; with no vm the text is dropped.
                LoanCalculationsViewModel vm = mVm;
                if (vm != null) fields(vm)[field].set(TextViewBindingAdapter.getTextString(inputs[field]));
            };
        }
        invalidateAll();
    }

    private android.widget.TextView[] inputs() {
        // The order must match fields(): mortgage value to loan amount, profit value to profit
        // rate, then instalment count, time gap and repayment type.
        return new android.widget.TextView[] { mortgageValueText, profitValueText, instalmentCountText, instalmentTimeGapText, repayTypeText };
    }

    @SuppressWarnings("unchecked")
    private static ObservableField<String>[] fields(LoanCalculationsViewModel vm) {
        // Builds a fresh array from the getters on every call, so each binding pass uses whatever
        // fields the vm returns at that moment.
        return new ObservableField[] { vm.getLoanAmount(), vm.getProfitRate(), vm.getInstalmentCount(), vm.getInstalmentTimeGap(), vm.getRepayTypeTitle() };
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the all bit 0x40 is set, and it matches every field's mask, so the next pass
            // re-reads every input and reattaches every listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller setting an unknown variable learns that this
        // layout does not take it.
        if (14 == variableId) {
            setVm((LoanCalculationsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LoanCalculationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read all five fields from the new vm and re-register
            // them against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field i sets flag 1 << i (0 is BR._all, the whole-value notice ObservableField.set sends)
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells ViewDataBinding the change counts, and it schedules a rebind;
            // other slots or property ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a change that arrives during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        LoanCalculationsViewModel vm = mVm;
        // Without a vm each input is set to null text and its registration is dropped.
        ObservableField<String>[] fields = vm != null ? fields(vm) : null;
        android.widget.TextView[] views = inputs();
        for (int i = 0; i < 5; i++) {
            // Each field's mask is its own bit plus 0x20 (vm) and 0x40 (all).
            if ((dirtyFlags & ((1L << i) | 0x60L)) != 0) {
                updateRegistration(i, fields != null ? fields[i] : null);
                // setText leaves the view alone when the text is unchanged, so a value an input
                // has just written back does not reset the cursor or loop.
                TextViewBindingAdapter.setText(views[i], fields != null ? fields[i].get() : null);
            }
        }
        // Listeners are attached only on a full rebind, because they read mVm when fired and need
        // no refresh when the vm changes.
        if ((dirtyFlags & 0x40L) != 0) {
            for (int i = 0; i < 4; i++) {
                TextViewBindingAdapter.setTextWatcher(views[i], null, null, null, textChanged[i]);
            }
            this.repayTypeText.setOnClickListener(mCallback1);
            this.calculateMaxHeartRate.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LoanCalculationsViewModel vm = mVm;
        // Clicks before a vm is set do nothing.
        if (vm == null) return;
        // Id 1 is the repayment type input; every other id, in practice the button's 2, runs the
        // calculation.
        if (sourceId == 1) vm.onRepayTypeClick();
        else vm.onCalculateClick();
    }
    // flags 0 to 4: the vm's fields; 0x20: vm; 0x40: all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
