/*
 * Concrete binding for the text result bottom sheet. A static table gives six view ids the slots 1
 * to 6, mapBindings gathers those views into a seven-slot array with the root ConstraintLayout at
 * 0, and the private constructor passes them on to the parent's fields. No variables are bound, so
 * the only state is one dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomSheetBarcodeScannerTextResultBindingImpl extends DialogBottomSheetBarcodeScannerTextResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 7 passed to mapBindings is one more than the highest slot used here, which is 6.
        sViewsWithIds.put(com.app.tlbx.R.id.vertical_barcode_image, 1);
        sViewsWithIds.put(com.app.tlbx.R.id.horizontal_barcode_image, 2);
        sViewsWithIds.put(com.app.tlbx.R.id.card_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.text_view, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.share_button, 5);
        sViewsWithIds.put(com.app.tlbx.R.id.search_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBottomSheetBarcodeScannerTextResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetBarcodeScannerTextResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: card view from slot 3, horizontal image
        // from 2, search button from 6, share button from 5, text view from 4, vertical image from
        // 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind requested, so the first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, and it overwrites the all-ones value the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding step, because no expressions refer to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
