/*
 * Adds dependency injection to the settings fragment. On attach it builds one context wrapper
 * around the host context, creates one component manager on first use, and has the generated
 * component inject the concrete SettingFragment once. getContext and the layout inflater both hand
 * out wrapped contexts. View models are built through Hilt's factory, which wraps the default one.
 */
package com.app.tlbx.ui.main.profile.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injects the fragment through its generated component and wraps its context for that component.
 */
public abstract class Hilt_SettingFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initializeComponentContext call and then kept, so every later getContext
   * returns this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until the wrapper is first built, so getContext returns null while there is no
   * host context.
   */
  private boolean disableGetContextFix;

  /**
   * Lets inject run only once, even when both onAttach overloads execute for one attach.
   */
  private boolean injected = false;

  /**
   * Passes the layout resource straight to the base binding fragment.
   */
  Hilt_SettingFragment(@LayoutRes int layoutResId) {
    super(layoutResId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The read outside the lock skips locking once a manager exists; the second check inside stops
    // two racing threads from each creating one.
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
  public Context getContext() {
    // Without a host context, return null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Hands the default factory to Hilt's fragment factory so injected view models can be created
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested call during injection does nothing; the cast
      // expects the concrete instance to be a SettingFragment.
      injected = true;
      ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializing: a wrapper left by an earlier attach must belong to this same
    // activity, otherwise checkState fails instead of reusing a component tied to another
    // activity.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super runs first so super.getContext() already returns the new host when the wrapper is
    // built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater, so views inflated by this fragment get a
    // context linked to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
