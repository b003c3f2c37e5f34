/*
 * Base class that a Hilt-injected BodyFatFragment extends to get dependencies from a per-fragment
 * component. When attached it wraps the host context, then injects the fragment once through
 * BodyFatFragmentInjector. The component manager used by generatedComponent is built lazily under
 * a lock. getContext, the default ViewModel factory and the layout inflater all go through Hilt's
 * context wrappers and factories.
 */
package com.app.tlbx.ui.tools.health.bodyfat;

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




public abstract class Hilt_BodyFatFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once from the base context and kept. A non-null value shows an earlier attach, which the
   * Activity overload of onAttach checks against.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built and not refreshed afterwards.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so that a manager set by one thread inside the lock is fully seen by threads
   * that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the layout id is passed to
   * BaseFragmentViewBinding.
   */
  Hilt_BodyFatFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // The null check makes repeated calls harmless, so getContext and both onAttach overloads can
    // each call it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // A detached fragment reports no context unless the context fix is disabled.
    if (!disableGetContextFix && super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Protected so a subclass can return another manager; componentManagerInternal calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Returns the fragment's component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking to only create one component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  /**
   * Injects this fragment through the generated component, at most once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later onAttach from either overload skips
      // injection.
      injected = true;
      ((BodyFatFragmentInjector) generatedComponent()).injectBodyFatFragment(((BodyFatFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper exists before injection, so getContext already returns it during inject.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the fragment's own default factory as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapper bound to this fragment rather than the inflater's
    // own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
