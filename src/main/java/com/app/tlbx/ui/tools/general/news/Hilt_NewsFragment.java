/*
 * Links the news fragment to Hilt injection. Attaching wraps the host context and then injects the
 * fragment once through NewsFragmentComponent. One lazily created component manager, guarded by a
 * lock, backs generatedComponent and componentManager. getContext, the cloned inflater and the
 * default ViewModel factory all hand out objects tied to that component. Injection needs an attach
 * call first, and each instance builds its context wrapper only once.
 */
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsFragment<VB extends ViewDataBinding>
        extends BaseFragmentViewBinding<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is created on first need and reused afterwards.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Captured from the host context together with the wrapper. When false, getContext mirrors the
     * base fragment's null once there is no host. When true, it keeps returning the earlier
     * wrapper.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before calling the component, so any repeated attach leaves fields as they were
     * first injected.
     */
    private boolean injected = false;

    Hilt_NewsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return componentManager_2();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, the same as the base fragment, unless the flag allows
        // returning the wrapper.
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
        // A repeat attach must come from the Activity behind the existing wrapper; otherwise
        // checkState throws with the message below.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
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

    protected void inject() {
        // Injects only once. The unchecked cast presumes NewsFragment is the subclass.
        if (!injected) {
            injected = true;
            ((NewsFragmentComponent) generatedComponent()).injectNewsFragment((NewsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so they can resolve its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels created without an explicit factory be built by Hilt, falling back to
        // the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile read avoids locking after the first call. The recheck inside the lock ensures
     * only one manager is ever assigned.
     */
    public final FragmentComponentManager componentManager_2() {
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
     * Factory hook, invoked once inside the lock by componentManager_2.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
