/*
 * Connects the body water fragment to Hilt dependency injection through a
 * FragmentComponentManager. On attach it wraps the host context once, then asks the lazily created
 * component, cast to BodyWaterFragmentInjector, to inject this instance, at most once per
 * instance. getContext returns that wrapper, and the layout inflater is cloned with a wrapper too,
 * so code and views using the fragment's context reach the component. The default ViewModel
 * factory is swapped for Hilt's fragment factory, which delegates to the superclass factory.
 */
package com.app.tlbx.ui.tools.health.bodywater;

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


import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_BodyWaterFragment <VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built from the host context on first need and kept for later attaches and getContext calls.
   */
  private ContextWrapper componentContext;

  /**
   * Read from a Hilt flag when the wrapper is built. While false, getContext returns null whenever
   * the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so a manager created under the lock is visible to another thread's first
   * unsynchronized read.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run only once, though onAttach may be called more than once.
   */
  private boolean injected = false;

  Hilt_BodyWaterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext() because this class's own getContext returns the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper built earlier must belong to this same activity. Reattaching to a different
    // activity makes checkState throw with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // The flag is set before the injector call, so a reentrant inject does nothing.
    if (!injected) {
      injected = true;
      ((BodyWaterFragmentInjector) generatedComponent()).injectFragment((BodyWaterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper that links to this fragment, so views it inflates get
    // a context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment whose base context is null reports null rather than the
    // wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default factory, which is passed in as the
    // delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
