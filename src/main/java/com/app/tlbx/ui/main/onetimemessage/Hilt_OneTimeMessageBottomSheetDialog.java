/*
 * Base class for the one-time-message bottom sheet that connects Dagger Hilt injection to the
 * fragment lifecycle. On attach it builds a context wrapper bound to this fragment, then injects
 * the dialog once through the component held by a lazily created FragmentComponentManager.
 * getContext and the layout inflater hand out wrapped contexts, so inflated views and lookups
 * reach the fragment's component. The view-model factory is Hilt's fragment factory layered over
 * the default one. Repeated attaches must come from the same activity.
 */
package com.app.tlbx.ui.main.onetimemessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OneTimeMessageBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetDialogViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards, so every later getContext call returns the
     * same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Read once from a Hilt flag; while false, getContext reports null whenever the fragment
     * itself has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that is fully
     * constructed.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), and this flag limits the injection to the first of
     * those calls.
     */
    private boolean injected = false;

    Hilt_OneTimeMessageBottomSheetDialog(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates nothing after the first call, so the wrapper stays tied to the context from the
     * first attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public @Nullable
    Context getContext() {
        // Mirrors the plain fragment's null after detach, instead of returning the wrapper that is
        // still cached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Needs the component, which is reached through getComponentManager; the onAttach overloads
     * call it only after the context wrapper exists.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OneTimeMessageBottomSheetDialogInjector) generatedComponent()).injectDialog((OneTimeMessageBottomSheetDialog) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context gives views inflated for this dialog a context that
        // resolves through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking creates the manager at most once, even when called from several
     * threads.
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

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // The check runs before initializeComponentContext because that method keeps an existing
        // wrapper, and a retained fragment re-attached to a new activity would otherwise keep the
        // old activity.
        super.onAttach(activity);
        // Check if the ContextWrapper has been initialized before and if
        // the provided activity is the same as the one used previously.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
