/*
 * Binds the country picker layout, which has no variables or observed data, so the only real work
 * is locating views. sViewsWithIds maps each view id to its slot in the bindings array, and the
 * constructor passes slots 1 and 2 to the parent's fields. The dirty flag only records whether the
 * first binding pass has run.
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
 * Binds dialog_bottom_sheet_select_country: no variables, its views found
 * by id.
 */
public class DialogBottomSheetSelectCountryBindingImpl extends DialogBottomSheetSelectCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor casts: search_view goes to 1 as the
        // EditText and recycler_view to 2 as the RecyclerView. Slot 0 is the root.
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomSheetSelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing bound can change. executeBindings clears it again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
