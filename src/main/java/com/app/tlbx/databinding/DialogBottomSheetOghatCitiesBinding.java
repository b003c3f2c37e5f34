/*
 * Declares the typed views of the oghat city-picker bottom sheet and the fragment and view model
 * its layout expressions bind to. Generated subclasses fill the final view fields through the
 * constructor and implement setUi and setVm. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.dialog_bottom_sheet_oghat_cities; the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.chooseCity.OghatCitiesDialogFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * The view fields are final and set once in the constructor, so they stay fixed for the binding's
 * lifetime.
 */
public abstract class DialogBottomSheetOghatCitiesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView chooseCityFromLocation;

    @NonNull
    public final RecyclerView citiesRecycler;

    @NonNull
    public final TextView cityTitle;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * Held here and read by getUi and getVm, but only the abstract setters, written in the
     * subclass, assign these fields.
     */
    @Bindable
    protected OghatCitiesDialogFragment mUi;

    @Bindable
    protected OghatViewModel mVm;

    /**
     * The views come from the subclass after it maps the layout. _localFieldCount is passed
     * straight to ViewDataBinding to size its observable slots.
     */
    protected DialogBottomSheetOghatCitiesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView chooseCityFromLocation, RecyclerView citiesRecycler,
        TextView cityTitle, CardView searchCardView, SearchView searchView, TextView title,
        Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCityFromLocation = chooseCityFromLocation;
        this.citiesRecycler = citiesRecycler;
        this.cityTitle = cityTitle;
        this.searchCardView = searchCardView;
        this.searchView = searchView;
        this.title = title;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setUi(@Nullable OghatCitiesDialogFragment ui);

    @Nullable
    public OghatCitiesDialogFragment getUi() {
        return mUi;
    }

    public abstract void setVm(@Nullable OghatViewModel vm);

    @Nullable
    public OghatViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates without a parent and without attaching. To size the root against a container, use
     * the overload that takes root and attachToRoot.
     */
    @NonNull
    public static DialogBottomSheetOghatCitiesBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSheetOghatCitiesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept any component object. The non-deprecated ones always
     * delegate here with the default component.
     */
    @Deprecated
    @NonNull
    public static DialogBottomSheetOghatCitiesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogBottomSheetOghatCitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_oghat_cities, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetOghatCitiesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (DialogBottomSheetOghatCitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_oghat_cities, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view of this layout. The cast in the two-argument overload assumes
     * the view was inflated from dialog_bottom_sheet_oghat_cities.
     */
    public static DialogBottomSheetOghatCitiesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSheetOghatCitiesBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogBottomSheetOghatCitiesBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_sheet_oghat_cities);
    }
}
