package com.app.tlbx.ui.main.club.inactivecampaigns;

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

import hilt.GeneratedComponent;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import viewmodel.ViewModelFactoryWrapper;

import contextfix.ContextFixChecker;

/**
 * Base for the fragment that wires injection: wraps the context, creates the component lazily and
 * injects exactly once on attach.
 */
public abstract class Hilt_InactiveCampaignsFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponent {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    Hilt_InactiveCampaignsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public GeneratedComponent componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Wrapping ties the context to this fragment's component; built once and reused until
            // the fragment is gone.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =  ContextFixChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null like a plain fragment; with it
        // disabled, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so both onAttach overloads firing in one attach inject
        // only once.
        if (!injected) {
            injected = true;
            InactiveCampaignsFragmentComponent component = (InactiveCampaignsFragmentComponent) generatedComponent();
            InactiveCampaignsFragment fragment = (InactiveCampaignsFragment) UnsafeCasts.unsafeCast(this);
            component.injectFragment(fragment);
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
        final LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that can reach this fragment's component, not just the
        // activity's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock stops two managers being created.
        if (componentManager== null) {
            synchronized (componentManagerLock) {
                if (componentManager== null) {
                    componentManager= createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = this.componentContext;
        // Reattaching to a different activity fails here, because the cached context would still
        // point at the old one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
