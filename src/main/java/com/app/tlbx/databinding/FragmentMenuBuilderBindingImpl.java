/*
 * Concrete binding for the menu builder layout that wires in the included loading layout and
 * applies fixed values on a full rebind. Two dirty flags drive it: 0x1 is raised when the nested
 * loading binding reports a change, and 0x2 is the full-rebind flag set by invalidateAll. On a
 * full rebind, executeBindings switches the loading indicator on and disables user swipes on the
 * view pager. Every pass then flushes the nested binding, and invalidation, pending checks and the
 * lifecycle owner are all forwarded to it.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;


public class FragmentMenuBuilderBindingImpl extends FragmentMenuBuilderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots, and the included layout_loading inside the root entry (index
        // 0) takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {com.app.tlbx.R.layout.layout_loading});
        // Only the compose list and the tab layout are found by id; slot 1, the view pager, is
        // found by its binding tag, which is why its tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_list, 3);
        sViewsWithIds.put(R.id.menu_builder_tab, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMenuBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the loading binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Registers the included binding as a child so that its change reports reach
        // onFieldChange.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuBuilderViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its views rebind together with this one.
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
        // Pending work in the included layout also counts as pending work for this binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so that both follow one lifecycle.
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
    private boolean onChangeLoadingLayout(com.app.tlbx.databinding.LayoutLoadingBinding LoadingLayout, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a change reported for all properties (field id 0) marks this binding
                    // dirty; any other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }

        // This block runs only on a full rebind, for example right after construction, when
        // invalidateAll has set 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
                // The loading indicator starts switched on.
                loadingLayout.setIsLoading(true);
                // BindingAdapters.bindSwipeEnabled (BindingAdapters is not in the build yet): no user swipes
                this.menuBuilderViewPager.setUserInputEnabled(false);
        }
        // This call sits outside the flag check, so the nested binding flushes its own pending
        // changes on every pass.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
