/*
 * Holds the view references and the bindable dialog variable for the login-tools confirmation
 * bottom sheet layout. The references are two buttons, a message text view and two guidelines.
 * Callers get an instance through the static inflate or bind factories, and every factory resolves
 * to ViewDataBinding machinery keyed by R.layout.dialog_bottom_sheet_login_tools_confirmation. A
 * concrete subclass locates the views, passes them to the constructor and supplies setUi, which
 * also schedules the rebind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.authentication.loginconfirmation.LoginToolsConfirmationBottomSheetDialog;

public abstract class DialogBottomSheetLoginToolsConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton completeInformationButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final AppCompatButton resetButton;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * The dialog object that layout expressions read from. It is written only through the
     * subclass's setUi and read back by getUi, so it stays null until setUi runs.
     */
    @Bindable
    protected LoginToolsConfirmationBottomSheetDialog mUi;

    /**
     * Receives views that a subclass has already pulled out of the inflated hierarchy.
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected DialogBottomSheetLoginToolsConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton completeInformationButton, TextView messageTextView,
            AppCompatButton resetButton, Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeInformationButton = completeInformationButton;
        this.messageTextView = messageTextView;
        this.resetButton = resetButton;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    /**
     * Abstract because storing the value is not enough: the implementation must also mark itself
     * dirty and request a rebind so the layout reflects the new dialog.
     */
    public abstract void setUi(@Nullable LoginToolsConfirmationBottomSheetDialog ui);

    @Nullable
    public LoginToolsConfirmationBottomSheetDialog getUi() {
        return mUi;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent. When
     * attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static DialogBottomSheetLoginToolsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetLoginToolsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSheetLoginToolsConfirmationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_login_tools_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static DialogBottomSheetLoginToolsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetLoginToolsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSheetLoginToolsConfirmationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_login_tools_confirmation, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one. The view must come from
     * dialog_bottom_sheet_login_tools_confirmation, because the cast below assumes this binding
     * type.
     */
    public static DialogBottomSheetLoginToolsConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSheetLoginToolsConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogBottomSheetLoginToolsConfirmationBinding)bind(component, view, R.layout.dialog_bottom_sheet_login_tools_confirmation);
    }
}
