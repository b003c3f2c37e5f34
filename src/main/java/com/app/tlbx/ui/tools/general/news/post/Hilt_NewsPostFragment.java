/*
 * Hooks NewsPostFragment, a Compose screen on BaseFragmentCompose, into dependency injection. The
 * first onAttach builds a context wrapper and reads the get-context flag. inject then gets the
 * component through the lazily built manager and passes it the subclass, once per instance.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory are overridden so that
 * context, inflated views and view models all resolve through that one component.
 */
package com.app.tlbx.ui.tools.general.news.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.tlbx.core.base.BaseFragmentCompose;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NewsPostFragment (a Compose screen) on first attach and wraps its context and inflater so that dependencies
 * resolve from the fragment component.
 */
public abstract class Hilt_NewsPostFragment extends BaseFragmentCompose implements GeneratedComponentManagerHolder {
  @Nullable
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Only a no-argument constructor exists, so the base class is built with no layout id.
   */
  Hilt_NewsPostFragment() {
  }


  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded only with the first wrapper, so later attaches do not change how getContext
      // behaves when detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created on first use, which the first inject triggers, and every later call
    // returns that same component.
    return lazyComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Double-checked locking so the component manager is created only once.
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a second attach the stored wrapper still points at the earlier activity, and fields are
    // not injected again. The check stops the fragment from continuing under a different activity
    // with those stale objects.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag, set before the component is asked, keeps the
    // fragment from being injected more than once.
    if (!injected) {
      injected = true;
      ((NewsPostFragmentInjector) generatedComponent()).inject((NewsPostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, so views inflated through it see the fragment's
    // wrapper without touching the inflater the base class returned.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models declared for injection are created by the
    // component, with the default factory for any other.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
