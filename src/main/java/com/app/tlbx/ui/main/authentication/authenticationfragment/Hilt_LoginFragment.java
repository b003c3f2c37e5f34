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

public abstract class Hilt_LoginFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements b_2 {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so a manager published under the lock is seen fully built by threads that skip the
     * lock.
     */
    private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_LoginFragment(int i) {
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
            // The second null check inside the lock keeps createComponentManager to one call when
            // threads race.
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
            // Set before injecting. Both onAttach overloads call this, and AndroidX's
            // onAttach(Context) also invokes onAttach(Activity), so the flag keeps injection to
            // one run.
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent())
                    .injectLoginFragment((LoginFragment) d_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built only once, so a later attach to a different activity would keep the
        // old one; this condition catches that.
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
        // Once detached, super.getContext() is null and this returns null unless
        // disableGetContextFix was set at first initialization.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the host's inflater untouched while views inflated here use the clone's
        // context.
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
