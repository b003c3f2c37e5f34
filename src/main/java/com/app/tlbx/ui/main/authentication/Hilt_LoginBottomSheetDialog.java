/*
 * Abstract base for LoginBottomSheetDialog that wraps the fragment's context and layout inflater
 * with FragmentComponentManager wrappers and calls inject() on attach. The wrapper is built once,
 * by whichever of getContext() or the two onAttach overloads first needs it. The
 * disableGetContextFix flag is read from the same context at that moment. inject() gets the
 * generated component from a lazily created FragmentComponentManager, casts it to
 * LoginBottomSheetListener and passes this dialog to onLoginBottomSheetEvent, at most once per
 * instance.
 */
package com.app.tlbx.ui.main.authentication;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_LoginBottomSheetDialog<VB extends ViewDataBinding>
        extends BaseBottomSheetDialogViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initialization; after that it is never replaced, even when the fragment
     * detaches.
     */
    private ContextWrapper componentContext;

    /**
     * Read once from the host context; when true, getContext() keeps returning the stored wrapper
     * after the base context is gone.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_LoginBottomSheetDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the flag is still false, so a null base context yields null here; after
        // detach the stored wrapper is returned only when the flag is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set first, so the second onAttach overload, which also calls inject(), does
        // nothing.
        if (!injected) {
            injected = true;
            ((LoginBottomSheetListener) generatedComponent())
                    .onLoginBottomSheetEvent((LoginBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper built from the superclass inflater and this
        // fragment instead of the bare host context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Allows a first attach, or a re-attach to the same activity as the stored wrapper;
        // attaching to a different activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
