/*
 * Connects a data-binding fragment to its dependency component. On attach, the fragment's base
 * context is wrapped in a component context, and the fragment is then injected once through
 * LabTestResultComponent. A lazily built component manager backs generatedComponent(),
 * componentManager() and inject(). getContext() and the layout inflater both hand out
 * component-aware contexts. View models get Hilt's factory layered over the superclass factory.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain;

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

public abstract class Hilt_LabTestResultFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The component context wrapping the fragment's base context.
     */
    private ContextWrapper componentContext;

    /**
     * Whether getContext() keeps returning {@link #componentContext} after the base context has
     * become null.
     */
    private boolean disableGetContextFix;

    /**
     * The lock for creating the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Whether the Fragment has been injected.
     */
    private boolean injected = false;

    Hilt_LabTestResultFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs its body once per instance, so a later attach to the same activity keeps the first
     * wrapper. The context-fix flag is read from the same base context at the same time.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    @SuppressWarnings("deprecation")
    public Context getContext() {
        // After detach the base context is null, and this returns null rather than the stale
        // wrapper. With the fix disabled, the wrapper from the earlier attach keeps being
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-provided view models come from the component, and other view models fall back to
        // the superclass factory passed in here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call this, and both can run for one attach. The flag is set
        // before the component call so the fragment's fields are injected only once.
        if (!injected) {
            injected = true;
            ((LabTestResultComponent) generatedComponent()).injectLabTestResult(
                    (LabTestResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach must find the same
        // activity behind the wrapper, since the wrapper's component belongs to that first
        // activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater returned here is the one the fragment uses for its views. Cloning it onto a
        // fragment-tied wrapper lets inflated views reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
     * Returns the component manager.
     */
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    /**
     * The holder for the component manager.
     */
    private volatile FragmentComponentManager componentManager;
}
