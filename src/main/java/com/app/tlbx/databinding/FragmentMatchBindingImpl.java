/*
 * Concrete binding for fragment_match, built by the library from a root view. The static tables
 * send the included loading layout to slot 1 and each view with an id to slots 2 to 8. mapBindings
 * walks the tree once to fill a nine-slot array, which the private constructor casts into the
 * parent's fields. Dirty bits record pending work: the included binding sets bit 0 when it reports
 * a change, and invalidateAll sets bit 1. executeBindings does nothing but clear the bits and run
 * the included binding's pending bindings.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root FrameLayout, 1 is the included layout_loading, and 2 to 8 are
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 names the view that contains the include, which is the root; the include itself
        // goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.no_match_layout, 3);
        sViewsWithIds.put(R.id.no_matches_image_view, 4);
        sViewsWithIds.put(R.id.no_matches_text_view, 5);
        sViewsWithIds.put(R.id.error_layout, 6);
        sViewsWithIds.put(R.id.error_text_view, 7);
        sViewsWithIds.put(R.id.retry_button, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array; for example, bindings[2] is the RecyclerView found
        // under R.id.recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included loading binding is the only observed field,
        // with local id 0, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (AppCompatButton) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Links the included binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.loadingLayout);
        // Tags root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1, replacing any earlier bits, then cascades to the included binding
        // before scheduling a rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending work in the included binding also counts, so a flush through
        // executePendingBindings reaches it.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding can observe LiveData on the same lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.app.tlbx.databinding.LayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when it sets bit 0, which tells the caller a rebind is needed; any other
     * field id is ignored.
     */
    private boolean onChangeLoadingLayout(com.app.tlbx.databinding.LayoutLoadingBinding LoadingLayout, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work, so a change that arrives
            // during the run sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
