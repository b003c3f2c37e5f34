/*
 * Declares the typed view references for the text result bottom sheet and the static entry points
 * that inflate or bind that layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and hands it to the matching overload that takes one. That
 * overload calls ViewDataBinding with the dialog_bottom_sheet_barcode_scanner_text_result layout
 * id and casts the result to this type. The fields are final and are set once by the constructor,
 * which a concrete subclass calls with views it has already looked up.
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

public abstract class DialogBottomSheetBarcodeScannerTextResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView horizontalBarcodeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton searchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareButton;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView verticalBarcodeImage;

    /**
     * Each view argument is stored in its field, and _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass tracks.
     */
    protected DialogBottomSheetBarcodeScannerTextResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView horizontalBarcodeImage
        , androidx.appcompat.widget.AppCompatButton searchButton
        , androidx.appcompat.widget.AppCompatButton shareButton
        , android.widget.TextView textView
        , android.widget.ImageView verticalBarcodeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.horizontalBarcodeImage = horizontalBarcodeImage;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.textView = textView;
        this.verticalBarcodeImage = verticalBarcodeImage;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; root can also supply layout
     * params when it is not attached.
     */
    @NonNull
    public static DialogBottomSheetBarcodeScannerTextResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomSheetBarcodeScannerTextResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal picks the binding class from the layout id, which
        // here is always the text result layout.
        return (DialogBottomSheetBarcodeScannerTextResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_barcode_scanner_text_result, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomSheetBarcodeScannerTextResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to the hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomSheetBarcodeScannerTextResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogBottomSheetBarcodeScannerTextResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_barcode_scanner_text_result, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component, instead of inflating a
     * new one.
     */
    public static DialogBottomSheetBarcodeScannerTextResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomSheetBarcodeScannerTextResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated text result layout, since the result is cast
        // to this type.
        return (DialogBottomSheetBarcodeScannerTextResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bottom_sheet_barcode_scanner_text_result);
    }
}
