/*
 * Declares the abstract binding for the apps list layout, exposing its recycler view, search card,
 * search view and two guidelines, plus a bindable AppsListViewModel. Static bind and inflate
 * methods locate or inflate R.layout.fragment_apps_list through ViewDataBinding helpers and cast
 * the result to this type, while a subclass supplies setVm.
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
import com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel;

public abstract class FragmentAppsListBinding extends ViewDataBinding {

    /**
     * Stored for subclasses, since setVm is abstract and the implementing binding decides how
     * setting it schedules a rebind.
     */
    @Bindable
    protected AppsListViewModel mVm;
    @NonNull
    public final RecyclerView appsRecyclerView;

    @NonNull
    public final CardView searchCardView;
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already found and are
     * only stored.
     */
    protected FragmentAppsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView appsRecyclerView,
                                      CardView searchCardView, SearchView searchView,
                                      Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsRecyclerView = appsRecyclerView;
        this.searchCardView = searchCardView;
        this.searchView = searchView;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setVm(@Nullable AppsListViewModel Vm);

    @Nullable
    public AppsListViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent, and the cast relies on view having been inflated from
     * fragment_apps_list.
     */
    public static FragmentAppsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAppsListBinding)bind(component, view, R.layout.fragment_apps_list);
    }

    @NonNull
    public static FragmentAppsListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppsListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAppsListBinding)inflateInternal(inflater, R.layout.fragment_apps_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentAppsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAppsListBinding)inflateInternal(inflater, R.layout.fragment_apps_list, null, false, component);
    }
}
