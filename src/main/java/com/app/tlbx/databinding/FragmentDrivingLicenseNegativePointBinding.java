/*
 * Holds typed references to the fragment_driving_license_negative_point views: a list, a search
 * field inside a card, and two guidelines. It also holds one bindable
 * DrivingLicenseNegativePointViewModel named vm. inflate builds this layout and bind wraps an
 * existing view; both fall back to DataBindingUtil's default component. The view fields are final
 * and assigned in the constructor. setVm is abstract and left to a subclass, and getVm returns the
 * stored model or null.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel;

public abstract class FragmentDrivingLicenseNegativePointBinding extends ViewDataBinding {
    /**
     * The recycler meant to show the model's negative-point items.
     */
    @NonNull
    public final RecyclerView drivingLicenseNegativePointRecyclerView;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final SearchView searchViewTools;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    @Bindable
    protected DrivingLicenseNegativePointViewModel mVm;

    /**
     * Forwards the component, root and observable field count to ViewDataBinding, then keeps each
     * view in its final field.
     */
    protected FragmentDrivingLicenseNegativePointBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView drivingLicenseNegativePointRecyclerView,
        CardView searchCardView, SearchView searchViewTools, Guideline vGuideEnd,
        Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drivingLicenseNegativePointRecyclerView = drivingLicenseNegativePointRecyclerView;
        this.searchCardView = searchCardView;
        this.searchViewTools = searchViewTools;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setVm(@Nullable DrivingLicenseNegativePointViewModel vm);

    @Nullable
    public DrivingLicenseNegativePointViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDrivingLicenseNegativePointBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDrivingLicenseNegativePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDrivingLicenseNegativePointBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_driving_license_negative_point under root, attaching only when
        // attachToRoot is true, and returns the binding.
        return ViewDataBinding.<FragmentDrivingLicenseNegativePointBinding>inflateInternal(inflater, R.layout.fragment_driving_license_negative_point, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDrivingLicenseNegativePointBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false leaves the new tree detached, with no parent layout
        // params.
        return ViewDataBinding.<FragmentDrivingLicenseNegativePointBinding>inflateInternal(inflater, R.layout.fragment_driving_license_negative_point, null, false, component);
    }

    public static FragmentDrivingLicenseNegativePointBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrivingLicenseNegativePointBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds the view against the fragment_driving_license_negative_point layout id and casts
        // the general result to this type.
        return (FragmentDrivingLicenseNegativePointBinding)bind(component, view, R.layout.fragment_driving_license_negative_point);
    }
}
