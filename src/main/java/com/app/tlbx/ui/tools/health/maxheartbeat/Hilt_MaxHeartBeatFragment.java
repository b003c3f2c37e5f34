/*
 * Adds Hilt injection to a data-binding fragment whose layout id is handed up to
 * BaseFragmentViewBinding. On attach it wraps the base context once, then inject takes the
 * component from a lazily built FragmentComponentManager, casts it to
 * MaxHeartBeatFragmentComponent and injects this instance as a MaxHeartBeatFragment. The manager
 * is created under a lock on first use and shared by componentManager, generatedComponent and
 * inject. getContext and onGetLayoutInflater hand out context wrappers bound to this fragment, and
 * the default view model factory is wrapped by Hilt's fragment factory.
 */
package com.app.tlbx.ui.tools.health.maxheartbeat;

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




public abstract class Hilt_MaxHeartBeatFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once from the base context and reused; onAttach(Activity) also reads it to detect a
     * different host.
     */
    private ContextWrapper componentContext;

    /**
     * Read with the wrapper; when true, getContext still returns the wrapper after the base
     * context is gone.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the unlocked null check in componentManagerInternal sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Both attach overloads may run for one attachment, so this flag limits injection to the first
     * call.
     */
    private boolean injected = false;

    Hilt_MaxHeartBeatFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext is null; unless the fix is disabled, null is reported
        // instead of a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested call made during injection returns at once.
            this.injected = true;
            ((MaxHeartBeatFragmentComponent) generatedComponent()).inject((MaxHeartBeatFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // Views inflated for this fragment get a context wrapped for it rather than the bare
        // inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, the inner one
     * stops two threads each creating one.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
                return this.componentManager;
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to this same activity, so reattaching a kept instance to
        // a new activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
