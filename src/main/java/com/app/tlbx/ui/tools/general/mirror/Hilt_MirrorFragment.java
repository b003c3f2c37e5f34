/*
 * Connects the mirror fragment to Hilt injection. On attach it wraps the host context and then
 * injects the fragment once through MirrorFragmentComponent. generatedComponent and
 * componentManager share one component manager, which is created lazily under a lock. getContext,
 * the layout inflater and the default ViewModel factory all return objects tied to that same
 * component. An attach call must come before injection, and each instance builds the wrapped
 * context only once.
 */
package com.app.tlbx.ui.tools.general.mirror;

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


public abstract class Hilt_MirrorFragment<VB extends ViewDataBinding>
        extends BaseFragmentViewBinding<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Host context wrapped for this fragment's component. It is built on the first attach or
     * getContext call and then kept for the life of the instance.
     */
    private ContextWrapper componentContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Read once, together with the wrapper. When false, getContext returns null while the base
     * fragment has no context. When true, it keeps returning the wrapper built earlier.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the component call so that later attaches skip injection.
     */
    private boolean injected = false;

    Hilt_MirrorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManager_2();
    }

    @Override
    public Context getContext() {
        // Matches the base fragment's null while it is detached, unless the flag above is set.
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
        // On a repeat attach, the existing wrapper must belong to this same Activity, or
        // checkState throws. The injected objects stay tied to the first host.
        ContextWrapper wrappedContext = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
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
        // Runs at most once per instance. The cast to MirrorFragment assumes that class is the one
        // extending this base.
        if (!injected) {
            injected = true;
            ((MirrorFragmentComponent) generatedComponent()).injectMirrorFragment((MirrorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so ViewModels requested without an explicit factory are built
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock, and the second
     * null check stops two threads from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager_2() {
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
     * Overridable hook that componentManager_2 calls at most once, under the lock.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
}
