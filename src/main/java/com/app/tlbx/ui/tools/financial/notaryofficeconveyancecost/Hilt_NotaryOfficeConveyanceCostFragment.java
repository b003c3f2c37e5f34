/*
 * Base class for the notary office conveyance cost fragment that hooks Hilt injection into the
 * fragment lifecycle. On attach it wraps the host context in a component context and injects the
 * fragment once, using the component from a FragmentComponentManager that is created lazily under
 * a lock. getContext and onGetLayoutInflater expose the wrapped context so lookups go through this
 * fragment's component, and the default view model factory is routed through Hilt. The wrapper and
 * the injected flag are set once and never reset, so repeated attaches reuse them.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost;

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



public abstract class Hilt_NotaryOfficeConveyanceCostFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * Built on the first attach and kept afterwards; a later attach from another activity fails
     * the check in onAttach(Activity).
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read alongside componentContext; when true, getContext keeps returning the wrapper even once
     * the fragment has no host context.
     */
    private boolean disableGetContextFix;

    Hilt_NotaryOfficeConveyanceCostFragment(int layoutId){
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        // Without a host context, for example after detach, null is returned unless the fix flag
        // turned this off.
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

        // Only the first call injects; the injected flag turns every later call into a no-op.
        inject();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting so injection happens at most once, whichever
            // onAttach overload runs first.
            injected = true;
            ((NotaryOfficeConveyanceCostFragmentInjector) generatedComponent()).injectNotaryOfficeConveyanceCostFragment((NotaryOfficeConveyanceCostFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Clones the inflater with a wrapper bound to this fragment so views it inflates can reach
        // the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the lazily created FragmentComponentManager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer read avoids locking once the manager exists, and the
        // inner read prevents two threads from each creating one.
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
        // componentContext is null on the first attach, so the check passes; later the activity it
        // wraps must be the same instance as the new one.
        dagger.hilt.internal.Preconditions.checkState(wrapperActivity == null
                || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
