/*
 * Declares the abstract binding for the wallet charge bottom-sheet layout. It holds public final
 * fields for the layout's views, the two bindable variables ui and vm, and static inflate and bind
 * factories. Every factory ends in ViewDataBinding with
 * R.layout.dialog_bottom_sheet_wallet_charge. setUi and setVm are abstract, so a subclass such as
 * DialogBottomSheetWalletChargeBindingImpl stores the variable and marks the binding dirty.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.app.tlbx.ui.tools.payment.wallet.WalletChargeAmountBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetWalletChargeBinding extends ViewDataBinding {

    @NonNull
    public final CardView addButton;

    @NonNull
    public final MaterialCardView amount1;

    @NonNull
    public final MaterialCardView amount2;

    @NonNull
    public final MaterialCardView amount3;

    @NonNull
    public final TextInputEditText amountEditText;

    @NonNull
    public final LinearLayout amountLinear;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextInputLayout amountTextInputLayout;

    @NonNull
    public final LinearLayout defaultAmountLinear;

    @NonNull
    public final CardView minusButton;

    @NonNull
    public final LoadableButton okButton;

    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Guideline vGuideEnd;
    @NonNull
    public final Guideline vGuideStart;
    /**
     * Held here so the getters need no cast. The subclass assigns mUi and mVm inside setUi and
     * setVm before it requests a rebind.
     */
    @Bindable
    protected WalletChargeAmountBottomSheetDialog mUi;
    @Bindable
    protected WalletViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view arrives
     * already cast from its slot in the bindings array.
     */
    protected DialogBottomSheetWalletChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView addButton
            , MaterialCardView amount1
            , MaterialCardView amount2
            , MaterialCardView amount3
            , TextInputEditText amountEditText
            , LinearLayout amountLinear
            , TextView amountText
            , TextInputLayout amountTextInputLayout
            , LinearLayout defaultAmountLinear
            , CardView minusButton
            , LoadableButton okButton
            , TextView titleTextView
            , Guideline vGuideEnd
            , Guideline vGuideStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.amount3 = amount3;
        this.amountEditText = amountEditText;
        this.amountLinear = amountLinear;
        this.amountText = amountText;
        this.amountTextInputLayout = amountTextInputLayout;
        this.defaultAmountLinear = defaultAmountLinear;
        this.minusButton = minusButton;
        this.okButton = okButton;
        this.titleTextView = titleTextView;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    @NonNull
    public static DialogBottomSheetWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the binding component set on DataBindingUtil as the default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogBottomSheetWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is not added to parent; the caller adds it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here, differing only in parent, attach flag and component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_wallet_charge, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_wallet_charge, null, false, component);
    }


    public static DialogBottomSheetWalletChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogBottomSheetWalletChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from this layout, instead of inflating a new
        // one.
        return (DialogBottomSheetWalletChargeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_sheet_wallet_charge);
    }

    @Nullable
    public WalletChargeAmountBottomSheetDialog getUi() {
        return mUi;
    }

    /**
     * Abstract so that setting the field, flagging ui as changed and requesting a rebind happen
     * together in the subclass.
     */
    public abstract void setUi(@Nullable WalletChargeAmountBottomSheetDialog Ui);

    @Nullable
    public WalletViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable WalletViewModel Vm);
}
