/*
 * Sets up dependency injection for a data-binding notebook fragment. On attach it wraps the host
 * context in a component context, then calls inject once, which hands the fragment to the listener
 * obtained from the component. getContext, onGetLayoutInflater and the default ViewModel factory
 * all go through the same component manager, so views and ViewModels share one wrapper. The
 * manager is created on first use under a lock and reused by every later caller.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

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

public abstract class Hilt_NotebookFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created at most once, by initializeComponentContext, and then reused for the life of the
   * fragment instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built; when true, getContext returns the
   * wrapper even if the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked creation in getComponentManagerInternal publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject on one attach, so this flag makes the listener hand-off
   * run only once.
   */
  private boolean injected = false;

  Hilt_NotebookFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // The null check lets both onAttach overloads and getContext call this repeatedly without
    // replacing the wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component that injects this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null; unless the fix is disabled, null is
    // returned instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory in as the delegate, so ViewModels for this fragment are
    // created through the component's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called from onAttach to inject the fragment if it hasn't been injected already.
   */
  protected void inject() {
    if (!injected) {
      // Set before the listener call, so a second call during the same attach does nothing.
      injected = true;
      ((NotebookFragmentListener) generatedComponent()).onNotebookReady(UnsafeCasts.<NotebookFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so the base context exists when the wrapper is built, and before
    // inject so the component context is in place.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated by this fragment receive the component-aware wrapper
    // rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
        /*fragment=*/ this));
  }

  public final FragmentComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads that both saw null from building two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when the fragment is re-attached to a different activity than the one its cached
    // wrapper was built from, because that wrapper would still refer to the old activity.
    Preconditions.checkState(componentContext == null ||  FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
