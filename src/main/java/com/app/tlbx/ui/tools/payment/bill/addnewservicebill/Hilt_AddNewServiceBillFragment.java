/*
 * Base class for AddNewServiceBillFragment that connects it to Hilt dependency injection. On
 * attach it wraps the host context in a component context, then injects the subclass once through
 * the component, cast to AddNewServiceBillFragmentInjector. The component manager is created
 * lazily with double-checked locking, so the first caller on any thread builds it and later
 * callers reuse it. getContext and the layout inflater both hand out Hilt-aware context wrappers,
 * so code and views inside the fragment resolve dependencies through the fragment's component. The
 * default ViewModel factory is wrapped so view models can receive injected dependencies. onAttach
 * must run before the fragment's injected fields are used.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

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

public abstract class Hilt_AddNewServiceBillFragment<VB extends ViewDataBinding>
        extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created on first need and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that a manager published inside the synchronized block is fully visible to
     * threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read once, together with componentContext, from the host context's settings; it controls
     * what getContext returns while detached.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so the component injects fields at most once per instance.
     */
    private boolean injected = false;

    Hilt_AddNewServiceBillFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs only while componentContext is null, so later attaches keep the first wrapper; the
     * checkState in onAttach(Activity) ensures that wrapper still belongs to the same activity.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two racing threads from both creating one.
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
     * Protected so a subclass can supply a different component manager; it is called at most once,
     * through componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null but componentContext survives, so without this
        // check the old wrapper would be returned; the flag can disable this and fall through to
        // the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a kept wrapper points to a different activity, which would happen if the
        // fragment instance were retained and reattached elsewhere.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Injection comes after the context wrapper exists, because the component is reached
        // through the fragment's context.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run during one attach; the injected flag keeps the second
        // call from injecting again.
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent is expected to implement the injector
            // for this fragment; the cast fails otherwise.
            AddNewServiceBillFragmentInjector injector = (AddNewServiceBillFragmentInjector) generatedComponent();
            AddNewServiceBillFragment fragment = UnsafeCasts.<AddNewServiceBillFragment>unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means views inflated by this fragment see a
        // Hilt-aware context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt view models get their dependencies, while other view
        // models still use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
