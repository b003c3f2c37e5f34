/*
 * Declares the typed binding for the item_oghat_city layout. It exposes the card and the text view
 * as final fields and keeps the bound OghatCityViewModel in mVm for the subclass to drive. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with that
 * layout id. Each uses DataBindingUtil's default component when the caller gives none, and casts
 * the result to this type.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.chooseCity.OghatCityViewModel;

public abstract class ItemOghatCityBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setVm, and getVm returns it as is, so it is null until a
     * view model is bound.
     */
    @Bindable
    protected OghatCityViewModel mVm;
    @NonNull
    public final CardView oghatCityCardView;
    @NonNull
    public final TextView toolsNameTextView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemOghatCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView oghatCityCardView, TextView toolsNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oghatCityCardView = oghatCityCardView;
        this.toolsNameTextView = toolsNameTextView;
    }

    @NonNull
    public static ItemOghatCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOghatCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOghatCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOghatCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_oghat_city, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOghatCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOghatCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_oghat_city, root, attachToRoot, bindingComponent);
    }

    public static ItemOghatCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOghatCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOghatCityBinding)bind(bindingComponent, view, R.layout.item_oghat_city);
    }
    public abstract void setVm(@Nullable OghatCityViewModel vm);

    @Nullable
    public OghatCityViewModel getVm() {
        return mVm;
    }

}
