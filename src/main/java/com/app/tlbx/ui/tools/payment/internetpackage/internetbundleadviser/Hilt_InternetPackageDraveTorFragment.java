/*
 * Base class for InternetPackageDraveTorFragment that creates one FragmentComponentManager per
 * fragment, wraps the host context so getContext and inflated views see the component context, and
 * injects the fragment on attach. Both onAttach overloads build the wrapper and then call inject,
 * whose flag makes a second injection a no-op. The default ViewModel factory is passed through
 * ViewModelFactoryWrapper.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser;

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

import hiltlifecycle.ViewModelFactoryWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltinternal.GeneratedComponent;
import hiltinternal.Preconditions;
import hiltinternal.UnsafeCasts;
import hiltflags.ContextFixChecker;

public abstract class Hilt_InternetPackageDraveTorFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponent {
    /**
     * Built once on the first attach and then reused; onAttach(Activity) checks that it still
     * belongs to the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManagerInternal sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * When true, getContext skips the early null return taken while the fragment has no base
     * context.
     */
    private boolean disableGetContextFix;
    /**
     * Lets the two onAttach overloads, and repeated attaches, inject only once.
     */
    private boolean injected;

    Hilt_InternetPackageDraveTorFragment(int layoutRes) {
        super(layoutRes);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Later calls keep the first wrapper, so attaching to another activity is caught in
        // onAttach(Activity) instead of being replaced.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixChecker.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public GeneratedComponent componentManager() {
        return this.componentManagerInternal();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call does not inject twice.
            this.injected = true;
            ((DraveTorFragmentInjector)this.generatedComponent()).inject((InternetPackageDraveTorFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapped context gives views inflated for this fragment access
        // to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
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
        ContextWrapper currentContext = this.componentContext;
        // Throws if the existing wrapper belongs to a different activity, as the message says
        // happens with a retained fragment.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
