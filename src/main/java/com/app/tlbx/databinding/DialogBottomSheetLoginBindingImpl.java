/*
 * Binds the login sheet with no variables and nothing observed. The constructor looks up nine
 * views by id, passes them to the parent in slot order and schedules one rebind. executeBindings
 * only clears the dirty flag, so every text, listener and loading state on these views is set by
 * whoever holds the binding.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binds the login sheet's layout: no variables,
 * its views found by id.
 */
public class DialogBottomSheetLoginBindingImpl extends DialogBottomSheetLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 9 in the parent constructor's parameter order; slot 0 is the
        // root, so mapBindings gets ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.message_text_view, 3);
        sViewsWithIds.put(R.id.select_country_edit_text, 4);
        sViewsWithIds.put(R.id.country_dial_code_edit_text, 5);
        sViewsWithIds.put(R.id.phone_number_edit_text, 6);
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.terms_and_policies_text_view, 9);
    }

    /**
     * Any non-zero value means a rebind is pending; no single bit has its own meaning here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomSheetLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns it
        // instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reset to one bit, so hasPendingBindings reports true until the requested rebind has
            // run.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no data change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
