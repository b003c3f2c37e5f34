/*
 * Gives the payment result sheet its dependency injection; VB is the sheet's data binding type,
 * passed on with the layout id to BaseBottomSheetDialogViewBinding. The context is wrapped on
 * attach, the fragment component manager is built on first use, and the fields are injected
 * through GeneralPaymentResultBottomSheetDialogInjector. That injector takes only a
 * GeneralPaymentResultBottomSheetDialog, so that is the subclass this base serves.
 */
package com.app.tlbx.ui.tools.payment.generalpaymentresult;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBottomSheetDialog<VB extends ViewDataBinding>
    extends BaseBottomSheetDialogViewBinding<VB>
    implements GeneratedComponentManager {
  /**
   * A wrapper around the host context, made on the first attach and reused afterwards. getContext
   * hands it out in place of the plain context.
   */
  private ContextWrapper componentContext;

  /**
   * Built lazily by getComponentManager. Being volatile, any thread that sees it as non-null also
   * sees it fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject. The onAttach(Context) and onAttach(Activity) paths both
   * reach inject, and this flag stops the second injection.
   */
  private boolean injected = false;

  /**
   * When true, getContext goes on returning the wrapper even after the sheet has lost its host
   * context.
   */
  private boolean disableGetContextFix;

  /**
   * Hilt base of the payment result sheet: wraps the context, builds the fragment component lazily and injects fields
   * once on attach.
   */
  BaseBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * This method is protected, so a subclass can supply a different manager. getComponentManager
   * calls it at most once per sheet.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached sheet has no super context. Unless the flag read from the host context says
    // otherwise, the result is null, matching a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, so view models come from the component when it provides them
    // and from the default factory otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated attach skips injection entirely.
      injected = true;
      ((GeneralPaymentResultBottomSheetDialogInjector) generatedComponent()).inject(UnsafeCasts.<GeneralPaymentResultBottomSheetDialog>unsafeCast(this));
    }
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
    // The cloned inflater carries a context bound to this sheet's component, so views it inflates
    // can reach the same injected graph.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checked again under the lock, because another thread may have created the manager
          // between the first check and the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching. A sheet kept across
    // activities fails here with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
