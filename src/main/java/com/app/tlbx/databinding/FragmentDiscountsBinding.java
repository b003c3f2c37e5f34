/*
 * Holds typed references to the views of the fragment_discounts layout and one bindable
 * DiscountsViewModel named vm. Callers obtain it through inflate, which builds a new view tree
 * from R.layout.fragment_discounts, or bind, which wraps a view that already exists. Both use
 * DataBindingUtil's default component unless one is passed. The view fields are final and set in
 * the constructor. setVm is left abstract for a subclass, and getVm returns the stored model or
 * null.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.discounts.DiscountsViewModel;

public abstract class FragmentDiscountsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView discountsRecyclerView;

    @NonNull
    public final Group favoriteToolsGroup;

    /**
     * Binding of an included loading layout, stored as a nested binding rather than a plain view.
     */
    @NonNull
    public final LayoutLoadingBinding include2;

    /**
     * Binding of the included message layout, kept as its own nested binding.
     */
    @NonNull
    public final LayoutMessageBinding messageLayout;

    @NonNull
    public final ImageView noDiscountsImageView;

    @NonNull
    public final TextView noDiscountsTextView;

    @NonNull
    public final Group noFavoriteToolsGroup;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    @Bindable
    protected DiscountsViewModel mVm;

    /**
     * Passes the component, root and observable field count up to ViewDataBinding, then stores
     * each view and nested binding once.
     */
    protected FragmentDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView discountsRecyclerView, Group favoriteToolsGroup, LayoutLoadingBinding include2,
        LayoutMessageBinding messageLayout, ImageView noDiscountsImageView,
        TextView noDiscountsTextView, Group noFavoriteToolsGroup, Guideline vGuideEnd,
        Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountsRecyclerView = discountsRecyclerView;
        this.favoriteToolsGroup = favoriteToolsGroup;
        this.include2 = include2;
        this.messageLayout = messageLayout;
        this.noDiscountsImageView = noDiscountsImageView;
        this.noDiscountsTextView = noDiscountsTextView;
        this.noFavoriteToolsGroup = noFavoriteToolsGroup;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setVm(@Nullable DiscountsViewModel vm);

    @Nullable
    public DiscountsViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component and defers to the four-argument overload.
     */
    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_discounts under root, attaching only if attachToRoot is set, and
        // returns the binding for that tree.
        return ViewDataBinding.<FragmentDiscountsBinding>inflateInternal(inflater, R.layout.fragment_discounts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root and no attaching, the new tree stays detached from any parent.
        return ViewDataBinding.<FragmentDiscountsBinding>inflateInternal(inflater, R.layout.fragment_discounts, null, false, component);
    }

    public static FragmentDiscountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the fragment_discounts layout id and casts the result to
        // this type.
        return (FragmentDiscountsBinding)bind(component, view, R.layout.fragment_discounts);
    }
}
