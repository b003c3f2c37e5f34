/*
 * Base for the login confirmation bottom sheet that connects it to Hilt: on attach it wraps the
 * host context in a fragment component context and injects the dialog once through
 * LoginToolsConfirmationInjector. The component manager is built lazily under a lock and shared by
 * generatedComponent, inject and componentManager. getContext and onGetLayoutInflater hand out the
 * wrapped context so lookups and inflated views reach the fragment component. inject casts this to
 * LoginToolsConfirmationBottomSheetDialog, so that must be the subclass.
 */
package com.app.tlbx.ui.main.authentication.loginconfirmation;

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
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class Hilt_LoginToolsConfirmationBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by lazyComponentManager; volatile so the unlocked null check sees a fully built
   * instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  /**
   * Built on first attach and kept afterwards, so later calls reuse the first host context.
   */
  private ContextWrapper componentContext;

  Hilt_LoginToolsConfirmationBottomSheetDialog() {}

  Hilt_LoginToolsConfirmationBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager componentManager() {
    return lazyComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Read when the wrapper is first built; when true, getContext skips its null check on the host
   * context.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Without a host context, and with the flag unset, this behaves like a detached fragment and
    // returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      LoginToolsConfirmationInjector injector = ((LoginToolsConfirmationInjector) generatedComponent());
      LoginToolsConfirmationBottomSheetDialog loginToolsConfirmationBottomSheetDialog = (LoginToolsConfirmationBottomSheetDialog) this;
      injector.inject(UnsafeCasts.<LoginToolsConfirmationBottomSheetDialog>unsafeCast(loginToolsConfirmationBottomSheetDialog));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * A repeat attach must come from the same activity as the existing wrapper, because the wrapper
   * keeps the first context and would otherwise point at another activity.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper context, so views inflated for this dialog can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads from both
   * creating a manager.
   */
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
}
