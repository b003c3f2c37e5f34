/*
 * Hilt base for the introduce-to-friends screen, layered on BaseFragmentViewBinding with a content
 * layout id. On attach it wraps the host context, then the lazily created fragment component
 * injects the IntroduceToFriendsFragment subclass through IntroduceToFriendsInjector. getContext,
 * inflation and the default view model factory all route through the wrapper and component, and
 * the injected flag keeps injection to one per instance.
 */
package com.app.tlbx.ui.main.introducetofriends;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The introduce-to-friends screen's Hilt base, injecting through IntroduceToFriendsInjector.
 */
public abstract class Hilt_IntroduceToFriendsFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in fragmentComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built once and never replaced, so this fragment stays bound to the activity it first
     * attached to.
     */
    private ContextWrapper componentContext = null;
    /**
     * When true, getContext keeps returning the wrapper after detach instead of null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject; this flag makes the second call a no-op.
     */
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // No host and the flag off: the screen reports no context, as an unwrapped fragment does.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext comes before onAttach.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory are created through the component's bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The cast inside the injector call is checked: a subclass that is not
        // IntroduceToFriendsFragment throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((IntroduceToFriendsInjector) generatedComponent()).inject((IntroduceToFriendsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach first, so the host context exists before it is wrapped.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloned inflater carries a wrapper of this fragment so inflated views can find its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The layout id goes straight to BaseFragmentViewBinding; package-private, so subclasses live
     * in this package.
     */
    Hilt_IntroduceToFriendsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Guarded so the wrapper and flag come from the first host only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager componentManager() {
        return fragmentComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        // Lock taken only while no manager exists; the inner check keeps creation to one even with
        // two racing threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // IllegalStateException if this instance is attached again to a different activity than
        // its wrapper holds; null wrapper or same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
