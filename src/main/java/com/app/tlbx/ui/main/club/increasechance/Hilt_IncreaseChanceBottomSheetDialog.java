package com.app.tlbx.ui.main.club.increasechance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hilt.GeneratedComponent;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import viewmodel.ViewModelFactoryWrapper;

import contextfix.ContextFixChecker;

/**
 * Same wiring as the fragment base, but built on the bottom-sheet base class.
 */
public abstract class Hilt_IncreaseChanceBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetDialogViewBinding<VB> implements GeneratedComponent {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    Hilt_IncreaseChanceBottomSheetDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    public GeneratedComponent componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built once; later calls reuse the wrapper even if the underlying context changes.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =  ContextFixChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Only a null fix check returns null when detached; otherwise the stale wrapper is handed
        // back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Marked before injecting, so the second onAttach overload does not inject again.
            injected = true;
            IncreaseChanceBottomSheetComponent component = (IncreaseChanceBottomSheetComponent) generatedComponent();
            IncreaseChanceBottomSheetDialog increaseChanceBottomSheetDialog = (IncreaseChanceBottomSheetDialog) UnsafeCasts.unsafeCast(this);
            component.inject(increaseChanceBottomSheetDialog);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated in the sheet resolve dependencies through this dialog's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Volatile plus the lock gives one manager even under concurrent first calls.
        if (componentManager== null) {
            synchronized (componentManagerLock) {
                if (componentManager== null) {
                    componentManager= createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = this.componentContext;
        // A retained instance attached to a new activity fails here instead of keeping the old
        // activity's context.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
