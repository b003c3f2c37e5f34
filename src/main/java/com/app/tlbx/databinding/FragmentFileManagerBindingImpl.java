/*
 * Puts start and end icons on the file-manager screen's text views. It has no variables and
 * observes nothing, so its only work is one pass after each invalidateAll. mapBindings fills a
 * ten-slot array from the inflated root; the constructor hands slots 1 to 9 to the base class
 * fields and keeps slot 0, a NestedScrollView, as the root. executeBindings then sets the
 * drawables whenever the single dirty bit is present.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;


public class FragmentFileManagerBindingImpl extends FragmentFileManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only top_card_view is found by id, at slot 9, because
        // it carries no expression.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.top_card_view, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Only bit 0x1 is used, and it means a full refresh; the constructor's invalidateAll replaces
     * the initial -1 with it.
     */
    private long mDirtyFlags = -1;

    public FragmentFileManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.applicationsTextView.setTag(null);
        this.downloadsTextView.setTag(null);
        this.externalStorageTextView.setTag(null);
        this.filesTextView.setTag(null);
        this.internalStorageTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.musicsTextView.setTag(null);
        this.picturesTextView.setTag(null);
        this.videosTextView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, the one that loads the drawables.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, the flag alone decides.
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
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so an invalidateAll arriving during this
        // pass schedules another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, and with no variables nothing else can change, so the
        // icons are set once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // BindingAdapters.bindCompoundDrawables (the adapters' file comes in with all its screens), inline: the
            // relative drawables. Drawables are loaded through AppCompatResources with each view's own context, so
            // vector resources resolve against that view's theme.
            this.applicationsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.applicationsTextView.getContext(), R.drawable.svg_ic_app), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.applicationsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            // Each call sets a start and an end drawable and clears top and bottom. Because the
            // drawables are relative, start and end follow the layout direction, so in a
            // right-to-left layout the arrow sits on the left.
            this.downloadsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.downloadsTextView.getContext(), R.drawable.svg_ic_downlaod), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.downloadsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            // The external and internal storage rows get only the end arrow, with no start icon.
            this.externalStorageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.externalStorageTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            this.filesTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filesTextView.getContext(), R.drawable.svg_ic_file), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filesTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            this.internalStorageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.internalStorageTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            this.musicsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.musicsTextView.getContext(), R.drawable.svg_ic_music), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.musicsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            this.picturesTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picturesTextView.getContext(), R.drawable.svg_ic_picture), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picturesTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
            this.videosTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videosTextView.getContext(), R.drawable.svg_ic_video), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videosTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
        }
    }
}
