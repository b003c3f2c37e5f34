package com.app.tlbx.ui.tools.general.news;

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

import dagger.hilt.android.internal.managers.g_2;

/**
 * Base for the news fragment that attaches a dependency-injection component and runs injection
 * once, on the first attach.
 */
public abstract class Hilt_NewsFragment<VB extends ViewDataBinding>
        extends BaseFragmentViewBinding<VB>
        implements fm.b_2 {
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation publishes a fully built manager to other threads.
     */
    private volatile g_2 componentManager;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_NewsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Wraps the host context only once; later attaches reuse the first wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = zl.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public fm.b_2 componentManager() {
        return componentManager_2();
    }

    @Override
    public Context getContext() {
        // Returns null after detach unless the flag read at wrapping time keeps the wrapper
        // available.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when a retained fragment reattaches to a different activity than the one wrapped
        // first.
        fm.c.d(
                wrappedContext == null || g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Guarded by the injected flag, so fields are injected at most once per instance.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NewsFragmentComponent) generatedComponent()).injectNewsFragment((NewsFragment) fm.d_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment's component.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking creates the manager exactly once without locking on every later call.
     */
    public final g_2 componentManager_2() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }
}
