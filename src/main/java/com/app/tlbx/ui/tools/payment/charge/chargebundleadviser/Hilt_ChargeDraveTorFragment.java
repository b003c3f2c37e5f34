/*
 * Injects the charge bundle adviser fragment when it attaches. It builds one context wrapper from
 * the host context, then injects once through the component that generatedComponent() returns.
 * That component's manager is created lazily under a lock, and every accessor shares it.
 * getContext() returns the stored wrapper, and onGetLayoutInflater() clones the inflater into a
 * fresh wrapper, so neither passes the raw context through.
 */
package com.app.tlbx.ui.tools.payment.charge.chargebundleadviser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for the charge bundle adviser fragment that wires it into its injection component;
 * subclasses must be ChargeDraveTorFragment or the cast in inject fails.
 */
public abstract class Hilt_ChargeDraveTorFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements fm.b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees the fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that, if both onAttach overloads run for one attach, the fragment is
   * injected only once.
   */
  private boolean injected = false;

  Hilt_ChargeDraveTorFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // The wrapper is built only on the first call, and the flag read beside it then stays fixed
    // for the life of the instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = zl.a_2.a(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when the stored wrapper
    // resolves to this same activity. Attaching again to a different activity makes it false.
    fm.c.d(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Nullable
  @Override
  public Context getContext() {
    // While the fragment has no host context this returns null, unless disableGetContextFix is
    // set; in that case it falls through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChargeDraveTorComponent) generatedComponent()).injectFragment((ChargeDraveTorFragment) fm.d_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @NonNull
  public fm.b_2 componentManager() {
    return getComponentManager();
  }
}
