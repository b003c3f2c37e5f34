/*
 * Gives GlobalTimeFragment its dependencies when it attaches, on top of a data-binding fragment
 * base built from a layout id. Either onAttach overload first builds the component context, then
 * calls inject, which calls injectGlobalTime on the generated component at most once. The
 * component manager is created lazily with double-checked locking and is shared by
 * generatedComponent and injection. View models get their default factory through the same
 * component.
 */
package com.app.tlbx.ui.tools.engineering.globaltime;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for the world clock, as Hilt generates it for an entry-point fragment whose view model takes
 * injected arguments.
 * Injection base for the fragment. It wraps the fragment context so that lookups go through this
 * fragment's component.
 */
public abstract class Hilt_GlobalTimeFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or on the first getContext call that has a host, and kept for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice when both onAttach overloads run.
   */
  private boolean injected = false;

  /**
   * The layout id goes to BaseFragmentViewBinding, and this is the only constructor.
   */
  Hilt_GlobalTimeFragment(int layoutResourceId) {
    super(layoutResourceId);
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

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated inside the lock because another thread may have created the
        // manager while this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the platform default so view models can be built from this
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The kept wrapper is tied to the first activity, so reattaching to another activity fails
    // here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes views inflated for this fragment resolve through its component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Without the fix and without a host, a wrapper made during an earlier attach is handed back.
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting keeps a re-entrant call from injecting again.
      injected = true;
      ((GlobalTimeFragmentInjector) generatedComponent()).injectGlobalTime(UnsafeCasts.<GlobalTimeFragment>unsafeCast(this));
    }
  }
}
