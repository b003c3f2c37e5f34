/*
 * Holds the bill result sheet of the barcode scanner: six final view references, set once by the
 * subclass constructor, and a bindable view model field. getVm returns whatever setVm last stored.
 * setVm is left to the concrete binding, which also schedules the rebind.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel;

/**
 * Holds the views of dialog_bottom_sheet_barcode_scanner_bill_result: the bill's type, ids and amount, add and copy.
 */
public abstract class DialogBottomSheetBarcodeScannerBillResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final TextView billAmountTextView;
    @NonNull
    public final TextView billIdTextView;
    @NonNull
    public final TextView billTypeNameTextView;
    @NonNull
    public final TextView billTypeTextView;
    @NonNull
    public final AppCompatButton copyButton;

    @Bindable
    protected BarcodeScannerBillResultViewModel mVm;

    protected DialogBottomSheetBarcodeScannerBillResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton addButton, TextView billAmountTextView, TextView billIdTextView, TextView billTypeNameTextView,
            TextView billTypeTextView, AppCompatButton copyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.billAmountTextView = billAmountTextView;
        this.billIdTextView = billIdTextView;
        this.billTypeNameTextView = billTypeNameTextView;
        this.billTypeTextView = billTypeTextView;
        this.copyButton = copyButton;
    }

    @Nullable
    public BarcodeScannerBillResultViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BarcodeScannerBillResultViewModel vm);
}
