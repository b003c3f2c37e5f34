/*
 * Typed binding for the urban-transport city list item. It holds the layout's city TextView and
 * the item view model variable. Its static bind and inflate methods build an instance either from
 * an existing view or by inflating R.layout.item_urban_transport_city. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one, and that
 * overload does the work and casts the result.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity.UrbanTransportCityItemViewModel;

public abstract class ItemSeldaNexCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityTextView;
    /**
     * Null until setVm runs. The subclass reads it on each binding pass, and a null model binds an
     * empty title and the unselected background.
     */
    @Bindable
    protected UrbanTransportCityItemViewModel mVm;

    protected ItemSeldaNexCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityTextView = textView;
    }

    public static ItemSeldaNexCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeldaNexCityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from item_urban_transport_city, because bind
        // picks the binding by that layout id.
        return (ItemSeldaNexCityBinding) bind(_bindingComponent, view, R.layout.item_urban_transport_city);
    }

    @NonNull
    public static ItemSeldaNexCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSeldaNexCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ItemSeldaNexCityBinding) inflateInternal(inflater, R.layout.item_urban_transport_city, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    public static ItemSeldaNexCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSeldaNexCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root is inflated detached and gets no parent layout params
        // until the caller adds it somewhere.
        return (ItemSeldaNexCityBinding) inflateInternal(inflater, R.layout.item_urban_transport_city, null, false, _bindingComponent);
    }

    @Nullable
    public UrbanTransportCityItemViewModel getVm() {
        return this.mVm;
    }

    /**
     * Implementations must store the model in mVm, mark it dirty and request a rebind so the view
     * picks it up.
     */
    public abstract void setVm(@Nullable UrbanTransportCityItemViewModel seldaNexCityItemViewModel);
}
