/*
 * Supplies ReviewAppTransparentFragment's fields when it attaches. Either onAttach overload first
 * builds the component context from the host, then calls inject, which casts the generated
 * component to ReviewAppTransparentFragmentInjector and runs it at most once. The component
 * manager is created lazily under a lock, so all callers share one instance. getContext, the
 * layout inflater and the default view model factory all go through this fragment's component.
 */
package com.app.tlbx.ui.main.reviewapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The review prompt's Hilt base (injecting through ReviewAppTransparentFragmentInjector): injects the dialog
 * fragment and wraps its context.
 */
public abstract class Hilt_ReviewAppTransparentFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or the first getContext call that has a host, and reused after
   * that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager gives other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context together with componentContext, and decides what getContext returns
   * once the host is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps inject idempotent, since both onAttach overloads can run for one attach.
   */
  private boolean injected = false;

  Hilt_ReviewAppTransparentFragment() {
    super();
  }

  Hilt_ReviewAppTransparentFragment(int contentLayoutId) {
    super(contentLayoutId);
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

  /**
   * Called at most once, under the lock in componentManager. Subclasses may return another
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check stops two threads that both saw null from each creating a manager.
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
    // With the fix disabled and no host, this returns the wrapper from an earlier attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Passes the default factory to Hilt's fragment factory, which can build view models from this
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call made during injection does not inject
      // a second time.
      injected = true;
      ((ReviewAppTransparentFragmentInjector) generatedComponent()).inject((ReviewAppTransparentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails if the fragment is attached again to a different activity, because the kept wrapper
    // still points to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that resolves through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
