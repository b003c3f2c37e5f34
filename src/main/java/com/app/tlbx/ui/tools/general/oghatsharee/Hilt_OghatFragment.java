/*
 * Hooks OghatFragment into dependency injection. The first onAttach wraps the host context and
 * reads the get-context flag. inject then casts the component to OghatFragmentInjector and calls
 * injectOghat with the subclass, only once per instance. The component comes from
 * componentManager, created on first use under a lock. getContext, the cloned layout inflater and
 * the wrapped view-model factory all lead to that same component, and the wrapper must exist
 * before inject runs.
 */
package com.app.tlbx.ui.tools.general.oghatsharee;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Unlike the other overrides, componentManager here is final and returns the concrete manager
 * type.
 */
public abstract class Hilt_OghatFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OghatFragment() {
    super();
  }

  /**
   * With a layout id, the base Fragment inflates that layout itself in onCreateView.
   */
  Hilt_OghatFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the first wrapper, so the getContext behaviour is fixed at the
      // first attach.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A re-attach keeps the first wrapper and skips injection, so attaching under another activity
    // fails here with the message below instead of carrying the old objects along.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone get a wrapper bound to this fragment, so their dependencies
    // come from its component.
    return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, unless FragmentGetContextFix turned the fix off, in which
    // case it still returns the wrapped context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: view models marked for injection come from the component, and
    // others from the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The first check avoids the lock once the manager exists, and the second stops two threads
    // from both creating one. This works because componentManager is volatile.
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
   * Creates the component manager for this fragment. Subclasses can override this method to
   * provide a custom manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Both onAttach overloads reach this; the flag is set before the component call, so the
    // fragment is injected only once.
    if (!injected) {
      injected = true;
      ((OghatFragmentInjector) generatedComponent())
          .injectOghat(((OghatFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
