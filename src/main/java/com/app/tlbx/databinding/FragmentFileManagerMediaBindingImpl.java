/*
 * Finds the media screen's views once, when it is constructed, and binds no data to them. The
 * static id table tells mapBindings which slot of its result array each view with an id fills, and
 * the private constructor casts those slots into the base class fields. There are no variables or
 * observables, so the dirty flag only records whether a rebind is still pending, and
 * executeBindings just clears it.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.general.filemanager.media.MediaSelectionView;

/**
 * Binds fragment_file_manager_media (in the shape of the given binding Impls): it looks the views up and binds
 * nothing.
 */
public class FragmentFileManagerMediaBindingImpl extends FragmentFileManagerMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings returns; slot 0 stays for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.media_selection, 1);
        sViewsWithIds.put(com.app.tlbx.R.id.no_media_image_view, 2);
        sViewsWithIds.put(com.app.tlbx.R.id.no_media_text_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.options, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.recycler_view, 5);
        sViewsWithIds.put(com.app.tlbx.R.id.share_button, 6);
    }

    public FragmentFileManagerMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFileManagerMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // at construction.
        super(bindingComponent, root, 0, (MediaSelectionView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (View) bindings[4], (RecyclerView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the single flag and schedules one rebind, so hasPendingBindings stays true until
        // that pass runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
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

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 right after.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
