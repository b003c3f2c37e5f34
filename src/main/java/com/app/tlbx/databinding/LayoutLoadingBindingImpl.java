/*
 * Drives the loading overlay's root FrameLayout from the isLoading variable. setIsLoading and
 * invalidateAll both set bit 0 of mDirtyFlags and request a rebind; executeBindings then reads
 * mIsLoading once and shows or removes the whole root.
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
 * Binds the shared loading overlay:
 * the overlay shows while isLoading.
 */
public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar takes slot 1 of the mapped array but is not kept; only the root at slot
        // 0 is bound.
        sViewsWithIds.put(R.id.loading_progress_bar, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // the "isLoading" variable's id among the binding ids (BrIdNameLookup)
    private static final int BR_IS_LOADING = 5;

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0 is the only binding, so a new value needs no other flag.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that isLoading changed.
        notifyPropertyChanged(BR_IS_LOADING);
        super.requestRebind();
    }

    public LayoutLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same bit as setIsLoading: a full pass has only the visibility to redo.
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
        // the binding id of the "isLoading" variable
        if (BR_IS_LOADING == variableId) {
            // The cast unboxes, so a null variable throws NullPointerException.
            setIsLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        // Bit 0 falls in the 0x3 mask whenever either setter ran.
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE drops the overlay from layout, not just from sight; for example isLoading false
            // makes the root GONE.
            this.mboundView0.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
