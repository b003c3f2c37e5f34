/*
 * Wires CalculatorFragment into dependency injection. On attach it wraps the host context, builds
 * one FragmentComponentManager on first use, and asks that component to fill the fragment's
 * fields. getContext() returns the wrapped context, and the layout inflater is cloned with it, so
 * lookups and inflated views see the fragment's component. An injected flag limits field injection
 * to one run across both onAttach overloads. The default view-model factory is replaced by one
 * that can build injected view models.
 */
package com.app.tlbx.ui.tools.engineering.calculator;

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
 * Base class for {@link CalculatorFragment} that sets up its Hilt component context and performs
 * field injection.
 *
 * @param <VB> The type of the {@link ViewDataBinding} for the fragment
 */
public abstract class Hilt_CalculatorFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB>
    implements GeneratedComponentManagerHolder {

  Hilt_CalculatorFragment(int id) {
  super(id);
}

  
  /**
   * Built on first need from the host context and kept afterwards; it is null until the fragment
   * is first attached or asked for a context.
   */
  private ContextWrapper componentContext;

  
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read when the wrapper is first built; while it is false, getContext() reports null whenever
   * the fragment has no host context.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later calls keep the context from the first
    // attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return componentManager_2();
  }

  public final FragmentComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager {@link FragmentComponentManager}. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; reattaching to a
    // different activity fails the check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  
  /**
   * Both onAttach overloads reach this, so the flag turns the later call into a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalculatorFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.<CalculatorFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives views inflated for this fragment the component context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
