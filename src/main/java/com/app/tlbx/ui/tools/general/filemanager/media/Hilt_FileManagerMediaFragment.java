/*
 * Abstract Hilt base for the media data-binding fragment. When it attaches, it creates a
 * component-aware ContextWrapper around the host context once, then injects the fragment once via
 * the component cast to FileManagerMediaFragmentInjector. The FragmentComponentManager behind
 * generatedComponent is built lazily under double-checked locking. getContext returns the cached
 * wrapper, inflated views use a wrapper around the inflater, and view models get their factory
 * from DefaultViewModelFactories. Both onAttach overloads share the wrapper and the injected flag,
 * so running both performs each step once.
 */
package com.app.tlbx.ui.tools.general.filemanager.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FileManagerMediaFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that callers passing the unlocked null check in componentManagerLazy see a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set together with the wrapper. When it is false, getContext returns null once the fragment
     * has lost its host.
     */
    private boolean disableGetContextFix;

    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both attach callbacks, so the media injector is invoked at most once.
     */
    private boolean injected = false;

    Hilt_FileManagerMediaFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first host context is wrapped; onAttach(Activity) guards against a different
        // activity on a later attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerLazy();
    }

    protected FragmentComponentManager createComponentManager() {
        // Creation hook that componentManagerLazy calls at most once, inside its lock.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: if the fragment is detached and the fix is enabled, this returns null rather
        // than the cached wrapper from the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to DefaultViewModelFactories, and the factory it returns
        // serves this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a failure there is not retried by the
            // other overload.
            injected = true;
            ((FileManagerMediaFragmentInjector) generatedComponent()).injectFileManagerMediaFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Wrapping before injecting means getContext already returns the wrapper while injection
        // runs.
        inject();
    }

    // Inflated views get the component-aware context.
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater bound to the wrapper and leaves the superclass one
        // as it was.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerLazy() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so that concurrent first callers share a single
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The first attach passes with a null wrapper. A later attach fails the check unless the
        // wrapper resolves to the same activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
