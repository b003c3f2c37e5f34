/*
 * Declares the typed view holder for the fragment_introduce_to_friends layout, which holds three
 * included layouts (logged in, not logged in and a no-internet message) alongside a ViewFlipper.
 * It declares no bindable variables, so it carries no setters or dirty state. The static inflate
 * and bind methods create the binding from the layout resource or from an existing view, and the
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class FragmentIntroduceToFriendsBinding extends ViewDataBinding {

    /**
     * Each included layout is reached through its own binding object rather than a plain view, so
     * its inner views are available as that binding's fields.
     */
    @NonNull
    public final LayoutIntroduceToFriendsLoginBinding loginLayout;

    @NonNull
    public final LayoutMessageBinding noInternetLayout;

    @NonNull
    public final LayoutIntroduceToFriendsNotLoginBinding notLoginLayout;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * The subclass passes in the child bindings and the flipper already mapped from the inflated
     * view, and they are stored unchanged.
     */
    protected FragmentIntroduceToFriendsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutIntroduceToFriendsLoginBinding loginLayout,
        LayoutMessageBinding noInternetLayout,
        LayoutIntroduceToFriendsNotLoginBinding notLoginLayout, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.noInternetLayout = noInternetLayout;
        this.notLoginLayout = notLoginLayout;
        this.viewFlipper = viewFlipper;
    }

    /**
     * attachToRoot decides whether the new root is added to root or only takes layout parameters
     * from it.
     */
    @NonNull
    public static FragmentIntroduceToFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroduceToFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentIntroduceToFriendsBinding) ViewDataBinding.<FragmentIntroduceToFriendsBinding>inflateInternal(
            inflater, R.layout.fragment_introduce_to_friends, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIntroduceToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroduceToFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentIntroduceToFriendsBinding) ViewDataBinding.<FragmentIntroduceToFriendsBinding>inflateInternal(
            inflater, R.layout.fragment_introduce_to_friends, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated fragment_introduce_to_friends layout, since bind is
     * given that layout's id.
     */
    public static FragmentIntroduceToFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroduceToFriendsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentIntroduceToFriendsBinding) bind(bindingComponent, view, R.layout.fragment_introduce_to_friends);
    }
}
