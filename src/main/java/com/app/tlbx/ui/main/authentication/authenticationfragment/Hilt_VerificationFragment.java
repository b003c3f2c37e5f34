/*
 * Abstract fragment base that injects dependencies into VerificationFragment using a
 * FragmentComponentManager created on first demand. Each onAttach overload calls the parent first,
 * then builds a ContextWrapper around the host context once, then runs injection guarded by a
 * flag. getContext and onGetLayoutInflater expose the wrapper rather than the raw host context.
 * ViewModels get their default factory from DefaultViewModelFactories, wrapping the inherited one.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import com.app.tlbx.core.base.BaseFragmentViewBinding;



public abstract class Hilt_VerificationFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements
        GeneratedComponentManagerHolder {

    /**
     * Built once on the first attach and then reused; nothing in this class sets it back to null.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile because getComponentManager reads it outside the lock on its fast path.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    Hilt_VerificationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The lock plus a second null check ensure createComponentManager runs at most once,
            // even under concurrent first calls.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Marked before the call, so nested calls skip; the cast requires the runtime instance
            // to be a VerificationFragment.
            injected = true;
            ((VerificationFragmentInjector) generatedComponent())
                    .inject((VerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A prior wrapper must resolve to this same activity; otherwise the state check fails
        // instead of reusing a stale context.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Initialize the ContextWrapper.
    private void initializeComponentContext() {
        if (componentContext == null) {
            // Wraps super.getContext, so it needs the parent attach to have completed; the fix
            // flag is read from the same context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the parent reports no context and the fix is active, null is returned; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built for every inflater clone, so views inflated through it get the
        // component-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
