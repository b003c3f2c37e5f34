/*
 * Wires Hilt dependency injection into the fat consumption fragment on top of
 * BaseFragmentViewBinding. On attach it wraps the fragment's context for its component and lazily
 * builds one FragmentComponentManager. It then calls inject through
 * FatConsumptionFragmentComponent, and only the first call takes effect. getContext, the layout
 * inflater and the default ViewModel factory hand out versions tied to that component, so code
 * using them sees the wrapped context.
 */
package com.app.tlbx.ui.tools.health.fatconsumption;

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




public abstract class Hilt_FatConsumptionFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created lazily by initializeComponentContext and then reused; getContext returns it in place
   * of the raw context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FatConsumptionFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the creation of the wrapper, and getContext consults
      // it afterwards.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  @Nullable
  public Context getContext() {
    // While the fragment is detached, super.getContext() is null; unless the flag is set, null is
    // returned rather than a wrapper cached from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels requested through this fragment are resolved by
    // Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  /**
   * Creates a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile field lets the unlocked first test see a manager
    // published by another thread, and the second test under the lock keeps two threads from both
    // creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Both onAttach overloads call inject, so the flag makes a second call a no-op and the
    // fragment is injected once.
    if (!injected) {
      injected = true;
      ((FatConsumptionFragmentComponent) generatedComponent()).inject((FatConsumptionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Guards re-attachment: if a wrapper already exists, its activity must be the one now
    // attaching, otherwise the state check fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before inject, so getContext already returns it while injection runs.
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

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapped context, so views inflated through it get a context tied
    // to this fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
