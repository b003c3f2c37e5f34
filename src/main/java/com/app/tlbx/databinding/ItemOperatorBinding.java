/*
 * Declares the typed binding for the item_operator layout, exposing its toggle button as
 * operatorImageView and holding the bound OperatorItemViewModel in mVm. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.item_operator. Each
 * uses DataBindingUtil's default component when the caller gives none and casts the result to this
 * type; the concrete subclass implements setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorItemViewModel;

public abstract class ItemOperatorBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setVm, so getVm returns null until a view model is set.
     */
    @Bindable
    protected OperatorItemViewModel mVm;
    @NonNull
    public final AppCompatToggleButton operatorImageView;

    protected ItemOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatToggleButton operatorImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operatorImageView = operatorImageView;
    }

    @NonNull
    public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_operator, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_operator, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_operator rather than inflating a new one.
     */
    public static ItemOperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOperatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOperatorBinding)bind(bindingComponent, view, R.layout.item_operator);
    }
    public abstract void setVm(@Nullable OperatorItemViewModel vm);

    @Nullable
    public OperatorItemViewModel getVm() {
        return mVm;
    }

}
