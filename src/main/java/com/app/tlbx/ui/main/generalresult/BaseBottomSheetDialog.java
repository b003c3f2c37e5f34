/*
 * Gives a bottom sheet Hilt injection: on attach the host context is wrapped in a component-aware
 * ContextWrapper, and the fragment component, created lazily once per instance, injects the
 * ResultBottomSheetDialog subclass. getContext, the layout inflater and the default view model
 * factory all go through that wrapper and component, so views and view models the sheet creates
 * see its bindings. The injected flag lets both onAttach overloads call inject while members are
 * set only once.
 */
package com.app.tlbx.ui.main.generalresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The result sheet's Hilt base (what @AndroidEntryPoint generates, under the name the sheet
 * extends): a bottom sheet whose
 * fields the fragment component injects on attach.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in fragmentComponentManager sees a fully assigned
     * reference.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays null until the first attach or getContext call; once set it is never replaced, which
     * ties this instance to its first host.
     */
    private ContextWrapper componentContext = null;
    /**
     * Read once from the host context; when true, getContext returns the wrapper even while the
     * fragment is detached.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a second onAttach does not inject again.
     */
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // injection.GeneratedComponent
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached with the flag off: null is returned, as a plain fragment would, rather than the
        // kept wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Covers a getContext call made before onAttach has built the wrapper.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models the sheet asks for can be built from the
        // component's bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The injector's cast to ResultBottomSheetDialog is checked, so any other subclass fails
        // here with a ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ResultBottomSheetDialogInjector) generatedComponent()).inject((ResultBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so super.getContext() already returns the host when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this fragment, so they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Package-private: only classes in this package can extend this base.
     */
    BaseBottomSheetDialog() {
        super();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return fragmentComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        // The unlocked check skips the lock once a manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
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
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when the kept wrapper belongs to another activity; a first
        // attach, with a null wrapper, or a reattach to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
