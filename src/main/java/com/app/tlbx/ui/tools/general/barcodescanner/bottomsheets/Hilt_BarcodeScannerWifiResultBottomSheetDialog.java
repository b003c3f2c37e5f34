/*
 * Prepares the Wifi result bottom sheet for Hilt injection on top of
 * BaseBottomSheetDialogViewBinding. When attached, it creates one host-context wrapper, shared by
 * getContext and both onAttach overloads, and then injects once through WifiResultSheetInjector. A
 * FragmentComponentManager, built lazily under a lock so each sheet has one, supplies the
 * component. Inflaters and the default view model factory are also wrapped with this sheet, so
 * views and view models resolve against its component.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding;


/**
 * Base class that sets up the component context and runs injection once for the Wifi result sheet
 * before subclass code uses injected fields.
 */
public abstract class Hilt_BarcodeScannerWifiResultBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetDialogViewBinding<VB>
      implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Supplies the layout resource id to the base sheet as given.
   */
  Hilt_BarcodeScannerWifiResultBottomSheetDialog(int id) {
    super(id);
  }

  /**
   * Host context wrapped with this sheet. It is set on first use and kept for the life of the
   * instance.
   */
  private ContextWrapper componentContext;
  /**
   * Determined once, when the wrapper is made. Until then it is false, so getContext yields null
   * while the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Returns a ContextWrapper around the Context returned by the wrapped Fragment's parent.
   */
  @Override
  public Context getContext() {
    // Unattached sheets have a null base context, and getContext passes that null on rather than
    // wrapping it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models bound in Hilt come from this sheet's component, and the base factory handles all
    // others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses the super getter so the host context itself is wrapped and the override above is not
      // re-entered.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns a LayoutInflater cloned from the parent's one around the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    // The base attach must run first, or super.getContext() would still be null when the wrapper
    // is built.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws with the given message when the kept wrapper was made for a different activity than
    // the one attaching now.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If super.onAttach(context) already routed through onAttach(Activity), as androidx does when
    // the host has an activity, these calls find nothing left to do.
    inject();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Only the first caller takes the lock to build the manager; the inner null check makes a
    // thread that waited reuse it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Using volatile and double check to make sure that we only create one dagger.hilt.android.internal.managers.FragmentComponentManager for this fragment.
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Private lock object, used only to serialize manager creation.
   */
  private final Object componentManagerLock = new Object();

  protected void inject() {
    if (!injected) {
      // Marked true before injecting, so later calls do nothing and a failed injection is not
      // retried. The component must implement WifiResultSheetInjector and this must be a
      // BarcodeScannerWifiResultBottomSheetDialog, or the casts throw ClassCastException.
      injected = true;
       ((WifiResultSheetInjector) generatedComponent()).injectBarcodeScannerWifiResult(((BarcodeScannerWifiResultBottomSheetDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * False until the first inject call, and true after it.
   */
  private boolean injected = false;
}
