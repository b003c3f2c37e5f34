package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

import androidx.databinding.ViewDataBinding;

import com.app.tlbx.core.base.BaseFragmentViewBinding;

import zl.a_2;

/**
 * Base for ChargeInquiryFragment that builds its component context on attach and injects it once.
 */
public abstract class Hilt_ChargeInquiryFragment<VB extends ViewDataBinding> extends BaseFragmentViewBinding<VB> implements fm.b_2 {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private android.content.ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    private boolean injected = false;

    Hilt_ChargeInquiryFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs once; later calls keep the first wrapper, so the context is fixed to the first host.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context the wrapper was built on.
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @java.lang.Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(@androidx.annotation.NonNull
    android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // A second attach is allowed only when the wrapper still resolves to this same activity.
        fm.c.d((contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @java.lang.Override
    @androidx.annotation.CallSuper
    public void onAttach(@androidx.annotation.NonNull
    android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @java.lang.Override
    public android.content.Context getContext() {
        // With no host attached this returns null rather than a stale wrapper, unless the flag
        // read at first attach says otherwise.
        if (((super.getContext()) == null) && (!disableGetContextFix)) {
            return null;
        }
        // A first call here may build the wrapper before onAttach does.
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated by this fragment see the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public fm.b_2 componentManager() {
        return componentManagerInternal();
    }

    @java.lang.Override
    @androidx.annotation.NonNull
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built by the injected factory.
        return cm.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the component manager. Override this to create a custom one.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInternal() {
        // Double-checked locking; the volatile field makes the unlocked read see a fully built
        // manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag is set before injecting so the overload pair of onAttach injects only once.
        if (!injected) {
            injected = true;
            ((ChargeInquiryFragmentComponent) (generatedComponent())).inject(((ChargeInquiryFragment) (fm.d_2.a(this))));
        }
    }
}
