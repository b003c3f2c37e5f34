/*
 * Gives typed access to three views of fragment_measurement: a clear button, a pointer image, and
 * a FragmentContainerView that hosts a fragment. It has no data variables, so the binding only
 * locates views. The static inflate and bind methods pass R.layout.fragment_measurement to
 * ViewDataBinding, and the library supplies the concrete subclass.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class FragmentMeasurementBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton clearButton;

    @NonNull
    public final android.widget.ImageView imagePointer;

    /**
     * A container for a child fragment, not the fragment itself; the fragment is reached through a
     * FragmentManager.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView sceneformFragment;

    /**
     * Each parameter has a distinct type, so the compiler catches a mismatch with the subclass
     * call.
     */
    protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton clearButton
        , android.widget.ImageView imagePointer
        , androidx.fragment.app.FragmentContainerView sceneformFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.imagePointer = imagePointer;
        this.sceneformFragment = sceneformFragment;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot true adds the tree to root.
     */
    @NonNull
    public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasurementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater,
            R.layout.fragment_measurement, root, attachToRoot, component);
    }

    /**
     * Deprecated; inflates detached with an explicit component.
     */
    @Deprecated
    @NonNull
    public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater,
            R.layout.fragment_measurement, null, false, component);
    }

    @Deprecated
    public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned by the library's bind.
        return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
    }
}
