package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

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

/**
 * Base class that Hilt's generated code places under the fragment; it wraps the context, builds
 * the component and injects the fragment once.
 */
public abstract class Hilt_BillDraveTorFragment <VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements fm.b_2 {
    private ContextWrapper componentContext;

    /**
     * volatile so the double-checked locking in fragmentComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    /** Lock for {@code fragmentComponentManager()}. */
    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_BillDraveTorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the attached context once and records whether the getContext fix is disabled.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g_2.b(super.getContext(), this);
            // Read once, together with the wrapped context, and kept for later getContext calls.
            disableGetContextFix = zl.a_2.a(super.getContext());
        }
    }

    // Returns null while detached unless the context fix is disabled.
    @Override
    public Context getContext() {
        // After detach super.getContext is null, and returning null keeps the wrapper from
        // outliving the attachment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public fm.b_2 componentManager() {
        return fragmentComponentManager();
    }

    public final dagger.hilt.android.internal.managers.g_2 fragmentComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only on first use, and the second null
            // check stops two threads each building a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment; subclasses may override it. */
    protected dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails this check, since its stored
        // wrapper still points to the old one.
        ContextWrapper wrappedActivity = componentContext;
        fm.c.d(wrappedActivity == null || dagger.hilt.android.internal.managers.g_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over the component context so that views inflated by this
        // fragment can reach its injection component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.c(localInflater, this));
    }

    protected void inject() {
        // Both onAttach overloads call inject, and the flag keeps the fields from being injected
        // twice when both run.
        if (!injected) {
            injected = true;
            ((BillDraveTorFragmentComponent) generatedComponent())
                    .injectFragment((BillDraveTorFragment) fm.d_2.a(this));
        }
    }
}
