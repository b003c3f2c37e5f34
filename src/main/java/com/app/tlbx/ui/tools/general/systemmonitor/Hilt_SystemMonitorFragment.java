/*
 * Base class that connects a fragment subclass to Hilt injection. On attach, it wraps the host
 * context in a fragment-scoped wrapper and then injects SystemMonitorFragment once, through the
 * component held by a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and getDefaultViewModelProviderFactory routes ViewModel creation
 * through Hilt's fragment factory. The wrapper and the injected flag are each set once per
 * instance, so repeated attach callbacks reuse them.
 */
package com.app.tlbx.ui.tools.general.systemmonitor;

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

public abstract class Hilt_SystemMonitorFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or the first getContext call, then reused. onAttach(Activity) checks
   * its activity against the incoming one.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. While false, getContext returns null
   * once the fragment has no host context, instead of the cached wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Passes the layout resource id unchanged to BaseFragmentViewBinding.
   */
  Hilt_SystemMonitorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The null check makes repeated attaches reuse the first wrapper rather than wrap a new
    // context.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * inject casts this component to SystemMonitorFragmentInjector.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager. The volatile field publishes the finished reference.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Example: after detach with the flag false, this returns null; with the flag true, it returns
   * the wrapper.
   */
  @Override
  public Context getContext() {
      if (super.getContext() == null && !disableGetContextFix) {
          return null;
      }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to one run per instance. The
    // flag is set before the call, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((SystemMonitorFragmentInjector) generatedComponent()).injectSystemMonitorFragment(((SystemMonitorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection; the null check and the injected flag make a second
    // callback for the same attach a no-op.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper of itself, so inflated views see the fragment
    // component through their context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when the existing wrapper belongs to a different activity,
    // since the wrapper stays bound to its first activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
