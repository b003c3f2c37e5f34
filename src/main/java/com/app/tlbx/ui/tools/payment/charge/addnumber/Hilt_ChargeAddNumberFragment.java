package com.app.tlbx.ui.tools.payment.charge.addnumber;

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

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injection base for ChargeAddNumberFragment; it wraps the fragment context so dependency lookups
 * go through the fragment's component.
 */
public abstract class Hilt_ChargeAddNumberFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements fm.b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChargeAddNumberFragment(int $layout) {
    super($layout);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created once and reused, so a later attach to a different activity is caught by the check
      // in onAttach(Activity).
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = zl.a_2.a(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null before attach unless the fix flag says to go on, matching the plain Fragment
    // contract.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  public fm.b_2 componentManager() {
    return componentManagerImpl();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager componentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so views inflated by this fragment can reach
    // the fragment's injected bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Guards against reuse of a retained fragment across activities, which would leave it holding
    // bindings from the old one.
    fm.c.d(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The flag ensures injection runs once even though both onAttach overloads may be called for
    // the same attach.
    if (!injected) {
      injected = true;
      ((ChargeAddNumberFragmentComponent) generatedComponent()).injectChargeAddNumberFragment((ChargeAddNumberFragment) fm.d_2.a(this));
    }
  }
}
