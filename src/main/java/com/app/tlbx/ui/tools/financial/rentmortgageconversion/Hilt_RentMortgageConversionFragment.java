/*
 * Attaches the rent-mortgage conversion fragment to Hilt. A component manager is created lazily
 * and shared by all component lookups, and the host context is wrapped once on the first attach.
 * Injection goes through RentMortgageConversionComponent and is guarded by a flag, so it happens
 * at most once even if both onAttach overloads run. getContext, the layout inflater and the
 * default view-model factory all route through the wrapped context or Hilt's factory.
 */
package com.app.tlbx.ui.tools.financial.rentmortgageconversion;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * VB is the data-binding type used by the base fragment; the package-private constructor keeps
 * subclasses within this package.
 */
public abstract class Hilt_RentMortgageConversionFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked read in componentManagerInternal sees a manager that is fully
     * built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped to true before injecting, so repeated attaches never inject twice.
     */
    private boolean injected = false;

    Hilt_RentMortgageConversionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


    /**
     * Built from the host context on the first attach and kept for the fragment's life; later
     * attaches reuse it.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, together with the wrapper; while it is false, getContext returns null when no
     * host context exists yet.
     */
    private boolean disableGetContextFix;

    /**
     * Idempotent because of the null guard. It relies on super.getContext() being non-null, which
     * holds after super.onAttach.
     */
    private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    public FragmentComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Called at most once, under componentManagerLock; a subclass may override it to return a
     * different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
    // Returns null before attach unless FragmentGetContextFix reported that this check is turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through Hilt's fragment factory with this fragment before it is returned.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    /**
     * The component must be a RentMortgageConversionComponent and this fragment a
     * RentMortgageConversionFragment for the casts to succeed.
     */
    protected void inject() {
    if (!injected) {
      injected = true;
      ((RentMortgageConversionComponent) this.generatedComponent()).injectFragment(
              UnsafeCasts.<RentMortgageConversionFragment>unsafeCast(this));
    }
  }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            // The cloned inflater carries a context wrapped around the original inflater, so
            // inflated views can reach the fragment's component.
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    /**
     * The unlocked check avoids locking after creation, and the re-check inside the lock stops a
     * second manager when two threads race past the first check.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

  /**
   * Throws when a different activity attaches to a fragment that already built its wrapper; the
   * same activity, or a first attach, passes.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach( Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
