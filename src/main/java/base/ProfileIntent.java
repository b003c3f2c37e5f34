/*
 * Lets its fragment subclasses take part in Hilt. Either onAttach overload first wraps the host
 * context in componentContext, keeping the first wrapper, and then calls inject. getContext and
 * onGetLayoutInflater afterwards hand out wrapped contexts that lead to this fragment's component.
 * That component comes from a manager that getComponentManager builds lazily, at most once, and
 * that componentManager() and generatedComponent() share. View models get Hilt's factory layered
 * over the default one.
 */
package base;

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
 * The Hilt base VGCastFragment and VGSeriesFragment name (in the shape of Hilt_TmkDetailFragment): the component
 * context and Hilt's view model
 * factory. The cast screen has no injected fields; the series screen is injected once on attach through
 * VGSeriesFragmentInjector.
 */
public abstract class ProfileIntent extends BaseFragmentCompose implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Kept once made; onAttach(Activity) checks that its activity matches the host of any later
   * attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so when both onAttach paths run, the second one skips the
   * injection.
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
    // Before attach super.getContext() is null, so null is returned unless the fix flag, read when
    // the wrapper was first made, turns this check off.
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
    // Only VGSeriesFragment is injected, and the component must implement VGSeriesFragmentInjector
    // or the cast throws ClassCastException.
    if (!injected && this instanceof com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesFragment) {
      injected = true;
      ((VGSeriesFragmentInjector) generatedComponent()).injectVGSeriesFragment((com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    if (componentManager == null) {
      // The lock is taken only while the field is still null, so createComponentManager runs at
      // most once per fragment.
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
    // Passes on a first attach, when no wrapper exists yet, and on a reattach to the same
    // activity; any other activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
