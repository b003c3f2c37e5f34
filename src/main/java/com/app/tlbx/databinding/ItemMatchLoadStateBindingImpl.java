/*
 * Connects a load-state list row to its views: a root LinearLayout holding an included loading
 * layout, an error TextView and a retry button. It takes no variables of its own. Its work is to
 * forward invalidation, lifecycle owner and rebinding to the nested loading binding. mDirtyFlags
 * records a change reported by the nested binding (0x1) or a full invalidation (0x2).
 * executeBindings clears those bits and then runs the nested binding's pending work.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.tlbx.R;

public class ItemMatchLoadStateBindingImpl extends ItemMatchLoadStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the four binding slots. The root in slot 0 includes
        // layout_loading, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {R.layout.layout_loading});
        // The error text and retry button are found by id and stored in slots 2 and 3, which match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMatchLoadStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array that is used for
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMatchLoadStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included loading binding, as field 0, which
        // onFieldChange routes to onChangeLoadingLayout.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (LayoutLoadingBinding) bindings[1]
            , (AppCompatButton) bindings[3]
            );
        // Registers the nested binding so it is rebound and invalidated together with this one.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the single
                // full-invalidation bit before the nested binding is invalidated too.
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
        // The row still counts as pending while the included loading layout has unexecuted
        // bindings, even when this binding's own flags are zero.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports true for every variable id without storing anything, since this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LayoutLoadingBinding LoadingLayout, int fieldId) {
        // Field id 0 means the whole observed object changed. Only then is bit 0x1 set and a
        // rebind needed; other field ids are ignored.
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
            // The flags are zeroed before the nested binding runs, so any change reported during
            // that run sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
