/*
 * Binds the bill type sheet with nothing to update. The constructor takes the root from slot 0 and
 * the three buttons from slots 1 to 3 of the mapped views, then clears their tags. Every rebind
 * hook reports no pending work and no variables.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the bill kinds' sheet: no bound values. */
public class DialogBottomSheetSelectBillTypeBindingImpl extends DialogBottomSheetSelectBillTypeBinding {

    public DialogBottomSheetSelectBillTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogBottomSheetSelectBillTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the layout tags that the mapping step read from each mapped view, the root
        // included. setRootTag then re-tags the root with this binding.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
