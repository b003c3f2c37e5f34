/*
 * Gives the fragment a Hilt-aware context and component, injects it once on attach, and routes its
 * view models through Hilt's factory. The component manager is created lazily under a lock and
 * shared by componentManager and generatedComponent. The component context wraps the host context
 * and is built on the first attach or getContext call. Both onAttach overloads build that context
 * before inject, since inject asks the component for the injector, and onGetLayoutInflater wraps
 * the inflater so inflated views reach the same component.
 */
package vgmovie;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseFragmentCompose;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * VGMovieFragment's Hilt base (in the shape of Hilt_TmkDetailFragment): the component context, one injection
 * through VGMovieFragmentInjector on attach, and Hilt's view model factory.
 */
public abstract class VGMovieBaseFragment extends BaseFragmentCompose implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Stays null until onAttach or getContext first builds it; afterwards it is reused for the
   * fragment's whole attachment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads may run on one attach; this flag keeps the fragment from being
   * injected twice.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host the fragment reports no context, unless the fix flag is disabled, in which
    // case the wrapper is returned as before.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VGMovieFragmentInjector) generatedComponent()).injectVGMovieFragment((com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Checked again inside the lock, so two threads racing here still create a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must reach the same activity, because the wrapper and injected members from
    // the first attach still point at it.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
