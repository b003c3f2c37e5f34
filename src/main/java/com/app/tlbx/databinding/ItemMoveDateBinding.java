/*
 * Declares the views of the item_move_date layout, a MaterialCardView and a TextView, as public
 * fields and offers static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_move_date, and bind ends in the base bind
 * with the same layout id; overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemMoveDateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final TextView textView;
    /**
     * The subclass passes the two views it mapped from the layout; _localFieldCount is the number
     * of observed fields, 0 in ItemMoveDateBindingImpl.
     */
    protected ItemMoveDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardContainer, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.textView = textView;
    }
    @NonNull
    public static ItemMoveDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMoveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given, possibly null.
        return ViewDataBinding.<ItemMoveDateBinding>inflateInternal(inflater, R.layout.item_move_date, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMoveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and the view is not attached.
        return ViewDataBinding.<ItemMoveDateBinding>inflateInternal(inflater, R.layout.item_move_date, null, false, component);
    }
    public static ItemMoveDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMoveDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which layout the view belongs to; the result is cast
        // to this type.
        return (ItemMoveDateBinding)bind(component, view, R.layout.item_move_date);
    }
}
