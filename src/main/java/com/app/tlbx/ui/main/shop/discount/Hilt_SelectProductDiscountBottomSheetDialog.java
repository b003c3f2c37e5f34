/*
 * Base class that wires the product discount sheet into Hilt. The component manager is made lazily
 * on first use. The fragment's context and layout inflater are wrapped so that lookups resolve
 * through that component. The sheet is injected once, through the
 * SelectProductDiscountBottomSheetDialogInjector cast, by whichever onAttach runs first. View
 * models from the default factory are also created through the component.
 */
package com.app.tlbx.ui.main.shop.discount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseBottomSheetDialogCompose;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for the screen: builds its component lazily, wraps its context and inflater so that views and
 * view models resolve through that component, and injects it once, on first attach.
 */
public abstract class Hilt_SelectProductDiscountBottomSheetDialog extends BaseBottomSheetDialogCompose implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_SelectProductDiscountBottomSheetDialog() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only once; later attaches reuse it, and onAttach(Activity) checks that the
            // activity has not changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix flag read on first initialization
        // is set; in that case the wrapper is built or returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a second onAttach during or after injection does
            // nothing.
            injected = true;
            ((SelectProductDiscountBottomSheetDialogInjector) generatedComponent()).injectDialog((SelectProductDiscountBottomSheetDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // A repeat attach is accepted only for the activity the wrapper was built from; a
        // different activity throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the sheet get a context wrapped with this fragment, so they resolve
        // through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field. Once the manager is set, the unlocked
        // check skips the lock. The second check under the lock stops two threads from each making
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
