/*
 * Base class that connects a fragment subclass to Hilt injection for TimeScheduleFragment. On
 * attach, it wraps the host context in a fragment-scoped wrapper and injects once, through
 * TimeScheduleInjector.inject on the component from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and ViewModel creation goes
 * through Hilt's fragment factory. The wrapper and the injected flag are each set once per
 * instance.
 */
package com.app.tlbx.ui.tools.general.timeschedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

public abstract class Hilt_TimeScheduleFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call. onAttach(Activity) compares its activity
   * with the incoming one.
   */
  private ContextWrapper componentContext;

  /**
   * While false, getContext returns null when the fragment has no host context, rather than the
   * old wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Forwards the layout resource id to BaseFragmentViewBinding.
   */
  Hilt_TimeScheduleFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Because of this null check, a second attach keeps the first wrapper instead of wrapping the
    // new context.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The returned component is cast to TimeScheduleInjector in inject.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecks under the lock so two threads that both saw null build only one manager. The
        // volatile field makes the finished reference visible to other threads.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Example: once detached with the flag false, this gives null; with the flag true, it gives the
   * cached wrapper.
   */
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
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads reach this, so the flag limits injection to one run. The flag is set
    // before injecting, so a thrown exception is not followed by a retry.
    if (!injected) {
      injected = true;
      ((TimeScheduleInjector) generatedComponent()).inject(((TimeScheduleFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built, then injection runs; the null check and the flag turn a repeated
    // callback into a no-op.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper around the inflater, which links them to the fragment
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // checkState throws IllegalStateException when the earlier wrapper's activity differs from
    // this one, because the wrapper stays tied to its first activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
