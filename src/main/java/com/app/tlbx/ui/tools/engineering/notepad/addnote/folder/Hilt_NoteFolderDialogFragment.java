/*
 * Base bottom-sheet fragment that injects NoteFolderDialogFragment through Hilt. On attach it
 * wraps the host context once in a component-aware wrapper, returns that wrapper from getContext,
 * and calls inject. inject casts the lazily created fragment component to
 * NoteFolderDialogFragmentInjector. Layout inflaters are cloned over a wrapper for this fragment
 * so inflated views reach the same component, and view models get Hilt's fragment factory.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.mvvm.base.BaseBottomSheetDialogViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the note folder chooser:
 * the fragment's context goes through the fragment component, which injects it on first attach.
 */
public abstract class Hilt_NoteFolderDialogFragment<VB extends ViewDataBinding>
    extends BaseBottomSheetDialogViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept for the fragment's life; getContext and the
   * retained-fragment check in onAttach(Activity) both read it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper; while false, getContext returns null
   * before attach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NoteFolderDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager componentManager() {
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
    // With no host context yet, null is returned rather than a wrapper built around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoteFolderDialogFragmentInjector) generatedComponent())
        .inject(UnsafeCasts.<NoteFolderDialogFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The injected flag keeps this call and the one from onAttach(Activity) from injecting twice.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this sheet get a context that resolves to the fragment's component rather
    // than just the activity's.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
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
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an earlier attach wrapped a different activity's context;
    // on the first attach the wrapper is still null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
