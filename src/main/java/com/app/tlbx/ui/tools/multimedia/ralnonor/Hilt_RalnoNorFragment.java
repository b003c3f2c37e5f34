/*
 * Hilt base class for RalnoNorFragment. It builds a per-fragment Dagger component through a lazily
 * created FragmentComponentManager and injects the fragment when it attaches. Both onAttach
 * overloads first wrap the host context and then call inject(), whose flag keeps injection to one
 * run. getContext() and onGetLayoutInflater() hand out the wrapped context, so lookups and
 * inflated views see the fragment's component. The default ViewModel factory is also replaced with
 * Hilt's.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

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

public abstract class Hilt_RalnoNorFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
        /**
         * Created once by getComponentManager() with double-checked locking; volatile so other
         * threads see the fully built manager.
         */
        private volatile FragmentComponentManager componentManager;
        private final Object componentManagerLock = new Object();

        /**
         * Wrapper around the host context, built on the first attach and reused afterwards;
         * onAttach(Activity) compares its activity with the new one.
         */
        private ContextWrapper componentContext;

        private boolean disableGetContextFix;

        private boolean injected = false;

        /**
         * The layout resource id goes straight to BaseFragmentViewBinding.
         */
        Hilt_RalnoNorFragment(int contentLayoutId) {
        super(contentLayoutId);
        }

@Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
        }

public final FragmentComponentManager componentManager() {
        return getComponentManager();
        }

protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
        }

        private void initializeComponentContext() {
        if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        }

@Override public Context getContext() {
        // While the fragment is detached, super.getContext() is null, so null is returned unless
        // the fix flag is disabled, in which case the wrapper path is taken instead.
        if (super.getContext() == null && !disableGetContextFix) {
        return null;
        }
        initializeComponentContext();
        return componentContext;
        }

@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment can be supplied from
        // the Hilt graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

protected void inject() {
        // Keeps injection to one run, even though both onAttach overloads reach this method.
        if (!injected) {
        injected = true;
        ((RalnoNorFragmentInjector) generatedComponent()).injectRalnoNorFragment((RalnoNorFragment) UnsafeCasts.unsafeCast(this));
        }
        }

@Override @CallSuper public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        }

@Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated through it see the
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
        }

        /**
         * @return The component manager of this Fragment, created once under a lock.
         */
public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
        synchronized (componentManagerLock) {
        if (componentManager == null) {
        componentManager = createComponentManager();
        }
        }
        }
        return componentManager;
        }

@CallSuper @MainThread @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists and is tied to a different activity, the fragment was
        // attached again after being kept across hosts, and the check fails with this message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        }
        }
