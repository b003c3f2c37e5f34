/*
 * Base class for the interest fragment that wires Hilt dependency injection into the fragment
 * lifecycle. On attach it wraps the host context in a component context, then injects the fragment
 * once through the component held by a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups resolve against this fragment's
 * component, and the default view model factory is routed through Hilt. The injected flag and
 * componentContext are set once and kept across later attaches.
 */
package com.app.tlbx.ui.tools.financial.interest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_InterestFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * Set on the first attach and never cleared; a later attach must come from the same activity
     * or onAttach(Activity) fails its state check.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read from the host context together with componentContext; when true, getContext keeps
     * returning the stored wrapper even after the fragment's own context is null.
     */
    private boolean disableGetContextFix;

    Hilt_InterestFragment(int layoutId){
        super(layoutId);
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
        // After detach super.getContext() is null; unless the fix is disabled, null is returned
        // instead of the stored wrapper.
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

    /**
     * Called when the fragment is attached to its context.
     *
     * @param context The Context that is attaching this fragment.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        // Runs after the component context exists; only the first call does any work because
        // inject checks the injected flag.
        inject();
    }

    protected void inject() {
        // The flag makes injection happen at most once per fragment instance, across both onAttach
        // overloads.
        if (!injected) {
            injected = true;
            ((InterestFragmentInjector) generatedComponent()).injectInterestFragment(UnsafeCasts.<InterestFragment>unsafeCast(this));
        }
    }

    /**
     * Returns an inflater bound to this fragment's component context.
     *
     * @param savedInstanceState The saved instance state for the fragment
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment so views inflated through it
        // can reach the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the lazily created FragmentComponentManager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Checks that repeated attaches use the same activity, then injects.
     */
    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperActivity = componentContext;
        // componentContext is null on the first attach; on any later attach the activity behind it
        // must be the same instance as the new one.
        Preconditions.checkState(wrapperActivity == null
                || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
