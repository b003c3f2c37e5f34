/*
 * Declares the typed view holder for the fragment_internet_package_inquiry layout. Its final
 * fields expose the profile group, two recycler views and two guidelines, and mVm holds the bound
 * InternetPackageInquiryViewModel. A subclass supplies setVm and the binding logic. The static
 * inflate and bind methods build an instance from the layout resource or from an already inflated
 * view, and the forms without a component argument use DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInternetPackageInquiryBinding extends ViewDataBinding {

    @NonNull
    public final Group completeProfileGroup;

    @NonNull
    public final RecyclerView internetPackageDurationRecyclerView;

    @NonNull
    public final RecyclerView internetPackageInquiryRecyclerView;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * Bindable and protected so the implementation can assign it in setVm, while getVm returns
     * whatever was last set, including null.
     */
    @Bindable
    protected com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments are stored as given in the public fields.
     */
    protected FragmentInternetPackageInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group completeProfileGroup, RecyclerView internetPackageDurationRecyclerView, RecyclerView internetPackageInquiryRecyclerView
        , Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeProfileGroup = completeProfileGroup;
        this.internetPackageDurationRecyclerView = internetPackageDurationRecyclerView;
        this.internetPackageInquiryRecyclerView = internetPackageInquiryRecyclerView;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setVm(@Nullable com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel Vm);

    @Nullable
    public com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel getVm() {
        return mVm;
    }


    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentInternetPackageInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInternetPackageInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInternetPackageInquiryBinding)ViewDataBinding.<FragmentInternetPackageInquiryBinding>inflateInternal(inflater, com.app.tlbx.R.layout.fragment_internet_package_inquiry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInternetPackageInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInternetPackageInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInternetPackageInquiryBinding)ViewDataBinding.<FragmentInternetPackageInquiryBinding>inflateInternal(inflater, com.app.tlbx.R.layout.fragment_internet_package_inquiry, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated fragment_internet_package_inquiry layout, since bind is
     * given that layout's id.
     */
    public static FragmentInternetPackageInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInternetPackageInquiryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInternetPackageInquiryBinding)bind(bindingComponent, view, com.app.tlbx.R.layout.fragment_internet_package_inquiry);
    }
}
