/*
 * Base for the menu builder fragment that connects it to Hilt injection. Attaching wraps the host
 * context once in componentContext, then inject() takes the component from the lazily built
 * FragmentComponentManager, casts it to MenuBuilderFragmentInjector and injects the concrete
 * MenuBuilderFragment a single time. getContext, the layout inflater and the default ViewModel
 * factory use that shared wrapper and manager, so they are meant for use after an attach.
 */
package com.app.tlbx.ui.main.menubuilder;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MenuBuilderFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the first attached context; it is reused by getContext and compared on later
   * attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the manager created in the locked block is fully visible to threads checking
   * it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures one injection per instance, although both onAttach overloads call inject.
   */
  private boolean injected = false;

  /**
   * Read from FragmentGetContextFix along with the first componentContext; it is false before any
   * attach.
   */
  private boolean disableGetContextFix;

  /**
   * Package-private, so only subclasses in this package can extend it; layoutRes is handed
   * unchanged to the base binding class.
   */
  Hilt_MenuBuilderFragment(int layoutRes) {
    super(layoutRes);
  }

  /**
   * Acts only while componentContext is null, so the first call fixes both fields and any later
   * call leaves them as they are.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, so this returns null if the flag was
    // false, or the earlier wrapper if it was true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt fragment factory wraps the superclass factory and hands view models it does not
    // build itself on to that factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so an injection that throws is not retried by a later attach.
      injected = true;
      ((MenuBuilderFragmentInjector) generatedComponent()).injectMenuBuilderFragment(UnsafeCasts.<MenuBuilderFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // After the superclass call the wrapper is built and members are injected, so subclass code
    // that runs after super.onAttach sees them.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a component-aware context and can reach this
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Double-checked locking so the manager is created only once.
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // componentContext is null on the first attach. On a later attach, a wrapper found to belong
    // to another activity fails the check with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
