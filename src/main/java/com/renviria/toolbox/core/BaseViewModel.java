/*
 * Base class for data-binding view models: it keeps a PropertyChangeRegistry so bound views can
 * hold property callbacks, and notifyChange broadcasts a changed property id to them. getKoin
 * exposes Koin through the KoinComponent default implementation. An optional LifecycleBinder and
 * an optional a_2 object are tied to the view lifecycle: subclasses call bindLifecycle with the
 * view's lifecycle owner, and onDetach unbinds the binder and calls dispose on the a_2 object. The
 * onBind, onViewCreated and onAttach hooks do nothing here.
 */
package com.renviria.toolbox.core;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import o.b.a.c.a_2;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public abstract class BaseViewModel<DB extends ViewDataBinding> extends ViewModel
        implements Observable, KoinComponent, LifecycleObserver {
    private final a_2 disposable;
    private final PropertyChangeRegistry callbackRegistry;
    private final LifecycleBinder lifecycleBinder;

    public BaseViewModel() {
        // Both collaborators may be null, and every use of them below is null-checked.
        this(null, null);
    }

    public BaseViewModel(LifecycleBinder lifecycleBinder, a_2 disposable) {
        this.lifecycleBinder = lifecycleBinder;
        this.disposable = disposable;
        callbackRegistry = new PropertyChangeRegistry();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void a(Observable.OnPropertyChangedCallback callback) {
        callbackRegistry.a(callback);
    }

    @Override
    public void f(Observable.OnPropertyChangedCallback callback) {
        callbackRegistry.k(callback);
    }

    public void onBind(DB binding, Bundle bundle) {
        // no-op; subclasses may override
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // no-op; subclasses may override
    }

    /**
     * The annotated hooks run only once this object is added as an observer to a Lifecycle, and
     * onAttach then runs on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAttach() {
        // no-op; subclasses may override
    }

    public void bindLifecycle(LifecycleOwner viewLifecycleOwner) {
        if (lifecycleBinder != null) {
            lifecycleBinder.bind(viewLifecycleOwner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDetach() {
        if (lifecycleBinder != null) {
            lifecycleBinder.unbind();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void notifyChange(int propertyId) {
        // Passes this object as the sender and no extra argument, so callbacks receive only the
        // property id.
        callbackRegistry.notifyCallbacks(this, propertyId, null);
    }
}
