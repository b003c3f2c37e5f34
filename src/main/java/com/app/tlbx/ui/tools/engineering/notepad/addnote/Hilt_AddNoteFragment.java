/*
 * Gives the note editor its dependencies. Either onAttach overload first sets up the wrapped
 * context, then inject() casts the generated component to AddNoteFragmentInjector and hands it
 * this fragment. getContext, the layout inflater and the default view model factory are all routed
 * through Hilt's FragmentComponentManager, which componentManagerInternal creates on first use.
 * The injected flag stops a second attach from injecting again.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the note editor:
 * builds its injection component lazily, wraps its context so lookups reach
 * that component, and injects once on attach.
 */
public abstract class Hilt_AddNoteFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManagerInternal sees a fully built manager
     * created on another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so each instance is injected at most once even though both
     * onAttach overloads call inject().
     */
    private boolean injected = false;

    Hilt_AddNoteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


    /**
     * Built once and then kept; onAttach(Activity) compares its activity with a later attach.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    public FragmentComponentManager componentManager() {
        return componentManagerInternal();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
    // Before attach the parent context is null; unless the get-context fix is disabled, null is
    // returned instead of building a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped by Hilt's fragment factory along with this fragment, and its
    // result is what the fragment hands out.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    protected void inject() {
    if (!injected) {
      injected = true;
      ((AddNoteFragmentInjector) this.generatedComponent()).injectAddNote(
              UnsafeCasts.<AddNoteFragment>unsafeCast(this));
    }
  }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapped around this fragment, so views inflated
        // from the layout can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating a manager.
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
  public void onAttach( Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this check fails instead.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
