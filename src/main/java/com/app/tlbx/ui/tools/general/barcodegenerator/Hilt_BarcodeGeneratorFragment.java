/*
 * Binds the barcode generator screen to its dependency component when the fragment attaches. Both
 * onAttach overloads build the component context from the host and then call inject. inject casts
 * generatedComponent to BarcodeGeneratorFragmentComponent and injects the screen, guarded by a
 * flag so repeated attaches inject once. componentManager creates the manager on first use.
 * getContext, the layout inflater and the default view model factory all work through the
 * component context, so lookups from the fragment's context reach the component.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link BarcodeGeneratorFragment} when it is attached.
 *
 * @param <VB> the fragment's binding type
 */
public abstract class Hilt_BarcodeGeneratorFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {

  /**
   * Created lazily from the host context and never replaced, which is why onAttach checks that the
   * activity has not changed.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper. Until it is true, a fragment with no host context reports a
   * null context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BarcodeGeneratorFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public Context getContext() {
    // A null context from the superclass means no host, before attach or after detach. Returning
    // null keeps callers from using a wrapper without a host, unless the flag turned that
    // behaviour off.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested through the default factory are resolved by the component first,
    // falling back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper built for one activity must not be reused for another, so a second attach to a
    // different activity fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  /**
   * Called when the Fragment is attached to a new Context.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped with this fragment's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile field plus the lock: the unlocked check is the fast path, and the locked recheck
    // stops two threads both creating a manager.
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
    // Guards against the second onAttach overload injecting the fields again.
    if (!injected) {
      injected = true;
      ((BarcodeGeneratorFragmentComponent) generatedComponent()).injectBarcodeGenerator((BarcodeGeneratorFragment) UnsafeCasts.<BarcodeGeneratorFragment>unsafeCast(this));
    }
  }
}
