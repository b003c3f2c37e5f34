/*
 * Base bottom sheet that injects the fields of CalendarSettingDialogFragment when the fragment is
 * attached. On attach it wraps the host context in a wrapper tied to this fragment. It then gets
 * the component from a lazily built FragmentComponentManager and casts it to
 * CalendarSettingDialogFragmentInjector. Both getContext and the layout inflater hand out that
 * wrapper, so code inside the fragment resolves dependencies through it.
 */
package com.app.tlbx.ui.tools.general.calendar.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarSettingDialogFragment extends BottomSheetDialogFragment implements
    GeneratedComponentManager {
  /**
   * Built once, from the host context at first attach, and kept for the fragment's lifetime; later
   * attaches reuse it.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  // Set together with componentContext; when true, getContext() never returns null.
  private boolean disableGetContextFix;

  Hilt_CalendarSettingDialogFragment() {
    super();
  }

  Hilt_CalendarSettingDialogFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking, so concurrent first callers share a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // The body runs only once. The fix flag is read from the same host context at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the wrapped component context, or null while detached unless the fix is disabled.
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false and the host context is null, so this
    // returns null instead of building a wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the default factory to DefaultViewModelFactories, which returns the
    // factory used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // A wrapper built for one activity must not be reused with another, so reattaching to a
    // different activity fails here instead of keeping a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Both attach overloads initialize and inject. The null check and the injected flag make
    // whichever overload runs second do nothing.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalendarSettingDialogFragmentInjector) generatedComponent()).injectFragment(((CalendarSettingDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment, so views inflated from it can
    // reach the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
