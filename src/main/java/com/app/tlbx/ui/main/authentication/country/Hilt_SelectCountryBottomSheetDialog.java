/*
 * Base for the country-selection bottom sheet that connects it to a dependency-injection
 * component. On attach it wraps the host context in a component-aware ContextWrapper, lazily
 * creates one FragmentComponentManager, and injects the dialog once through
 * SelectCountryBottomSheetDialogComponent. getContext, the layout inflater and the default
 * view-model factory all go through that wrapped context or component, so injected fields are set
 * from onAttach onward.
 */
package com.app.tlbx.ui.main.authentication.country;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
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

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class Hilt_SelectCountryBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetDialogViewBinding<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by initializeComponentContext and then reused; onAttach(Activity) compares it
   * with the new activity to reject an instance that was retained across activities.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix only when the wrapper is first created; while it is false,
   * getContext returns null whenever the fragment has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked creation in fragmentComponentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component fills fields only once, even when both onAttach overloads run
   * for the same attach.
   */
  private boolean injected;

  Hilt_SelectCountryBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  @Nullable
  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, this reports no context instead of
    // returning a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach, when no wrapper exists yet, or when the same activity reattaches; a
    // different activity means the instance was retained, and the check fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The flag is set before the component call, so a re-entrant inject call cannot inject twice.
    if (!injected) {
      injected = true;
      ((SelectCountryBottomSheetDialogComponent) generatedComponent()).injectDialog((SelectCountryBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the super factory so that view models requested without an explicit factory are
    // created through the injection component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-wrapped context so that views inflated for this dialog
    // can reach the same component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
