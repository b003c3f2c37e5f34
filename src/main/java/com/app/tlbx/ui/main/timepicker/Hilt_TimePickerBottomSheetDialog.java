/*
 * Adds Hilt field injection and a Hilt-aware context to a bottom sheet dialog whose view binding
 * type is VB. When the dialog attaches, either onAttach overload wraps the host context in a
 * component context. Then inject() takes the generated component from a lazily created
 * FragmentComponentManager and has it inject the dialog, cast to TimePickerBottomSheetDialog.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the default view model
 * factory is routed through Hilt's fragment factory.
 */
package com.app.tlbx.ui.main.timepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TimePickerBottomSheetDialog<VB extends ViewDataBinding> extends
        BaseBottomSheetDialogViewBinding<VB> implements GeneratedComponentManagerHolder {

    /**
     * Exposes the same lazily created manager as componentManagerInternal, so callers and
     * generatedComponent share one instance.
     */
    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    /**
     * componentManagerInternal calls this at most once, under its lock; a subclass may override it
     * to supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    /**
     * Wrapper around the host context. It stays null until the first attach or getContext call,
     * which builds it once; later calls reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with componentContext. When true, getContext keeps
     * returning the cached wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;

    Hilt_TimePickerBottomSheetDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The null check keeps the first wrapper and flag value, so repeated calls from both
        // onAttach overloads and getContext change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // With no host context and disableGetContextFix false, this returns null like a plain
        // fragment instead of the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }
    /**
     * Wraps the base factory so view models requested through the default factory can receive
     * Hilt-injected dependencies.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection runs right after super.onAttach, so injected fields are set before onCreate.
        inject();
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A retained dialog reattached to a different activity would keep a wrapper that still
        // points at the first one, so that case fails here.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this dialog, so they
        // can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call inject, and this flag keeps injection to one time per
        // instance.
        if (!injected) {
            injected = true;
            ((TimePickerBottomSheetDialogComponent) this.generatedComponent()).inject(((TimePickerBottomSheetDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    /**
     * Set before the component's inject call and never cleared, so a later attach does not inject
     * again.
     */
    private boolean injected = false;
}
