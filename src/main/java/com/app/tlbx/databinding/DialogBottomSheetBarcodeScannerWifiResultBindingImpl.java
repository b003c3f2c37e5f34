/*
 * Concrete binding for the Wi-Fi result bottom sheet. Eight view ids get the slots 1 to 8,
 * mapBindings fills a nine-slot array with the root ConstraintLayout at 0, and the private
 * constructor passes the views to the parent's fields in parameter order. No variables are bound,
 * so the only state is one dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomSheetBarcodeScannerWifiResultBindingImpl extends DialogBottomSheetBarcodeScannerWifiResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings needs an array one longer than the highest slot, here 8, which is why the
        // public constructor passes 9.
        sViewsWithIds.put(com.app.tlbx.R.id.vertical_barcode_image, 1);
        sViewsWithIds.put(com.app.tlbx.R.id.horizontal_barcode_image, 2);
        sViewsWithIds.put(com.app.tlbx.R.id.card_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.wifi_icon_card_view, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.ssid_text_view, 5);
        sViewsWithIds.put(com.app.tlbx.R.id.password_text_view, 6);
        sViewsWithIds.put(com.app.tlbx.R.id.copy_button, 7);
        sViewsWithIds.put(com.app.tlbx.R.id.share_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBottomSheetBarcodeScannerWifiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and places each view listed in
        // sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetBarcodeScannerWifiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's order: card view 3, copy button 7, horizontal image 2,
        // password text 6, share button 8, SSID text 5, vertical image 1, Wi-Fi icon card 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones value, reports pending work.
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
            // No view values are computed, so binding consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
