/*
 * Abstract base for AdsActivity whose constructor registers a context-available listener that
 * calls inject(). inject() gets the generated component from a lazily built
 * ActivityComponentManager, casts it to AdsActivityComponent and passes this activity to it. A
 * flag limits this to one run per instance. The same manager backs both generatedComponent() and
 * componentManager().
 */
package com.app.tlbx.ui.main.ad;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.tlbx.core.base.BaseViewBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AdsActivity<VB extends ViewDataBinding> extends BaseViewBindingActivity<VB>
        implements fm.b_2 {
    /**
     * Built on first use by getComponentManager; volatile so that other threads see a fully
     * created manager without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the component call, so later calls to inject() skip it even if the first call
     * failed.
     */
    private boolean injected = false;

    Hilt_AdsActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Runs in the constructor, so the listener is in place before the activity receives its
        // context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection happens as soon as the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public fm.b_2 componentManager() {
        return getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass factory to cm.a_2.a and returns whatever that
        // gives back.
        return cm.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AdsActivityComponent) generatedComponent())
                    .injectAdsActivity((AdsActivity) fm.d_2.a(this));
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
