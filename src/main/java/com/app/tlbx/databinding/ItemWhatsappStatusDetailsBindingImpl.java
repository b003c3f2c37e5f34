/*
 * Concrete binding for item_whatsapp_status_details with no variables or observed fields. The
 * constructor maps the root and four id-marked views into a five-slot array and casts slots 1 to 4
 * into the base fields. It then stores itself on the root and marks itself dirty. executeBindings
 * only resets the dirty flags, so no view is ever written here.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

/**
 * One status shown full size, with its play mark and its save or delete button: the layout has no variables; its views are looked up by id.
 */
public class ItemWhatsappStatusDetailsBindingImpl extends ItemWhatsappStatusDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the ids take 1 to 4, matching the order of casts in
        // the private constructor: image, delete, download, play.
        sViewsWithIds.put(R.id.img_show_status, 1);
        sViewsWithIds.put(R.id.img_show_status_delete, 2);
        sViewsWithIds.put(R.id.img_show_status_download, 3);
        sViewsWithIds.put(R.id.img_show_status_play, 4);
    }

    /**
     * Every bit is set at first; invalidateAll, run from the constructor, narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWhatsappStatusDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWhatsappStatusDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);

        // Storing the binding on root lets callers find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
