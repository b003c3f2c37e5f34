/*
 * Maps the seven id-bearing views of the exchange rate layout into slots 1 to 7, with slot 0 as
 * the root, and passes them to the parent. No variable, field or flag exists. setVariable rejects
 * every id, hasPendingBindings always reports false and executeBindings does nothing, so
 * invalidateAll only schedules an empty rebind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding of fragment_exchange_rate: it binds no expressions, the screen drives the views itself.
 */
public class FragmentExchangeRateBindingImpl extends FragmentExchangeRateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_exchange_type, 1);
        sViewsWithIds.put(R.id.radio_currency, 2);
        sViewsWithIds.put(R.id.radio_coin, 3);
        sViewsWithIds.put(R.id.radio_gold, 4);
        sViewsWithIds.put(R.id.rv_exchange_list, 5);
        sViewsWithIds.put(R.id.no_internet_layout, 6);
        sViewsWithIds.put(R.id.retry_button, 7);
    }

    public FragmentExchangeRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the highest slot (7) plus one. Null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentExchangeRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slots are handed over in the parent's
        // parameter order, not numeric order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so a caller learns that no variable was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
