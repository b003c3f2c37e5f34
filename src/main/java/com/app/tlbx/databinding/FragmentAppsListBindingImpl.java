/*
 * Once the first pass clears the bits, nothing marks a dirty bit again unless invalidateAll is
 * called. setVm neither flags nor requests a rebind, and no field is observed.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel;

/**
 * Binds fragment_apps_list: it looks the views up; the view model
 * is kept for the layout, which binds nothing of it.
 */
public class FragmentAppsListBindingImpl extends FragmentAppsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_start, 1);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_end, 2);
        sViewsWithIds.put(com.app.tlbx.R.id.search_card_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.search_view, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.apps_recycler_view, 5);
    }

    public FragmentAppsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAppsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own field order, not slot order: slot 5 first,
        // then 3, 4, 2 and 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (CardView) bindings[3], (SearchView) bindings[4],
                (Guideline) bindings[2], (Guideline) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // The variable id is not checked. Any id with an AppsListViewModel or null value is
        // accepted, and a value of any other type returns false.
        if (variable instanceof AppsListViewModel || variable == null) {
            setVm((AppsListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AppsListViewModel Vm) {
        // Only stores the reference; no view changes, and hasPendingBindings stays as it was.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change is turned into a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; no view is set from the view model.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
