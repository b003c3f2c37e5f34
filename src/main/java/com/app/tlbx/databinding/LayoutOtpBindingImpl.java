/*
 * Creates the binding for the four-digit one-time code layout. Each digit's edit text and input
 * layout are found by id through sViewsWithIds and handed to the superclass, and the root
 * LinearLayout is kept as mboundView0; there is no data to bind, so each pass only clears the
 * pending flag.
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
 * Binds the one-time code layout: no variables, the four digit fields and their input layouts found by id.
 */
public class LayoutOtpBindingImpl extends LayoutOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each digit takes two consecutive slots, input layout first: first 1 and 2, second 3 and
        // 4, third 5 and 6, fourth 7 and 8; slot 0 is the root.
        sViewsWithIds.put(R.id.first_digit_input_layout, 1);
        sViewsWithIds.put(R.id.first_digit_edit_text, 2);
        sViewsWithIds.put(R.id.second_digit_input_layout, 3);
        sViewsWithIds.put(R.id.second_digit_edit_text, 4);
        sViewsWithIds.put(R.id.third_digit_input_layout, 5);
        sViewsWithIds.put(R.id.third_digit_edit_text, 6);
        sViewsWithIds.put(R.id.fourth_digit_input_layout, 7);
        sViewsWithIds.put(R.id.fourth_digit_edit_text, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go first, fourth, second, third digit, each edit text before its input
        // layout, so the slots are read out of index order: 2, 1, 8, 7, 4, 3, 6, 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks a pass as pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // nothing to bind: the layout has no variables
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
