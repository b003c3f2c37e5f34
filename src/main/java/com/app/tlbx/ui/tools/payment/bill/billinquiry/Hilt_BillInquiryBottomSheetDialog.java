package com.app.tlbx.ui.tools.payment.bill.billinquiry;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import cm.ViewModelFactoryWrapper;
import fm.GeneratedComponent;
import fm.Preconditions;
import fm.UnsafeCasts;
import zl.ContextFixChecker;

/**
 * Wraps the fragment context so the dialog's dependencies are injected once, on first attach.
 */
public abstract class Hilt_BillInquiryBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetDialogViewBinding<VB> implements GeneratedComponent {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile together with the lock gives safe lazy creation: the outer null check avoids locking
   * once the field is set.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock;

  private boolean injected;

  Hilt_BillInquiryBottomSheetDialog(final int layoutId) {
    super(layoutId);
    componentManagerLock = new Object();
    injected = false;
  }

  private void initializeComponentContext() {
    // Created only once; later attaches reuse the first wrapper, and the Activity overload checks
    // it still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixChecker.isDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless the fix checker disables this, which avoids wrapping a
    // missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryWrapper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run once even though both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((BillInquiryBottomSheetDialogComponent) generatedComponent()).injectDialog((BillInquiryBottomSheetDialog) UnsafeCasts.unsafeCast(this));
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
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over the wrapped context so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // The precondition fails if the dialog is reattached to a different activity, because the
    // existing wrapper still refers to the old one.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
