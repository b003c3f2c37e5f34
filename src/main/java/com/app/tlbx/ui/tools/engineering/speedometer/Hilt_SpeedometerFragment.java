/*
 * Abstract fragment base that hooks a SpeedometerFragment into Dagger Hilt. On attach it wraps the
 * host context, builds a FragmentComponentManager on first use, and casts the resulting component
 * to SpeedometerFragmentInjector so it can inject the fragment. The same wrapped context is
 * returned from getContext and is used to clone the layout inflater. The default ViewModel factory
 * is routed through DefaultViewModelFactories. State set on first attach (the wrapper, the fix
 * flag and the injected flag) lasts for the life of the instance.
 */
package com.app.tlbx.ui.tools.engineering.speedometer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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


public abstract class Hilt_SpeedometerFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context. It is built once, on first attach or on a getContext call
   * with a host present, and is reused afterwards, even after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that a thread which sees a non-null value outside the lock also sees the
   * fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context at the same moment the wrapper is built. While it is false,
   * getContext reports null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock;

  /**
   * Guards inject. Both onAttach overloads call inject, and this flag keeps injection to one run
   * per instance.
   */
  private boolean injected = false;

  Hilt_SpeedometerFragment(int layoutId) {
    super(layoutId);
    componentManagerLock = new Object();
  }

  /**
   * Runs its body at most once, because the null check keeps the first wrapper. Both fields
   * therefore reflect the context seen the first time this is called.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return ensureComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so null is
    // returned. After detach the same holds, unless the fix was disabled; in that case the cached
    // wrapper from first attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((SpeedometerFragmentInjector) generatedComponent()).inject(UnsafeCasts.<SpeedometerFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach so that super.getContext() already refers to the host when the
    // wrapper is built from it.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to a FragmentComponentManager wrapper for this
    // fragment, so views inflated through it see that wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager ensureComponentManager() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a later attach to a different activity. The cached wrapper was built from the first
    // host, and initializeComponentContext would not rebuild it, so getContext would keep pointing
    // at the old activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
