/*
 * Builds the binding for a favourite-tool tile whose root is a FrameLayout. The constructor has
 * mapBindings put the root at slot 0 and five views found by id at slots 1 to 5. It passes them to
 * the base class in the base constructor's order, then forces a first rebind. The layout declares
 * no variables, so setVariable refuses every id and executeBindings only resets the dirty flag.
 * Nothing here writes the views' contents.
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
 * Binds a favourite tool's tile: no
 * variables, its five views found by id; the adapter fills them.
 */
public class ItemFavoriteToolsShortcutBindingImpl extends ItemFavoriteToolsShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortcut_image_view, 1);
        sViewsWithIds.put(R.id.shortcut_name_text_view, 2);
        sViewsWithIds.put(R.id.delete_icon_image_view, 3);
        sViewsWithIds.put(R.id.state_card, 4);
        // Slots 1 to 5 plus the root at 0 explain the array size of 6 used by the constructor.
        sViewsWithIds.put(R.id.state_text, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFavoriteToolsShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteToolsShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The delete icon
        // at slot 3 comes first, then the image at 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root frame.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so a full invalidation and a pending one look the same.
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
        // Refuses every id because the layout has no variables to receive.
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
            // Resetting the flag is the whole binding pass, so hasPendingBindings turns false
            // after one run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing to bind: the layout has no variables
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
