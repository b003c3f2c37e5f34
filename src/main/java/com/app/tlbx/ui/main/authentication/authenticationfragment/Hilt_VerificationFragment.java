package com.app.tlbx.ui.main.authentication.authenticationfragment;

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

import fm.b_2;
import fm.c;
import fm.d_2;

import zl.a_2;

public abstract class Hilt_VerificationFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements
        b_2 {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so the manager built under the lock is visible fully constructed to threads reading
     * it without locking.
     */
    private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_VerificationFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }

    public final dagger.hilt.android.internal.managers.g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so racing threads cannot each create a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Flag is set before injecting. Both attach overloads reach here, and AndroidX's
            // onAttach(Context) calls onAttach(Activity) too, so without it injection would
            // repeat.
            injected = true;
            ((VerificationFragment_GeneratedInjector) generatedComponent())
                    .injectVerificationFragment((VerificationFragment) d_2.a(this));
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
        // componentContext is created only on the first attach; attaching later to another
        // activity would reuse the stale wrapper, which this condition rejects.
        c.d(
                componentContext == null || dagger.hilt.android.internal.managers.g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Initialize the ContextWrapper.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, and null is returned unless
        // disableGetContextFix was recorded when the wrapper was first built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A clone is returned so the parent's inflater keeps its own context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.c(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cm.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    public b_2 componentManager() {
        return getComponentManager();
    }
}
