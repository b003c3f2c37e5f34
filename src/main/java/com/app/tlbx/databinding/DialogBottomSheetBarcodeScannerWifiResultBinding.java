/*
 * Gives typed access to the eight views of the Wi-Fi result bottom sheet and the static methods
 * that inflate or bind its layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * calls ViewDataBinding with the dialog_bottom_sheet_barcode_scanner_wifi_result layout id and
 * casts the result to this type. The views are final fields set once, by the constructor that a
 * concrete subclass calls with the views it found.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class DialogBottomSheetBarcodeScannerWifiResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton copyButton;
    @NonNull
    public final android.widget.ImageView horizontalBarcodeImage;
    @NonNull
    public final android.widget.TextView passwordTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareButton;
    @NonNull
    public final android.widget.TextView ssidTextView;
    @NonNull
    public final android.widget.ImageView verticalBarcodeImage;
    @NonNull
    public final androidx.cardview.widget.CardView wifiIconCardView;

    /**
     * The eight view parameters follow alphabetical field order, so a subclass must pass its views
     * in that same order to land each one in the right field.
     */
    protected DialogBottomSheetBarcodeScannerWifiResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatButton copyButton
        , android.widget.ImageView horizontalBarcodeImage
        , android.widget.TextView passwordTextView
        , androidx.appcompat.widget.AppCompatButton shareButton
        , android.widget.TextView ssidTextView
        , android.widget.ImageView verticalBarcodeImage
        , androidx.cardview.widget.CardView wifiIconCardView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.copyButton = copyButton;
        this.horizontalBarcodeImage = horizontalBarcodeImage;
        this.passwordTextView = passwordTextView;
        this.shareButton = shareButton;
        this.ssidTextView = ssidTextView;
        this.verticalBarcodeImage = verticalBarcodeImage;
        this.wifiIconCardView = wifiIconCardView;
    }

    @NonNull
    public static DialogBottomSheetBarcodeScannerWifiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; if attachToRoot is true the new view is added to root,
        // and otherwise root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomSheetBarcodeScannerWifiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // The cast matches because inflateInternal chooses the binding class from the Wi-Fi result
        // layout id.
        return (DialogBottomSheetBarcodeScannerWifiResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomSheetBarcodeScannerWifiResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomSheetBarcodeScannerWifiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach mean no parent layout params are applied while inflating.
        return (DialogBottomSheetBarcodeScannerWifiResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result, null, false, component);
    }
    public static DialogBottomSheetBarcodeScannerWifiResultBinding bind(@NonNull View view) {
        // Binds a Wi-Fi result view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomSheetBarcodeScannerWifiResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of this layout, because the returned binding is cast to this
        // class.
        return (DialogBottomSheetBarcodeScannerWifiResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result);
    }
}
