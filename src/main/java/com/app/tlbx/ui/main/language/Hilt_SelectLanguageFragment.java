/*
 * Adds dependency injection to a fragment that binds its layout through a data binding of type VB.
 * Both onAttach overloads build a ContextWrapper around the host context and then inject the
 * fragment once through the component held by a lazily created FragmentComponentManager.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory reuse that wrapper or
 * component. Injection depends on the wrapper, so the wrapper is always built first.
 */
package com.app.tlbx.ui.main.language;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectLanguageFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context; while super.getContext() returns a context, getContext
     * returns this wrapper instead.
     */
    private ContextWrapper componentContext;
    /**
     * Fixed at the moment the wrapper is built; it decides whether getContext still answers after
     * the fragment loses its host.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while componentManager is still null.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Keeps the injection to a single run even though two attach callbacks both call inject.
     */
    private boolean injected = false;

    Hilt_SelectLanguageFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Lazily creates the manager: the volatile read returns quickly once it is set, and the check
     * repeated under the lock stops a racing thread from replacing a manager that another thread
     * has just stored.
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

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The wrapper built on the line above must exist before injection, which reaches the
        // component through this fragment's manager.
        inject();
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A repeated attach is accepted only for the same activity the existing wrapper belongs
        // to; otherwise checkState throws IllegalStateException with the message below.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a fragment whose superclass context is null returns null rather
        // than a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives the inflater a component-aware context, so views inflated for this fragment
        // receive the wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass as the delegate of the component's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the injection call, so a second attach callback, or a reentrant
        // one, skips it.
        if (!injected) {
            injected = true;
            ((SelectLanguageFragmentComponent) generatedComponent()).injectSelectLanguageFragment(
                    (SelectLanguageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
