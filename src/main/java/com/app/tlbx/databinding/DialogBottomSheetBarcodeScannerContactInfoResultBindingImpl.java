/*
 * Binds the contact-info result bottom sheet layout to the typed view fields of its abstract
 * parent. A static table gives eight view ids the slots 1 to 8, and mapBindings fills a nine-slot
 * array with the root ConstraintLayout in slot 0. The private constructor then passes those slots
 * to the parent's fields in the parent's parameter order. No layout variables or observable fields
 * are wired, so the only state is a dirty flag: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomSheetBarcodeScannerContactInfoResultBindingImpl extends DialogBottomSheetBarcodeScannerContactInfoResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns, so each must stay below the size
        // 9 passed in the public constructor; slot 0 is kept for the root.
        sViewsWithIds.put(com.app.tlbx.R.id.vertical_barcode_image, 1);
        sViewsWithIds.put(com.app.tlbx.R.id.horizontal_barcode_image, 2);
        sViewsWithIds.put(com.app.tlbx.R.id.card_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.contact_icon_card_view, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.name_text_view, 5);
        sViewsWithIds.put(com.app.tlbx.R.id.phone_number_text_view, 6);
        sViewsWithIds.put(com.app.tlbx.R.id.call_button, 7);
        sViewsWithIds.put(com.app.tlbx.R.id.share_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBottomSheetBarcodeScannerContactInfoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetBarcodeScannerContactInfoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so bindings[7], the
        // call button, comes first; the local field count is 0 because no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view,
        // so later lookups on that view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with the dirty bit set and a rebind requested, so the first bind pass
        // always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the flag never
            // starts at zero.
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
            // There are no expressions to evaluate, so executing only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
