package com.app.tlbx.ui.main.club.discounts;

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

/**
 * Base for a Hilt fragment: wraps its context so injection and view-model lookup go through the
 * fragment component.
 */
public abstract class Hilt_DiscountsFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements fm.b_2 {

    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so repeated attach callbacks inject only once per instance.
     */
    private boolean injected = false;

    Hilt_DiscountsFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // Built only on the first call, so the wrapper and the flag keep the context of the first
        // attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = zl.a_2.a(super.getContext());
        }
    }

    /**
     * Same manager as getComponentManager(), typed as the fm.b_2 interface.
     */
    public fm.b_2 componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Returning null here keeps callers from using a wrapper around a context the fragment
            // no longer holds.
            return null;
        }
        // Creating the wrapper here also covers calls to getContext() that come before onAttach.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through cm.a_2.b so view models created here can receive
        // injected dependencies.
        return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject(), which reaches the component through
        // generatedComponent().
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, not only to the activity.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager once, using double-checked locking
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // Both onAttach overloads can run during one attach; this flag keeps the second call from
        // injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DiscountsFragmentInjector) generatedComponent()).injectFragment((DiscountsFragment) fm.d_2.a(this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails here, since the wrapper still points at
        // the first one.
        fm.c.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
