/*
 * Hilt base class for DraveTorActionBottomSheetDialog: it injects the concrete dialog and sends
 * its context, inflater and default view-model factory through Hilt. On attach, the host context
 * is wrapped once and cached, and the component manager is built lazily under a lock. The
 * manager's generated component, cast to DraveTorActionBottomSheetDialogComponent, performs the
 * injection, and the injected flag stops the two onAttach overloads from injecting twice.
 */
package com.app.tlbx.ui.tools.payment.bundleadviseraction;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DraveTorActionBottomSheetDialog<VB extends androidx.databinding.ViewDataBinding> extends com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Cached Hilt context wrapper; null until the first attach, or the first getContext call made
     * while a host is present.
     */
    private android.content.ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();
    private boolean injected = false;

    /**
     * The layout resource id goes unchanged to BaseBottomSheetDialogViewBinding, and
     * package-private access limits subclasses to this package.
     */
    Hilt_DraveTorActionBottomSheetDialog(int layoutRes) {
        super(layoutRes);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context used for the wrapper; until then it stays false, so
            // getContext returns null while no host exists.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Without a host context, null is returned unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @androidx.annotation.CallSuper()
    @androidx.annotation.MainThread()
    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a re-attach to a different activity while the first wrapper is cached, since
        // that wrapper still points at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Hands inflation a clone bound to a Hilt wrapper of the inflater, so inflated views get
        // the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Needs generatedComponent() to implement DraveTorActionBottomSheetDialogComponent and this
     * object to be a DraveTorActionBottomSheetDialog; otherwise the casts fail at runtime.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // retried on the next attach.
            injected = true;
            ((DraveTorActionBottomSheetDialogComponent) generatedComponent()).injectDraveTorActionBottomSheetDialog((DraveTorActionBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    // Creates the component manager once, using double-checked locking.
    public final dagger.hilt.android.internal.managers.FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so view models created through
        // the default factory can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
