/*
 * Lets a data-binding fragment take part in Hilt injection. On attach it wraps the host context,
 * gets a fragment component from a FragmentComponentManager that is created lazily, and injects
 * the concrete TimeIntervalDateBaseFragment at most once. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflated views reach that component. The default ViewModel
 * factory is routed through Hilt. componentContext, injected and componentManager are shared
 * across these methods, and the wrapper is set up before inject runs in both attach paths.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval.datebase;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeIntervalDateBaseFragment<VB extends ViewDataBinding>
    extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or context request and never cleared, so a later attach to a
   * different activity fails the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; when true, getContext keeps returning the wrapper even
   * after super.getContext() has gone null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so repeated attach calls, or a call back into inject, do not inject
   * twice.
   */
  private boolean injected = false;

  Hilt_TimeIntervalDateBaseFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is required here, because this class's getContext calls this method,
      // and calling it would recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // When still attached, this builds the wrapper lazily if the context is asked for before
    // onAttach has set it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory as the delegate to Hilt's fragment factory, so
    // ViewModels requested without an explicit factory go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A non-null wrapper means an earlier attach happened; its activity must be the same one, or
    // checkState throws with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set before inject, so the component lookup has the host context in place.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeIntervalDateBaseComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Subclasses can override this to supply a different manager; componentManager calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper built from it, so views inflated for this fragment see a
    // context tied to its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
