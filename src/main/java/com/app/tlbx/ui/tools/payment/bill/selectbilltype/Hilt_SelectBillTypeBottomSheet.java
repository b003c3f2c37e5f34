/*
 * Hilt base for the bill-type bottom sheet. It routes the fragment's context, layout inflater and
 * default view-model factory through Hilt, and it injects the concrete SelectBillTypeBottomSheet.
 * Either onAttach overload first wraps the host context once. It then gets the generated component
 * from the lazily built component manager and injects through SelectBillTypeBottomSheetComponent.
 * getContext and the activity check share the cached wrapper, and the injected flag limits
 * injection to one per instance.
 */
package com.app.tlbx.ui.tools.payment.bill.selectbilltype;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectBillTypeBottomSheet<VB extends androidx.databinding.ViewDataBinding> extends com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Hilt wrapper around the host context, built on the first attach and reused afterwards;
     * getContext returns it in place of the raw host context.
     */
    private android.content.ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a thread seeing a non-null value at the unlocked check also sees the fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; the layout resource id
     * passes unchanged to BaseBottomSheetDialogViewBinding.
     */
    Hilt_SelectBillTypeBottomSheet(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Runs only while componentContext is null, so a later attach keeps the first wrapper;
     * onAttach(Activity) relies on this to compare activities.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Creates the component manager once, using double-checked locking.
    public final dagger.hilt.android.internal.managers.FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Without a host context, null is returned unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast of generatedComponent() needs the Hilt component to implement
     * SelectBillTypeBottomSheetComponent, and this object must really be a
     * SelectBillTypeBottomSheet.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SelectBillTypeBottomSheetComponent) generatedComponent()).injectSelectBillTypeBottomSheet((SelectBillTypeBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a context wrapper made from it, so views inflated for this
        // sheet see the Hilt context, not the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @androidx.annotation.CallSuper()
    @androidx.annotation.MainThread()
    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeat attach, the cached wrapper's activity must be the one now attaching. A
        // different activity fails the state check, so a wrapper bound to the old activity is not
        // reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
