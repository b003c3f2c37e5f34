/*
 * Binds the saved bills' layout with no observed values. It fills four slots, clears their tags,
 * and then does nothing on a binding pass.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the saved bills' screen: the screen
 * sets its two view models (variables 18 and 17) and its views take no bound values.
 */
public class FragmentBillDraveTorBindingImpl extends FragmentBillBundleAdviserBinding {

    public FragmentBillDraveTorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so mapBindings fills the four slots with no id mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentBillDraveTorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tag of every slot, slot 0 included.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so callers never see pending work. invalidateAll only schedules a pass,
        // and its executeBindings is empty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for ids 18 and 17 only. The passed object is not kept.
        return 18 == variableId || 17 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
