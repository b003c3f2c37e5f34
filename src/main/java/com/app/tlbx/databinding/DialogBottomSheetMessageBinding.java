/*
 * Holds the view references and two bindable variables for the message bottom sheet layout: the
 * dialog, which handles clicks, and a view model, which supplies the texts. The views are an
 * image, title and message text views, positive and negative buttons, and two guidelines. Static
 * inflate and bind factories resolve to ViewDataBinding machinery keyed by
 * R.layout.dialog_bottom_sheet_message. The concrete subclass implements setUi and setVm and
 * performs the view updates.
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
import com.app.tlbx.ui.main.message.MessageBottomSheetDialog;
import com.app.tlbx.ui.main.message.MessageViewModel;

public abstract class DialogBottomSheetMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Guideline vGuideEnd;

    @NonNull
    public final Guideline vGuideStart;

    /**
     * Receives the button clicks. It is read at click time, so changing it does not require
     * reattaching listeners.
     */
    @Bindable
    protected MessageBottomSheetDialog mUi;

    /**
     * Source of the title, message and button label texts. It is null until setVm is called, and
     * in that case the texts stay empty.
     */
    @Bindable
    protected MessageViewModel mVm;

    /**
     * Called by the concrete subclass with views already located in the inflated tree.
     * _localFieldCount is the number of observed values the subclass registers.
     */
    protected DialogBottomSheetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mainImage, TextView messageTextView, AppCompatButton negativeButton,
            AppCompatButton positiveButton, TextView titleTextView, Guideline vGuideEnd, Guideline vGuideStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainImage;
        this.messageTextView = messageTextView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleTextView = titleTextView;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    /**
     * Implementations must store the dialog and request a rebind; a direct write to mUi skips the
     * dirty bookkeeping.
     */
    public abstract void setUi(@Nullable MessageBottomSheetDialog ui);

    @Nullable
    public MessageBottomSheetDialog getUi() {
        return mUi;
    }

    /**
     * Implementations must set the vm dirty bit so that every text bound to the view model is
     * re-read.
     */
    public abstract void setVm(@Nullable MessageViewModel vm);

    @Nullable
    public MessageViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static DialogBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSheetMessageBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the root view itself.
     */
    @NonNull
    public static DialogBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSheetMessageBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_message, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must come from dialog_bottom_sheet_message,
     * or the cast fails.
     */
    public static DialogBottomSheetMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSheetMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomSheetMessageBinding)bind(component, view, R.layout.dialog_bottom_sheet_message);
    }
}
