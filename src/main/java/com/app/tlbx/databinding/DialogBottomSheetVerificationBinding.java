/*
 * Declares the typed view fields and bindable variables for the verification bottom sheet layout,
 * and leaves setVm and setUi abstract. Each inflate and bind overload ends in inflateInternal or
 * bind with R.layout.dialog_bottom_sheet_verification. The shorter overloads supply
 * DataBindingUtil's default component, so every one returns a binding for that layout. The view
 * model and the dialog are held in mVm and mUi and read back through getVm and getUi.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.core.util.otp.PinView;
import com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog;
import com.app.tlbx.ui.main.authentication.VerificationViewModel;
import com.app.tlbx.ui.main.widget.LoadableButton;

public abstract class DialogBottomSheetVerificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView authenticateTitleTextView;
    @NonNull
    public final AppCompatButton changePhoneNumberButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LoadableButton confirmVerificationCodeButton;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ComposeView googleButton;
    @NonNull
    public final ConstraintLayout otpConstraintLayout;
    @NonNull
    public final PinView otpView;
    @NonNull
    public final AppCompatButton reSendCodeButton;
    @NonNull
    public final TextView timerTextView;
    @NonNull
    public final Guideline vGuideEnd;
    @NonNull
    public final Guideline vGuideStart;
    /**
     * Read through getVm, which returns null until a value is assigned.
     */
    @Bindable
    protected VerificationViewModel mVm;
    /**
     * Holds the dialog itself next to the view model; it is null until assigned.
     */
    @Bindable
    protected VerificationBottomSheetDialog mUi;

    /**
     * Receives views that are already resolved; _localFieldCount goes to the superclass to size
     * its set of observed fields.
     */
    protected DialogBottomSheetVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView authenticateTitleTextView,
            AppCompatButton changePhoneNumberButton, ImageView closeButton,
            LoadableButton confirmVerificationCodeButton, TextView descriptionTextView,
            ComposeView googleButton, ConstraintLayout otpConstraintLayout, PinView otpView,
            AppCompatButton reSendCodeButton, TextView timerTextView, Guideline vGuideEnd,
            Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authenticateTitleTextView = authenticateTitleTextView;
        this.changePhoneNumberButton = changePhoneNumberButton;
        this.closeButton = closeButton;
        this.confirmVerificationCodeButton = confirmVerificationCodeButton;
        this.descriptionTextView = descriptionTextView;
        this.googleButton = googleButton;
        this.otpConstraintLayout = otpConstraintLayout;
        this.otpView = otpView;
        this.reSendCodeButton = reSendCodeButton;
        this.timerTextView = timerTextView;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    @NonNull
    public static DialogBottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container and uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next overload, always with the same layout
        // id.
        return ViewDataBinding.<DialogBottomSheetVerificationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_verification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with no attachment gives the inflated views no layout params from a
        // container.
        return ViewDataBinding.<DialogBottomSheetVerificationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_verification, null, false, component);
    }

    public static DialogBottomSheetVerificationBinding bind(@NonNull View view) {
        // Uses the default binding component, like the shorter inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSheetVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogBottomSheetVerificationBinding)bind(component, view, R.layout.dialog_bottom_sheet_verification);
    }

    /**
     * Abstract here, so storing the value into mVm is left to a subclass.
     */
    public abstract void setVm(@Nullable VerificationViewModel vm);

    @Nullable
    public VerificationViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract like setVm; the value is read back through getUi.
     */
    public abstract void setUi(@Nullable VerificationBottomSheetDialog ui);

    @Nullable
    public VerificationBottomSheetDialog getUi() {
        return mUi;
    }
}
