/*
 * Holds typed references to the fragment_driving_fine_cost views: a list, a search field in a
 * card, and two guidelines. It also holds one bindable DrivingFineCostViewModel named vm. inflate
 * builds the layout and bind wraps an existing view, each with the default component unless one is
 * given. FragmentDrivingFineCostBindingImpl supplies setVm and keeps the list filled from the
 * model.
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
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;

public abstract class FragmentDrivingFineCostBinding extends ViewDataBinding {
    /**
     * The recycler whose adapter receives the model's fine-cost list in
     * FragmentDrivingFineCostBindingImpl.
     */
    @NonNull
    public final RecyclerView drivingFineCostRecyclerView;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final SearchView searchViewTools;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * Written by FragmentDrivingFineCostBindingImpl.setVm, which also marks the binding dirty.
     * Null until set.
     */
    @Bindable
    protected DrivingFineCostViewModel mVm;

    /**
     * Called by FragmentDrivingFineCostBindingImpl with views pulled out of its mapped bindings
     * array. The guidelines arrive end first, then start.
     */
    protected FragmentDrivingFineCostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView drivingFineCostRecyclerView, CardView searchCardView,
        SearchView searchViewTools, Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drivingFineCostRecyclerView = drivingFineCostRecyclerView;
        this.searchCardView = searchCardView;
        this.searchViewTools = searchViewTools;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setVm(@Nullable DrivingFineCostViewModel vm);

    @Nullable
    public DrivingFineCostViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDrivingFineCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDrivingFineCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDrivingFineCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_driving_fine_cost under root, attaching only when asked, and returns
        // its binding.
        return ViewDataBinding.<FragmentDrivingFineCostBinding>inflateInternal(inflater, R.layout.fragment_driving_fine_cost, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDrivingFineCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the tree is neither attached nor given parent layout params.
        return ViewDataBinding.<FragmentDrivingFineCostBinding>inflateInternal(inflater, R.layout.fragment_driving_fine_cost, null, false, component);
    }

    public static FragmentDrivingFineCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrivingFineCostBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view to the fragment_driving_fine_cost layout and casts the result.
        return (FragmentDrivingFineCostBinding)bind(component, view, R.layout.fragment_driving_fine_cost);
    }
}
