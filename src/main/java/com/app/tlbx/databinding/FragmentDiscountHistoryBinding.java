/*
 * Holds typed references to the views of the fragment_discount_history layout, plus two bindable
 * variables: a DiscountHistoryFragment named ui and a DiscountHistoryViewModel named vm. Callers
 * get an instance through inflate, which builds the layout, or through bind, which wraps a view
 * that is already inflated. Both routes use DataBindingUtil's default component unless one is
 * passed in. The view fields are set once in the constructor and are final. setUi and setVm are
 * abstract and left for a subclass, while getUi and getVm return the stored fields, which are null
 * until set.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragment;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel;

public abstract class FragmentDiscountHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView discountHistoryRecyclerView;

    @NonNull
    public final Group favoriteToolsGroup;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final TextView loginRequiredTextView;

    @NonNull
    public final Group loginRequiredToolsGroup;

    /**
     * An included layout, so this field holds that layout's own binding rather than a view.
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
    protected DiscountHistoryFragment mUi;

    @Bindable
    protected DiscountHistoryViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks. Every view argument is stored unchanged in its final field.
     */
    protected FragmentDiscountHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView discountHistoryRecyclerView, Group favoriteToolsGroup,
        AppCompatButton loginButton, TextView loginRequiredTextView,
        Group loginRequiredToolsGroup, LayoutMessageBinding messageLayout,
        ImageView noDiscountsImageView, TextView noDiscountsTextView, Group noFavoriteToolsGroup,
        Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountHistoryRecyclerView = discountHistoryRecyclerView;
        this.favoriteToolsGroup = favoriteToolsGroup;
        this.loginButton = loginButton;
        this.loginRequiredTextView = loginRequiredTextView;
        this.loginRequiredToolsGroup = loginRequiredToolsGroup;
        this.messageLayout = messageLayout;
        this.noDiscountsImageView = noDiscountsImageView;
        this.noDiscountsTextView = noDiscountsTextView;
        this.noFavoriteToolsGroup = noFavoriteToolsGroup;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    public abstract void setUi(@Nullable DiscountHistoryFragment ui);

    @Nullable
    public DiscountHistoryFragment getUi() {
        return mUi;
    }

    public abstract void setVm(@Nullable DiscountHistoryViewModel vm);

    @Nullable
    public DiscountHistoryViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static FragmentDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_discount_history under root, attaching it only when
        // attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentDiscountHistoryBinding>inflateInternal(inflater, R.layout.fragment_discount_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, so no parent
        // supplies its layout params.
        return ViewDataBinding.<FragmentDiscountHistoryBinding>inflateInternal(inflater, R.layout.fragment_discount_history, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one, using the default component.
     */
    public static FragmentDiscountHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscountHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind takes the view and this layout id. Its general ViewDataBinding result
        // is cast down to this type.
        return (FragmentDiscountHistoryBinding)bind(component, view, R.layout.fragment_discount_history);
    }
}
