/*
 * Maps the WhatsApp status downloader's views into typed fields and nests the loading overlay's
 * binding from layout_loading. Nothing is bound from data, so a single dirty bit marks a pending
 * pass. Everything else this binding does passes through to the loading binding: invalidation,
 * pending state, the lifecycle owner and each pass.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

/**
 * The WhatsApp status downloader's page: the friends and downloads tabs, the list, the empty pages and the loading overlay (the root is whatsAppStatusDownloaderFragment): the layout has no variables; its views are looked up by id.
 */
public class FragmentWhatsappStatusDownloaderBindingImpl extends FragmentWhatsappStatusDownloaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: the root at 0, the loading binding at 10, and 13 mapped views.
        // layout_loading sits under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {10}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_list_image_1, 1);
        sViewsWithIds.put(R.id.empty_list_image_2, 2);
        sViewsWithIds.put(R.id.empty_page_downloads, 3);
        sViewsWithIds.put(R.id.empty_page_friends, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.img_status_downloads, 6);
        sViewsWithIds.put(R.id.img_status_friends, 7);
        sViewsWithIds.put(R.id.layout_status_downloads, 8);
        sViewsWithIds.put(R.id.layout_status_friends, 9);
        sViewsWithIds.put(R.id.rv_status, 11);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
        sViewsWithIds.put(R.id.txt_status_downloads, 13);
        sViewsWithIds.put(R.id.txt_status_friends, 14);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWhatsappStatusDownloaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsappStatusDownloaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed twice: once as the root view and once as the last argument,
        // the typed ConstraintLayout field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        // Links the loading binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The loading binding is invalidated right after, so both
                // refresh on the next pass.
                mDirtyFlags = 0x1L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading overlay counts as pending for the whole page.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, because the layout declares none.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the overlay observes the same lifecycle as the page.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flag and flushing the overlay make up the whole pass; no other view is
        // written here.
        executeBindingsOn(loadingLayout);
    }
}
