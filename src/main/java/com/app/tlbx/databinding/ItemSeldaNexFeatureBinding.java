/*
 * Typed binding for the urban-transport feature list item, built from
 * R.layout.item_urban_transport_feature. It exposes the item's ImageView and TextView and holds
 * the feature item view model that the subclass binds into them. Each static factory without a
 * component argument forwards DataBindingUtil's default component to its component-taking
 * overload. That overload either binds an existing view or inflates the layout, then casts the
 * result to this type.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureItemViewModel;

public abstract class ItemSeldaNexFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView viewImageView;
    @NonNull
    public final TextView viewTextView;
    /**
     * Null until setVm runs. getVm returns whatever was last set, including null.
     */
    @Bindable
    protected UrbanTransportFeatureItemViewModel mVm;

    protected ItemSeldaNexFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewImageView, TextView viewTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewImageView = viewImageView;
        this.viewTextView = viewTextView;
    }

    public static ItemSeldaNexFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeldaNexFeatureBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast is valid only for a view inflated from item_urban_transport_feature, since bind
        // resolves the binding class from that layout id.
        return (ItemSeldaNexFeatureBinding) bind(_bindingComponent, view, R.layout.item_urban_transport_feature);
    }

    @NonNull
    public static ItemSeldaNexFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the caller must add
        // the root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSeldaNexFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ItemSeldaNexFeatureBinding) inflateInternal(inflater, R.layout.item_urban_transport_feature, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    public static ItemSeldaNexFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSeldaNexFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root is inflated detached and without parent layout params.
        return (ItemSeldaNexFeatureBinding) inflateInternal(inflater, R.layout.item_urban_transport_feature, null, false, _bindingComponent);
    }

    @Nullable
    public UrbanTransportFeatureItemViewModel getVm() {
        return this.mVm;
    }

    /**
     * Implementations store the model in mVm and must schedule a rebind for the two views to
     * reflect it.
     */
    public abstract void setVm(@Nullable UrbanTransportFeatureItemViewModel seldaNexFeatureItemViewModel);
}
