/*
 * Base dialog fragment that gives ShareAppTransparentFragment Hilt dependency injection. On attach
 * it builds a component-aware context wrapper once, then asks the fragment component to inject the
 * fragment, and it does so only once. The component manager behind that component is created
 * lazily on first use and shared afterwards. getContext returns the same wrapper, and the layout
 * inflater is cloned into a wrapper, so views and view models created in this fragment resolve
 * through the component.
 */
package com.app.tlbx.ui.main.shareapp;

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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ShareAppTransparentFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Declared volatile so the unlocked null check in fragmentComponentManager sees a fully
     * published manager written by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_ShareAppTransparentFragment() {
    }

    /**
     * @param layoutId The layout resource id of this fragment.
     */
    Hilt_ShareAppTransparentFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Return the {@link FragmentComponentManager}
     */
    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // Rejects reattachment to a different activity; a first attach, with the wrapper still
        // null, always passes.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // inject is guarded by the injected flag, so attaching through both onAttach overloads
        // still injects only once.
        inject();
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component context wrapper lets views inflated by this
        // fragment reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext is null, and null is returned unless the flag read at
        // initialization disables this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory to the Hilt fragment factory lookup, so view
        // models can be built from the component.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        // Runs only once; later calls keep the first wrapper and the flag read alongside it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the component call, so a re-entrant call during injection does not
     * inject a second time.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShareAppTransparentFragmentInjector) generatedComponent()).inject(
                    (ShareAppTransparentFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
