package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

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

import dagger.hilt.android.internal.managers.g_2;

import fm.b_2;

import zl.a_2;

/**
 * Base fragment that lazily builds the dependency component and injects the concrete fragment
 * exactly once.
 */
public abstract class Hilt_AddNewPhoneBillFragment<VB extends ViewDataBinding>
    extends BaseFragmentViewBinding<VB>
    implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once from the base context; when true, getContext returns the wrapped context even after
   * detach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_AddNewPhoneBillFragment(int fragmentId) {
      super(fragmentId);
  }

  /**
   * Runs only once per attach; later calls keep the first wrapped context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless disableGetContextFix is set, matching the platform's
    // behaviour for a detached fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be created through the component.
    return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection happen once even though both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((AddNewPhoneBillFragmentComponent)generatedComponent()).injectFragment((AddNewPhoneBillFragment) fm.d_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context wrapper must exist before inject, because injection reads the component built
    // from it.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over the component context so inflated views can reach the same
    // component.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  public final g_2 getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is still null.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity, since the saved context
    // would point at the old one.
    fm.c.d(
        componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
