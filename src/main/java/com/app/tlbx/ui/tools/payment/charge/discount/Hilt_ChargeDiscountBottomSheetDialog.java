/*
 * Adds dependency injection to a data-binding bottom sheet dialog base. Each onAttach overload
 * calls super first, then wraps the host context once and injects the dialog through
 * ChargeDiscountDialogComponent. The FragmentComponentManager used for this is built lazily under
 * a lock. getContext and onGetLayoutInflater supply contexts wrapped around this dialog, and the
 * default view-model factory comes from cm.a_2.b. A flag and a null check make repeated attach
 * calls do nothing further.
 */
package com.app.tlbx.ui.tools.payment.charge.discount;

import androidx.databinding.ViewDataBinding;

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;

import zl.a_2;

public abstract class Hilt_ChargeDiscountBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetDialogViewBinding<VB> implements fm.b_2 {
    /**
     * Volatile so that a thread reading it outside the lock in componentManagerInternal sees a
     * fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private android.content.ContextWrapper componentContext;
    /**
     * Holds a_2.a's result for the host context; when true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    private boolean disableGetContextFix;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Limits injection to once per instance, though both onAttach overloads and any re-attach call
     * inject.
     */
    private boolean injected = false;

    Hilt_ChargeDiscountBottomSheetDialog(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The superclass context is wrapped, not this getContext, which would call back into
            // this method.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @java.lang.Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(@androidx.annotation.NonNull
    android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // The condition holds on first attach, when no wrapper exists, and on re-attach to the
        // same activity; only an attach to a different activity makes it false.
        fm.c.d((contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @java.lang.Override
    @androidx.annotation.CallSuper
    public void onAttach(@androidx.annotation.NonNull
    android.content.Context context) {
        // super.onAttach runs first so super.getContext() holds the host when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @java.lang.Override
    public android.content.Context getContext() {
        // Before attach null is returned; after detach null is returned too, unless the fix is
        // disabled, in which case the wrapper made at attach comes back.
        if (((super.getContext()) == null) && (!disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public fm.b_2 componentManager() {
        return componentManagerInternal();
    }

    @java.lang.Override
    @androidx.annotation.NonNull
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to cm.a_2.b and returns its result as this dialog's default
        // factory.
        return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the component manager. Override this to create a custom one.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a call that throws or re-enters inject is not
            // run again.
            injected = true;
            ((ChargeDiscountDialogComponent) (generatedComponent())).inject(((ChargeDiscountBottomSheetDialog) (fm.d_2.a(this))));
        }
    }
}
