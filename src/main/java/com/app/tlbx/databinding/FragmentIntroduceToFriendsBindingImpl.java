/*
 * Joins three included layouts under one ViewFlipper binding that has no variables. The included
 * bindings come out of the slot array from mapBindings and are registered as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to
 * all three children, so the whole screen rebinds together.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binds the introduce-to-friends screen: the view
 * flipper (binding_1) holds the three included layouts, signed in, not signed in and the message;
 * no variables.
 */
public class FragmentIntroduceToFriendsBindingImpl extends FragmentIntroduceToFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Five slots: the root at 0, the flipper at 1 and the included bindings at 2, 3 and 4. The
        // slots are listed in the same order as the layout names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_introduce_to_friends_login", "layout_introduce_to_friends_not_login", "layout_message"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_introduce_to_friends_login, R.layout.layout_introduce_to_friends_not_login, R.layout.layout_message});
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentIntroduceToFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentIntroduceToFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.tlbx.databinding.LayoutIntroduceToFriendsLoginBinding) bindings[2]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[4]
            , (com.app.tlbx.databinding.LayoutIntroduceToFriendsNotLoginBinding) bindings[3]
            , (android.widget.ViewFlipper) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.viewFlipper.setTag(null);
        // Registering each included binding ties it to this binding as its parent.
        setContainedBinding(this.loginLayout);
        setContainedBinding(this.notLoginLayout);
        setContainedBinding(this.noInternetLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh reaches the included views and not
        // only the flipper.
        loginLayout.invalidateAll();
        notLoginLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, even when this binding's own flag is clear.
        return loginLayout.hasPendingBindings() || notLoginLayout.hasPendingBindings() || noInternetLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that all three children share this binding's lifecycle owner.
        loginLayout.setLifecycleOwner(lifecycleOwner);
        notLoginLayout.setLifecycleOwner(lifecycleOwner);
        noInternetLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings right after this binding clears its own flag, so one
        // pass brings the whole screen up to date.
        executeBindingsOn(loginLayout);
        executeBindingsOn(notLoginLayout);
        executeBindingsOn(noInternetLayout);
    }
}
