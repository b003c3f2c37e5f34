/*
 * Holds the view references and the bindable view-model variable for the logout confirmation
 * bottom sheet layout. The references are two buttons, two text views, a profile image and two
 * guidelines. Static inflate and bind factories all resolve to ViewDataBinding machinery keyed by
 * R.layout.dialog_bottom_sheet_logout_confirmation, which returns the concrete subclass. That
 * subclass implements setVm and drives the actual text updates from the stored view model.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel;

public abstract class DialogBottomSheetLogoutConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton logoutButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final ImageView profileImageView;

    @NonNull
    public final TextView userNameTextView;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * The view model that the layout's expressions read, such as the user identifier shown in
     * userNameTextView. It is assigned only through setVm, so getVm returns null before the first
     * call.
     */
    @Bindable
    protected LogoutConfirmationViewModel mVm;

    /**
     * Called by the concrete subclass after it has located each view in the inflated tree. The
     * fields are final, so these references never change for the life of the binding.
     */
    protected DialogBottomSheetLogoutConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancelButton, AppCompatButton logoutButton, TextView messageTextView,
            ImageView profileImageView, TextView userNameTextView, Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.logoutButton = logoutButton;
        this.messageTextView = messageTextView;
        this.profileImageView = profileImageView;
        this.userNameTextView = userNameTextView;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    /**
     * The implementation must store the value, set its dirty bit and schedule a rebind. A plain
     * field write would leave the views showing stale data.
     */
    public abstract void setVm(@Nullable LogoutConfirmationViewModel vm);

    @Nullable
    public LogoutConfirmationViewModel getVm() {
        return mVm;
    }

    /**
     * Passes the default DataBindingComponent to the four-argument overload. root supplies layout
     * params and, when attachToRoot is true, also receives the inflated view.
     */
    @NonNull
    public static DialogBottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSheetLogoutConfirmationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_logout_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the caller must add the root view wherever it belongs.
     */
    @NonNull
    public static DialogBottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSheetLogoutConfirmationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_logout_confirmation, null, false, component);
    }

    /**
     * Binds an existing view rather than inflating one. The view must have been inflated from the
     * logout confirmation layout for the cast to hold.
     */
    public static DialogBottomSheetLogoutConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSheetLogoutConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogBottomSheetLogoutConfirmationBinding)bind(component, view, R.layout.dialog_bottom_sheet_logout_confirmation);
    }
}
