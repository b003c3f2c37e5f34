/*
 * Adds Hilt field injection and a Hilt-aware context to an audio meter fragment whose view binding
 * type is VB. Attaching through either onAttach overload wraps the host context once. The
 * generated component of a lazily created FragmentComponentManager then injects the fragment, cast
 * to AudioMeterFragment, a single time. getContext and onGetLayoutInflater expose the wrapped
 * context, and the default view model factory goes through Hilt's fragment factory so injected
 * view models can be built.
 */
package com.app.tlbx.ui.tools.engineering.audiometer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class Hilt_AudioMeterFragment<VB extends ViewDataBinding> extends
    BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    Hilt_AudioMeterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no host context and disableGetContextFix false, this returns null, so a detached
        // fragment does not hand out its cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Built once; later calls from either onAttach overload or getContext reuse the first
        // wrapper and the first flag value.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private ContextWrapper componentContext;

    /**
     * When true, getContext returns the cached wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * componentManagerInternal calls this at most once; a subclass can override it to supply
     * another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    /**
     * Wraps the base factory so view models obtained through the default factory can get
     * Hilt-injected dependencies.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper that points at
        // the first one, so that case fails here.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment rather than
        // only to the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public final FragmentComponentManager componentManagerInternal() {
        // The volatile read avoids locking once the manager exists, and the recheck inside the
        // lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call inject, and this flag keeps injection to one time per
        // instance.
        if (!injected) {
            injected = true;
            ((AudioMeterFragmentComponent) this.generatedComponent()).inject((UnsafeCasts.<AudioMeterFragment>unsafeCast(this)));
        }
    }

    /**
     * Never reset after the first injection, so reattaching the same instance skips the component
     * call.
     */
    private boolean injected = false;
}
