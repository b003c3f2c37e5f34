/*
 * Base class for the loan calculations fragment that connects Hilt injection to the fragment
 * lifecycle. Each onAttach overload first builds a component context around the host context, then
 * calls inject, which asks the component from a lazily created FragmentComponentManager to inject
 * the fragment exactly once. The wrapped context is what getContext returns and what
 * onGetLayoutInflater binds into its inflater, while the default view model factory is routed
 * through Hilt. componentContext and the injected flag are never reset, so they persist across
 * repeated attaches.
 */
package com.app.tlbx.ui.tools.financial.loancalculations;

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


import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_LoanCalculationsFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * Assigned once on the first attach; later attaches are checked against the activity it wraps.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the lazily created manager is seen fully constructed by any thread reading it
     * outside the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Taken from the host context when componentContext is first built; when true, getContext does
     * not fall back to null after detach.
     */
    private boolean disableGetContextFix;

    Hilt_LoanCalculationsFragment(int layoutId){
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the same lazily created manager as getComponentManager, typed as the general
     * component manager interface.
     */
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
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
        // With no host context (for example after detach) null is returned unless the fix flag
        // disabled that behavior.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

        // Must follow initializeComponentContext; repeated calls do nothing once the injected flag
        // is set.
        inject();
    }

    protected void inject() {
        // Setting the flag first ensures injection happens at most once, whichever onAttach
        // overload runs.
        if (!injected) {
            injected = true;
            ((LoanCalculationsFragmentInjector) generatedComponent()).injectLoanCalculationsFragment((LoanCalculationsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates can
        // reach the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the lazily created FragmentComponentManager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unsynchronized read avoids the lock after creation, and the
        // locked read keeps two threads from both creating a manager.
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
        // On the first attach componentContext is null and the check passes; afterwards the
        // activity inside it must match the one being attached.
        dagger.hilt.internal.Preconditions.checkState(wrapperActivity == null
                || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
